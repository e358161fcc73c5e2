package com.valrora.easytoys.escort.bean

import java.io.Serializable

/**
 * Ordinary members grouped under one heading (e.g. the category they escort).
 */
data class EscortMemberGroup(
    var groupName: String? = null,
    var userInfos: List<EscortMemberItem> = emptyList()
) : Serializable
