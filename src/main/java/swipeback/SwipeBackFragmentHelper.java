/*
 * Wraps a fragment's root view in a swipe-back layout. createSwipeBackView inflates the layout
 * using the host's activity and returns the view produced by attaching the host and root view to
 * it. Before that call, findViewById and getSwipeBackLayout return null.
 */
package swipeback;

import android.view.LayoutInflater;
import android.view.View;

import com.xiaomi.common.R;
import com.xiaomi.common.widget.swipeback.SwipeBackLayout;

public class SwipeBackFragmentHelper {
  private final SwipeBackFragmentHost fragment;
  private SwipeBackLayout swipeBackLayout;

  public SwipeBackFragmentHelper(SwipeBackFragmentHost fragment) {
    this.fragment = fragment;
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

  public View createSwipeBackView(View rootView) {
    // Requires the host's getActivity to return an activity at this point.
    swipeBackLayout = (SwipeBackLayout) LayoutInflater.from(fragment.getActivity())
        .inflate(R.layout.swipeback_layout, null);
    return swipeBackLayout.attachToFragment(fragment, rootView);
  }
}
