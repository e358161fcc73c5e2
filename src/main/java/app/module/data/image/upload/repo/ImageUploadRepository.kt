package app.module.data.image.upload.repo

/**
 * The picture uploads of a discussion being published (held by DiscussionPublishViewModel; the
 * discussion screen publishes text only, so nothing is uploaded through it yet).
 */
class ImageUploadRepository
