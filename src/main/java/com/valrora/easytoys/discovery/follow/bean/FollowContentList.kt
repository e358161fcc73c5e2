/*
 * Holds one page of feed posts and turns a ContentItem into flat string values. These are a layout
 * label, the first media URL, a news-or-video type, and semicolon-joined toy, brand and category
 * IDs. In every media-based helper, pictures take precedence over videos.
 */
package com.valrora.easytoys.discovery.follow.bean

/**
 * One page of a post feed: the posts in [list] and the [total] number of posts.
 */
data class FollowContentList(
    val list: List<ContentItem> = emptyList(),
    val total: Long = 0L
)

/**
 * Any non-empty picture list picks a label by count, so eight pictures fall to else and give "6图".
 * With no pictures, the first video is portrait only when its height exceeds its width, so a
 * square video counts as landscape. With neither pictures nor videos, the unknown label is kept.
 */
fun ContentItem.getItemStyle(): String {
    var itemStyle = "未知"
    if (pictureInfoList.isNullOrEmpty()) {
        if (!playVideoInfoList.isNullOrEmpty()) {
            val playVideoInfo = playVideoInfoList[0]
            itemStyle = if (playVideoInfo.height > playVideoInfo.width) {
                "竖版"
            } else {
                "横版"
            }
        }
    } else {
        itemStyle = when (pictureInfoList.size) {
            1 -> {
                "大图"
            }
            2 -> {
                "2图"
            }
            3 -> {
                "3图"
            }
            4 -> {
                "4图"
            }
            5 -> {
                "5图"
            }
            else -> {
                "6图"
            }
        }
    }

    return itemStyle
}

/**
 * Gives the first picture's URL, else the first video's play URL, else an empty string.
 */
fun ContentItem.getItemUrl(): String {
    var url = ""
    if (pictureInfoList.isNullOrEmpty()) {
        if (!playVideoInfoList.isNullOrEmpty()) {
            url = playVideoInfoList[0].playUrl
        }
    } else {
        url = pictureInfoList[0].url
    }

    return url
}

/**
 * An item with no pictures counts as video even when it has no videos either.
 */
fun ContentItem.getItemType() =
    if (pictureInfoList.isNullOrEmpty()) "video" else "news"

/**
 * Two toys with IDs a and b give "a;b", while a null or empty list gives an empty string.
 */
fun ContentItem.getToyIds() =
    if (toyList.isNullOrEmpty()) "" else toyList.joinToString(";") { it.toyId }

fun ContentItem.getToyBranches() =
    if (toyList.isNullOrEmpty()) "" else toyList.joinToString(";") { it.toyBrandId }

fun ContentItem.getToyCategories() =
    if (toyList.isNullOrEmpty()) "" else toyList.joinToString(";") { it.toyCategoryId }
