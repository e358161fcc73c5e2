/*
 * Holds compile-time constants: a debug flag set to false, a library package key and the release
 * build type.
 */
package app.meldalio;

public final class MeldaLioConstants {
    public static final boolean DEBUG = false;

    // library package name
    public static final String LOADING_RETRY_KEY = "xiaomi.publicview.loadingandretry";

    // build type
    public static final String BUILD_TYPE = "release";
}
