/*
 * On the no-panel state, closes any reply and scrolls the page to bottom.
 */
package com.valrora.easytoys.im.ui.activity

import timber.log.Timber

class ChatPanelNoneAction(private val activity: ChatActivity): () -> Unit {
    override fun invoke() {
        Timber.d("addPanelChangeListener, onNone")
        activity.closeReply()
        activity.pageScrollToBottom()
    }
}
