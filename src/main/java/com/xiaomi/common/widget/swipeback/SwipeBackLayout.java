/*
 * Wraps an activity's or fragment's content as its first child and uses ViewDragHelper to let the
 * user drag that child along the axis of the direction flag. The child is clamped between its
 * resting place and one full width or height away. The drag callback keeps swipeBackFraction, the
 * share of that distance covered. It shades the area behind the child and decides on release
 * whether the child settles fully out or back at zero. When a settle ends fully out, the listener
 * is told once and the layout stops taking touches.
 */
package com.xiaomi.common.widget.swipeback;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import swipeback.ActivitySwipeListener;
import swipeback.FragmentSwipeListener;
import swipeback.SwipeBackFragmentHost;

/**
 * Holds a page's content and lets the user drag it away to close the page: the content follows
 * the finger in the enabled direction; released past a third of the way (or flung), it slides out
 * and the listener closes the page, otherwise it slides back.
 */
public class SwipeBackLayout extends FrameLayout {

    /** Drag the content from the left edge to the right. */
    public static final int FROM_LEFT = 1;
    /** Drag the content from the right edge to the left. */
    public static final int FROM_RIGHT = 1 << 1;
    /** Drag the content down. */
    public static final int FROM_TOP = 1 << 2;
    /** Drag the content up. */
    public static final int FROM_BOTTOM = 1 << 3;

    /**
     * Releasing beyond 0.3 of the width or height sends the content out, for example past 324 px
     * on a 1080 px wide screen; the value is also passed to the listener as swipeBackFactor.
     */
    private static final float FINISH_FRACTION = 0.3f;
    /**
     * In pixels per second, the unit of the velocities ViewDragHelper passes on release.
     */
    private static final float FLING_VELOCITY = 1000f;
    private static final int DEFAULT_MASK_ALPHA = 125;

    public interface OnSwipeBackListener {
        void onSwipeFinished();

        void onSwipeStarted();

        void onEdgeTouched(int edgeFlag);

        void onSwipeStateChanged(int state, float swipeBackFraction, float swipeBackFactor);

        void onViewSwipeEnd(View mView, boolean isEnd);
    }

    private final ViewDragHelper dragHelper;
    private int directionMode = FROM_LEFT;
    private boolean enableGesture = true;
    private int maskAlpha = DEFAULT_MASK_ALPHA;
    /**
     * 0 at rest and 1 when the child is a full width or height away; updated on each move.
     */
    private float swipeBackFraction;
    /**
     * Set once the content has gone fully out. From then on touches go to the children and the
     * finish callback cannot fire again.
     */
    private boolean finishing;
    @Nullable
    private OnSwipeBackListener listener;

    public SwipeBackLayout(@NonNull Context context) {
        this(context, null);
    }

    public SwipeBackLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeBackLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A ViewGroup skips onDraw by default, and the mask is drawn there.
        setWillNotDraw(false);
        dragHelper = ViewDragHelper.create(this, 1f, new DragCallback());
        applyEdges();
    }

    public void setEnableGesture(boolean enable) {
        enableGesture = enable;
    }

    public boolean isEnableGesture() {
        return enableGesture;
    }

    /** One of {@link #FROM_LEFT}, {@link #FROM_RIGHT}, {@link #FROM_TOP}, {@link #FROM_BOTTOM}. */
    public void setDirectionMode(int directionMode) {
        this.directionMode = directionMode;
        applyEdges();
    }

    /** Alpha (0..255) of the dark mask behind the content while it is dragged. */
    public void setMaskAlpha(int maskAlpha) {
        // Example: 300 becomes 255 and -5 becomes 0.
        this.maskAlpha = Math.max(0, Math.min(255, maskAlpha));
        invalidate();
    }

    public void setSwipeBackListener(@Nullable OnSwipeBackListener listener) {
        this.listener = listener;
    }

    /** Moves the activity's content into this layout, which takes its place in the window. */
    public void attachToActivity(@NonNull Activity activity) {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        View content = decorView.getChildAt(0);
        // Skips an empty decor view and a second attach, where the first child already is this
        // layout.
        if (content == null || content == this) {
            return;
        }
        decorView.removeView(content);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        decorView.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setSwipeBackListener(new ActivitySwipeListener(activity));
    }

    /** Wraps a fragment's view in this layout and returns the layout as the fragment's view. */
    @NonNull
    public View attachToFragment(@NonNull SwipeBackFragmentHost fragment, @NonNull View rootView) {
        // A view can have only one parent, so it is detached before it is added here, since
        // addView would throw otherwise.
        if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        addView(rootView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setSwipeBackListener(new FragmentSwipeListener(fragment));
        return this;
    }

    /**
     * Maps each direction bit to the matching ViewDragHelper edge. The edges only make the helper
     * report onEdgeTouched; whether a drag starts is decided in tryCaptureView.
     */
    private void applyEdges() {
        int edges = 0;
        if ((directionMode & FROM_LEFT) != 0) edges |= ViewDragHelper.EDGE_LEFT;
        if ((directionMode & FROM_RIGHT) != 0) edges |= ViewDragHelper.EDGE_RIGHT;
        if ((directionMode & FROM_TOP) != 0) edges |= ViewDragHelper.EDGE_TOP;
        if ((directionMode & FROM_BOTTOM) != 0) edges |= ViewDragHelper.EDGE_BOTTOM;
        dragHelper.setEdgeTrackingEnabled(edges);
    }

    private boolean horizontal() {
        return (directionMode & (FROM_LEFT | FROM_RIGHT)) != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A disabled, finishing or empty layout behaves as a plain FrameLayout.
        if (!enableGesture || finishing || getChildCount() == 0) {
            return super.onInterceptTouchEvent(ev);
        }
        try {
            return dragHelper.shouldInterceptTouchEvent(ev);
        } catch (IllegalArgumentException | ArrayIndexOutOfBoundsException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enableGesture || finishing || getChildCount() == 0) {
            return super.onTouchEvent(event);
        }
        try {
            dragHelper.processTouchEvent(event);
        } catch (IllegalArgumentException e) {
            return false;
        }
        // Returning true keeps the later moves and the up event of this gesture coming here.
        return true;
    }

    @Override
    public void computeScroll() {
        // Called each frame while the helper settles the child after release, and reposted until
        // it returns false, which animates the slide out or back.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawn in onDraw, before the children, so the mask shades only the area the child has
        // uncovered. Example: maskAlpha 125 at fraction 0.4 gives (int)(125 * 0.6) = 75.
        if (maskAlpha > 0 && swipeBackFraction > 0f && swipeBackFraction < 1f) {
            int alpha = (int) (maskAlpha * (1f - swipeBackFraction));
            canvas.drawColor(Color.argb(alpha, 0, 0, 0));
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            // Only the first child, the wrapped content, can be dragged.
            if (child != getChildAt(0)) {
                return false;
            }
            // In the vertical modes the inner content scrolls first: a downward drag is refused
            // while the content can still scroll up, and an upward drag while it can still scroll
            // down.
            if ((directionMode & FROM_TOP) != 0 && child.canScrollVertically(-1)) {
                return false;
            }
            if ((directionMode & FROM_BOTTOM) != 0 && child.canScrollVertically(1)) {
                return false;
            }
            return true;
        }

        @Override
        public void onEdgeTouched(int edgeFlags, int pointerId) {
            if (listener != null) {
                listener.onEdgeTouched(edgeFlags);
            }
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            return horizontal() ? getWidth() : 0;
        }

        @Override
        public int getViewVerticalDragRange(@NonNull View child) {
            return horizontal() ? 0 : getHeight();
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            // FROM_LEFT keeps the child between 0 and the width, and FROM_RIGHT between minus the
            // width and 0; with both bits set, FROM_LEFT wins.
            if ((directionMode & FROM_LEFT) != 0) return Math.max(0, Math.min(left, getWidth()));
            if ((directionMode & FROM_RIGHT) != 0) return Math.min(0, Math.max(left, -getWidth()));
            return 0;
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            if ((directionMode & FROM_TOP) != 0) return Math.max(0, Math.min(top, getHeight()));
            if ((directionMode & FROM_BOTTOM) != 0) return Math.min(0, Math.max(top, -getHeight()));
            return 0;
        }

        @Override
        public void onViewDragStateChanged(int state) {
            // Order on each state change: onSwipeStarted when dragging begins, then
            // onSwipeStateChanged with the current fraction, then on idle onViewSwipeEnd, followed
            // at most once by onSwipeFinished.
            if (state == ViewDragHelper.STATE_DRAGGING && listener != null) {
                listener.onSwipeStarted();
            }
            if (listener != null) {
                listener.onSwipeStateChanged(state, swipeBackFraction, FINISH_FRACTION);
            }
            if (state == ViewDragHelper.STATE_IDLE) {
                View child = getChildAt(0);
                // Only a settle that ended a full width or height away counts as out; a child
                // settled back at 0 reports false.
                boolean out = swipeBackFraction >= 1f;
                if (listener != null && child != null) {
                    listener.onViewSwipeEnd(child, out);
                }
                if (out && !finishing) {
                    finishing = true;
                    if (listener != null) {
                        listener.onSwipeFinished();
                    }
                }
            }
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            if (horizontal()) {
                // Example: left 540 on a 1080 px wide layout gives 0.5, and a zero size gives 0
                // instead of dividing by zero.
                swipeBackFraction = getWidth() == 0 ? 0f : Math.abs(left) / (float) getWidth();
            } else {
                swipeBackFraction = getHeight() == 0 ? 0f : Math.abs(top) / (float) getHeight();
            }
            invalidate();
        }

        @Override
        public void onViewReleased(@NonNull View child, float xvel, float yvel) {
            int left = 0;
            int top = 0;
            boolean fling;
            // Only the first direction bit set is checked, in left, right, top, bottom order. With
            // FROM_LEFT on a 1000 px wide layout, a release at 350 px gives fraction 0.35, which
            // beats 0.3, so the child settles at 1000. A release at 200 px moving 1500 px/s is a
            // fling and also goes out. Anything else returns to 0.
            if ((directionMode & FROM_LEFT) != 0) {
                fling = xvel > FLING_VELOCITY;
                if (fling || swipeBackFraction > FINISH_FRACTION) left = getWidth();
            } else if ((directionMode & FROM_RIGHT) != 0) {
                fling = xvel < -FLING_VELOCITY;
                if (fling || swipeBackFraction > FINISH_FRACTION) left = -getWidth();
            } else if ((directionMode & FROM_TOP) != 0) {
                fling = yvel > FLING_VELOCITY;
                if (fling || swipeBackFraction > FINISH_FRACTION) top = getHeight();
            } else if ((directionMode & FROM_BOTTOM) != 0) {
                fling = yvel < -FLING_VELOCITY;
                if (fling || swipeBackFraction > FINISH_FRACTION) top = -getHeight();
            }
            // Starts the settle that computeScroll advances; the end of it reaches
            // onViewDragStateChanged as the idle state.
            dragHelper.settleCapturedViewAt(left, top);
            invalidate();
        }
    }
}
