/*
 * Handles a lot card command batch by processing one message, logging any exception instead of
 * letting it escape.
 */
package com.valrora.easytoys.appViewModel

import com.hyphenate.chat.EMMessage
import app.log.Logger

internal suspend fun AppViewModel.processLotCardCmdMessage(msgList: List<EMMessage>) {
    Logger.i("processLotCardCmdMessage, msgList = $msgList, size = ${msgList.size}")

    try {
        // Only the first message is used; any later ones are ignored.
        val msg = msgList.first()
        processLotCardCmd(msg)
    } catch (e: Exception) {
        Logger.i("process lot card cmd message ${msgList.first()} failed, reason = ${e.message}")
    }
}
