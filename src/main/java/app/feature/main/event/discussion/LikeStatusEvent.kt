package app.feature.main.event.discussion

/**
 * Bus payload of "key_like_status_changed" / "key_like_discussion_status_changed": the post or
 * discussion [contentId] is now liked ([likeStatus] true) or not.
 */
data class LikeStatusEvent(val contentId: String, val likeStatus: Boolean)

/** Bus payload of "key_content_delete": the post [contentId] was deleted. */
data class ContentDeleteEvent(val contentId: String)
