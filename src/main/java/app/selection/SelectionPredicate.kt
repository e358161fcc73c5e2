/*
 * Selection rules: single or multi mode, a count cap where NO_LIMIT means none, and a per-item
 * veto.
 */
package app.selection

interface SelectionPredicate<KEY> {
    companion object {

        const val NO_LIMIT = -1
    }

    fun isMultiSelect() : Boolean

    fun getMaxSelectionCount():Int

    fun canSetState(key: KEY?,position:Int,nextState:Boolean):Boolean
}
