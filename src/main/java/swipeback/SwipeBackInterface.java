/*
 * Contract for screens that can toggle, expose and release their swipe-back layout.
 */
package swipeback;

import com.xiaomi.common.widget.swipeback.SwipeBackLayout;

public interface SwipeBackInterface {
    void setSwipeBackEnabled(boolean enable);
    SwipeBackLayout getSwipeBackLayout();
    void releaseSwipeBack();
}
