/*
 * Builds a recall command for a chat message, fills in the nicknames of the current user and the
 * sender, and sends it; the outcome arrives through RecallMessageCallback.
 */
package com.valrora.easytoys.im.ui.viewmodel

import com.hyphenate.chat.EMMessage
import app.chat.ChatClient
import app.chat.message.RecallMessages
import im.request.IMUserManager

private suspend fun ChatViewModel.recallMessage(msg: EMMessage, operateRole:Int) {
    val currentUser = ChatClient.currentUserId()
    // The set drops the duplicate when users recall their own message, so only one id is looked
    // up.
    val userMap = IMUserManager.getIMUserInfo(setOf( currentUser, msg.from).toList())
    // A user missing from the lookup map gets an empty nickname instead of failing.
    val recallMsg = RecallMessages.createRecallMessage(
        conversationId = conversationName(),
        isGroupChat = isGroupChat(),
        operatorImId = currentUser,
        operatorImNickName = userMap[currentUser]?.nickName ?: "",
        operatorType = operateRole,
        msgOriginImId = msg.from,
        msgOriginImNickName = userMap[msg.from]?.nickName ?: "",
        targetMsgId = msg.msgId,
        operatorName = operatorName()
    )
    recallMsg.setMessageStatusCallback(RecallMessageCallback(this, msg))
    ChatClient.sendMessage(recallMsg)
}
