/*
 * Enlarges a view's tappable area by expandPx on each side by installing a TouchDelegate on its
 * parent, which must be a View.
 */
package payment.countdown;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

public class TouchAreaExpander {
    public static void expandTouchArea(final View view, final int expandPx) {
        final View parent = (View) view.getParent();
        // Posting defers the work until the parent has laid out, so getHitRect returns real
        // bounds. Any existing delegate on the parent is replaced.
        parent.post(new Runnable() {
            @Override
            public void run() {
                Rect rect = new Rect();
                view.getHitRect(rect);
                rect.top -= expandPx;
                rect.bottom += expandPx;
                rect.left -= expandPx;
                rect.right += expandPx;

                parent.setTouchDelegate(new TouchDelegate(rect, view));
            }
        });
    }
}
