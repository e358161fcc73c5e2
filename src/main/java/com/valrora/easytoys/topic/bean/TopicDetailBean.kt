package com.valrora.easytoys.topic.bean

import com.valrora.easytoys.discovery.detail.bean.ShareInfo

/**
 * A topic's page: [follow] 1 when the user follows it, [status] 0 when the topic was deleted.
 */
data class TopicDetailBean(
    val id: Long = 0L,
    val topicName: String = "",
    val cover: String = "",
    val description: String = "",
    val contentSize: Long = 0L,
    val exposureSize: Long = 0L,
    val follow: Int = 0,
    val status: Int = 1,
    val shareInfo: ShareInfo? = null
)
