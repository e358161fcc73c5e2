package app.feature.ui.message.official.listener

/**
 * Told how many rows of a checkable list are checked, each time the count changes.
 */
interface OnCheckedCountListener {
    fun onCountChanged(count: Int)
}
