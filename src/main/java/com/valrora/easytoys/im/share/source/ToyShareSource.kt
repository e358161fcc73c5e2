package com.valrora.easytoys.im.share.source

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A toy to share: the toy itself and the title, description, picture and link the share carries.
 */
@Parcelize
data class ToyShareSource(
    val toyId: String,
    val toyName: String,
    val toyIcon: String,
    val shareTitle: String = "",
    val shareDescription: String = "",
    val shareThumbUrl: String = "",
    val shareLink: String = ""
) : Parcelable
