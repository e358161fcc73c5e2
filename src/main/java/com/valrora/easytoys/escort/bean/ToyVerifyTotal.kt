package com.valrora.easytoys.escort.bean

/**
 * A page of toy-info changes waiting for review.
 */
data class ToyVerifyTotal(
    val total: Long = 0,
    val pageData: ToyVerifyPage? = null
)

data class ToyVerifyPage(
    val records: List<ToyVerifyItem>? = null
)
