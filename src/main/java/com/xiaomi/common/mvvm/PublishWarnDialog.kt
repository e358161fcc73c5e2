/*
 * Builds a warning dialog whose message, confirm label and both flags come only from the arguments
 * Bundle, so they survive recreation. The confirm button only dismisses the dialog and reports
 * nothing.
 */
package com.xiaomi.common.mvvm

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import com.xiaomi.common.databinding.DialogWarnLayoutBinding

/**
 * The warning a view model asks a screen to show (event 13): the message and a confirm button, optionally a
 * cancel button; back / outside touch close it only when it is cancelable.
 */
class PublishWarnDialog : AppCompatDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val binding = DialogWarnLayoutBinding.inflate(layoutInflater)
        // A null message shows as empty text.
        binding.tvWarn.text = args.getString(KEY_MESSAGE)
        binding.btnKnown.text = args.getString(KEY_CONFIRM_TEXT)
        binding.btnKnown.setOnClickListener { dismissAllowingStateLoss() }
        // A missing key reads as false, so the dialog cannot be dismissed by back or outside touch
        // unless the flag was set to true.
        val cancelable = args.getBoolean(KEY_CANCELABLE)
        // The fragment flag governs back presses; outside touches are set on the dialog itself
        // further down, so both use the same value.
        isCancelable = cancelable
        val builder = AlertDialog.Builder(requireContext()).setView(binding.root)
        if (args.getBoolean(KEY_SHOW_CANCEL)) {
            // The negative button sits below the custom view and, like confirm, only dismisses.
            builder.setNegativeButton(android.R.string.cancel) { _, _ -> dismissAllowingStateLoss() }
        }
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(cancelable)
        return dialog
    }

    fun show(manager: FragmentManager) {
        show(manager, TAG)
    }

    companion object {
        private const val TAG = "PublishWarnDialog"
        private const val KEY_MESSAGE = "message"
        private const val KEY_CONFIRM_TEXT = "confirm_text"
        private const val KEY_SHOW_CANCEL = "show_cancel"
        private const val KEY_CANCELABLE = "cancelable"

        @JvmStatic
        fun newInstance(message: String?, confirmText: String, showCancel: Boolean, cancelable: Boolean): PublishWarnDialog {
            return PublishWarnDialog().apply {
                arguments = Bundle().apply {
                    putString(KEY_MESSAGE, message)
                    putString(KEY_CONFIRM_TEXT, confirmText)
                    putBoolean(KEY_SHOW_CANCEL, showCancel)
                    putBoolean(KEY_CANCELABLE, cancelable)
                }
            }
        }
    }
}
