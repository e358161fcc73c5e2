package com.valrora.easytoys.im.ui.bean

import com.chad.library.adapter.base.entity.SectionEntity

/**
 * A row of the member list: a member ([user]) or the header of the members whose names start with [letter].
 */
data class MemberBean(val user: GroupUserInfo?, val letter: String?, override val isHeader: Boolean) : SectionEntity
