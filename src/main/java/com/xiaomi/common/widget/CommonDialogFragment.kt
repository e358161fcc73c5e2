/*
 * Builds a two-button confirm dialog whose text comes from the arguments Bundle, while the
 * listener and confirm lambda are held in fields. Each button first reports, then dismisses.
 * Dismissal by any route reaches onDismiss, which reports onDialogClosed. Because fields are lost
 * when the system recreates the fragment, the parent fragment or activity is then the only
 * listener that can still be reached.
 */
package com.xiaomi.common.widget

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import com.xiaomi.common.databinding.CommonDialogFragmentBinding

/**
 * A confirm dialog: a title, a cancel and a confirm button. The buttons report to the listener given to
 * [newInstance], else to the parent fragment or activity when it implements [OnDialogListener] (under any of
 * its names below); closing the dialog reports [OnDialogListener.onDialogClosed].
 */
open class CommonDialogFragment : AppCompatDialogFragment() {

    /**
     * Every method has an empty default body, so an implementer overrides only the callbacks it
     * needs.
     */
    interface OnDialogListener {
        fun onConfirm() {}
        fun onCancel() {}
        fun onDialogClosed() {}
    }

    /**
     * These aliases add nothing, and since each extends OnDialogListener, a host implementing any
     * of them passes the cast in hostListener.
     */
    interface OnButtonClickListener : OnDialogListener
    interface OnDialogClickListener : OnDialogListener
    interface Callback : OnDialogListener
    interface Listener : OnDialogListener
    interface DialogCallback : OnDialogListener
    interface OnDialogClosedListener : OnDialogListener

    private var listener: OnDialogListener? = null
    private var onConfirm: (() -> Unit)? = null

    /**
     * First match wins: the explicit listener, then the parent fragment, then the activity. Only
     * one of them is told, never more.
     */
    private fun hostListener(): OnDialogListener? =
        listener ?: (parentFragment as? OnDialogListener) ?: (activity as? OnDialogListener)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val binding = CommonDialogFragmentBinding.inflate(layoutInflater)
        binding.title.text = args.getString(KEY_TITLE)
        // The description view is always hidden; no argument sets it.
        binding.desc.visibility = View.GONE
        binding.cancel.text = args.getString(KEY_NEGATIVE)
        binding.confirm.text = args.getString(KEY_POSITIVE)
        // A cancel press reports onCancel, then the dismissal triggers onDismiss, so the host sees
        // onCancel followed by onDialogClosed.
        binding.cancel.setOnClickListener {
            hostListener()?.onCancel()
            dismissAllowingStateLoss()
        }
        binding.confirm.setOnClickListener {
            // The lambda runs before the listener, so a confirm press can report twice when both
            // are set, then onDialogClosed follows from the dismissal.
            onConfirm?.invoke()
            hostListener()?.onConfirm()
            dismissAllowingStateLoss()
        }
        return AlertDialog.Builder(requireContext()).setView(binding.root).create()
    }

    /**
     * Also reached on back or outside touch, which report neither onCancel nor onConfirm, only
     * onDialogClosed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        hostListener()?.onDialogClosed()
    }

    fun show(manager: FragmentManager) {
        show(manager, TAG)
    }

    fun showDialog(manager: FragmentManager) = show(manager)

    companion object {
        private const val TAG = "CommonDialogFragment"
        private const val KEY_TITLE = "title"
        private const val KEY_NEGATIVE = "negative"
        private const val KEY_POSITIVE = "positive"

        /** The same factory, for callers that reach it as `builder.create(...)`. */
        val builder: Companion
            get() = this

        // With listener left null, the dialog falls back to the parent fragment or activity at
        // click time.
        @JvmStatic
        fun newInstance(title: String, negative: String, positive: String, listener: OnDialogListener? = null): CommonDialogFragment =
            CommonDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_TITLE, title)
                    putString(KEY_NEGATIVE, negative)
                    putString(KEY_POSITIVE, positive)
                }
                // Set after the arguments, on the instance itself, so it is not part of any saved
                // state.
                this.listener = listener
            }

        /** [onConfirm] runs when the confirm button is pressed. */
        @JvmStatic
        fun newInstance(title: String, negative: String, positive: String, onConfirm: () -> Unit): CommonDialogFragment =
            newInstance(title, negative, positive).also { it.onConfirm = onConfirm }

        // Another name for the first newInstance.
        @JvmStatic
        fun create(title: String, negative: String, positive: String, listener: OnDialogListener? = null): CommonDialogFragment =
            newInstance(title, negative, positive, listener)
    }
}
