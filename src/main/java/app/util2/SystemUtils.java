/*
 * Static helpers that read device, process, package and locale details. Many of them need an
 * Application, which getApplication takes from a static cache. When the cache is empty,
 * getApplication fills it by calling ActivityThread through reflection, first through the
 * sCurrentActivityThread field and then through the currentActivityThread method. setApplication
 * fills the cache too, and getApplication logs when reflection gives nothing. The screen,
 * bar-height and resource lookups all go through getApplication. The version lookups wrap any
 * failure in a RuntimeException, while most other methods return "", -1, 0 or false when something
 * goes wrong.
 */
package app.util2;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

import app.log.Logger;

public class SystemUtils {
    private static final String HARMONY_OS = "harmony";
    private static final String EMPTY = "";
    private static final String SEPARATOR = "_";

    /**
     * The cached Application returned by getApplication; it is set through setApplication, either
     * directly by callers or from the reflection lookup.
     */
    @SuppressLint("StaticFieldLeak")
    private static Application application;

    private static Object getActivityThread() {
        // Tries the static field first and falls back to the public static method only when the
        // field lookup gives null.
        Object activityThread = getActivityThreadFromField();
        if (activityThread != null) return activityThread;
        return getActivityThreadFromMethod();
    }

    /**
     * 通过获取 ActivityThread 的 sCurrentActivityThread 字段来获得 ActivityThread
     */
    private static Object getActivityThreadFromField() {
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Field activityThreadField = activityThreadClass.getDeclaredField("sCurrentActivityThread");
            activityThreadField.setAccessible(true);
            // Passing null works because the field is static; any exception during lookup or
            // access gives null below.
            return activityThreadField.get(null);
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * 通过 ActivityThread 的 currentActivityThread 方法获取 ActivityThread
     */
    private static Object getActivityThreadFromMethod() {
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Method method = activityThreadClass.getMethod("currentActivityThread");
            // The method is static, so it is invoked with a null receiver; any failure gives null.
            return method.invoke(null);
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * 获取API版本号
     */
    public static int getSdkVersion() {
        int version = 0;
        try {
            version = Build.VERSION.SDK_INT;
        } catch (NumberFormatException ignored) {
        }
        return version;
    }

    public static Application getApplication() {
        // Reflection runs only while the cache is empty. A null result does not overwrite anything
        // because setApplication ignores null, so this can still return null after logging.
        if (application != null) return application;
        setApplication(getApplicationByReflection());
        if (application == null) Logger.e("SystemUtils reflect application failed.");
        return application;
    }

    /**
     * 获取应用名称
     */
    public static String getAppName(Context context) {
        try {
            // The label is cast to String; a label of another CharSequence type makes the cast
            // throw, and the method returns EMPTY.
            return (String) context.getPackageManager().getApplicationLabel(context.getApplicationInfo());
        } catch (Exception e) {
        }
        return EMPTY;
    }

    public static int getScreenHeight() {
        WindowManager windowManager = (WindowManager) getApplication().getSystemService(Context.WINDOW_SERVICE);
        // -1 signals that no WindowManager was available.
        if (windowManager == null) return -1;
        Point point = new Point();
        // getSize gives the app's usable display area; the getReal* methods use getRealSize for
        // the full physical display.
        windowManager.getDefaultDisplay().getSize(point);
        return point.y;
    }

    public static int getScreenWidth() {
        WindowManager windowManager = (WindowManager) getApplication().getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) return -1;
        Point point = new Point();
        windowManager.getDefaultDisplay().getSize(point);
        return point.x;
    }

    public static Application getApplicationByReflection() {
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = getActivityThread();
            if (activityThread == null) {
                return null;
            }
            // ActivityThread.getApplication is called on the instance found above. Only the listed
            // reflection exceptions are caught, so any other runtime exception reaches the caller.
            Object app = activityThreadClass.getMethod("getApplication").invoke(activityThread);
            if (app == null) {
                return null;
            }
            return (Application) app;
        } catch (InvocationTargetException | NoSuchMethodException | IllegalAccessException | ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * @return 获取当前的进程名称。
     */
    public static String getCurrentProcessName(Context context) {
        int pid = android.os.Process.myPid();
        String currentProcessName = "";
        ActivityManager manager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        // The loop does not stop at a match, so the last entry with this pid wins; the result is
        // "" if none matches.
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.pid == pid) {
                currentProcessName = process.processName;
            }
        }
        return currentProcessName;
    }

    /**
     * @return 通过Locale的来获取当前的语言环境和地址。如zh_CN。
     */
    public static String getLocaleString() {
        String language = Locale.getDefault().getLanguage();
        String country = Locale.getDefault().getCountry();
        // Both parts are required: a locale with a language but no country, such as plain "zh",
        // gives EMPTY rather than "zh_".
        if (EMPTY.equals(language) || EMPTY.equals(country)) {
            return EMPTY;
        }
        return language + SEPARATOR + country;
    }

    public static int getNavigationBarHeight() {
        Resources res = getApplication().getResources();
        // getIdentifier returns 0 when the system has no such dimen, so the height stays 0 in that
        // case.
        int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
        int navigationBarHeight = 0;
        if (resourceId != 0) {
            navigationBarHeight = res.getDimensionPixelSize(resourceId);
        }
        return navigationBarHeight;
    }

    public static String getReleaseVersion() { //安卓系统版本 API ex:6.0 | 5.0.2
        return Build.VERSION.RELEASE;
    }

    /**
     * 获取应用包名
     */
    public static String getPackageName(Context context) {
        if(context != null) {
            return context.getPackageName();
        } else {
            return "";
        }
    }

    public static int getProcessPid(Context context, String processName) {
        if (TextUtils.isEmpty(processName)) return -1;
        int pid = -1;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            // Stops at the first process with this name; -1 means no running process matched or
            // the name was empty.
            if (process.processName.equals(processName)) {
                pid = process.pid;
                break;
            }
        }
        return pid;
    }

    public static int getRealScreenHeight() {
        WindowManager windowManager = (WindowManager) getApplication().getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) return -1;
        Point size = new Point();
        windowManager.getDefaultDisplay().getRealSize(size);
        return size.y;
    }

    public static int getRealScreenWidth() {
        WindowManager windowManager = (WindowManager) getApplication().getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) return -1;
        Point size = new Point();
        windowManager.getDefaultDisplay().getRealSize(size);
        return size.x;
    }

    public static int getStatusBarHeight() {
        Resources resources = getApplication().getResources();
        return resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"));
    }



    //获取App的版本码

    /**
     * 获取App的版本码
     *
     * @return 当前应用的版本码
     */
    public static int getAppVersionCode(Context context) {

        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            // Any failure, including an unknown package name, is rethrown as an unchecked
            // RuntimeException, so callers that need a fallback must catch it.
            return packageInfo.versionCode;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }

    //获取指定包名App的版本码

    /**
     * 获取指定包名App的版本码
     *
     * @param packageName 包名
     * @return 当前包名应用的版本码
     */
    public static int getPackageVersionCode(Context context,String packageName) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
            return packageInfo.versionCode;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }


    //获取应用程序的版本号
    /**
     * 获取App的版本号
     *
     * @return Version Name
     */
    public static String getAppVersionName(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }



    //获取指定包名程序的版本号

    /**
     * 获取指定包名App的版本号
     *
     * @param packageName 包名
     * @return 当前包名应用的版本号
     */
    public static String getPackageVersionName(Context context,String packageName) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
            return packageInfo.versionName;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }

    public static void setApplication(final Application app) {
        // Null never clears the cache. The first non-null value is stored, and a later non-null
        // value that is not equal to it replaces it, so the most recent non-null value is the one
        // kept.
        if (app == null) return;
        if (application == null) {
            application = app;
            return;
        }
        if (application.equals(app)) return;
        application = app;
    }



    public static boolean isHarmonyOs() {
        try {
            Class<?> buildExClass = Class.forName("com.huawei.system.BuildEx");
            // getOsBrand is reflected from com.huawei.system.BuildEx; passing the Class object as
            // the receiver has no effect for a static method. Any exception, including the class
            // being absent, gives false.
            Object osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass);
            // The comparison is exact and case-sensitive, and a result that is not a String is
            // never equal, which also gives false.
            return HARMONY_OS.equals(osBrand);
        } catch (Exception e) {
            return false;
        }
    }
}
