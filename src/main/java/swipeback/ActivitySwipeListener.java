/*
 * Finishes an Activity when a swipe-back gesture completes, and prepares the activity for swiping
 * when an edge is touched. The other three callbacks do nothing.
 */
package swipeback;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.xiaomi.common.widget.swipeback.SwipeBackLayout;
import app.base.core.widget.swipeback.SwipeBackUtils;

import java.lang.ref.WeakReference;

public class ActivitySwipeListener implements SwipeBackLayout.OnSwipeBackListener {
    /**
     * Held weakly so the listener does not keep the activity alive, which is why each callback
     * checks for null first.
     */
    private final WeakReference<Activity> activityRef;

    public ActivitySwipeListener(@NonNull Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onSwipeFinished() {
        Activity activity = activityRef.get();
        // The isFinishing check stops a repeated swipe-finished event from calling finish a second
        // time.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
            // Passing 0, 0 suppresses the default exit animation after the swipe has closed the
            // activity.
            activity.overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onSwipeStarted() {

    }

    @Override
    public void onEdgeTouched(int edgeFlag) {
        Activity activity = activityRef.get();
        if (activity != null) {
            // Runs on each edge touch, before any swipe finishes.
            SwipeBackUtils.prepareForSwipe(activity);
        }
    }

    @Override
    public void onSwipeStateChanged(int state, float swipeBackFraction, float swipeBackFactor) {

    }

    @Override
    public void onViewSwipeEnd(View mView, boolean isEnd) {

    }
}
