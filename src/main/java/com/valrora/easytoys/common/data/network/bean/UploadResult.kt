package com.valrora.easytoys.common.data.network.bean

/**
 * An uploaded file: the [url] it is served from.
 */
data class UploadResult(
    val url: String = ""
)
