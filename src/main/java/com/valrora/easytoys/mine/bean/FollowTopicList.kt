package com.valrora.easytoys.mine.bean

/**
 * One page of the topics a user follows.
 */
data class FollowTopicList(
    val records: List<FollowTopicInfo>? = null
)
