package app.ui.swipe;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 提供可以动态定制拖动和滑动方向的接口
 */
public interface MovementFlagProvider {
    /***
     * None swipe/drag direction.
     */
    int DIRECTION_NONE = 0;
    /***
     * 向上
     */
    int DIRECTION_UP = 1;
    /***
     * 向下
     */
    int DIRECTION_DOWN = 2;
    /***
     * 向左
     */
    int DIRECTION_LEFT = 4;
    /***
     * 向右
     */
    int DIRECTION_RIGHT = 8;

    /***
     * 获取允许拖动的方向
     * @param recyclerView - RecyclerView
     * @param viewHolder - RecyclerView.ViewHolder
     * @return 允许拖动的方向标志
     */
    int getDragFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

    /***
     * 获取允许滑动的方向
     * @param recyclerView - RecyclerView
     * @param viewHolder - RecyclerView.ViewHolder
     * @return 允许滑动的方向标志
     */
    int getSwipeFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);
}
