package com.valrora.easytoys.category.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Progress of a toy's picture co-creation: for the head picture and for the other (real) pictures,
 * whether it is done, how many pictures were adopted and how many passed review.
 */
@Parcelize
data class ToyCoCreateInfo(
    var headPicDone: Boolean? = null,
    var headPicAdopt: Int? = null,
    var headPicPass: Int? = null,
    var otherPicDone: Boolean? = null,
    var otherPicAdopt: Int? = null,
    var otherPicPass: Int? = null
) : Parcelable
