package app.chat

import app.blur.formatBadgeCount
import app.log.Logger
import app.router.AppRouter
import app.util2.DateUtils
import com.hyphenate.chat.EMMessage
import com.valrora.easytoys.im.easeim.bean.OfficialPushMessage
import com.valrora.easytoys.im.ui.bean.GroupJoinApplyInfo

/**
 * Display of chat times and counts, and reading of the system accounts' messages.
 */
object ChatTimeFormatter {

    @JvmStatic
    val instance: ChatTimeFormatter
        get() = this

    /**
     * A message time as a conversation shows it: "07:20", "昨天", a weekday or a date.
     */
    @JvmStatic
    fun format(timeMillis: Long): String = DateUtils.formatSmartTime(timeMillis, true)

    /**
     * A count as a badge shows it ("99+" above 99).
     */
    @JvmStatic
    fun format(count: Int): String = formatCount(count)

    /**
     * A time with its date: "昨天 07:20", "06月01日 07:20".
     */
    @JvmStatic
    fun formatTime(timeMillis: Long): String = DateUtils.formatRelativeTime(timeMillis)

    @JvmStatic
    fun formatCount(count: Int): String = formatBadgeCount(count.toLong())

    @JvmStatic
    fun getOfficialPushMessage(message: EMMessage): OfficialPushMessage? =
        ChatMessageParser.parseOfficialMessage(message)

    @JvmStatic
    fun toOfficialPushMessage(message: EMMessage): OfficialPushMessage? =
        ChatMessageParser.parseOfficialMessage(message)

    @JvmStatic
    fun getGroupJoinApplyInfo(message: EMMessage): GroupJoinApplyInfo? =
        ChatMessageParser.parseApplyInfo(message)?.takeIf { it.isApply }

    /**
     * A tapped push: an official message opens the page it links to.
     */
    @JvmStatic
    fun handlePushContent(content: String?) {
        Logger.e("handlePushContent, content = $content")
        if (content.isNullOrEmpty()) return
        val link = try {
            com.google.gson.Gson().fromJson(content, OfficialPushMessage::class.java)?.link?.link
        } catch (e: Exception) {
            null
        }
        if (!link.isNullOrEmpty()) {
            AppRouter.openPageByUri(link, "", "push")
        }
    }
}
