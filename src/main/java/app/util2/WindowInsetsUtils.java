/*
 * Lets an Activity observe system window insets and learn whether the navigation bar appears to be
 * shown. setInsetsListener installs a ViewCompat inset listener on the window's decor view. On
 * each dispatch, the listener reads the navigation bar height from system resources and copies the
 * system window insets into an Insets value. It then decides navigation-bar visibility from the
 * bottom inset, notifies the optional listener, and passes the insets on to the default handling.
 * getNavigationBarHeight supplies the bar height used in that check.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class WindowInsetsUtils {


    public static void setInsetsListener(final @NonNull Activity activity,
                                         final @Nullable InsetsListener listener) {
        // Below API 20 no listener is installed, and the callback is never called.
        if(Build.VERSION.SDK_INT >= 20) {
            // Only the application context is captured by the listener, and it is used for the
            // bar-height lookup on every dispatch.
            final Context appContext = activity.getApplicationContext();
            ViewCompat.setOnApplyWindowInsetsListener(activity.getWindow().getDecorView(), new OnApplyWindowInsetsListener() {
                @Override
                public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
                    int bottomSpan = getNavigationBarHeight(appContext);
                    // When the platform passes null insets, the listener receives null and false.
                    Insets insets2d = null;
                    boolean showBar = false;
                    if (insets != null) {
                        insets2d = Insets.of(insets.getSystemWindowInsetLeft(),
                                insets.getSystemWindowInsetTop(),
                                insets.getSystemWindowInsetRight(),
                                insets.getSystemWindowInsetBottom());
                        // showBar is true when the bottom inset is non-zero and the nav bar height
                        // is at least that inset. For example, a 126 px bar with a 126 px inset
                        // gives true, and with a 0 px inset gives false.
                        if (insets2d.bottom > 0 && bottomSpan - insets2d.bottom >= 0) {
                            showBar = true;
                        }
                    }
                    if (listener != null) {
                        listener.onInsetsChanged(insets2d, showBar);
                    }
                    // Handing the insets on to the default handling keeps the decor view's normal
                    // inset dispatch working.
                    return ViewCompat.onApplyWindowInsets(view, insets);
                }
            });
        }
    }

    public static int getNavigationBarHeight(final @NonNull Context context) {
        Resources res = context.getApplicationContext().getResources();
        int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
        // If the system has no navigation_bar_height dimen, the identifier is 0 and
        // getDimensionPixelSize throws Resources.NotFoundException, since this version does not
        // check for 0.
        return res.getDimensionPixelSize(resourceId);
    }



    public interface InsetsListener {
        void onInsetsChanged(Insets insets, boolean navigationVisible);
    }
}
