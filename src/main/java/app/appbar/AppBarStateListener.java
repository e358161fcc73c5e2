/*
 * Turns each AppBarLayout offset callback into one of three states, plus a collapsed fraction and
 * an expanded fraction that sum to 1, and reports them to a subclass through two abstract hooks.
 * currentState keeps the last band and starts at EXPANDED, so onStateChanged fires only when the
 * band changes, while onOffsetUpdated fires on every callback.
 */
package app.appbar;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 用户监听AppBarLayout状态的工具类
 *
 */
public abstract class AppBarStateListener implements AppBarLayout.OnOffsetChangedListener {

    /** AppBarLayout的不同状态<br/>
     *  IDLE: 闲置态，既不是完全展开，也不是完全折叠的状态<br/>
     *  EXPANDED: 完全展开<br/>
     *  COLLAPSED: 完全折叠
     * */
    @Retention(RetentionPolicy.SOURCE)
    public @interface State {
        int IDLE = 0;
        int EXPANDED = 1;
        int COLLAPSED = 2;
    }

    //当前状态，初始正常展开
    private int currentState = State.EXPANDED;

    public int getState() {
        return currentState;
    }

    /**
     * 具体的状态改变回调
     *
     * @param appBarLayout AppBarLayout
     * @param state        AppBarLayout的不同状态<br/>
     *                     IDLE: 闲置态，既不是完全展开，也不是完全折叠的状态<br/>
     *                     EXPANDED: 完全展开<br/>
     *                     COLLAPSED: 完全折叠
     */
    public abstract void onStateChanged(AppBarLayout appBarLayout, @State int state);

    /**
     * 偏移量变化回调
     *
     * @param appBarLayout     AppBarLayout
     * @param currentState     当前状态
     * @param expandedPercent  展开百分比
     * @param collapsedPercent 折叠百分比
     * @param verticalOffset   垂直偏移量
     */
    public abstract void onOffsetUpdated(AppBarLayout appBarLayout, @State int currentState, float expandedPercent, float collapsedPercent, int verticalOffset);

    /**
     * AppBarLayout设置偏移时回调
     *
     * @param appBarLayout   AppBarLayout
     * @param verticalOffset 垂直偏移量
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The fraction is |offset| / range, computed in float: a range of 200 and an offset of -50
        // give 0.25 collapsed and 0.75 expanded. A range of 0 yields NaN or Infinity rather than
        // an exception.
        final int totalScrollRange = appBarLayout.getTotalScrollRange();
        //折叠百分比
        float collapsedPercent = 1.0f * Math.abs(verticalOffset) / totalScrollRange;
        //展开百分比
        float expandedPercent = 1.0f - collapsedPercent;

        // An offset of exactly 0 is expanded and an offset reaching the whole range is collapsed.
        // Anything between, such as -50 of 200, is IDLE.
        if (verticalOffset == 0) {//展开
            // Comparing with the stored band limits onStateChanged to one call per transition.
            if (currentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            this.currentState = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= totalScrollRange) {
            if (currentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            this.currentState = State.COLLAPSED;
        } else {
            if (currentState != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE);
            }
            this.currentState = State.IDLE;
        }
        // This runs after currentState is updated, so the hook gets this offset's state.
        onOffsetUpdated(appBarLayout, currentState, expandedPercent, collapsedPercent, verticalOffset);
    }
}
