/*
 * Sends one form-encoded POST with OkHttp and waits for the reply, so the calling thread blocks
 * until the server answers or the network fails.
 */
package app.main.core.util;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Blocking form POST for the OCR service: call it off the main thread. */
public final class HttpHelper {

    private HttpHelper() {
    }

    /** Posts params (a form-encoded string) to url?access_token=accessToken and returns the reply body. */
    public static String post(String url, String accessToken, String params) throws IOException {
        // The token is joined to the URL as it is, without encoding, and params must already be
        // form-encoded text such as "image=...&language_type=...".
        Request request = new Request.Builder()
                .url(url + "?access_token=" + accessToken)
                .post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), params))
                .build();
        // execute() throws IOException when the connection fails, while an error status still
        // returns its body text; try-with-resources closes the response after the body is read.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }
}
