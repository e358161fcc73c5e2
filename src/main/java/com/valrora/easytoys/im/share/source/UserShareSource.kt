package com.valrora.easytoys.im.share.source

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A user's page to share: who they are, and the title and description the share carries.
 */
@Parcelize
data class UserShareSource(
    val userId: Long,
    val nickName: String,
    val avatar: String,
    val introduction: String,
    val shareTitle: String = "",
    val shareDescription: String = ""
) : Parcelable
