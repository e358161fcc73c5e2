package app.module.data.image.upload.repo

import app.network.common.CommonRequest

/**
 * The picture uploads of a discussion being published (held by DiscussionPublishViewModel): each
 * picture goes up through the common upload and its served address comes back.
 */
class ImageUploadRepository {

    private val commonRequest by lazy { CommonRequest() }

    /** The served address of the picture at [filePath], or null when the upload gave none. */
    suspend fun upload(filePath: String): String? = commonRequest.uploadFile(filePath)?.url
}
