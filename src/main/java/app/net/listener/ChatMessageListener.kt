/*
 * Callback contract for incoming chat messages, each with a command code and its payload.
 */
package app.net.listener

import com.valrora.easytoys.im.ui.bean.ChatMessageInfo

interface ChatMessageListener {
    //收到消息
    fun onMessage(cmd: Int, data: ChatMessageInfo)
}
