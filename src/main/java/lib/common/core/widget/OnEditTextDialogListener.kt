package lib.common.core.widget

/** The send button of a CommonEditTextDialog was pressed with non-blank [input]. */
interface OnEditTextDialogListener {
    fun onConfirm(input: String)

    /** The cancel button was pressed. */
    fun onCancel() = Unit
}
