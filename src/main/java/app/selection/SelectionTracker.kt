package app.selection

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView

/**
 * Tracks the selection state of items in a RecyclerView.
 *
 * Use [Builder] to create an instance.
 */
interface SelectionTracker<KEY> {

    /** Whether an item can currently be selected. */
    fun canSelect(): Boolean

    /** Selects the item at [position]. */
    fun select(position: Int)

    /** Deselects the item at [position]. */
    fun deselect(position: Int)

    /** Selects the item identified by [key]. */
    fun selectKey(key: KEY)

    /** Whether at least one item is selected. */
    fun hasSelection(): Boolean

    /** Toggles the selection state of the item at [position]. */
    fun toggle(position: Int)

    /** Whether the item at [position] is selected. */
    fun isSelected(position: Int): Boolean

    /** Selects all items. */
    fun selectAll()

    /** Clears the current selection. */
    fun clearSelection()

    /** Deselects every selected item at once, without asking the predicate. */
    fun deselectAll()

    /** Inverts the current selection. */
    fun invertSelection()

    /** Returns the number of currently selected items. */
    fun selectionCount(): Int

    /** Returns the currently selected keys. */
    fun getSelection(): List<KEY>

    /** Replaces the current selection with [keyList]. */
    fun setSelection(keyList: List<KEY>)

    /** Restores tracker state from a bundle. */
    fun onRestoreInstanceState(state: Bundle?)

    /** Persists tracker state to a bundle. */
    fun onSaveInstanceState(state: Bundle)

    /** Returns an adapter data observer that keeps the tracker in sync with adapter changes. */
    fun createAdapterDataObserver(): RecyclerView.AdapterDataObserver

    /** Registers a [SelectionChangedObserver]. */
    fun addSelectionListener(observer: SelectionChangedObserver<KEY>)

    /** Registers an [ItemStateObserver]. */
    fun addObserver(observer: ItemStateObserver<KEY>)

    /** Builder for constructing a [SelectionTracker]. */
    class Builder<KEY>(
        private val trackerId: String,
        private val adapter: RecyclerView.Adapter<*>,
        private val keyProvider: KeyProvider<KEY>,
    ) {
        // Stays null until withPredicate is called.
        private var predicate: SelectionPredicate<KEY>? = null

        fun build(): SelectionTracker<KEY> {
            // When withPredicate was never called, the default predicate is used; trackerId,
            // adapter and keyProvider are passed through exactly as given to the builder.
            val tracker = DefaultSelectionTracker(
                trackerId,
                adapter,
                predicate ?: DefaultPredicates.createDefault(),
                keyProvider,
            )

            // Binding happens on every call, so building twice from one builder yields two
            // trackers, both bound to the same adapter.
            SelectionBinder.bind(adapter, tracker)
            return tracker
        }

        // Returns this builder for chaining; a later call replaces an earlier predicate, since
        // only the last one is kept.
        fun withPredicate(predicate: SelectionPredicate<KEY>) = apply {
            this.predicate = predicate
        }
    }

    companion object {
        const val SELECTION_CHANGED_MARKER = "Selection-Changed"
    }
}
