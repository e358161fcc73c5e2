/*
 * Looks up a message by id and publishes a quote built from it, with the sender's nickname, to
 * quoteDraft.
 */
package com.valrora.easytoys.im.ui.viewmodel

import app.chat.ChatClient
import app.livedata.postOrSetValue
import com.valrora.easytoys.im.ui.bean.QuoteContent
import im.request.IMUserManager
import app.log.Logger

suspend fun updateQuoteDraftCoroutine(msgId: String, model: ChatViewModel) {
    val msg = ChatClient.getMessage(msgId)
    if (msg == null) Logger.log("updateQuoteDraft get message failed")
    else Logger.log("updateQuoteDraft get message success")

    if (msg == null) {
        // A missing message clears the draft by posting null, and no quote is built.
        model.quoteDraft.postOrSetValue(null)
        return
    }

    // The nickname falls back to an empty string when the sender's info or nickname is absent from
    // the result.
    val nickname = IMUserManager.getIMUserInfo(
        listOf(msg.from),
        true
    )[msg.from]?.nickName ?: ""
    val quoteContent = QuoteContent.generateQuoteFromMsg(msg, nickname)
    model.quoteDraft.postOrSetValue(quoteContent)
}
