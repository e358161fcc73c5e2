package com.valrora.easytoys.pay.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The toy a product is, as shown on the product page; its row opens the toy's page ([toyId]).
 */
@Parcelize
data class ProductToyInfo(
    val toyId: Long = 0,
    val toyName: String? = null,
    val toyHeadPic: String? = null,
    val brandName: String? = null,
    val seriesName: String? = null,
    val subSeriesName: String? = null
) : Parcelable
