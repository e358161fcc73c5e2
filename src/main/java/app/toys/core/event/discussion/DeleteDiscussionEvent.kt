package app.toys.core.event.discussion

/** Bus payload of "key_delete_circle_discussion": the discussion [discussionId] was removed. */
data class DeleteDiscussionEvent(val discussionId: String)
