package com.valrora.easytoys.discovery.follow.bean

import com.valrora.easytoys.discovery.detail.bean.ContentDetailToy
import com.valrora.easytoys.topic.bean.TopicSimpleItem

/**
 * One post of a feed (follow, recommend, topic, toy, circle, "my content"): its text, pictures or
 * videos, author, counters and the topics, circle and toys it is bound to. [inspectStatus] 0 means
 * the post is still being reviewed. A recommend-feed item with a [banner] is shown as a banner.
 */
data class ContentItem(
    val contentId: String = "",
    val title: String? = null,
    val content: String? = null,
    val createTime: Long = 0L,
    val userInfo: UserInfo = UserInfo(),
    val shareUserInfo: UserInfo? = null,
    val pictureInfoList: List<PictureInfo>? = null,
    val playVideoInfoList: List<PlayVideoInfo>? = null,
    val commentCount: Int = 0,
    var likeCount: Int = 0,
    var likeStatus: Boolean = false,
    val shareCount: Int = 0,
    var inspectStatus: Int = 0,
    val topicBaseInfoList: List<TopicSimpleItem>? = null,
    val circleInfo: ContentCircleInfo? = null,
    val toyList: List<ContentDetailToy>? = null,
    val banner: List<String>? = null
)

/**
 * The circle a post was published in.
 */
data class ContentCircleInfo(
    val circleId: Long = -1L,
    val circleName: String = ""
)
