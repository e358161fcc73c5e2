/*
 * What swipe-back code needs from a fragment: closing itself and its activity.
 */
package swipeback;

import android.app.Activity;

public interface SwipeBackFragmentHost {
  void finishFragment();

  Activity getActivity();
}
