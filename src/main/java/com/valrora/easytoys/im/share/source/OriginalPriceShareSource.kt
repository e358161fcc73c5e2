package com.valrora.easytoys.im.share.source

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An original-price activity to share: what its chat card
 * ([app.chat.message.ActivityShareMessages.createActivityShareMessage]) shows, and the title, description, picture and
 * link the share carries.
 */
@Parcelize
data class OriginalPriceShareSource(
    val activityId: Long,
    val originalPrice: Long,
    val price: Long,
    val activityPic: String,
    val activityName: String,
    val shareTitle: String = "",
    val shareDescription: String = "",
    val shareThumbUrl: String = "",
    val shareLink: String = ""
) : Parcelable
