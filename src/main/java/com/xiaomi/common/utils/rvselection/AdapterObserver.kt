package com.xiaomi.common.utils.rvselection

import androidx.recyclerview.widget.RecyclerView
import app.selection.DefaultSelectionTracker

/**
 * Keeps a selection in step with its adapter: after any data change the tracker drops the selected keys whose
 * items are gone.
 */
class AdapterObserver(private val tracker: DefaultSelectionTracker<*>) : RecyclerView.AdapterDataObserver() {

    override fun onChanged() = tracker.refreshSelection()

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = tracker.refreshSelection()

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = tracker.refreshSelection()

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = tracker.refreshSelection()
}
