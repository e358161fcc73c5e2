package app.core.common.listener

/** The one button of a single-button dialog was pressed. */
interface ConfirmListener {
    fun onConfirm()
}
