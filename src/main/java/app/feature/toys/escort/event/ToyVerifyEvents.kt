package app.feature.toys.escort.event

/** Bus payload of "key_toy_verify_pass": the toy-info change [updateId] was reviewed. */
data class ToyVerifyPassEvent(val updateId: Long)

/** Bus payload of "key_toy_verify_error": a review request failed with [code]. */
data class ToyVerifyErrorEvent(val code: Int)
