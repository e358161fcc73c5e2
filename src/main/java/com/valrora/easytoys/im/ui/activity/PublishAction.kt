package com.valrora.easytoys.im.ui.activity

import androidx.fragment.app.FragmentActivity
import com.valrora.easytoys.discussion.publish.ChoosePublishTypeDialog

/**
 * Asks what to publish in the circle of the detail page [activity]: a post (the post editor with
 * the circle already chosen: key_circle_id) or a discussion.
 */
class PublishAction(private val activity: FragmentActivity) : () -> Unit {
    override fun invoke() {
        val circleId = activity.intent?.getLongExtra("key_circle_id", 0) ?: 0
        ChoosePublishTypeDialog.newInstance(circleId, null).show(activity.supportFragmentManager)
    }
}
