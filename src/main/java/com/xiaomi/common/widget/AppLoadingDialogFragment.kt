/*
 * Shows a full-screen spinner dialog configured from its arguments: a request id, whether it can
 * be cancelled, and whether the dim behind it is removed. onCreate reads the cancel flag before
 * onCreateDialog uses it for outside touches. onStart adjusts the window once the dialog exists.
 * Both show methods add it under the same tag.
 */
package com.xiaomi.common.widget

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import com.xiaomi.common.databinding.DialogFragmentLoadingBinding

/**
 * The app's modal loading dialog: a progress spinner, cancelable by back / outside touch when created so,
 * with the screen behind dimmed unless it is transparent ([KEY_TRANS]).
 */
class AppLoadingDialogFragment : AppCompatDialogFragment() {

    /**
     * Held in a field, not in the arguments, so a fragment the system recreates has no callback
     * until one is set again.
     */
    private var onCancelCallback: (() -> Unit)? = null

    /** Called when the user cancels the dialog. */
    fun setOnCancelCallback(callback: () -> Unit) {
        onCancelCallback = callback
    }

    /**
     * 0 when the fragment has no arguments.
     */
    val requestId: Int
        get() = arguments?.getInt(KEY_REQUEST_ID) ?: 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defaults to cancelable when there are no arguments or the key is missing.
        isCancelable = arguments?.getBoolean(KEY_CANCELABLE, true) ?: true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Safe to read here because onCreate has already set isCancelable.
        dialog.setCanceledOnTouchOutside(isCancelable)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogFragmentLoadingBinding.inflate(inflater, container, false)
        val root = binding.root
        // The spinner is added in code, centred at its natural size in the inflated root.
        root.addView(ProgressBar(root.context), FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        return root
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        // A transparent background drops the default dialog frame, so only the spinner is visible.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // A dim amount of 0 leaves the screen behind unshaded; otherwise the window keeps its
        // default dim.
        if (arguments?.getBoolean(KEY_TRANS, false) == true) {
            window.setDimAmount(0f)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Runs only on a user cancel (back or outside touch), not when the dialog is dismissed in
        // code.
        onCancelCallback?.invoke()
    }

    fun show(manager: FragmentManager) {
        show(manager, TAG)
    }

    /** Shows the dialog even after the host saved its state. */
    fun showAllowingStateLoss(manager: FragmentManager) {
        // A destroyed manager can take no transaction, so the call does nothing.
        if (manager.isDestroyed) {
            return
        }
        manager.beginTransaction().add(this, TAG).commitAllowingStateLoss()
    }

    companion object {
        private const val TAG = "AppLoadingDialogFragment"
        private const val KEY_REQUEST_ID = "request_id"
        private const val KEY_CANCELABLE = "cancelable"
        private const val KEY_TRANS = "is_trans"

        /**
         * JvmOverloads gives Java a three-argument form with isTrans false.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(requestId: Int, cancelable: Boolean, isTrans: Boolean = false): AppLoadingDialogFragment {
            return AppLoadingDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_REQUEST_ID, requestId)
                    putBoolean(KEY_CANCELABLE, cancelable)
                    putBoolean(KEY_TRANS, isTrans)
                }
            }
        }
    }
}
