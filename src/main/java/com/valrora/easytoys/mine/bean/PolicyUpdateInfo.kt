/*
 * Carries a privacy policy update's version and its notes, nested by language.
 */
package com.valrora.easytoys.mine.bean

/**
 * 隐私政策更新：新政策的版本和更新说明（按语言）
 */
data class PolicyUpdateInfo(
    val version: String? = null,
    val translation: PolicyTranslation = PolicyTranslation()
)

data class PolicyTranslation(
    val bo_CN: String? = null
)
