package com.valrora.easytoys.category.bean

/**
 * A picture in the toy picture editor: its url and its type (0 the cover, 1 a detail picture).
 */
data class EditPics(
    var url: String = "",
    var picType: Int = 1
)
