package com.valrora.easytoys.mine.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 群主
 */
@Parcelize
data class MasterInfo(
    var uid: Long = 0,
    var nickName: String? = null,
    var avatar: String? = null
) : Parcelable
