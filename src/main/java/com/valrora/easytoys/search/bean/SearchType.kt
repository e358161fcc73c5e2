package com.valrora.easytoys.search.bean

/**
 * What an advanced-search dialog searches; its name is the itemType sent to suggest_detail.
 */
enum class SearchType {
    BRAND, SERIES, SUB_SERIES
}
