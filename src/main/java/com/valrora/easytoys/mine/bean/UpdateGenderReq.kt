package com.valrora.easytoys.mine.bean

/**
 * 修改性别请求，gender 1 男，2 女，3 保密
 */
data class UpdateGenderReq(
    val gender: Int
)
