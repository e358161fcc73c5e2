package com.valrora.easytoys.mine.bean

/**
 * A topic's follow state after following or unfollowing it: 1 followed, 0 not.
 */
data class TopicFollowCode(
    val follow: Int = -1
)
