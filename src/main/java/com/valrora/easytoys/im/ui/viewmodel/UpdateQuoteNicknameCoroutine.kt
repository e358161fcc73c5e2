/*
 * Resolves the quoted user's current nickname, from the cache first and then IMUserManager, and
 * rewrites the quote only when the name changed.
 */
package com.valrora.easytoys.im.ui.viewmodel

import app.chat.message.QuoteMessageProcessor
import app.chat.message.event.QuoteNicknameEvent
import im.request.IMUserManager
import app.log.Logger

suspend fun updateQuoteNicknameCoroutine(quoteUpdate: QuoteNicknameEvent, model: ChatViewModel) {
    val imId = quoteUpdate.imId
    var nickname = model.nickNameCache[imId] // Nickname from cache
    Logger.log("from cache, nickname = $nickname")
    // Only a cache miss triggers the lookup, and any nickname it finds is stored back in
    // nickNameCache.
    if (nickname == null) {
        IMUserManager.getIMUserInfo(listOf(imId))[imId]?.nickName?.let {
            // Update cache
            model.nickNameCache[imId] = it
            nickname = it
            Logger.log("from network, nickname = $it")
        }
    }
    // If neither the cache nor the lookup gives a nickname, nothing is updated.
    nickname ?: return
    Logger.log("nickname, old  = ${quoteUpdate.oldNickname}, new = $nickname")
    if (quoteUpdate.oldNickname == nickname) return //跳过更新
    QuoteMessageProcessor.updateQuoteNickname(quoteUpdate.msgId, nickname)
}
