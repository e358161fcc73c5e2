/*
 * Sets up swipe-back for an Activity in two steps. initSwipeBack clears the window backgrounds and
 * inflates the swipe layout, then attachToActivity hands the activity to that layout. The calls
 * must come in that order, because attachToActivity uses the layout without a null check.
 */
package swipeback;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import com.xiaomi.common.R;
import com.xiaomi.common.widget.swipeback.SwipeBackLayout;

public class SwipeBackActivityHelper {
    private final Activity activity;
    private SwipeBackLayout swipeBackLayout;

    public SwipeBackActivityHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Finds a view by id inside the swipe-back layout, or returns null before it is inflated.
     */
    public View findViewById(int id) {
        if (swipeBackLayout != null) {
            return swipeBackLayout.findViewById(id);
        }
        return null;
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackLayout;
    }

    public void initSwipeBack() {
        // Both the window and decor backgrounds are cleared, so no opaque background remains
        // behind the content.
        activity.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        activity.getWindow().getDecorView().setBackground(null);
        // Inflated without a parent; it is attached only later, in attachToActivity.
        swipeBackLayout = (SwipeBackLayout) LayoutInflater.from(activity).inflate(R.layout.swipeback_layout, null);
    }

    /**
     * Attaches the inflated swipe-back layout to the activity.
     */
    public void attachToActivity() {
        swipeBackLayout.attachToActivity(activity);
    }
}
