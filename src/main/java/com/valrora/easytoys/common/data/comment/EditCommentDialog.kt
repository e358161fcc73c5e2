/*
 * Shows a bottom action menu for one comment. newInstance stores in the arguments whether delete
 * and report are allowed, and initData shows only those two buttons and wires all four. Copy is
 * always shown. Every choice goes through choose, which reports the item's code and closes. Cancel
 * closes without calling back.
 */
package com.valrora.easytoys.common.data.comment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.util2.setSingleClickListener
import com.xiaomi.common.mvvm.BaseBindingDialogFragment
import com.valrora.easytoys.databinding.DialogEditCommentBinding

/**
 * 评论的长按菜单：复制、删除（自己的评论，或自己内容下的评论）、举报（别人的评论）、取消。
 * The chosen item goes to the callback: 0 delete, 1 report, 2 copy.
 */
class EditCommentDialog : BaseBindingDialogFragment<DialogEditCommentBinding>() {

    companion object {
        /**
         * Argument keys read in initData; they survive recreation with the arguments, unlike the
         * callback.
         */
        private const val PARAMS_CAN_DELETE = "params_can_delete"
        private const val PARAMS_CAN_REPORT = "params_can_report"

        fun newInstance(canDelete: Boolean, canReport: Boolean): EditCommentDialog {
            return EditCommentDialog().apply {
                arguments = Bundle().apply {
                    putBoolean(PARAMS_CAN_DELETE, canDelete)
                    putBoolean(PARAMS_CAN_REPORT, canReport)
                }
            }
        }
    }

    /**
     * Lives only on the instance: a dialog the system recreates just dismisses.
     */
    private var onItemClick: ((type: Int) -> Unit)? = null

    fun setOnItemClick(callback: (type: Int) -> Unit) {
        onItemClick = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setGravity(Gravity.BOTTOM)
        // A tap outside or the back key closes the menu without calling the callback.
        isCancelable = true
    }

    override fun initViews(savedInstanceState: Bundle?) {
    }

    override fun initData(savedInstanceState: Bundle?) {
        with(binding) {
            // A missing argument reads as false, so the button stays hidden unless it was
            // explicitly allowed.
            btnDelete.visibility = if (arguments?.getBoolean(PARAMS_CAN_DELETE) == true) View.VISIBLE else View.GONE
            btnReport.visibility = if (arguments?.getBoolean(PARAMS_CAN_REPORT) == true) View.VISIBLE else View.GONE
            btnDelete.setSingleClickListener { choose(0) }
            btnReport.setSingleClickListener { choose(1) }
            btnCopy.setSingleClickListener { choose(2) }
            btnCancel.setSingleClickListener { dismiss() }
        }
    }

    /**
     * The callback runs before dismiss, while the dialog is still attached; with no callback set,
     * a choice only closes the menu.
     */
    private fun choose(type: Int) {
        onItemClick?.invoke(type)
        dismiss()
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogEditCommentBinding {
        return DialogEditCommentBinding.inflate(inflater, parent, attachToParent)
    }
}
