package com.valrora.easytoys.escort.bean

/**
 * Body of the member operations (promote, demote, remove): the members' user ids.
 */
data class EscortMemberOperatorReq(val uidList: List<Long>)
