/*
 * Handles taps on vivo push notifications. It logs the tapped message's content and hands it to
 * ChatTimeFormatter.handlePushContent, then calls the inherited EMVivoMsgReceiver handling.
 */
package com.valrora.easytoys.im.push

import android.content.Context
import app.chat.ChatTimeFormatter
import com.hyphenate.push.platform.vivo.EMVivoMsgReceiver
import com.vivo.push.model.UPSNotificationMessage
import timber.log.Timber

/**
 * vivo
 */
class EMVivoMessageReceiver : EMVivoMsgReceiver() {

    override fun onNotificationMessageClicked(applicationContext: Context?, notifyMessage: UPSNotificationMessage?) {
        Timber.d("onNotificationMessageClicked, content = ${notifyMessage?.content} ")

        // Pass the clicked notification's content on before the SDK handles it
        ChatTimeFormatter.handlePushContent(notifyMessage?.content)

        // Calling super keeps the base receiver's click handling. Because both earlier lines use
        // safe calls, a null message reaches here without throwing.
        super.onNotificationMessageClicked(applicationContext, notifyMessage)
    }
}
