package com.valrora.easytoys.im.share

import android.os.Parcelable
import app.build.share.model.info.AppShareInfo
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.valrora.easytoys.im.share.bean.ShareConfirmInfo
import com.valrora.easytoys.im.share.target.AppShareTarget

/**
 * Something the share sheet shares: the title, description, picture and link a share outside the
 * app carries, the card message it becomes in a chat and what the confirm dialog shows of it.
 */
abstract class BaseShareSource(
    open val shareTitle: String,
    open val shareDescription: String,
    open val shareThumbUrl: String,
    open val shareLink: String
) : Parcelable {

    abstract fun convert2AppTarget(conversationId: String, isGroup: Boolean, nickname: String): AppShareTarget

    abstract fun getShareConfirmInfo(avatar: String, nickname: String, tag: String): ShareConfirmInfo

    /** The share into [conversationId] (named [nickname]) as a card message of [event] with [params]. */
    protected fun createCardMessage(
        conversationId: String, isGroup: Boolean, nickname: String, event: String, params: Map<String, String>,
        info: AppShareInfo = AppShareInfo()
    ) = AppShareTarget(createCardMessage(conversationId, isGroup, event, params), isGroup, nickname, info)

    companion object {
        /** A card message of [event] with [params] to [conversationId]. */
        @JvmStatic
        fun createCardMessage(conversationId: String, isGroup: Boolean, event: String, params: Map<String, String>): EMMessage {
            val message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
            message.addBody(EMCustomMessageBody(event).apply { setParams(params) })
            message.to = conversationId
            if (isGroup) {
                message.chatType = EMMessage.ChatType.GroupChat
            }
            return message
        }
    }
}
