package common.build;

/**
 * 库模块的版本信息
 */
public final class LibraryBuildInfo {
    /*** 库包名 */
    public final static String LIBRARY_PACKAGE_NAME = "com.classic.common";
    /*** 应用包名 */
    @Deprecated
    public final static String APPLICATION_ID = "com.classic.common";
    /*** 构建类型(debug/release...) */
    public final static String BUILD_TYPE = "release";
    /*** 构建版本风味 */
    public final static String FLAVOR = "";
    /*** 版本号 */
    public final static int VERSION_CODE = 9;
    /*** 版本名 */
    public final static String VERSION_NAME = "1.7";
    /*** debug状态 */
    public final static boolean DEBUG = false;
}
