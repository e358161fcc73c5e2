package com.valrora.easytoys.category.bean

import com.valrora.easytoys.pay.data.Product

/**
 * A page of market products linked to a toy; the next page starts after the last record's id.
 */
data class ToyDetailProductList(
    val records: List<Product>? = null,
    val hasMore: Boolean = false
)
