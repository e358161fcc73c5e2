package com.valrora.easytoys.common.data.address.bean

/**
 * The answer of the district-data version check: [needUpdate] is 1 when a newer region file than
 * the version asked about exists, at [url] (read as a [CountryAddress]).
 */
data class AddressUpdate(
    val needUpdate: Int = 0,
    val url: String = ""
)
