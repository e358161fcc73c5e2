/*
 * Refresh callback that delegates each pull to the activity's getMore.
 */
package com.valrora.easytoys.im.ui.activity

class ChatRefreshAction(private val activity: ChatActivity): () -> Unit {
    override fun invoke() {
        activity.getMore()
    }
}
