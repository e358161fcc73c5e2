package com.valrora.easytoys.appViewModel.bean

/**
 * Global configuration from coolplay-others/config/global: named feature switches.
 */
data class GlobalConfig(
    val switchMap: Map<String, Boolean>? = null
)
