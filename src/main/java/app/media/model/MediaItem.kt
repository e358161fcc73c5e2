package app.media.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One cell of a post's media grid: a picture, a video or the "add" cell. [uri] is where the media
 * is served once uploaded (empty before), [filePath] the local file picked (empty for media already
 * on the server); item types 0 add, 1 picture, 2 video.
 */
sealed class MediaItem(override val itemType: Int) : MultiItemEntity {
    open val uri: String = ""
    open val filePath: String = ""

    /** The local file when there is one, else the served address. */
    val path: String get() = filePath.ifEmpty { uri }

    /** True for media already on the server. */
    val isRemote: Boolean get() = filePath.isEmpty() && uri.isNotEmpty()
}

data class ImageItem(
    override val uri: String = "",
    override val filePath: String = ""
) : MediaItem(1)

data class VideoItem(
    override val uri: String = "",
    override val filePath: String = ""
) : MediaItem(2)

/**
 * The "add" cell; [isCover] when it adds a video's cover.
 */
data class AddItem(val isCover: Boolean = false) : MediaItem(0)
