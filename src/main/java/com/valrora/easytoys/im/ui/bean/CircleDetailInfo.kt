package com.valrora.easytoys.im.ui.bean

/**
 * A circle as the server returns it (circle lists, circle detail). [type] is set by the list that
 * shows it ([CircleType]) and picks the item layout.
 */
data class CircleDetailInfo(
    val id: Long = 0,
    var name: String = "",
    var icon: String = "",
    var cover: String = "",
    var description: String? = null,
    var announcement: String? = null,
    var personCount: Int = 0,
    var inCircle: Boolean = false,
    val ifMaster: Boolean = false,
    val masterName: String? = null,
    val tag: String? = null,
    val categoryName: String = "",
    val categoryBackgroundColor: String = "",
    val fontColor: String = "",
    val contentUpdateNum: Int = 0,
    var type: Int = 0
)
