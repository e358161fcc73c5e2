/*
 * Measures the screen, activity windows and system bars in pixels. On API 17 and above, real
 * display metrics are compared with the app-visible metrics or with the decor view. On older
 * versions, the code falls back to system resources and reflection. getNavigationBarHeight returns
 * a height only when the bar exists and is judged visible, and it caches the system dimension in a
 * static field for the whole process. getHeightWithoutNavBar combines it with
 * getActivityRealHeight.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.xiaomi.common.utils.Utils;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

public class ScreenUtils {

    /**
     * -1 means not looked up yet. Once set, the value is reused for every activity and never
     * refreshed.
     */
    private static int cachedNavBarHeight = -1;

    private static boolean hasNavigationBar(Activity context) {
        if (Build.VERSION.SDK_INT >= 17) {
            WindowManager windowManager = context.getWindowManager();
            Display d = windowManager.getDefaultDisplay();

            DisplayMetrics realDisplayMetrics = new DisplayMetrics();
            d.getRealMetrics(realDisplayMetrics);

            int realHeight = realDisplayMetrics.heightPixels;
            int realWidth = realDisplayMetrics.widthPixels;

            DisplayMetrics displayMetrics = new DisplayMetrics();
            d.getMetrics(displayMetrics);

            int displayHeight = displayMetrics.heightPixels;
            int displayWidth = displayMetrics.widthPixels;

            // A bar is assumed when the full display is larger than the area given to the app in
            // either direction.
            return (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;
        }
        else {
            boolean hasNavigationBar = false;
            Resources rs = context.getResources();
            // Below API 17 the framework's config_showNavigationBar resource gives the default
            // answer. It stays false when the resource is missing.
            int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
            if (id > 0) {
                hasNavigationBar = rs.getBoolean(id);
            }
            try {
                Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
                Method m = systemPropertiesClass.getMethod("get", String.class);
                String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
                // The system property overrides the resource: "1" turns the answer off and "0"
                // turns it on. Any other value, or a reflection failure, keeps the resource
                // answer.
                if ("1".equals(navBarOverride)) {
                    hasNavigationBar = false;
                }
                else if ("0".equals(navBarOverride)) {
                    hasNavigationBar = true;
                }
            }
            catch (Exception e) {
            }
            return hasNavigationBar;
        }
    }

    /**
     * Returns 0 when the reference is null or cleared. For example, a real height of 2340 with a
     * visible bar of 130 gives 2210.
     */
    public static int getHeightWithoutNavBar(WeakReference<Activity> context) {
        if (context == null || context.get() == null) {
            return 0;
        }

        int height = getActivityRealHeight(context.get());
        height -= getNavigationBarHeight(context.get());
        return height;
    }

    public static int getNavigationBarHeight(Activity context) {
        // Both checks must pass. Below API 17 isNavigationBarShown is always false, so this method
        // returns 0 there.
        if (hasNavigationBar(context) && isNavigationBarShown(context)) {
            if (cachedNavBarHeight >= 0) {
                return cachedNavBarHeight;
            }
            else {
                Resources rs = context.getResources();
                int id = rs.getIdentifier("navigation_bar_height", "dimen", "android");
                // If the dimension resource is absent, nothing is cached and 0 is returned, so the
                // lookup is repeated on the next call.
                if (id > 0) {
                    cachedNavBarHeight = rs.getDimensionPixelSize(id);
                    return cachedNavBarHeight;
                }
            }
        }
        return 0;
    }

    /**
     * The status bar height in pixels, from the system dimension; 0 when the system has none.
     */
    public static int getStatusBarHeight() {
        // System resources are used so that no context is needed.
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /**
     * getRealSize includes the areas covered by system bars, so this is the full panel height in
     * the current orientation.
     */
    public static int getScreenHeight() {
        WindowManager wm = (WindowManager) Utils.getApp()
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point point = new Point();
        display.getRealSize(point);
        return point.y;
    }

    /**
     * Returns the full display height in pixels, including system bars, or 0 for a null activity.
     * Below API 17 the hidden getRawHeight is called by reflection, and if that fails the value
     * stays 0.
     */
    public static int getActivityRealHeight(Activity activity)
    {
        if (activity == null) {
            return 0;
        }

        int dpi = 0;
        Display display = activity.getWindowManager().getDefaultDisplay();
        if (Build.VERSION.SDK_INT >= 17) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            display.getRealMetrics(displayMetrics);
            dpi = displayMetrics.heightPixels;
        } else  {
            try {
                Method method = Display.class.getMethod("getRawHeight" );
                dpi = ((Integer) method.invoke(display));
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        return dpi;
    }

    public static int getScreenWidth() {
        WindowManager wm = (WindowManager) Utils.getApp()
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point point = new Point();
        display.getRealSize(point);
        return point.x;
    }

    /**
     * Width counterpart of getActivityRealHeight, taking a weak reference. It returns 0 when the
     * reference is null or cleared, or when the reflective lookup fails.
     */
    public static int getActivityRealWidth(WeakReference<Activity> activity)
    {
        if (activity == null || activity.get() == null)
            return 0;

        int dpi = 0;
        Display display = activity.get().getWindowManager().getDefaultDisplay();
        if (Build.VERSION.SDK_INT >= 17) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            display.getRealMetrics(displayMetrics);
            dpi = displayMetrics.widthPixels;
        } else  {
            try {
                Method method = Display.class.getMethod("getRawWidth" );
                dpi = ((Integer) method.invoke(display));
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        return dpi;
    }

    /**
     * 是否显示导航栏
     */
    private static boolean isNavigationBarShown(Activity activity) {
        boolean isNavigationBarShown = false;

        if (Build.VERSION.SDK_INT >= 17) {
            Display display = activity.getWindow().getWindowManager().getDefaultDisplay();

            Point realSize = new Point();
            display.getRealSize(realSize);

            // The bar is assumed visible unless the layout proves otherwise.
            isNavigationBarShown = true;

            View decorView = activity.getWindow().getDecorView();
            int orientation = activity.getResources().getConfiguration().orientation;
            if (Configuration.ORIENTATION_LANDSCAPE == orientation) {
                View contentView = decorView.findViewById(android.R.id.content);
                // In landscape the bar sits at the side, so content as wide as the full display
                // means no bar is shown.
                if (realSize.x == contentView.getWidth()) {
                    isNavigationBarShown = false;
                }
            }
            else {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                // In portrait the bar sits at the bottom, so a visible frame reaching the full
                // display height means it is hidden.
                if (rect.bottom == realSize.y) {
                    isNavigationBarShown = false;
                }
            }
        }
        return isNavigationBarShown;
    }
    
}
