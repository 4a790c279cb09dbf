// Stand-in for GsonFactory (com.github.getActivity:GsonFactory is not served here). The EasyHttp
// stand-in parses with plain Gson, which fails the request on a type mismatch instead of reporting it,
// so the callback is never called.
package com.hjq.gson.factory;

public final class GsonFactory {

    private GsonFactory() {
    }

    /**
     * Drops the callback; GsonFactory's own keeps it and calls it.
     */
    public static void setJsonCallback(JsonCallback callback) {
    }
}
