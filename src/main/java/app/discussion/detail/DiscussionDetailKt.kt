/*
 * Derives display values for a DiscussionDetail from its picture and video lists, with pictures
 * taking priority: video data is read only when the picture list is null or empty.
 */
package app.discussion.detail

import com.valrora.easytoys.discussion.detail.bean.DiscussionDetail

fun DiscussionDetail.getContentType(): String {
    // No pictures gives "video" even when the video list is empty too.
    return if (pictureInfoList.isNullOrEmpty()) "video" else "news"
}

// Label from the picture count, or from the first video's orientation when there are no pictures
fun DiscussionDetail.getSummaryLabel(): String {
    return if (pictureInfoList.isNullOrEmpty()) {
        if (playVideoInfoList.isNullOrEmpty()) {
            "未知"
        } else {
            val video = playVideoInfoList[0]
            // A square video (height equal to width) takes the second label.
            if (video.height > video.width) {

                "竖版"
            } else {
                "横版"
            }
        }
    } else {
        // Counts 1 to 5 get their own labels, and any larger count, such as 8, shares the label
        // used for 6.
        return when (pictureInfoList.size) {
            1 -> "大图"
            2 -> "2图"
            3 -> "3图"
            4 -> "4图"
            5 -> "5图"
            else -> "6图"
        }
    }
}

fun DiscussionDetail.getVideoUrl(): String {
    return if (pictureInfoList.isNullOrEmpty()) {
        if (playVideoInfoList.isNullOrEmpty()) {
            ""
        } else {
            playVideoInfoList[0].playUrl
        }
    } else ""
}
