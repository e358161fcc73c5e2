package com.valrora.easytoys.im.ui.activity

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.init.runAfterAnswerCheck
import com.valrora.easytoys.R
import com.valrora.easytoys.discovery.DiscoverFragment
import com.valrora.easytoys.discussion.publish.ChoosePublishTypeDialog

/**
 * Asks what to publish in the circle of the detail page [activity]: a post (the post editor with
 * the circle already chosen: key_circle_id, key_circle_name) or a discussion. Publishing is gated
 * by the exam check.
 */
class PublishAction(private val activity: FragmentActivity) : () -> Unit {
    override fun invoke() {
        val circleId = activity.intent?.getLongExtra("key_circle_id", 0) ?: 0
        // the circle's name as the detail page shows it
        val circleName = activity.findViewById<TextView>(R.id.tv_group_name)?.text?.toString()
        runAfterAnswerCheck(DiscoverFragment.SWITCH_PUBLISH) {
            ChoosePublishTypeDialog.newInstance(circleId, circleName).show(activity.supportFragmentManager)
        }
    }
}
