/*
 * Turns a library toy into an event_shared_toy card carrying its id, icon, name, brand, series and
 * IP as strings, and into confirm info showing its name and icon. The card counts against the
 * default AppShareInfo.
 */
package com.valrora.easytoys.im.share.source

import com.valrora.easytoys.im.share.BaseShareSource
import com.valrora.easytoys.im.share.bean.ShareConfirmInfo
import com.valrora.easytoys.im.share.target.AppShareTarget
import kotlinx.parcelize.Parcelize

/**
 * A toy of the toy library to share: its id, picture, name, brand, series and IP.
 */
@Parcelize
data class ToyShareSource(
    val toyId: Long,
    val icon: String,
    val name: String,
    val brand: String,
    val series: String,
    val ip: String,
    override val shareTitle: String = "",
    override val shareDescription: String = "",
    override val shareThumbUrl: String = "",
    override val shareLink: String = ""
) : BaseShareSource(shareTitle, shareDescription, shareThumbUrl, shareLink) {

    override fun convert2AppTarget(conversationId: String, isGroup: Boolean, nickname: String): AppShareTarget =
        createCardMessage(
            conversationId, isGroup, nickname, "event_shared_toy", mapOf(
                "key_id" to toyId.toString(),
                "key_toy_icon" to icon,
                "key_toy_name" to name,
                "key_toy_brand" to brand,
                "key_toy_series" to series,
                "key_toy_ip" to ip
            )
        )

    /**
     * Only name and icon reach the dialog; e.g. an empty name with an icon gives type 12, a
     * picture alone, while any name gives type 11.
     */
    override fun getShareConfirmInfo(avatar: String, nickname: String, tag: String): ShareConfirmInfo =
        ShareConfirmInfo(ShareConfirmInfo.resolveType(name, icon), avatar, nickname, tag, name, icon)
}
