package app.main.data.social.circle.event

/** Bus payload of "key_delete_circle_content": the post [contentId] was removed from the circle. */
data class DeleteCircleContentEvent(val contentId: String)
