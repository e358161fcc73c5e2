/*
 * Function object that forwards each invocation to the activity's sendMessage.
 */
package com.valrora.easytoys.im.ui.activity

class ChatAction(private val activity: ChatActivity): () -> Unit {
    override fun invoke() {
        activity.sendMessage()
    }
}
