/*
 * Sends an event's emotion through the activity's view model.
 */
package com.valrora.easytoys.im.ui.activity

import com.valrora.easytoys.im.ui.bean.MessageEvent

class ChatEmotionSendAction(private val event: MessageEvent<*>, private val activity: ChatActivity): () -> Unit {
    override fun invoke() {
        // The cast throws when the event's data is not SendEmotion.
        val sendEmotion = event.data as MessageEvent.SendEmotion
        val emotion = sendEmotion.emotion
        activity.viewModel.sendEmoji(emotion)
    }
}
