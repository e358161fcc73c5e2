/*
 * Holds one group's data: the master, the admins, the ordinary members, and the name, cover,
 * announcement, category and huanxin group id. Parcelable lets it pass between Android components.
 */
package com.valrora.easytoys.mine.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize parcels only primary-constructor properties, so new fields must go there. Admins,
 * ordinaries, type, description and the category fields have no defaults, so callers must pass
 * them.
 */
@Parcelize
data class GroupInfo(
        //群管理列表
        var admins: ArrayList<GroupAdminInfo>?,
        //是否是群成员
        var inCrowd: Boolean = false,
        //群主信息
        var masterInfo: MasterInfo? = null,
        //普通成员
        var ordinaries: ArrayList<Ordinaries>?,
        //群人数
        var personCount: Int = 0,
        var id: Long = 0,
        //群昵称
        var name: String = "",
        //群主帐户id
        var uid: Long = 0,
        //群封面URL
        var icon: String = "",
        //群公告
        var announcement: String = "",
        //创建时间
        var createTime: String = "",
        //更新时间
        var updateTime: String = "",
        //环信群id
        var huanxinGroupId: String = "",

        //群分类id
        var categoryId: Long?,
        //群描述
        var description: String?,
        //群分类昵称
        var categoryName: String?,
        //群分类标签颜色
        var categoryBackgroundColor:String?,
        //群类型
        var type:Int
): Parcelable
