/*
 * Sends a prepared share message through the chat client after a connection check, and reports the
 * result to a share listener. Success and failure both post the same event carrying the
 * conversation id.
 */
package app.share.chat

import com.hyphenate.EMCallBack
import com.valrora.easytoys.im.share.target.AppShareTarget
import com.valrora.easytoys.im.ui.bean.MessageEvent
import app.chat.ChatClient
import app.share.ShareListener

class ChatShareHelper {

  fun share(target: AppShareTarget, listener: ShareListener) {
    // Ensure Connected
    val isConnected = ChatClient.isConnected()
    timber.log.Timber.d("share, em isConnected = $isConnected")
    if (!isConnected) {
      // Without a connection, the listener gets error -10 and no send is attempted.
      listener.onError(-10, "")
      return
    }

    val message = target.msg
    val targetId = message.conversationId()
    message.setMessageStatusCallback(object : EMCallBack {
      override fun onSuccess() {
        listener.onSuccess()
        val event = MessageEvent.SendShareMessage(targetId)
        MessageEvent.post(MessageEvent(106, event))
      }

      override fun onError(code: Int, error: String?) {
        timber.log.Timber.d("app share error, code = $code, error = $error")
        // Every send failure is reported as -100, and the library's own error code is only logged.
        listener.onError(-100, error ?: "")
        val event = MessageEvent.SendShareMessage(targetId)
        MessageEvent.post(MessageEvent(106, event))
      }

      override fun onProgress(progress: Int, status: String?) {
      }
    })
    ChatClient.sendMessage(message, target.isGroup, target.groupName)
  }
}
