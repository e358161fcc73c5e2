package com.xiaomi.common.address.picker

import java.io.Serializable

/**
 * A region the address picker offers: its [code], [name] and the regions of the next level
 * ([children]). The list is sorted and grouped by [pinyin]; its [firstLetter] heads the group.
 */
data class AddressBean(
    val code: String = "",
    val name: String = "",
    val children: List<AddressBean> = emptyList()
) : Serializable {
    /** The sort key: the name as written (no pinyin table is at hand). */
    val pinyin: String
        get() = name

    val firstLetter: String
        get() = pinyin.take(1).uppercase()
}
