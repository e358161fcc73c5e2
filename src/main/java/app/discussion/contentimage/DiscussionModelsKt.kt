package app.discussion.contentimage

import com.airbnb.epoxy.ModelCollector

// Builds a model, lets the caller configure it, then adds it to the collector
inline fun ModelCollector.addImageThreeModel(modelInitializer: ContentImageOneInDiscussionModelBuilder.() -> Unit) {
    add(ContentImageOneInDiscussionModel_().also(modelInitializer))
}

/**
 * The initializer runs on the new model before add, so the collector receives it already
 * configured.
 */
inline fun ModelCollector.addNewsModel(modelInitializer: ContentImageTwoInDiscussionModelBuilder.() -> Unit) {
    add(ContentImageTwoInDiscussionModel_().also(modelInitializer))
}

inline fun ModelCollector.addVideoModel(modelInitializer: ContentImageThreeInDiscussionModelBuilder.() -> Unit) {
    add(ContentImageThreeInDiscussionModel_().also(modelInitializer))
}
