/*
 * Lets a picture grid be reordered by long-press drag, but only while setEditEnabled(true) is in
 * effect. Swipe is always off. getMovementFlags allows four directions in a grid and only up and
 * down in other layouts. Each move passes its positions to the adapter's onItemMove.
 */
package com.valrora.easytoys.category

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.valrora.easytoys.category.adapter.EditToyPictureAdapter

/**
 * 图片编辑网格的拖动排序，只在编辑状态下可拖动，不可滑动删除。
 */
class ItemPictureTouchHelperCallback(private val adapter: EditToyPictureAdapter) : ItemTouchHelper.Callback() {

    private var editEnabled = false

    fun setEditEnabled(enabled: Boolean) {
        editEnabled = enabled
    }

    /**
     * The flag is read on each long press, so toggling it takes effect without re-attaching the
     * helper.
     */
    override fun isLongPressDragEnabled(): Boolean = editEnabled

    override fun isItemViewSwipeEnabled(): Boolean = false

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val dragFlags = if (recyclerView.layoutManager is GridLayoutManager) {
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        } else {
            ItemTouchHelper.UP or ItemTouchHelper.DOWN
        }
        // With editing off, no drag flags are returned, which blocks any drag that starts some
        // other way.
        return makeMovementFlags(if (editEnabled) dragFlags else 0, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val from = viewHolder.bindingAdapterPosition
        val to = target.bindingAdapterPosition
        // A position is -1 while the item is being rebound or removed. Positions outside
        // adapter.data are refused, so the move is dropped.
        if (from < 0 || to < 0 || from >= adapter.data.size || to >= adapter.data.size) {
            return false
        }
        adapter.onItemMove(from, to)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit
}
