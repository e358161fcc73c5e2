package com.valrora.easytoys.discovery.publish.bean

/**
 * Publish limits from the server: how many toys and pictures a post may bind.
 */
data class PublishRemoteConfig(
    val toyCount: Int = 0,
    val pictureCount: Int = 0
)
