package app.toys.core.toy.picture

/**
 * 一张待上传的本地图片：path 为本地路径，isOriginal 为选了原图（原图不压缩）
 */
data class PictureItem(
    val path: String,
    val isOriginal: Boolean = false
)
