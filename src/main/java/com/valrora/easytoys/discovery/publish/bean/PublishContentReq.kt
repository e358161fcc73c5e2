package com.valrora.easytoys.discovery.publish.bean

import com.valrora.easytoys.discovery.follow.bean.PictureInfo

/**
 * A post to publish, or the new state of a post being edited ([contentId] set): its title, text,
 * pictures (served addresses), the ids of its topics and toys joined by commas, its circle (-1
 * none) and, for a video post, the video's id and cover.
 */
data class PublishContentReq(
    val contentId: String? = null,
    val title: String = "",
    val content: String = "",
    val pictureInfoList: List<PictureInfo> = emptyList(),
    val topicIds: String = "",
    val toyIds: String = "",
    val circleId: Long = -1L,
    val videoId: String? = null,
    val coverUrl: String? = null
)
