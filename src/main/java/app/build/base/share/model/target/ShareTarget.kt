package app.build.base.share.model.target

/**
 * 分享到微信的网页：标题、描述、链接和缩略图地址
 */
data class ShareTarget(
    var title: String,
    var description: String,
    val url: String,
    val thumbUrl: String
)
