package app.core.common.listener

/** The one button of a single-button dialog was clicked. */
interface SingleButtonListener {
    fun onClick()
}
