package com.valrora.easytoys.im.ui.bean

/**
 * Result of a request to join a group chat: [joinType] 0 joined at once, 1 the request waits for
 * review.
 */
data class JoinGroupResult(val joinType: Int = 0)
