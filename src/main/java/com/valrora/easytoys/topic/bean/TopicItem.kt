package com.valrora.easytoys.topic.bean

/**
 * A topic in the topic lists and search results: its posts count [contentSize] and views count
 * [exposureSize].
 */
data class TopicItem(
    val id: Long = 0L,
    val topicName: String = "",
    val cover: String = "",
    val contentSize: Long = 0L,
    val exposureSize: Long = 0L
)
