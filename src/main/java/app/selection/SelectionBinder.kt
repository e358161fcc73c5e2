/*
 * Links a RecyclerView adapter and a selection tracker both ways: tracker state changes make the
 * adapter redraw the affected row, and adapter data changes reach the tracker through an observer
 * the tracker supplies.
 */
package app.selection

import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.JvmStatic

class SelectionBinder private constructor() {

    companion object Binder {
        @JvmStatic
        fun <KEY> bind(adapter: RecyclerView.Adapter<*>, tracker: SelectionTracker<KEY>) {
            tracker.addObserver(SelectionObserver(adapter))
            adapter.registerAdapterDataObserver(tracker.createAdapterDataObserver())
        }
    }

    class SelectionObserver<KEY>(private val adapter: RecyclerView.Adapter<*>) : ItemStateObserver<KEY> {
        override fun onItemStateChanged(key: KEY, position: Int, state: Boolean) {
            // The payload lets a bind handler refresh only the selection look instead of rebinding
            // the whole row.
            adapter.notifyItemChanged(position, "Selection-Changed")
        }
    }

}
