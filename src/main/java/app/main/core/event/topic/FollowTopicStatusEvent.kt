package app.main.core.event.topic

/**
 * Bus payload of "key_follow_topic_status_changed": the follow status of topic [topicId] is now
 * [status] (-1 when the server did not say).
 */
data class FollowTopicStatusEvent(val topicId: Long, val status: Int)
