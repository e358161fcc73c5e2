/*
 * Inflates a layout chosen by the caller, fills its message and button text from the arguments
 * bundle and builds an AlertDialog around it. Both factories write the same bundle and differ only
 * in the listener they store: newInstance keeps a SingleButtonListener and create keeps a
 * ConfirmListener. A click calls whichever listeners are set and then closes. The
 * outside-touchable flag decides both cancel by the back key and cancel by a tap outside.
 */
package com.xiaomi.common.widget

import android.app.Dialog
import android.os.Bundle
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import app.core.common.listener.ConfirmListener
import app.core.common.listener.SingleButtonListener
import com.xiaomi.common.R

/**
 * A dialog with a message and one button. [layout] must hold the message view dialog_desc1 and the button
 * tv_negative1. The button closes the dialog after telling the listener.
 */
class CommonSingleBtnDialog : AppCompatDialogFragment() {

    /**
     * Both listeners live only in this instance and not in the bundle, so a recreated dialog
     * closes on click without telling anyone.
     */
    private var confirmListener: ConfirmListener? = null
    private var singleButtonListener: SingleButtonListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        // The default layout applies only when the bundle has no layout entry, and both factories
        // always write one.
        val view = layoutInflater.inflate(args.getInt(KEY_LAYOUT, R.layout.dialog_common_single_btn), null, false)
        // findViewById returns null when the layout lacks the id, and then that text or click
        // handler is simply not set.
        view.findViewById<TextView>(R.id.dialog_desc1)?.text = args.getString(KEY_TITLE)
        val button = view.findViewById<TextView>(R.id.tv_negative1)
        button?.text = args.getString(KEY_BUTTON)
        // Each listener is null-checked, so with neither set the button only closes the dialog.
        button?.setOnClickListener {
            confirmListener?.onConfirm()
            singleButtonListener?.onClick()
            dismissAllowingStateLoss()
        }
        // Reads false when the entry is missing. It drives the back key through isCancelable and
        // taps outside through the built dialog.
        val outsideTouchable = args.getBoolean(KEY_OUTSIDE_TOUCHABLE)
        // Without outside touch the button is the only way to close the dialog.
        isCancelable = outsideTouchable
        val dialog = AlertDialog.Builder(requireContext()).setView(view).create()
        dialog.setCanceledOnTouchOutside(outsideTouchable)
        return dialog
    }

    fun show(manager: FragmentManager) {
        show(manager, TAG)
    }

    companion object {
        private const val TAG = "CommonSingleBtnDialog"
        private const val KEY_TITLE = "title"
        private const val KEY_BUTTON = "button"
        private const val KEY_OUTSIDE_TOUCHABLE = "outside_touchable"
        private const val KEY_SHOW_CLOSE_ICON = "show_close_icon"
        private const val KEY_LAYOUT = "layout"

        /**
         * Shared by both factories so the bundle keys are written in one place.
         */
        private fun arguments(title: String, button: String, isOutsideTouchable: Boolean, isShowCloseIcon: Boolean, layout: Int) =
            Bundle().apply {
                putString(KEY_TITLE, title)
                putString(KEY_BUTTON, button)
                putBoolean(KEY_OUTSIDE_TOUCHABLE, isOutsideTouchable)
                putBoolean(KEY_SHOW_CLOSE_ICON, isShowCloseIcon)
                putInt(KEY_LAYOUT, layout)
            }

        @JvmStatic
        fun newInstance(
            title: String,
            button: String,
            isOutsideTouchable: Boolean = true,
            isShowCloseIcon: Boolean = true,
            @LayoutRes layout: Int = R.layout.dialog_common_single_btn,
            singleButtonListener: SingleButtonListener? = null
        ): CommonSingleBtnDialog = CommonSingleBtnDialog().apply {
            arguments = arguments(title, button, isOutsideTouchable, isShowCloseIcon, layout)
            this.singleButtonListener = singleButtonListener
        }

        @JvmStatic
        fun create(
            title: String,
            button: String,
            isOutsideTouchable: Boolean,
            isShowCloseIcon: Boolean,
            @LayoutRes layout: Int,
            listener: ConfirmListener?
        ): CommonSingleBtnDialog = CommonSingleBtnDialog().apply {
            arguments = arguments(title, button, isOutsideTouchable, isShowCloseIcon, layout)
            // Only the ConfirmListener is set here; the SingleButtonListener stays null.
            confirmListener = listener
        }
    }
}
