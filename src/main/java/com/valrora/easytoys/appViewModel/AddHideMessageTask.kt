/*
 * Marks a conversation as hidden, then posts one conversation update event that carries only the
 * group flag, not the id.
 */
package com.valrora.easytoys.appViewModel

import app.chat.message.HideMessages
import com.valrora.easytoys.im.ui.bean.ConversationEvent
import app.log.Logger

internal suspend fun AppViewModel.addHideMessage(conversionId: String, isGroup: Boolean) {
    Logger.i("addHideMessage, conversionId = $conversionId, isGroup = $isGroup")
    HideMessages.addHideMessage(conversionId, isGroup)
    // Posted after storing the hide so listeners see the new state.
    ConversationEvent.post(
        ConversationEvent(
            type = 100,
            data = ConversationEvent.UpdateConversation(
                isGroup = isGroup
            )
        )
    )
}
