/*
 * Callback given the tracker after the selection as a whole changes.
 */
package app.selection

interface SelectionChangedObserver<KEY> {
    fun onSelectionChanged(tracker: SelectionTracker<KEY>)
}
