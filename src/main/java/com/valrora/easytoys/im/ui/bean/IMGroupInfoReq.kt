package com.valrora.easytoys.im.ui.bean

/**
 * The chat group ids to look up.
 */
data class IMGroupInfoReq(val huanxinGroupIds: List<String>)
