/*
 * Kotlin DSL helpers for building Epoxy lists. Each extension creates a fresh generated model,
 * runs the caller's initializer block on it through the given builder interface, and adds it to
 * the collector. Items therefore appear in the order these calls are made inside a controller's
 * build.
 */
package app.comment.epoxy

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.addModel(modelInitializer: CommentEmptyItemModelBuilder.() -> kotlin.Unit) {
    // The initializer runs before add, so every attribute, including any lateinit listener, must
    // be set inside the block; the model is added in the state the block leaves it.
    add(CommentEmptyItemModel_().apply(modelInitializer))
}
inline fun ModelCollector.addCommentNoMoreItem(modelInitializer: CommentNoMoreItemModelBuilder.() -> kotlin.Unit) {
    add(CommentNoMoreItemModel_().apply(modelInitializer))
}
inline fun ModelCollector.addCommentTitle(modelInitializer: ContentDetailBindingModelBuilder.() -> kotlin.Unit) {
    add(CommentTitleModel_().apply(modelInitializer))
}
inline fun ModelCollector.addPhotoDetailBanner(modelInitializer: ContentDetailBannerModelBuilder.() -> kotlin.Unit) {
    add(PhotoDetailBannerModel_().apply(modelInitializer))
}
inline fun ModelCollector.addContentDetailComment(modelInitializer: FollowItemModelBuilder.() -> kotlin.Unit) {
    add(ContentDetailCommentModel_().apply(modelInitializer))
}
inline fun ModelCollector.addContentDetailContentDes(modelInitializer: ContentDetailContentDesModelBuilder.() -> kotlin.Unit) {
    add(ContentDetailContentDesModel_().apply(modelInitializer))
}
inline fun ModelCollector.addContentDetailSubComment(modelInitializer: CommentSubModelBuilder.() -> kotlin.Unit) {
    add(ContentDetailSubCommentModel_().apply(modelInitializer))
}
inline fun ModelCollector.addContentDetailToy(modelInitializer: ContentDetailToyModelBuilder.() -> kotlin.Unit) {
    add(ContentDetailToyModel_().apply(modelInitializer))
}
inline fun ModelCollector.addContentDetailUserInfo(modelInitializer: ItemModelBuilder.() -> kotlin.Unit) {
    add(ContentDetailUserInfoModel_().apply(modelInitializer))
}
