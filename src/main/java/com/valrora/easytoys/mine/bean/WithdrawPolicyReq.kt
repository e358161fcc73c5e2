package com.valrora.easytoys.mine.bean

import com.google.gson.annotations.SerializedName

/**
 * 撤回隐私政策同意：应用版本、设备、语言、品牌、包名、政策名和本地保存的政策版本
 */
data class WithdrawPolicyReq(
    val version: String,
    val deviceId: String,
    val language: String,
    val brand: String,
    @SerializedName("package") val packageName: String,
    val policy: String,
    val previousVersion: String
)
