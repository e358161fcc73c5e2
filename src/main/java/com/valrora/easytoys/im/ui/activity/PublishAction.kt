package com.valrora.easytoys.im.ui.activity

import android.app.Activity
import android.content.Intent

/**
 * Opens the post editor with the circle of the detail page [activity] already chosen (the extras a
 * circle choice returns: key_circle_id, key_circle_name).
 */
class PublishAction(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        val intent = Intent().setClassName(activity, "com.valrora.easytoys.discovery.publish.ContentPublishActivity")
        activity.intent?.let { intent.putExtra("key_circle_id", it.getLongExtra("key_circle_id", 0)) }
        activity.startActivity(intent)
    }
}
