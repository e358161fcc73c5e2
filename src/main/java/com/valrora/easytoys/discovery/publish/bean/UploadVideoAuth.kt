package com.valrora.easytoys.discovery.publish.bean

/**
 * What the video service hands out to upload one video: the new video's id and the upload's
 * address and credentials.
 */
data class UploadVideoAuth(
    val videoId: String = "",
    val uploadAddress: String = "",
    val uploadAuth: String = ""
)
