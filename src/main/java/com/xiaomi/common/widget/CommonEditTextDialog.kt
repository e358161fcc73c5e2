/*
 * Builds a dialog from strings kept in its arguments bundle and reports the result to a listener.
 * Cancel calls onCancel and closes. Send trims the input and either toasts the empty hint or
 * passes the text to onConfirm, leaving the dialog open. A counter under the field shows the
 * current length. The listener comes from newInstance or else from the parent fragment or
 * activity, and the dialog can be shown even after the host has saved its state.
 */
package com.xiaomi.common.widget

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.FragmentManager
import app.util2.ToastUtils
import com.xiaomi.common.databinding.EdittextDialogCommonBinding
import lib.common.core.widget.OnEditTextDialogListener

/**
 * A dialog with a title, a text field and cancel / send buttons. Send with blank text shows the empty hint;
 * otherwise it hands the text to the listener, which closes the dialog once the text has been used.
 */
class CommonEditTextDialog : AppCompatDialogFragment() {

    /**
     * Set only by newInstance and held only in this instance, not in the bundle, so it is null
     * after the fragment is recreated and hostListener then asks the host.
     */
    private var listener: OnEditTextDialogListener? = null

    private fun hostListener(): OnEditTextDialogListener? =
        listener ?: (parentFragment as? OnEditTextDialogListener) ?: (activity as? OnEditTextDialogListener)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val binding = EdittextDialogCommonBinding.inflate(layoutInflater)
        binding.tvTitle.text = args.getString(KEY_TITLE)
        binding.tvNegative.text = args.getString(KEY_CANCEL)
        binding.tvPositive.text = args.getString(KEY_SEND)
        // Starts at zero because doAfterTextChanged fires only on edits; it counts the raw text,
        // so spaces count too.
        binding.tvTextNum.text = "0"
        binding.etContent.doAfterTextChanged { binding.tvTextNum.text = (it?.length ?: 0).toString() }
        binding.tvNegative.setOnClickListener {
            hostListener()?.onCancel()
            dismissAllowingStateLoss()
        }
        binding.tvPositive.setOnClickListener {
            // Example: "  hi " becomes "hi" and is sent, while "   " becomes empty and only shows
            // the hint.
            val input = binding.etContent.text?.toString()?.trim().orEmpty()
            if (input.isEmpty()) {
                ToastUtils.showToast(args.getString(KEY_EMPTY_HINT))
            } else {
                hostListener()?.onConfirm(input)
            }
        }
        return AlertDialog.Builder(requireContext()).setView(binding.root).create()
    }

    fun isShowing(): Boolean = dialog?.isShowing == true

    fun showAllowingStateLoss(manager: FragmentManager) {
        if (manager.isDestroyed) {
            return
        }
        // The commit allows state loss, so showing after the host saved its state does not throw;
        // a destroyed manager is skipped first.
        manager.beginTransaction().add(this, TAG).commitAllowingStateLoss()
    }

    companion object {
        private const val TAG = "CommonEditTextDialog"
        private const val KEY_TITLE = "title"
        private const val KEY_CANCEL = "cancel"
        private const val KEY_SEND = "send"
        private const val KEY_EMPTY_HINT = "empty_hint"

        @JvmStatic
        fun newInstance(
            title: String,
            cancel: String,
            send: String,
            emptyHint: String? = null,
            listener: OnEditTextDialogListener? = null
        ): CommonEditTextDialog = CommonEditTextDialog().apply {
            arguments = Bundle().apply {
                putString(KEY_TITLE, title)
                putString(KEY_CANCEL, cancel)
                putString(KEY_SEND, send)
                putString(KEY_EMPTY_HINT, emptyHint)
            }
            this.listener = listener
        }
    }
}
