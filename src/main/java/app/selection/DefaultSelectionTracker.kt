/*
 * Tracks RecyclerView item selection as a list of keys, mapping positions to keys through the key
 * provider and letting the predicate veto changes and cap the count. Position calls funnel into
 * toggle and deselect, which update the list and then notify item-state observers before
 * selection-changed observers. Bulk operations reuse these per-position paths, while selectKey and
 * setSelection write the list without checks or notifications.
 */
package app.selection

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.xiaomi.common.utils.rvselection.AdapterObserver
import app.log.Logger

class DefaultSelectionTracker<KEY>(
    private val trackerId: String,
    private val adapter: RecyclerView.Adapter<*>,
    private val predicate: SelectionPredicate<KEY>,
    private val keyProvider: KeyProvider<KEY>
) : SelectionTracker<KEY> {

    /**
     * Ordered selected keys; the contains checks before each add keep every key in the list at
     * most once.
     */
    private val selection: MutableList<KEY> = ArrayList()
    private val itemStateChangedObservers: MutableList<ItemStateObserver<KEY>> = ArrayList()
    private val selectionChangedObservers: MutableList<SelectionChangedObserver<KEY>> = ArrayList()

    private fun notifyItemStateChanged(key: KEY, position: Int, isSelected: Boolean) {
        for (observer in itemStateChangedObservers) {
            observer.onItemStateChanged(key, position, isSelected)
        }
    }

    private fun notifySelectionChanged() {
        for (observer in selectionChangedObservers) {
            observer.onSelectionChanged(this)
        }
    }

    /**
     * Reports each key as unselected at its current provider position, without asking the
     * predicate.
     */
    private fun notifyUnselected(selection: List<KEY>) {
        for (key in selection) {
            val position = keyProvider.getPosition(key)
            notifyItemStateChanged(key, position, false)
        }
    }

    override fun deselect(position: Int) {
        val key = keyProvider.getKey(position)
        if (key == null) {
            return
        }
        if (!selection.contains(key)) {
            return
        }
        // Deselection can be vetoed too, leaving the key selected.
        if (!predicate.canSetState(key, position, false)) {
            Logger.log("DefaultSelectionTracker position:$position can not set state.")
            return
        }
        selection.remove(key)
        notifyItemStateChanged(key, position, false)
        notifySelectionChanged()
    }

    override fun deselectAll() {
        if (!canSelect()) {
            return
        }
        // Runs while the list still holds the keys and skips the predicate, so no key can veto
        // this.
        notifyUnselected(selection)
        selection.clear()
        notifySelectionChanged()
    }

    // Re-checks every selected key against the predicate; keys that may no longer be selected get deselected.
    fun refreshSelection() {
        // Positions are collected and deselected after the loop, since removing from the list
        // mid-iteration would break the iterator; deselect may still veto.
        val unselection: MutableList<Int> = ArrayList()
        val iterator: Iterator<KEY> = selection.iterator()
        while (iterator.hasNext()) {
            val key = iterator.next()
            val position = keyProvider.getPosition(key)
            if (!predicate.canSetState(key, position, true)) {
                unselection.add(position)
            } else {
                notifyItemStateChanged(key, position, true)
            }
        }
        for (pos in unselection) {
            deselect(pos)
        }
        notifySelectionChanged()
    }

    private val adapterObserver: AdapterObserver = AdapterObserver(this)

    /**
     * Always returns the instance built at construction.
     */
    override fun createAdapterDataObserver(): RecyclerView.AdapterDataObserver {
        return adapterObserver
    }

    override fun isSelected(position: Int): Boolean {
        // A position with no key counts as unselected.
        val key = keyProvider.getKey(position) ?: return false
        return selection.contains(key)
    }

    // True when at least one item is selected.
    override fun hasSelection(): Boolean {
        // Scans positions, not the key list, so a selected key that no current position maps to is
        // ignored.
        val itemCount = adapter.itemCount
        if (itemCount > 0) {
            for (position in 0 until itemCount) {
                if (isSelected(position)) {
                    return true
                }
            }
        }
        // An empty adapter, or one where no item is selected, yields false.
        return false
    }

    override fun clearSelection() {
        // Uses deselect for each position, so the predicate can veto and keys at no position stay
        // selected, unlike deselectAll.
        val itemCount = adapter.itemCount
        if (itemCount > 0) {
            for (i in 0 until itemCount) {
                deselect(i)
            }
        }
    }

    override fun invertSelection() {
        // Deselects run first, so the slots they free count against the max before any select.
        val selected = (0 until adapter.itemCount).filter { isSelected(it) }
        for (position in selected) deselect(position)
        for (position in 0 until adapter.itemCount) if (position !in selected) select(position)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
    }

    override fun onSaveInstanceState(outSavedInstanceState: Bundle) {
    }

    override fun canSelect(): Boolean {
        return selection.isNotEmpty()
    }

    override fun selectKey(key: KEY) {
        if (selection.contains(key)) {
            return
        }
        selection.add(key)
    }

    override fun selectAll() {
        // Each position goes through select, so the predicate, the limit and single-select
        // replacement all apply.
        val itemCount = adapter.itemCount
        if (itemCount > 0) {
            for (i in 0 until itemCount) {
                select(i)
            }
        }
    }

    override fun selectionCount(): Int {
        return selection.size
    }

    override fun getSelection(): MutableList<KEY> {
        // Returns the backing list; changes made through it skip checks and notifications.
        return selection
    }

    override fun setSelection(keyList: List<KEY>) {
        // Keeps first occurrences in order, e.g. [a, b, a] becomes [a, b]; no predicate or
        // notifications.
        selection.clear()
        for (key in keyList) {
            if (selection.contains(key)) {
                continue
            }
            selection.add(key)
        }
    }

    override fun addSelectionListener(observer: SelectionChangedObserver<KEY>) {
        selectionChangedObservers.add(observer)
    }

    override fun addObserver(observer: ItemStateObserver<KEY>) {
        itemStateChangedObservers.add(observer)
    }

    override fun select(position: Int) {
        if (isSelected(position)) {
            return
        } else {
            toggle(position)
        }
    }

    override fun toggle(position: Int) {
        val key = keyProvider.getKey(position)
        if (key == null) {
            return
        }
        // An already selected key is deselected, subject to the predicate's veto.
        if (selection.contains(key)) {
            deselect(position)
            return
        }
        if (!predicate.canSetState(key, position, true)) {
            Logger.log("DefaultSelectionTracker position:$position can not set state.")
            return
        }
        // If the max is NO_LIMIT (-1), a size is never negative and cannot match it, so there is
        // no cap.
        if (predicate.isMultiSelect() && predicate.getMaxSelectionCount() == selection.size) {
            Logger.log("DefaultSelectionTracker select count:" + selection.size + " is max count.")
            return
        }
        if (!predicate.isMultiSelect()) {
            // Single-select: earlier keys are cleared, with their notifications, before the new
            // one is added.
            deselectAll()
        }
        selection.add(key)
        notifyItemStateChanged(key, position, true)
        notifySelectionChanged()
    }
}
