/*
 * Epoxy DSL helpers: each builds a new generated model, runs the caller's builder block on it,
 * then adds it to the collector.
 */
package app.circle.discussion.other

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.addDiscussionTitleContent(modelInitializer: DiscussionOtherModelBuilder.() -> Unit): Unit =
    add(DiscussionOtherModel_().apply(modelInitializer))

inline fun ModelCollector.addDiscussionItem(modelInitializer: DiscussionTitleAndContentModelBuilder.() -> Unit): Unit =
    add(DiscussionTitleAndContentModel_().apply(modelInitializer))
