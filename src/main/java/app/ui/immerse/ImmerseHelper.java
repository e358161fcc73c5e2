/*
 * Lets a ViewGroup that implements PaddingListener draw under a translucent status bar. The
 * constructor reads two styled flags. Then, on API 19 and up, unless notch screens are excluded
 * and this is one, it sets the translucent-status window flag and pushes the host's padding back
 * through setImmersePadding with the top resolved by resolveTop. resolveTop adds the status bar
 * height unless need_immerse is set, and caches the first result for applyPadding to reuse.
 * measure reports a taller exact height when the host is not the first child of the content view.
 */
package app.ui.immerse;

import android.app.Activity;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.xiaomi.common.R;

import app.util2.ScreenUtils2;

public class ImmerseHelper {
    /**
     * When true, resolveTop leaves the top padding as given.
     */
    private boolean needImmerse = false;
    private boolean allowNotch = true;
    private FrameLayout contentLayout;
    /**
     * Caches the top padding resolved by resolveTop; 0 means none has been cached yet.
     */
    private int statusBarHeight = 0;
    /**
     * Last height measure reported. A spec whose size equals it is not handled.
     */
    private int measuredHeight = 0;
    private PaddingListener immerseView;
    private ViewGroup host;

    public ImmerseHelper(@NonNull ViewGroup container, AttributeSet attrs) {
        // The container must implement PaddingListener, or a RuntimeException is thrown.
        if (!(container instanceof PaddingListener)) {
            throw new RuntimeException("Viewgroup并未实现IimmerseView接口");
        } else {
            this.host = container;
            this.immerseView = (PaddingListener) container;
            this.readAttributes(attrs);
        }
    }

    /**
     * A cached 0 never counts as cached, so a computed top of 0 is recomputed on every call. Once
     * nonzero, the value ignores later arguments. For example, a first top of 10 with a 72 px
     * status bar gives 82, and a later applyPadding with top 20 still gets 82.
     */
    private int resolveTop(int top) {
        // the first computed value is cached and reused
        if (statusBarHeight > 0) {
            return statusBarHeight;
        }
        
        if (this.host.getContext() != null && this.host.getContext() instanceof Activity && Build.VERSION.SDK_INT >= 19 &&
                !needImmerse) {
            // On a notch screen, the status bar height is added only when allowNotch is set.
            if(allowNotch || !ScreenUtils2.isNotchScreen(host.getContext())) {
                statusBarHeight = top + ScreenUtils2.getStatusBarHeight();
            }else {
                statusBarHeight = top;
            }
        } else {
            statusBarHeight = top;
        }
        
        return statusBarHeight;
    }

    private void readAttributes(AttributeSet attrs) {
        // With no attributes, both flags keep their defaults.
        if (attrs != null) {
            TypedArray ta = host.getContext().obtainStyledAttributes(attrs, R.styleable.ImmerseTitleLayout);
            this.needImmerse = ta.getBoolean(R.styleable.ImmerseTitleLayout_need_immerse, this.needImmerse);
            this.allowNotch = ta.getBoolean(R.styleable.ImmerseTitleLayout_need_immerse_notchscreen, this.allowNotch);
            ta.recycle();
        }

        // The first top is the host's own top padding, plus the status bar height where it applies.
        if (Build.VERSION.SDK_INT >= 19 && (this.allowNotch || !ScreenUtils2.isNotchScreen(this.host.getContext()))) {
            // This cast needs an Activity context, whereas resolveTop and measure check with
            // instanceof first.
            this.contentLayout = ((Activity) this.host.getContext()).findViewById(android.R.id.content);
            // FLAG_TRANSLUCENT_STATUS
            ((Activity) this.host.getContext()).getWindow().setFlags(67108864, 67108864);
            // The flags are read before this call because resolveTop uses them, and the value it
            // returns here is the one cached for later.
            this.immerseView.setImmersePadding(this.host.getPaddingLeft(), this.resolveTop(this.host.getPaddingTop()),
                    this.host.getPaddingRight(), this.host.getPaddingBottom());
        }

    }

    /**
     * Handled only for an EXACTLY spec whose size differs from the last reported height. For
     * example, an exact 200 with a 72 px status bar reports 272 and stores it. A later exact 272
     * is not handled, but a later 200 is handled again.
     */
    public MeasureResult measure(int heightMeasureSpec) {
        MeasureResult result = new MeasureResult();

        int mode = View.MeasureSpec.getMode(heightMeasureSpec);
        int size = View.MeasureSpec.getSize(heightMeasureSpec);
        
        if (this.host.getContext() != null && this.host.getContext() instanceof Activity && Build.VERSION.SDK_INT >= 19 &&
                (this.allowNotch || !ScreenUtils2.isNotchScreen(host.getContext())) && this.contentLayout.getChildAt(0) != this.host
                && mode == View.MeasureSpec.EXACTLY && measuredHeight != size) {
            measuredHeight = size + ScreenUtils2.getStatusBarHeight();
            result.setHeight(measuredHeight);
            result.setHandled(true);
        }

        return result;
    }

    /**
     * The top goes through resolveTop, so after the first nonzero result the paddingTop given here
     * is ignored.
     */
    public void applyPadding(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        this.immerseView.setImmersePadding(paddingLeft,
                this.resolveTop(paddingTop),
                paddingRight, paddingBottom);
    }
}
