package com.valrora.easytoys.escort.bean

/**
 * Body of the toy-info review calls: the change record and, on reject, the reasons.
 */
data class GoToyVerifyReq(
    val updateRecordId: Long,
    val rejectReason: String? = null
)
