package app.common.bus.event.follow

/** Bus payload of "key_follow_status_changed": the relation to user [userId] is now [status]. */
data class FollowStatusEvent(val userId: Long, val status: Int)
