/*
 * Compile-time constants giving the application id, build type and debug flag.
 */
package app.buildinfo;

public final class BuildInfo {

	public static final String APPLICATION_ID = "com.zackratos.navbarexist.navbarexist";
	public static final String BUILD_TYPE = "release";
	public static final boolean DEBUG = false;
}
