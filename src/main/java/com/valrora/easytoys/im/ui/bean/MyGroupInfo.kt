package com.valrora.easytoys.im.ui.bean

/**
 * A group chat the user belongs to, from the server's list (getMyCrowdsList): its chat group id,
 * name, icon and whether its notifications are muted.
 */
data class MyGroupInfo(
    val id: Long = 0,
    val huanxinGroupId: String = "",
    val name: String? = null,
    val icon: String? = null,
    val disturb: Boolean = false
)
