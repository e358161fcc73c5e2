package com.valrora.easytoys.post.bean

/**
 * A condition a second-hand toy can be sold in: its id, the name on its chip, what it means, and
 * the price suggested for the toy in it (in cents; 0 when there is none).
 */
data class Quality(
    val conditionId: Long = 0L,
    val name: String = "",
    val description: String = "",
    val price: Long = 0L
)
