package com.valrora.easytoys.mine.bean

/**
 * 其他用户加入的一个圈子；inCircle 表示当前用户是否也在圈内
 */
data class OtherUserSingleCircleItem(
    val circleId: Long = 0L,
    val circleName: String? = null,
    val icon: String? = null,
    val circleDescription: String? = null,
    val categoryName: String? = null,
    val categoryBackgroundColor: String? = null,
    val categoryFrontColor: String? = null,
    var personCount: Int = 0,
    var inCircle: Boolean = false
)
