package com.valrora.easytoys.escort.bean

/**
 * Body of passing or rejecting a join application.
 */
data class RejectedApplyConvoyReq(val id: Long)
