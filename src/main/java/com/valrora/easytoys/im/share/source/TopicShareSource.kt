/*
 * Turns a topic into an event_topic_share card with its id, name, description and cover as string
 * params, and into confirm info showing the name and cover. The card uses the default
 * AppShareInfo.
 */
package com.valrora.easytoys.im.share.source

import com.valrora.easytoys.im.share.BaseShareSource
import com.valrora.easytoys.im.share.bean.ShareConfirmInfo
import com.valrora.easytoys.im.share.target.AppShareTarget
import kotlinx.parcelize.Parcelize

/**
 * A topic to share: the topic itself and the title, description, picture and link the share
 * carries.
 */
@Parcelize
data class TopicShareSource(
    val topicId: Long,
    val topicName: String,
    val topicDes: String,
    val topicCover: String,
    override val shareTitle: String = "",
    override val shareDescription: String = "",
    override val shareThumbUrl: String = "",
    override val shareLink: String = ""
) : BaseShareSource(shareTitle, shareDescription, shareThumbUrl, shareLink) {

    /**
     * topicId goes into the params as its decimal string, like every value here.
     */
    override fun convert2AppTarget(conversationId: String, isGroup: Boolean, nickname: String): AppShareTarget =
        createCardMessage(
            conversationId, isGroup, nickname, "event_topic_share", mapOf(
                "key_topic_id" to topicId.toString(),
                "key_topic_title" to topicName,
                "key_topic_des" to topicDes,
                "key_topic_picture" to topicCover
            )
        )

    /**
     * A topic with no name but with a cover confirms as a picture alone (type 12); any name gives
     * type 11 with the name as text.
     */
    override fun getShareConfirmInfo(avatar: String, nickname: String, tag: String): ShareConfirmInfo =
        ShareConfirmInfo(ShareConfirmInfo.resolveType(topicName, topicCover), avatar, nickname, tag, topicName, topicCover)
}
