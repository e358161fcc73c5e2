package app.glide.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * 对 Glide 静态方法的包装
 */
public final class GlideHelper {
    /**
     * This is a static-only holder and is never instantiated.
     */
    private GlideHelper() {
    }

    //==================================包装静态方法========================================

    /**
     * Resets the singleton for testing.
     */
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void resetGlide() {
        Glide.tearDown();
        Glide.enableHardwareBitmaps();
    }

    /**
     * Get the singleton.
     *
     * @return the singleton
     */
    @NonNull
    public static Glide getGlide(@NonNull Context context) {
        return Glide.get(context);
    }

    /**
     * Get photo cache dir.
     *
     * @param context context
     * @return Photo cache dir
     */
    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
        return Glide.getPhotoCacheDir(context);
    }

    /**
     * Get photo cache dir with cacheName
     *
     * @param context   context
     * @param cacheName cacheName
     * @return Photo cache dir
     */
    @Nullable
    public static File getNamedPhotoCacheDir(@NonNull Context context, @NonNull String cacheName) {
        return Glide.getPhotoCacheDir(context, cacheName);
    }

    /**
     * Initialization for singleton.
     *
     * @param context context
     * @param builder builder
     */
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void init(@NonNull Context context, @NonNull com.bumptech.glide.GlideBuilder builder) {
        Glide.init(context, builder);
    }

    /**
     * Initialization for singleton.
     *
     * @param glide glide
     * @deprecated 该方法已被声明弃用
     */
    @Deprecated
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void setGlide(Glide glide) {
        Glide.init(glide);
    }

    /**
     * TearDown is called to clear data in the singleton.
     */
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void tearDown() {
        Glide.tearDown();
    }

    /**
     * 返回 ProgressRequestManager 类型的请求管理器
     */
    @NonNull
    public static ProgressRequestManager getRequestManager(@NonNull Activity activity) {
        // Each getRequestManager casts its result. If the returned manager is not a
        // ProgressRequestManager, the call throws ClassCastException.
        return (ProgressRequestManager) Glide.with(activity);
    }

    @Deprecated
    @NonNull
    public static ProgressRequestManager getRequestManager(@NonNull Fragment fragment) {
        // This overload takes the platform android.app.Fragment. The androidx Fragment has its own
        // overload, and the argument's static type picks between them.
        return (ProgressRequestManager) Glide.with(fragment);
    }

    @NonNull
    public static ProgressRequestManager getRequestManager(@NonNull Context context) {
        // Overloads are picked at compile time. An Activity held in a Context variable comes here,
        // not to the Activity overload.
        return (ProgressRequestManager) Glide.with(context);
    }

    @NonNull
    public static ProgressRequestManager getRequestManager(@NonNull View view) {
        return (ProgressRequestManager) Glide.with(view);
    }

    @NonNull
    public static ProgressRequestManager getRequestManager(@NonNull androidx.fragment.app.Fragment fragment) {
        return (ProgressRequestManager) Glide.with(fragment);
    }

    @NonNull
    public static ProgressRequestManager getRequestManager(@NonNull FragmentActivity activity) {
        // FragmentActivity extends Activity, so a reference typed as FragmentActivity picks this
        // overload over the Activity one.
        return (ProgressRequestManager) Glide.with(activity);
    }
    /**
     * Same as {@link #getRequestManager(View)}.
     */
    @NonNull
    public static ProgressRequestManager with(@NonNull View view) {
        return getRequestManager(view);
    }

    /**
     * Same as {@link #getRequestManager(Context)}.
     */
    @NonNull
    public static ProgressRequestManager with(@NonNull Context context) {
        return getRequestManager(context);
    }
}
