/*
 * Logs the target conversation, adds a notification message to it, then posts the group event if
 * one is given; a null event skips the post.
 */
package com.valrora.easytoys.appViewModel

import app.chat.message.NotificationMessages
import com.valrora.easytoys.im.ui.bean.GroupEvent
import app.log.Logger

internal suspend fun addNotificationCoroutine(
    conversionId: String,
    isGroup: Boolean,
    notification: String,
    groupEvent: GroupEvent<Any>?
) {
    Logger.log("addNotificationMessage, conversionId = $conversionId, isGroup = $isGroup")
    NotificationMessages.addNotificationMessage(
        conversionId,
        notification,
        isGroup
    )
    groupEvent?.let { GroupEvent.post(it) }
}
