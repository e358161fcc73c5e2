/*
 * Connects ItemTouchHelper to app listeners for reordering and swipe-to-remove. Allowed directions
 * come from a MovementFlagProvider when one is set, and otherwise from the layout manager's type
 * and orientation. Moves and swipes are forwarded to SwipeMoveListener. DragStateListener hears
 * about non-idle states from onSelectedChanged and about the idle state from clearView. Swipe and
 * long-press drag both start disabled, and while an item is swiped it fades with the distance
 * moved.
 */
package app.ui.swipe;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 支持拖拽和滑动删除的ItemTouchHelper回调
 * <p>
 * 扩展{@link MovementFlagProvider}动态决定拖拽或滑动的方向
 */
public class SwipeDragCallback extends ItemTouchHelper.Callback {
    //默认关闭滑动删除效果，需要时可以设置
    private boolean swipeEnabled = false;
    //长按开启拖动，默认关闭
    private boolean longPressDragEnabled;
    //滑动/拖动事件的回调
    private SwipeMoveListener swipeMoveListener;
    //用户动态决定拖动或滑动的方向
    private MovementFlagProvider flagProvider;
    //动作状态监听器
    private DragStateListener stateListener;

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // clearView runs when the user's interaction with an item has ended, so idle is reported
        // here with the real holder.
        if (null != this.stateListener) {
            this.stateListener.onActionStateChanged(viewHolder, DragStateListener.ACTION_STATE_IDLE);
        }
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (null != this.flagProvider) {
            // A provider overrides the layout-based defaults entirely. Its direction constants 1,
            // 2, 4 and 8 equal ItemTouchHelper's UP, DOWN, LEFT and RIGHT, so they pass through
            // unchanged.
            return makeMovementFlags(this.flagProvider.getDragFlags(recyclerView, viewHolder), this.flagProvider.getSwipeFlags(recyclerView, viewHolder));
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // GridLayoutManager must be tested before LinearLayoutManager because it extends it. That
        // inheritance is also what makes the cast below valid.
        if (layoutManager instanceof GridLayoutManager) {
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
            //如果是横向滚动，则只提供上下滑动删除的效果。比如：横向滚动的表格
            //如果是纵向滚动，则只提供左右滑动删除的效果。比如：纵向滚动的表格
            final int swipeFlags = orientation == LinearLayoutManager.HORIZONTAL ?
                    (ItemTouchHelper.UP | ItemTouchHelper.DOWN) :
                    (ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
            // In a grid an item can be dragged in any direction. Swiping uses only the axis across
            // the scroll direction.
            return makeMovementFlags(dragFlags, swipeFlags);
        } else if (layoutManager instanceof LinearLayoutManager) {
            //如果是横向滚动，则左右拖拽、上下滑动删除。比如：横向滚动的列表
            //如果是纵向滚动，则上下拖拽、左右滑动删除。比如：纵向滚动的列表
            int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                // Horizontal list: drag along the scroll axis and swipe across it.
                return makeMovementFlags(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT,
                        ItemTouchHelper.UP | ItemTouchHelper.DOWN);
            } else {
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN,
                        ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
            }
        }
        // Any other layout manager, such as a staggered grid, gets no directions, so items can
        // neither be dragged nor swiped.
        return makeMovementFlags(0, 0);
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        // Even when the flags allow swiping, ItemTouchHelper starts a swipe only while this
        // returns true.
        return swipeEnabled;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // While false, a drag starts only when ItemTouchHelper.startDrag is called explicitly.
        return longPressDragEnabled;
    }

    /**
     * get SwipeMoveListener
     */
    public SwipeMoveListener getSwipeMoveListener() {
        return swipeMoveListener;
    }

    /**
     * get MovementFlagProvider
     */
    public MovementFlagProvider getFlagProvider() {
        return flagProvider;
    }

    /***
     * get DragStateListener
     */
    public DragStateListener getStateListener() {
        return stateListener;
    }

    /**
     * 是否支持滑动删除模式
     *
     * @param swipeEnabled - true 支持
     */
    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    /**
     * 是否支持长按拖动模式
     *
     * @param longPressDragEnabled - true 支持
     */
    public void setLongPressDragEnabled(boolean longPressDragEnabled) {
        this.longPressDragEnabled = longPressDragEnabled;
    }

    /**
     * set SwipeMoveListener
     */
    public void setSwipeMoveListener(SwipeMoveListener swipeMoveListener) {
        this.swipeMoveListener = swipeMoveListener;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            float alpha = 1;
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
                if (orientation == LinearLayoutManager.HORIZONTAL) {
                    // Alpha falls linearly with swipe distance. For a vertical list 400 px wide,
                    // dX = -100 gives 1 - 100/400 = 0.75, and a full-width swipe gives 0.
                    alpha = 1 - Math.abs(dY) / viewHolder.itemView.getHeight();
                } else if (orientation == LinearLayoutManager.VERTICAL) {
                    alpha = 1 - Math.abs(dX) / viewHolder.itemView.getWidth();
                }
            }
            // Layout managers that are not linear keep alpha at 1.
            viewHolder.itemView.setAlpha(alpha);
        }
        // The superclass applies the dX and dY translation that actually moves the item.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder srcViewHolder, RecyclerView.ViewHolder targetViewHolder) {
        if (null != this.swipeMoveListener) {
            // The listener's result decides whether ItemTouchHelper treats the item as moved.
            // Without a listener every move is refused.
            return this.swipeMoveListener.onMove(srcViewHolder, targetViewHolder);
        } else {
            return false;
        }
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // Idle is filtered out here because ItemTouchHelper reports it with a null holder.
        // clearView reports it instead.
        if (null != this.stateListener && actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            this.stateListener.onActionStateChanged(viewHolder, actionState);
        }
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        if (null != this.swipeMoveListener) {
            // The swipe direction is dropped. The listener receives only the holder and is
            // expected to update the adapter.
            this.swipeMoveListener.onSwiped(viewHolder);
        }
    }

    /**
     * set MovementFlagProvider
     *
     * @param flagProvider - 动态决定滑动(swipe)或拖拽(drag)的方向
     */
    public void setFlagProvider(MovementFlagProvider flagProvider) {
        // Once set, this takes precedence over the layout-based defaults in getMovementFlags.
        this.flagProvider = flagProvider;
    }

    /**
     * set DragStateListener
     */
    public void setStateListener(DragStateListener stateListener) {
        this.stateListener = stateListener;
    }
}
