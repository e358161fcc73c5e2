package com.valrora.easytoys.mine.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 普通群成员
 */
@Parcelize
data class Ordinaries(
    var uid: Long = 0,
    var nickName: String? = null,
    var avatar: String? = null
) : Parcelable
