/*
 * Extension functions turn a ContentDetail into flat strings: a layout label, a type, a play URL
 * and semicolon-joined toy fields, with pictures always taking precedence over videos.
 */
package com.valrora.easytoys.discovery.detail.bean

import com.valrora.easytoys.discovery.follow.bean.ContentCircleInfo
import com.valrora.easytoys.discovery.follow.bean.PictureInfo
import com.valrora.easytoys.discovery.follow.bean.PlayVideoInfo
import com.valrora.easytoys.topic.bean.TopicSimpleItem
import com.valrora.easytoys.discovery.follow.bean.UserInfo

/**
 * A post as the detail endpoint returns it: text, author, its pictures or else its videos, the
 * viewer's like and collect state, counters, and the topics, circle and toys bound to it.
 */
data class ContentDetail(
    val contentId: String = "",
    val title: String? = null,
    val content: String? = null,
    val createTime: Long = 0L,
    val userInfo: UserInfo? = null,
    val pictureInfoList: List<PictureInfo>? = null,
    val playVideoInfoList: List<PlayVideoInfo>? = null,
    var commentCount: Int = 0,
    var likeCount: Int = 0,
    var likeStatus: Boolean = false,
    var collectStatus: Boolean = false,
    var shareCount: Int = 0,
    val inspectStatus: Int = 0,
    val topicBaseInfoList: List<TopicSimpleItem>? = null,
    val circleInfo: ContentCircleInfo? = null,
    val toyList: List<ContentDetailToy>? = null
)

/**
 * Pictures decide the label when present. Only without them is the first video checked: taller
 * than wide gives one label, square or wider the other, and no media at all gives the fallback
 * label.
 */
fun ContentDetail.getItemStyle(): String {
    return if (pictureInfoList.isNullOrEmpty()) {
        if (!playVideoInfoList.isNullOrEmpty()) {
            val innerLoop = playVideoInfoList[0]
            if (innerLoop.height > innerLoop.width) "竖版" else "横版"
        } else {
            "未知"
        }
    } else {
        // Counts 1 to 5 each have their own label and any larger count shares the last, so 7
        // pictures give the same label as 6.
        when (pictureInfoList.size) {
            1 -> "大图"
            2 -> "2图"
            3 -> "3图"
            4 -> "4图"
            5 -> "5图"
            else -> "6图"
        }
    }
}

/**
 * Anything without pictures counts as video, even a post with no videos at all.
 */
fun ContentDetail.getItemType(): String {
    return if (pictureInfoList.isNullOrEmpty()) "video" else "news"
}

/**
 * Only picture-less posts with videos give a URL, the first video's playUrl; every other case
 * returns empty.
 */
fun ContentDetail.getItemUrl(): String {
    return if (pictureInfoList.isNullOrEmpty()) {
        if (!playVideoInfoList.isNullOrEmpty()) {
            playVideoInfoList[0].playUrl
        } else {
            ""
        }
    } else ""
}

/**
 * Joins toyBrandId values in list order, keeping duplicates, so brands a and b give "a;b"; the
 * next two functions do the same for categories and ids.
 */
fun ContentDetail.getToyBranches(): String {
    return if (toyList.isNullOrEmpty()) ""
    else toyList.map { it.toyBrandId }.joinToString(";")
}

fun ContentDetail.getToyCategories(): String {
    return if (toyList.isNullOrEmpty()) ""
    else toyList.map { it.toyCategoryId }.joinToString(";")
}

fun ContentDetail.getToyIds(): String {
    return if (toyList.isNullOrEmpty()) ""
    else toyList.map { it.toyId }.joinToString(";")
}
