package com.valrora.easytoys.escort.bean

/**
 * A member's guard figures (this week or all time): toys guarded ([protectToyNum]), fixes that
 * completed a toy's info or pictures, and fixes passed.
 */
data class ProtectToyNumberInfo(
    val protectToyNum: Long = 0,
    val completeInfoNum: Long = 0,
    val completePicNum: Long = 0,
    val passNum: Long = 0
)
