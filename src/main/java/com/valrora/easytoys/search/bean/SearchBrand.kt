package com.valrora.easytoys.search.bean

/**
 * A brand or series suggested for the typed text.
 */
data class SearchBrand(
    val id: Long = 0,
    val text: String = ""
)
