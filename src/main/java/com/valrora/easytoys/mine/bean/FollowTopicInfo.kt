package com.valrora.easytoys.mine.bean

/**
 * A topic the user follows, as the followed-topics list shows it; -1 counts mean no value.
 * [follow] 1 while followed.
 */
data class FollowTopicInfo(
    val id: Long = 0L,
    val topicName: String = "",
    val cover: String = "",
    val contentSize: Long = -1L,
    val exposureSize: Long = -1L,
    var follow: Int = 1
)
