/*
 * Parcelable record of one toy repair awaiting audit: the toy, the properties it changes, who
 * raised it and why, and its audit status.
 */
package com.valrora.easytoys.escort.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize derives the parcel code from the constructor; auditStatus is its only var, so it can
 * change after creation.
 */
@Parcelize
data class ToyVerifyItem(
    val id: Long = -1,//玩具修复Id
    val toyId: Long = -1,//玩具id
    val icon: String = "",
    val name: String = "",
    val brand: String? = null,
    val series: String? = null,
    val subSeries: String? = null,
    val changedProperties: List<String> = arrayListOf(),//修改属性类型
    val changedPropertyCount: Int = 0,//变更计数
    val createUserName: String = "",//创建人昵称（修复发起人）
    val fixReason: String = "",
    val createTime: Long = 0,//审核创建任务生成时间
    val auditUserId: Long = 0,//审核任务认领人id
    var auditStatus: Int = 0,//审核状态
) : Parcelable
