package com.valrora.easytoys.escort.bean

/**
 * One reason offered when rejecting a toy-info change.
 */
data class RejectReasonTab(
    val reason: String,
    var isSelected: Boolean = false
)
