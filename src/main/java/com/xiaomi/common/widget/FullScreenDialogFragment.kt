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
import androidx.fragment.app.DialogFragment
import com.xiaomi.common.databinding.DialogFragmentFullScreenBinding
import com.zyyoona7.cozydfrag.base.BaseDialogFragment

/**
 * A dialog whose window covers the whole screen: the layout of [getLayoutId] is placed in a full-screen
 * container at the gravity set by [setGravity] (centre by default). Subclasses can add layers to the container
 * in [onRootViewCreated] and react to [onDialogShow] / [onDismissStart].
 */
abstract class FullScreenDialogFragment : BaseDialogFragment() {

    private var contentGravity = Gravity.CENTER
    private var matchWidth = false
    private var softInputMode = -1

    abstract fun getLayoutId(): Int

    /** Length of the show / dismiss animations subclasses run, in ms. */
    open fun shouldAnimDuration(): Long = 250L

    /** The full-screen container was created; [decorView] holds the content. */
    open fun onRootViewCreated(decorView: FrameLayout) = Unit

    open fun onDialogShow(dialog: DialogInterface) = Unit

    /** The dialog starts to close. */
    open fun onDismissStart() = Unit

    /** A frameless style; call before super.onCreate. */
    fun setupDialogStyle() {
        setStyle(DialogFragment.STYLE_NO_FRAME, 0)
    }

    /** Content taps outside close the dialog; call before the dialog shows. */
    fun setupDialogWindow() {
        setCanceledOnTouchOutside(true)
    }

    override fun setGravity(gravity: Int) {
        super.setGravity(gravity)
        contentGravity = gravity
    }

    /** The content takes the whole width. */
    fun setMatchWidth() {
        matchWidth = true
    }

    /** The content wraps its height (the window itself stays full screen). */
    override fun setWrapHeight() = Unit

    fun setSoftInputMode(mode: Int) {
        softInputMode = mode
    }

    /** The [listenerInterface] of the target fragment, parent fragment or activity, or null. */
    fun <T> findListener(listenerInterface: Class<T>): T? = getDialogListener(listenerInterface)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { onDialogShow(it) }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogFragmentFullScreenBinding.inflate(inflater, container, false)
        val root = binding.flContainer
        onRootViewCreated(root)
        val content = inflater.inflate(getLayoutId(), root, false)
        val width = if (matchWidth) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        root.addView(content, FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT, contentGravity))
        // A tap on the container outside the content closes the dialog when that is allowed.
        root.setOnClickListener {
            if (isCancelable) {
                dismissAllowingStateLoss()
            }
        }
        content.isClickable = true
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        if (softInputMode != -1) {
            window.setSoftInputMode(softInputMode)
        }
    }

    override fun dismiss() {
        onDismissStart()
        super.dismiss()
    }

    override fun dismissAllowingStateLoss() {
        onDismissStart()
        super.dismissAllowingStateLoss()
    }

    override fun onCancel(dialog: DialogInterface) {
        onDismissStart()
        super.onCancel(dialog)
    }
}
