/*
 * Gives the Base64 text of a byte array with no line breaks, using Android's Base64.
 */
package app.main.core.util;

import android.util.Base64;

/** Base64 text of bytes, on one line (the OCR request sends it as a form value). */
public final class Base64Helper {

    private Base64Helper() {
    }

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
