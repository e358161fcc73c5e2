package com.valrora.easytoys.escort.bean

import com.valrora.easytoys.mine.bean.GroupInfo

/**
 * One row of the escort team home list; [type] is an [EscortHomeTypeEnum] type and picks which
 * of the other fields the row shows.
 */
data class EscortHomeData(
    val type: Int? = null,
    val escortHomeGuardData: EscortHomeGuardData? = null,
    val escortMemberSimpleList: EscortMemberSimpleList? = null,
    val groupInfo: GroupInfo? = null,
    val bannerConfig: BannerConfig? = null
)
