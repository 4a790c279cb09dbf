/*
 * Turns a password into the lower-case hex of its MD5 digest, taken over the UTF-8 bytes, so the
 * same text always gives the same 32-character string.
 */
package app.login;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The one-way transform a password goes through before it is sent (login and reset alike): MD5, as
 * 32 lower-case hex digits.
 */
public final class PasswordDigest {

    private PasswordDigest() {
    }

    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // The signum 1 reads the digest as a positive number, and %032x restores leading zeros
            // that BigInteger drops: a digest starting with byte 0x0a prints "0a…", not "a…".
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // Java platforms ship MD5, so this is not an expected path; it is rethrown unchecked
            // so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }
}
