/*
 * Holds fixed constants: a disabled debug flag, the upgrade library package key and the release
 * build type.
 */
package app.upgrade;

public final class UpgradeConstants {
    public static final boolean DEBUG = false;

    // library package name
    public static final String UPGRADE_KEY = "web.free.duokan.com.upgrade";

    // build type
    public static final String BUILD_TYPE = "release";
}
