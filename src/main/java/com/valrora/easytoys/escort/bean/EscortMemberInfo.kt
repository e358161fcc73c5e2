/*
 * Holds a convoy's members, split into captains, vice captains and grouped ordinary members, plus
 * the current user's role code; it also implements ErrorModel.
 */
package com.valrora.easytoys.escort.bean

import app.net.error.ErrorModel

/**
 * 车队所有成员相关数据
 */
data class EscortMemberInfo(
    /**
     * 车队长
     */
    var captainUserInfos: List<EscortMemberItem> = emptyList(),

    /**
     * 副队长
     */
    var viceCaptainUserInfos: List<EscortMemberItem> = emptyList(),

    /**
     * 普通队员
     */
    var convoyUserInfoGroupDtos: List<EscortMemberGroup> = emptyList(),

    /**
     * 身份：1 队长，2 副队长，3 普通队员
     */
    var convoyRole: Int = 0
) : ErrorModel {
    /**
     * Each role check compares convoyRole with one code; the default 0 matches none of them.
     */
    fun isCaptain() = convoyRole == 1
    fun isViceCaptain() = convoyRole == 2
    fun isNormalMember() = convoyRole == 3
}
