package com.valrora.easytoys.pay.data

/**
 * A shipping address as the user adds or edits it (the body of the address add and update
 * calls); [id] is 0 for a new address, [defaultAddress] 1 to make it the default.
 */
data class UserAddress(
    var id: Long = 0,
    var receiveName: String = "",
    var receiveMobile: String = "",
    var provinceCode: String = "",
    var provinceName: String = "",
    var cityCode: String = "",
    var cityName: String = "",
    var districtCode: String = "",
    var districtName: String = "",
    var detailAddress: String = "",
    var defaultAddress: Int = 0
)
