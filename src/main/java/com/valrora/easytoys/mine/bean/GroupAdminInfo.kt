package com.valrora.easytoys.mine.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 群管理员
 */
@Parcelize
data class GroupAdminInfo(
    var uid: Long = 0,
    var nickName: String? = null,
    var avatar: String? = null
) : Parcelable
