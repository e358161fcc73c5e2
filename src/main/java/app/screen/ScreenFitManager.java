/*
 * Rescales Android density so that a fixed number of design units spans the screen's short side in
 * WIDTH mode or its long side in HEIGHT mode. init reads the application's real metrics, keeps
 * them as the system values, computes the target density, dpi and scaled density, and writes them
 * into the application's DisplayMetrics. applyToContext and applyToResources later copy the same
 * targets into other metrics objects, and restoreDensity writes the saved system values back. A
 * lazily created single instance holds all of this state.
 */
package app.screen;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import org.jetbrains.annotations.NotNull;
import timber.log.Timber;

/***
 *屏幕适配帮助类
 */
public class ScreenFitManager {
    private float targetDensity;
    private int targetDensityDpi;
    private float targetScaledDensity;
    private float systemDensity;
    private int systemDensityDpi;
    private float systemScaledDensity;
    private Application application;
    private int screenHeight;
    private int screenWidth;
    private float fontScale = 0.0f;
    private static ScreenFitManager instance;
    private FitMode fitMode;
    private float designSize;

    private ScreenFitManager() {
    }

    public static ScreenFitManager getInstance() {
        if (instance == null) {
            synchronized (ScreenFitManager.class) {
                if (instance == null) {
                    instance = new ScreenFitManager();
                }
            }
        }
        return instance;
    }

    /*
     *应用屏幕适配
     */
    public void applyToContext(@NotNull Context context) {
        // Before init the targets are still zero, so this guard keeps them from being written;
        // applyToResources has no such guard.
        if (application == null) {
            Timber.e("application is null,Please init ScreenFitManager first");
            return;
        }
        DisplayMetrics appDisplayMetrics = application.getResources().getDisplayMetrics();
        appDisplayMetrics.density = targetDensity;
        appDisplayMetrics.densityDpi = targetDensityDpi;
        appDisplayMetrics.scaledDensity = targetScaledDensity;
        DisplayMetrics contextDisplayMetrics = context.getResources().getDisplayMetrics();
        contextDisplayMetrics.density = targetDensity;
        contextDisplayMetrics.densityDpi = targetDensityDpi;
        contextDisplayMetrics.scaledDensity = targetScaledDensity;
    }

    /*
     *应用屏幕适配
     */
    public void applyToResources(@NotNull Resources r) {
        DisplayMetrics displayMetrics = r.getDisplayMetrics();
        displayMetrics.density = targetDensity;
        displayMetrics.densityDpi = targetDensityDpi;
        displayMetrics.scaledDensity = targetScaledDensity;
    }

    /***
     * 重置Context中的density数据
     *
     * @param context 传入目标Context
     */
    public void restoreDensity(@NotNull Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        displayMetrics.density = systemDensity;
        displayMetrics.densityDpi = systemDensityDpi;
        displayMetrics.scaledDensity = systemScaledDensity;
    }

    /**
     * 返回屏幕densityDpi , 如果没初始化为 0
     */
    public int getTargetDensityDpi() {
        return targetDensityDpi;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public enum FitMode {
        WIDTH,
        HEIGHT
    }

    /**
     * 初始化屏幕适配
     *
     * @param application 传入目标Application
     * @param mode        适配模式(高和宽)
     * @param whole       目标设备总高度/总宽度
     */
    public void init(@NotNull Application application, FitMode mode, float whole) {
        this.application = application;
        fitMode = mode;
        designSize = whole;
        // The check runs after application, mode and size are stored, so a negative whole throws
        // with those fields already overwritten.
        if (whole < 0) {
            throw new RuntimeException("whole数据必须大于0");
        }
        // The system values come from the live application metrics; a second init call would read
        // the targets written by the first call as the system values.
        DisplayMetrics displayMetrics = application.getResources().getDisplayMetrics();
        screenHeight = displayMetrics.heightPixels;
        screenWidth = displayMetrics.widthPixels;
        systemDensity = displayMetrics.density;
        systemDensityDpi = displayMetrics.densityDpi;
        systemScaledDensity = displayMetrics.scaledDensity;
        // The user's font scale is kept as the ratio of scaled density to density and reapplied on
        // top of the new density.
        fontScale = systemScaledDensity / systemDensity;
        if (fitMode == FitMode.WIDTH) {
            // Example: a 1080 x 2340 screen in WIDTH mode with whole 360 gives 1080 / 360 = 3.0
            // and dpi 480; with system density 2.75 and scaled density 3.025, fontScale is 1.1 and
            // the scaled density becomes 3.3. The int cast truncates, so whole 411 gives 2.6277
            // and dpi 420.
            targetDensity = Math.min(screenWidth, screenHeight) / whole;
            targetDensityDpi = (int) (targetDensity * 160);
            targetScaledDensity = targetDensity * fontScale;
        } else {
            targetDensity = Math.max(screenWidth, screenHeight) / whole;
            targetDensityDpi = (int) (targetDensity * 160);
            targetScaledDensity = targetDensity * fontScale;
        }
        displayMetrics.density = targetDensity;
        displayMetrics.densityDpi = targetDensityDpi;
        displayMetrics.scaledDensity = targetScaledDensity;
    }
}
