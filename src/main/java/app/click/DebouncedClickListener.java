/*
 * Sends each click to doClick or doFastClick, depending on the time since the last accepted click.
 */
package app.click;

import android.util.Log;
import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {
    private static final String TAG = "SimpleClickListener";

    private static final long MIN_CLICK_INTERVAL = 500;
    private long lastClickTime;

    @Override
    public final void onClick(View view) {
        // Only accepted clicks update lastClickTime, so rapid taps don't extend the wait; e.g.
        // with one accepted at 1000 ms, a tap at 1400 ms is fast and one at 1501 ms is accepted.
        if ((System.currentTimeMillis() - lastClickTime) > MIN_CLICK_INTERVAL) {
            lastClickTime = System.currentTimeMillis();
            doClick(view);
        } else {
            doFastClick(view);
        }
    }

    public void doClick(View view) {
        //to override
    }

    public void doFastClick(View view) {
        Log.d("SimpleClickListener", "fast click");
    }
}
