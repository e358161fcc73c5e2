package com.valrora.easytoys.category.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A picture of a toy: its url, the user who provided it, whether it shows a DIY toy, and the
 * co-creation progress shown with it.
 */
@Parcelize
data class ImageInfo(
    var url: String? = null,
    var userName: String? = null,
    var ifDIY: Boolean = false,
    var toyPicActivity: ToyCoCreateInfo? = null
) : Parcelable
