// Stand-in for zyyoona7 RecyclerViewDivider provider decorations (LinearItemDecoration, GridItemDecoration,
// StaggeredGridItemDecoration): transparent spacing of dividerSize / spacingSize pixels between items.
package com.zyyoona7.itemdecoration.provider

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

abstract class SpacingDecoration : RecyclerView.ItemDecoration() {
    fun addTo(recyclerView: RecyclerView) {
        removeFrom(recyclerView)
        recyclerView.addItemDecoration(this)
    }

    fun removeFrom(recyclerView: RecyclerView) = recyclerView.removeItemDecoration(this)
}

class LinearItemDecoration private constructor(private val size: Int) : SpacingDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        if (position == RecyclerView.NO_POSITION || position >= count - 1) return
        val horizontal = (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        if (horizontal) outRect.right = size else outRect.bottom = size
    }

    class Builder {
        private var size = 0
        /**
         * asSpace returns the builder unchanged because these decorations never draw anything and
         * only leave gaps; in the library, a divider is drawn by default and asSpace makes it a
         * transparent space.
         */
        fun asSpace() = this
        fun dividerSize(size: Int) = apply { this.size = size }
        fun build() = LinearItemDecoration(size)
    }
}

class GridItemDecoration private constructor(private val size: Int, private val includeEdge: Boolean) : SpacingDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val manager = parent.layoutManager as? GridLayoutManager ?: return
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = manager.spanCount
        val column = manager.spanSizeLookup.getSpanIndex(position, spanCount)
        val row = manager.spanSizeLookup.getSpanGroupIndex(position, spanCount)
        val lastRow = manager.spanSizeLookup.getSpanGroupIndex((parent.adapter?.itemCount ?: 1) - 1, spanCount)
        val vertical = manager.orientation == RecyclerView.VERTICAL
        val start = if (includeEdge) size - column * size / spanCount else column * size / spanCount
        val end = if (includeEdge) (column + 1) * size / spanCount else size - (column + 1) * size / spanCount
        val before = if (includeEdge && row == 0) size else 0
        val after = if (row < lastRow || includeEdge) size else 0
        if (vertical) outRect.set(start, before, end, after) else outRect.set(before, start, after, end)
    }

    class Builder {
        private var size = 0
        private var includeEdge = false
        fun asSpace() = this
        fun includeEdge() = apply { includeEdge = true }
        fun dividerSize(size: Int) = apply { this.size = size }
        fun build() = GridItemDecoration(size, includeEdge)
    }
}

class StaggeredGridItemDecoration private constructor(
    private val size: Int, private val includeEdge: Boolean, private val includeStartEdge: Boolean
) : SpacingDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val manager = parent.layoutManager as? StaggeredGridLayoutManager ?: return
        val params = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams ?: return
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = manager.spanCount
        val column = if (params.isFullSpan) 0 else params.spanIndex
        val last = params.isFullSpan || column == spanCount - 1
        val start = if (column == 0) (if (includeEdge) size else 0) else size / 2
        val end = if (last) (if (includeEdge) size else 0) else size / 2
        val before = if (includeStartEdge && position < spanCount && position == params.spanIndex) size else 0
        if (manager.orientation == RecyclerView.VERTICAL) outRect.set(start, before, end, size)
        else outRect.set(before, start, size, end)
    }

    class Builder {
        private var size = 0
        private var includeEdge = false
        private var includeStartEdge = false
        fun includeEdge() = apply { includeEdge = true }
        fun includeStartEdge() = apply { includeStartEdge = true }
        fun spacingSize(size: Int) = apply { this.size = size }
        fun build() = StaggeredGridItemDecoration(size, includeEdge, includeStartEdge)
    }
}
