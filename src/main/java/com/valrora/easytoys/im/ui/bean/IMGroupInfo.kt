package com.valrora.easytoys.im.ui.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A group chat's profile as the server returns it, keyed by its chat id ([huanxinGroupId]);
 * cached in the `im_group_info` table. [userRole] is the current user's role in the group:
 * 1 owner, 2 manager, anything else a plain member.
 */
@Entity(tableName = "im_group_info")
data class IMGroupInfo(
    @PrimaryKey
    @ColumnInfo(name = "im_group_id")
    val huanxinGroupId: String = "",
    val name: String = "",
    val icon: String = "",
    val disturb: Boolean = false,
    @ColumnInfo(name = "person_count")
    var personCount: Int = 0,
    val announcement: String = "",
    val inCrowd: Boolean = false,
    val userRole: Int = 0
) {
    val isOwner: Boolean
        get() = userRole == ROLE_OWNER

    /** May manage the group's members: the owner or a manager. */
    val isManager: Boolean
        get() = userRole == ROLE_OWNER || userRole == ROLE_MANAGER

    companion object {
        const val ROLE_OWNER = 1
        const val ROLE_MANAGER = 2
    }
}
