/*
 * Offers two publishing targets for one circle and forwards the circle id and name it was created
 * with to the chosen screen. Both buttons call open, which starts that activity by class name with
 * this dialog's whole argument bundle as extras, then closes the dialog.
 */
package com.valrora.easytoys.discussion.publish

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.util2.ViewClickUtil
import com.valrora.easytoys.databinding.DialogChoosePublishTypeBinding
import com.xiaomi.common.mvvm.BaseBindingDialogFragment

/**
 * What to publish in the circle key_circle_id: a post (the post editor with the circle chosen) or a
 * discussion.
 */
class ChoosePublishTypeDialog : BaseBindingDialogFragment<DialogChoosePublishTypeBinding>() {

    companion object {
        /**
         * These argument keys are the extra names the publish screens read, because the bundle is
         * passed on unchanged.
         */
        fun newInstance(circleId: Long, circleName: String?) = ChoosePublishTypeDialog().apply {
            arguments = Bundle().apply {
                putLong("key_circle_id", circleId)
                putString("key_circle_name", circleName)
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
        DialogChoosePublishTypeBinding.inflate(inflater, parent, attachToParent)

    override fun initViews(savedInstanceState: Bundle?) {
        // Starts an activity by class name string, so a renamed or moved activity fails only at
        // run time.
        ViewClickUtil.setSingleClickListener(binding.btnPublishContent) {
            open("com.valrora.easytoys.discovery.publish.ContentPublishActivity")
        }
        ViewClickUtil.setSingleClickListener(binding.btnPublishDiscussion) {
            open("com.valrora.easytoys.discussion.publish.DiscussionPublishActivity")
        }
    }

    override fun initData(savedInstanceState: Bundle?) = Unit

    private fun open(className: String) {
        // If the dialog is no longer attached, it returns without starting anything or dismissing.
        val context = context ?: return
        // Without arguments an empty bundle is sent, and the target screen falls back to its
        // defaults.
        context.startActivity(Intent().setClassName(context, className).putExtras(arguments ?: Bundle()))
        dismiss()
    }
}
