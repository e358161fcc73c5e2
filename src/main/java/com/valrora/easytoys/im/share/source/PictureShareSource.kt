package com.valrora.easytoys.im.share.source

import android.net.Uri
import app.chat.message.ImageMessages
import com.hyphenate.chat.EMImageMessageBody
import com.valrora.easytoys.im.share.BaseShareSource
import com.valrora.easytoys.im.share.bean.ShareConfirmInfo
import com.valrora.easytoys.im.share.target.AppShareTarget
import kotlinx.parcelize.Parcelize

/**
 * A picture of the photo preview to share: in a chat it is an image message of the picture ([url]; a picture on the
 * web keeps its address, a local one is uploaded when sent).
 */
@Parcelize
data class PictureShareSource(
    val url: String,
    override val shareTitle: String = "",
    override val shareDescription: String = "",
    override val shareThumbUrl: String = url,
    override val shareLink: String = url
) : BaseShareSource(shareTitle, shareDescription, shareThumbUrl, shareLink) {

    override fun convert2AppTarget(conversationId: String, isGroup: Boolean, nickname: String): AppShareTarget {
        val message = ImageMessages.createImageMessage(conversationId, Uri.parse(url), false, isGroup)
        if (url.startsWith("http")) {
            (message.body as EMImageMessageBody).remoteUrl = url
        }
        return AppShareTarget(message, isGroup, nickname)
    }

    override fun getShareConfirmInfo(avatar: String, nickname: String, tag: String): ShareConfirmInfo =
        ShareConfirmInfo(ShareConfirmInfo.resolveType("", url), avatar, nickname, tag, "", url)
}
