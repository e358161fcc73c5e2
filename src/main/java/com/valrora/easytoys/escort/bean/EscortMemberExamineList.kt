package com.valrora.easytoys.escort.bean

/**
 * A page of join applications; [nextFrom] is the cursor of the next page, null at the end.
 */
data class EscortMemberExamineList(
    val records: List<EscortDetail>? = null,
    val nextFrom: String? = null
)
