package com.valrora.easytoys.escort.bean

/**
 * The conditions to apply to the escort team and whether the user meets each: bought in the market
 * ([commodityFinish]), a complete profile ([informationFinish]), [contentCount] posts published of
 * [needContentCount] ([publishFinish]).
 */
data class ApplyConditionInfo(
    val commodityFinish: Boolean = false,
    val informationFinish: Boolean = false,
    val publishFinish: Boolean = false,
    val contentCount: Int = 0,
    val needContentCount: Int = 0
)
