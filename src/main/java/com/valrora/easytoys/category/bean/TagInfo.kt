package com.valrora.easytoys.category.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A tag of a toy: its id and name.
 */
@Parcelize
data class TagInfo(
    var id: Long = -1L,
    var name: String = ""
) : Parcelable
