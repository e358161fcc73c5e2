package app.build;

/**
 * 构建配置: 应用包名 构建类型 版本号 版本名 debug状态
 */
public final class AppBuildInfo {
    /*** 应用包名 */
    public final static String APPLICATION_ID = "com.example.app";
    /*** 构建类型(debug/release...) */
    public final static String BUILD_TYPE = "release";
    /*** 版本号 */
    public final static int VERSION_CODE = 116014;
    /*** 版本名 */
    public final static String VERSION_NAME = "1.16.14";
    /*** debug状态 */
    public final static boolean DEBUG = false;
}
