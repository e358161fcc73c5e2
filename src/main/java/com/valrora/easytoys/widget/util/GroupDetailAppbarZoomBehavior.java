/*
 * Stretches a CoordinatorLayout app bar past its resting height on a touch pull-down. The pull
 * enlarges a container view, lengthens the collapsing toolbar, and slides a description block and
 * a title block so they stay stacked on the moving bottom edge; on release an animation returns
 * everything to rest. The first layout records the resting heights of the bar, container, title
 * and description. Pre-scroll builds up the zoom and pre-fling records velocity. Stop-scroll snaps
 * back after an upward fling, bounces after a downward fling, or animates the stretch away.
 */
package com.valrora.easytoys.widget.util;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.valrora.easytoys.R;

public class GroupDetailAppbarZoomBehavior extends AppBarLayout.Behavior {
    /**
     * Pull distance for the largest zoom: scale = scrollOffset / 1200 + 1, so the scale tops out
     * at 2.
     */
    private static final float maxZoomDelta = 1200.0f;

    private AppBarLayout appBarLayout;
    private FrameLayout containerLayout;
    private CollapsingToolbarLayout toolbarLayout;
    private ViewGroup titleContainer;
    private ViewGroup descContainer;
    private ViewGroup groupContainer;

    private ValueAnimator animator;

    /**
     * Resting heights, read once on the first layout; titleHeight and descHeight fix how far above
     * the app bar bottom the two blocks sit.
     */
    private int defaultHeight;
    private int containerHeight;
    private int titleHeight;
    private int descHeight;
    private int layoutCount;
    private int animDuration;
    /**
     * Milliseconds per unit of zoom; every animation length is proportional to (scale - 1).
     */
    private int maxDuration = 600;
    private int startHeight;
    private int targetBottom;
    private int lastDy;

    /**
     * Pull distance so far; the animation keeps it matched to the shown scale so a new touch
     * resumes from it.
     */
    private float scrollOffset;
    private float scale;
    private float velocityY;

    //fling状态下是否进行弹性形变
    private boolean expandOnFling;


    public GroupDetailAppbarZoomBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * All five ids must exist in the parent: three heights are read straight away and the other
     * views are changed on later scrolls.
     */
    private void bindViews(CoordinatorLayout parent, AppBarLayout appBarLayout) {
        this.appBarLayout = appBarLayout;

        containerLayout = parent.findViewById(R.id.fl_container);
        toolbarLayout = parent.findViewById(R.id.toolbar_layout);
        titleContainer = parent.findViewById(R.id.cl_title_container);
        descContainer = parent.findViewById(R.id.ll_des_container);
        groupContainer = parent.findViewById(R.id.cl_group_container);

        defaultHeight = this.appBarLayout.getHeight();
        containerHeight = containerLayout.getHeight();
        titleHeight = titleContainer.getHeight();
        descHeight = descContainer.getHeight();
    }

    /**
     * Runs only after an upward fling faster than 100. It cancels the animation, puts scale, bar
     * bottom, toolbar and group container heights and both blocks straight back to rest, then
     * clears the fling state. A bar already at rest only has velocityY cleared.
     */
    private void resetZoom() {
        if (velocityY > 100) {
            if (animator != null && animator.isRunning()) {
                animator.cancel();
            }

            if (appBarLayout.getHeight() == defaultHeight) {
                velocityY = 0;
                return;
            }

            ViewCompat.setScaleX(containerLayout, 1);
            ViewCompat.setScaleY(containerLayout, 1);
            appBarLayout.setBottom(defaultHeight);

            toolbarLayout.getLayoutParams().height = appBarLayout.getBottom();
            toolbarLayout.requestLayout();

            groupContainer.getLayoutParams().height = appBarLayout.getBottom();
            groupContainer.requestLayout();

            // The description fills the last descHeight pixels above the bar bottom and the title
            // sits directly above it. With bottom 1000, desc 80 and title 60 the description spans
            // 920 to 1000 and the title 860 to 920.
            descContainer.setTop(appBarLayout.getBottom() - descHeight);
            descContainer.setBottom(appBarLayout.getBottom());
            titleContainer.setTop(appBarLayout.getBottom() - descHeight - titleHeight);
            titleContainer.setBottom(appBarLayout.getBottom() - descHeight);

            expandOnFling = false;
            scrollOffset = 0;
            velocityY = 0;
        }
    }

    /**
     * With expand true the bottom moves linearly from startHeight at value == scale to
     * defaultHeight at value 1: start 1100, rest 1000, scale 1.25 and value 1.125 give 1050. With
     * expand false the bottom follows zoomByScroll's formula, used for the fling bounce.
     */
    private void animateZoom(final AppBarLayout appBarLayout, final boolean expand, int duration, float... values) {
        animator = ValueAnimator.ofFloat(values).setDuration(duration);
        startHeight = appBarLayout.getHeight();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float scale = (float) animation.getAnimatedValue();

                ViewCompat.setScaleX(getContainer(GroupDetailAppbarZoomBehavior.this), scale);
                ViewCompat.setScaleY(getContainer(GroupDetailAppbarZoomBehavior.this), scale);

                if (expand) {
                    int delta = getStartHeight(GroupDetailAppbarZoomBehavior.this) - getDefaultHeight(GroupDetailAppbarZoomBehavior.this);
                    appBarLayout.setBottom((int) (getStartHeight(GroupDetailAppbarZoomBehavior.this) - delta * (getScale(GroupDetailAppbarZoomBehavior.this) - scale) / (getScale(GroupDetailAppbarZoomBehavior.this) - 1)));
                } else {
                    appBarLayout.setBottom(getDefaultHeight(GroupDetailAppbarZoomBehavior.this) + (int) (getContainerHeight(GroupDetailAppbarZoomBehavior.this) * (scale - 1) / 2));
                }

                getToolbarLayout(GroupDetailAppbarZoomBehavior.this).getLayoutParams().height = appBarLayout.getBottom();
                getToolbarLayout(GroupDetailAppbarZoomBehavior.this).requestLayout();

                // Both blocks are re-stacked on every frame from the new bottom, each keeping its
                // recorded height.
                getDescContainer(GroupDetailAppbarZoomBehavior.this).setTop(appBarLayout.getBottom() - getDescHeight(GroupDetailAppbarZoomBehavior.this));
                getDescContainer(GroupDetailAppbarZoomBehavior.this).setBottom(appBarLayout.getBottom());
                getTitleContainer(GroupDetailAppbarZoomBehavior.this).setTop(appBarLayout.getBottom() - getDescHeight(GroupDetailAppbarZoomBehavior.this) - getTitleHeight(GroupDetailAppbarZoomBehavior.this));
                getTitleContainer(GroupDetailAppbarZoomBehavior.this).setBottom(appBarLayout.getBottom() - getDescHeight(GroupDetailAppbarZoomBehavior.this));

                // Inverse of the scale formula, so a cancelled animation leaves scrollOffset
                // matching the displayed zoom.
                setScrollOffset(GroupDetailAppbarZoomBehavior.this, (scale - 1) * maxZoomDelta);
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            // Both end and cancel disarm the fling bounce so a later scroll stop does not replay
            // it.
            @Override
            public void onAnimationEnd(Animator animation) {
                setExpandOnFling(GroupDetailAppbarZoomBehavior.this, false);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                setExpandOnFling(GroupDetailAppbarZoomBehavior.this, false);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    /**
     * A downward pull has negative dy, so -dy grows the offset, capped at 1200, and the scale is
     * floored at 1. Example: offset 600 with containerHeight 800 gives scale 1.5 and a bottom 800
     * * 0.5 / 2 = 200 px below rest, the distance a view's bottom edge moves when scaled about its
     * centre.
     */
    private void zoomByScroll(AppBarLayout appBarLayout, int dy) {
        scrollOffset = scrollOffset + (-dy);
        if (scrollOffset > maxZoomDelta) scrollOffset = maxZoomDelta;

        scale = Math.max(1, scrollOffset / maxZoomDelta + 1);
        ViewCompat.setScaleX(containerLayout, scale);
        ViewCompat.setScaleY(containerLayout, scale);

        targetBottom = defaultHeight + (int) (containerHeight * (scale - 1) / 2);
        appBarLayout.setBottom(targetBottom);
        toolbarLayout.getLayoutParams().height = targetBottom;
        toolbarLayout.requestLayout();
        // setTop and setBottom move the blocks directly without a layout request, so the next
        // layout pass of their parent places them by their layout params again.
        descContainer.setTop(targetBottom - descHeight);
        descContainer.setBottom(targetBottom);
        titleContainer.setTop(targetBottom - descHeight - titleHeight);
        titleContainer.setBottom(targetBottom - descHeight);
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY) {
        // Negative velocity is a downward finger fling and arms the bounce in onStopNestedScroll;
        // the stored value lets resetZoom react to fast upward flings.
        if (velocityY < -100) {
            expandOnFling = true;
        }

        this.velocityY = velocityY;

        return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
    }

    /**
     * Cancelling still fires onAnimationCancel, clearing expandOnFling, before the listeners are
     * removed and the animator reference dropped.
     */
    public void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator = null;
        }
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, AppBarLayout abl, int layoutDirection) {
        // Binding after super means the heights are final; the counter keeps later passes, which
        // may run while stretched, from overwriting the resting heights.
        boolean b = super.onLayoutChild(parent, abl, layoutDirection);

        if (layoutCount == 0) {
            bindViews(parent, abl);
            layoutCount++;
        }

        return b;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        // A new touch on a stretched bar stops the animation so the finger continues from the
        // current zoom.
        if (child.getHeight() > defaultHeight) {
            if (animator != null && animator.isRunning()) {
                animator.cancel();
            }
        }

        // Kept for onStopNestedScroll, where it sizes the fling bounce.
        lastDy = dy;

        // Only touch steps zoom; fling steps go to the default behaviour. A pull down at or past
        // rest zooms without consuming, while a push up while stretched shrinks the zoom and
        // consumes all of dy so the content stays put. containerLayout stays null until the first
        // layout.
        if (containerLayout != null && child.getBottom() >= defaultHeight && dy < 0 && type == ViewCompat.TYPE_TOUCH) {//下拉
            zoomByScroll(child, dy);
        } else if (containerLayout != null && child.getBottom() > defaultHeight && dy > 0 && type == ViewCompat.TYPE_TOUCH) {//上拉
            zoomByScroll(child, dy);
            consumed[1] = dy; //自己消耗
        } else {
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        }
    }

    @Override
    @SuppressLint("NewApi")
    public boolean onStartNestedScroll(final CoordinatorLayout parent, final AppBarLayout child,
                                       View directTargetChild, final View target, int nestedScrollAxes, int type) {
        // Accepts every nested scroll; a stretched bar has its animation cancelled and the bounce
        // disarmed.
        if (child.getHeight() > defaultHeight) {
            if (animator != null) {
                expandOnFling = false;
                animator.cancel();
            }
        }
        return true;
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int type) {
        super.onStopNestedScroll(coordinatorLayout, abl, target, type);

        resetZoom();

        // Bounce after a downward fling that ends at rest, sized by the last touch step: lastDy
        // -120 gives scale 1.1 and 600 * 0.1 * 2 = 120 ms for 1 to 1.1 to 1.
        if (abl.getBottom() == defaultHeight && expandOnFling && lastDy < 0) {//fling回弹
            scrollOffset = Math.min(-lastDy, maxZoomDelta);
            scale = Math.max(1, scrollOffset / maxZoomDelta + 1);

            targetBottom = defaultHeight;

            animDuration = (int) (maxDuration * (scale - 1) * 2);

            animateZoom(abl, false, animDuration, 1, scale, 1);
        } else if (abl.getHeight() > defaultHeight) {
            // Release while stretched, inverting zoomByScroll's formula: a bottom 200 px past rest
            // with containerHeight 800 gives 1.5 and a 0.5 * 600 / 2 = 150 ms return.
            scale = (float) (abl.getBottom() - defaultHeight) * 2 / containerHeight + 1;
            animDuration = (int) ((scale - 1) * maxDuration);
            animateZoom(abl, true, animDuration / 2, scale, 1);
        }
    }

    /**
     * Static accessors through which the animator's listeners read and write this instance's
     * state.
     */
    public static FrameLayout getContainer(GroupDetailAppbarZoomBehavior behavior) {
        return behavior.containerLayout;
    }

    public static int getStartHeight(GroupDetailAppbarZoomBehavior behavior) {
        return behavior.startHeight;
    }

    public static int getDefaultHeight(GroupDetailAppbarZoomBehavior behavior) {
        return behavior.defaultHeight;
    }

    public static float getScale(GroupDetailAppbarZoomBehavior behavior) {
        return behavior.scale;
    }

    public static int getContainerHeight(GroupDetailAppbarZoomBehavior behavior) {
        return behavior.containerHeight;
    }

    public static CollapsingToolbarLayout getToolbarLayout(GroupDetailAppbarZoomBehavior behavior) {
        return behavior.toolbarLayout;
    }

    public static float setScrollOffset(GroupDetailAppbarZoomBehavior behavior, float newOffset) {
        behavior.scrollOffset = newOffset;
        return newOffset;
    }

    public static boolean setExpandOnFling(GroupDetailAppbarZoomBehavior behavior, boolean value) {
        behavior.expandOnFling = value;
        return value;
    }

    public static int getDescHeight(GroupDetailAppbarZoomBehavior behavior) {
        return behavior.descHeight;
    }

    public static ViewGroup getDescContainer(GroupDetailAppbarZoomBehavior behavior) {
        return behavior.descContainer;
    }

    public static int getTitleHeight(GroupDetailAppbarZoomBehavior behavior) {
        return behavior.titleHeight;
    }

    public static ViewGroup getTitleContainer(GroupDetailAppbarZoomBehavior behavior) {
        return behavior.titleContainer;
    }
}
