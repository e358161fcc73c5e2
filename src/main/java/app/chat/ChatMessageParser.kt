package app.chat

import app.log.Logger
import com.google.gson.Gson
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.valrora.easytoys.im.easeim.bean.OfficialPushMessage
import com.valrora.easytoys.im.ui.bean.GroupJoinApplyInfo

/**
 * Reads the messages of the system accounts, which carry JSON as their text.
 */
object ChatMessageParser {

    private val gson = Gson()

    private fun text(message: EMMessage): String? = (message.body as? EMTextMessageBody)?.message

    /**
     * The join apply of a group notification message, null when it holds none.
     */
    @JvmStatic
    fun parseApplyInfo(message: EMMessage): GroupJoinApplyInfo? {
        val text = text(message) ?: return null
        return try {
            gson.fromJson(text, GroupJoinApplyInfo::class.java)
        } catch (e: Exception) {
            Logger.e("parseApplyInfo failed, msgId = ${message.msgId}, ${e.message}")
            null
        }
    }

    /**
     * An official or assistant message; a text that is not JSON is shown as a plain text
     * message. Null for other kinds of message.
     */
    @JvmStatic
    fun parseOfficialMessage(message: EMMessage): OfficialPushMessage? {
        val text = text(message) ?: return null
        if (!text.trimStart().startsWith("{")) {
            return OfficialPushMessage("", text)
        }
        return try {
            gson.fromJson(text, OfficialPushMessage::class.java)
        } catch (e: Exception) {
            Logger.e("parseOfficialMessage failed, msgId = ${message.msgId}, ${e.message}")
            null
        }
    }
}
