package app.build.event.collection

/** Bus payload of "key_collection_content_num": how many posts the user has collected. */
data class CollectionContentNumEvent(val count: Long)

/** Bus payload of "key_collection_toy_num": how many toys the user has collected. */
data class CollectionToyNumEvent(val count: Long)

/** Bus payload of "key_content_collection_success": the post [contentId] was collected. */
data class CollectionSuccessEvent(val contentId: String = "")

/** Bus payload of "key_toy_collection_success": the toy [toyId] was collected. */
data class CollectionEvent(val toyId: Long = -1L)

/**
 * Bus payload of "key_content_cancel_collection_success" (the post [contentId]) and
 * "key_toy_cancel_collection_success" (the toy [toyId]): the collection was cancelled.
 */
data class CancelCollectionEvent(val contentId: String = "", val toyId: Long = -1L)
