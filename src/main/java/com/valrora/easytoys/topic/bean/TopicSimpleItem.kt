package com.valrora.easytoys.topic.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A topic as posts and the topic picker carry it: id, name and cover picture.
 */
@Parcelize
data class TopicSimpleItem(
    val id: Long = -1L,
    val topicName: String = "",
    val cover: String = ""
) : Parcelable
