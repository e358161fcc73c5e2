package com.valrora.easytoys.evletor.bean

/**
 * A toy the user could not find in the library, described in free text.
 */
data class EvleTorReq(
    val content: String
)
