package com.valrora.easytoys.im.share.source

import android.os.Parcelable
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
    val shareTitle: String = "",
    val shareDescription: String = "",
    val shareThumbUrl: String = "",
    val shareLink: String = ""
) : Parcelable
