package app.ui.swipe;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 监听器 - 拖拽(滑动)时所处的状态
 */
public interface DragStateListener {
    /**
     * 无状态
     */
    int ACTION_STATE_IDLE = 0;
    /**
     * 正在滑动状态
     */
    int ACTION_STATE_SWIPE = 1;
    /**
     * 正在拖拽状态
     */
    int ACTION_STATE_DRAG = 2;

    /**
     * 当前拖拽手势所处的状态
     *
     * @param viewHolder 当前ItemView的Holder
     * @param actionState 当前状态
     */
    void onActionStateChanged(RecyclerView.ViewHolder viewHolder, int actionState);
}
