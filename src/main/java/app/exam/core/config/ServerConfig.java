/*
 * Looks both addresses up in JVM system properties on every call, with no caching, so an unset
 * property gives null.
 */
package app.exam.core.config;

/**
 * The backend's address, e.g. "http://127.0.0.1:8080/" (ending in "/"), taken from the system
 * property "server.host", which tests and the start command set.
 */
public final class ServerConfig {

    private ServerConfig() {
    }

    public static String getHost() {
        return System.getProperty("server.host");
    }

    /** The ID-card OCR service's address, ending in "/", from the system property "ocr.host". */
    public static String getOcrHost() {
        return System.getProperty("ocr.host");
    }
}
