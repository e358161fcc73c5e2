package com.valrora.easytoys.topic.bean

/**
 * One page of the topics of a type.
 */
data class TopicList(
    val list: List<TopicItem> = emptyList(),
    val total: Long = 0L
)
