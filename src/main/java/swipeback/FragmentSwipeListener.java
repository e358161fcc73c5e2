/*
 * Passes a completed swipe-back gesture to a fragment host, asking it to close itself. Every other
 * swipe callback is ignored.
 */
package swipeback;

import android.view.View;

import androidx.annotation.NonNull;

import com.xiaomi.common.widget.swipeback.SwipeBackLayout;

import java.lang.ref.WeakReference;

public class FragmentSwipeListener implements SwipeBackLayout.OnSwipeBackListener {
  /**
   * Held weakly, so once the host is gone a completed swipe does nothing.
   */
  public WeakReference<SwipeBackFragmentHost> fragmentRef;

  public FragmentSwipeListener(@NonNull SwipeBackFragmentHost fragment) {
    fragmentRef = new WeakReference<>(fragment);
  }

  @Override
  public void onSwipeFinished() {
    SwipeBackFragmentHost fragment = fragmentRef.get();
    if (fragment != null) {
      fragment.finishFragment();
    }
  }

  @Override
  public void onSwipeStarted() {

  }

  @Override
  public void onEdgeTouched(int edgeFlag) {

  }

  @Override
  public void onSwipeStateChanged(int state, float swipeBackFraction, float swipeBackFactor) {

  }

  @Override
  public void onViewSwipeEnd(View mView, boolean isEnd) {

  }
}
