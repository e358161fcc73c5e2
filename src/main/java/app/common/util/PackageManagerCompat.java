/*
 * Reaches hidden Android platform APIs through reflection to read and install packages for a given
 * user, and to read user ids and a vendor secure setting. Each static method looks up a class,
 * method or field by name, makes it accessible and invokes or reads it. If any lookup or call
 * throws, the method returns a fallback value (null, false, -1, -10000 or 0) instead of failing.
 * getPackageManager supplies the object the package methods take as pm. getSecondUserSetting calls
 * getUserNullId and getUserOwnerId to build its arguments, and no state is kept between calls.
 */
package app.common.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;
import android.util.Log;

import app.AppConfig;
import app.log.AppLog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class PackageManagerCompat {

    /**
     * The private constructor blocks instantiation, since every member is static.
     */
    private PackageManagerCompat() {}

    /**
     * 获取本地的PackageManager对象
     * 
     * @return Object PackageManager对象
     */
    public static Object getPackageManager() {
        Object pm = null;
        try {
            @SuppressWarnings("rawtypes")
            Class activityThread = Class.forName("android.app.ActivityThread");
            Method method = activityThread.getMethod("getPackageManager");
            method.setAccessible(true);
            // The method is static, so invoke gets null as its target; if anything throws, pm
            // stays null and null is returned.
            pm = method.invoke(null);
        } catch (Exception e) {}
        return pm;
    }

    /**
     * 获取指定App在指定User里面的PackageInfo对象
     * 
     * @param pm - PackageManager
     * @param pkgName - 包名
     * @param flag 表示返回的packageInfo的一些个flag
     * @param userId 用户Id
     * @return PackageInfo对象
     */
    public static PackageInfo getPackageInfo(Object pm, String pkgName, int flag, int userId) {
        PackageInfo packageInfo = null;
        Class<?>[] clsParamTypes = new Class<?>[] {
            String.class, int.class, int.class
        };
        Object[] args = {
            pkgName, flag, userId
        };

        try {
            // getMethod only finds public methods whose parameters are exactly (String, int, int).
            // The boxed ints in args are unboxed by invoke. A null pm throws NullPointerException
            // inside the try, so the method returns null.
            Method methodPkgInfo = pm.getClass().getMethod("getPackageInfo", clsParamTypes);
            methodPkgInfo.setAccessible(true);

            packageInfo = (PackageInfo) methodPkgInfo.invoke(pm, args);
        } catch (Exception e) {
            if (AppConfig.DEBUG) {
                Log.w("", e);
            } 
        }
        return packageInfo;
    }

    /**
     * 安装已经存在的App。
     * 
     * @param pm - PackageManager
     * @param pkgName - App的包名
     * @param userId - User的Id
     * @return  installExistingPackageAsUser()的返回值
     */
    public static int installExistingPackage(Object pm, String pkgName, int userId) {
        int result = -1;

        // getDeclaredMethods runs outside the try, so a null pm throws NullPointerException to the
        // caller. It only sees methods declared on the runtime class itself, not inherited ones.
        Method[] methods = pm.getClass().getDeclaredMethods();
        if (methods == null || methods.length == 0) {
            return result;
        }
 
        Class<?>[] cls;
        Method installMethod = null;
        Object[] args = null;
 
        try {
            // The first overload named installExistingPackageAsUser that has 2 or 4 parameters is
            // used, and the 4-parameter form gets two extra zeros. Overloads with any other count
            // are skipped and the loop keeps searching.
            for (Method method : methods) {
                if (TextUtils.equals(method.getName(), "installExistingPackageAsUser")) {
                    cls = method.getParameterTypes();
                    if (cls == null || cls.length == 0) {
                        continue;
                    }
 
                    if(cls.length == 2){
                        args = new Object[] { pkgName, userId };
                        installMethod = method;
                        break;
                    } else if(cls.length == 4){
                        args = new Object[]{ pkgName, userId, 0, 0};
                        installMethod = method;
                        break;
                    } else {
                        installMethod = null;
                    }
                }
            }

            if (installMethod != null) {
                installMethod.setAccessible(true);
                // If the call throws or returns something that is not an Integer, the exception is
                // caught and result stays -1.
                result = (Integer) installMethod.invoke(pm, args);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } 
        return result;
    }

    /**
     * 判断是否指定User中安装了指定的包名
     * 
     * @param pm           - PackageManager
     * @param pkgName - 包名
     * @param userId      - 用户的Id
     * @return 目标User中是否已经安装指定的App
     */
    public static boolean isPackageAvailable(Object pm, String pkgName, int userId) {
        boolean result = false;
        Class<?>[] clsParamTypes = new Class<?>[] {
            String.class, int.class
        };
        Object[] args = {
            pkgName, userId
        };

        try {
            Method method = pm.getClass().getMethod("isPackageAvailable", clsParamTypes);
            method.setAccessible(true);
            // A null return fails when it is unboxed; that exception is caught and false is
            // returned.
            result = (Boolean) method.invoke(pm, args);
        } catch (Exception e) {
            if (AppConfig.DEBUG) {
                Log.w("", e);
            }
        }
        return result;
    }

    /**
     * 
     * @param context
     * @return true if is secure space mode
     */
    public static boolean isSecureSpace(Context context) {
        try {
            // On devices without this settings class, forName throws and the method returns false.
            Class<?> clazz = Class.forName("android.provider.MiuiSettings$Secure");
            Method method = clazz.getMethod("isSecureSpace", ContentResolver.class);
            method.setAccessible(true);
            return (Boolean) method.invoke(null, context.getContentResolver());
        } catch (Exception e) {}
        return false;
    }

    /**
     * 
     * @return user id
     */
    public static int getMyUserId() {
        // If the class or method lookup fails, this value is returned unchanged.
        int result = -10000;
        try {
            Class<?> cls = Class.forName("android.os.UserHandle");

            Method method = cls.getMethod("myUserId");
            method.setAccessible(true);
            result = (Integer) method.invoke(null);

            if (AppConfig.DEBUG) {
                Log.d("XXX", "myUserId=" + result);
            }
        } catch (Exception e) {}
        return result;
    }

    /**
     * 
     * @return USER_NULL
     */
    public static int getUserNullId() {
        // If the field lookup fails, this value is returned unchanged.
        int result = -10000;
        try {
            Class<?> cls = Class.forName("android.os.UserHandle");
            Field field = cls.getField("USER_NULL");
            field.setAccessible(true);
            result = field.getInt(null);
        } catch (Exception e) {}
        return result;
    }

    /**
     * 
     * @return USER_OWNER
     */
    public static int getUserOwnerId() {
        // If the field lookup fails, 0 is returned.
        int result = 0;
        try {
            Class<?> cls = Class.forName("android.os.UserHandle");
            Field field = cls.getField("USER_OWNER");
            field.setAccessible(true);
            result = field.getInt(null);
        } catch (Exception e) {}
        return result;
    }

    /**
     * 
     * @param context
     * @param userOwnerId not used
     * @return the SECOND_USER_ID setting, or -1
     */
    public static int getSecondUserSetting(Context context, int userOwnerId) {
        try {
            String str = null;
            Class<?> clazz = Class.forName("android.provider.MiuiSettings$Secure");
            // The field holds the name of the settings key, not the user id itself; that name is
            // then looked up through Settings.Secure.
            Field field = clazz.getField("SECOND_USER_ID");
            field.setAccessible(true);
            /**
             * SECOND_USER_ID: 用户id
             */
            str = (String) field.get(null);
            AppLog.debug("XXX", "SECOND_USER_ID=" + str);
            // A null or empty key name returns -1 without querying settings.
            if (TextUtils.isEmpty(str)) {
                return -1;
            }

            Class<?>[] clsParamTypes = new Class<?>[] {
                ContentResolver.class,
                String.class, int.class, int.class
            };
            // In getIntForUser the third argument is the default and the fourth is the user. So
            // when the key is unset, the USER_NULL value comes back. The userOwnerId parameter is
            // ignored and getUserOwnerId is used instead.
            Object[] args = {
                context.getContentResolver(),
                str,
                getUserNullId(),
                getUserOwnerId()
            };
            Class<?> secure = Class.forName("android.provider.Settings$Secure");
            Method methodGetInt = secure.getMethod("getIntForUser", clsParamTypes);
            methodGetInt.setAccessible(true);
            return (Integer) methodGetInt.invoke(null, args);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any exception along the way, such as a missing class, field or method, ends here with
        // -1.
        return -1;
    }
}
