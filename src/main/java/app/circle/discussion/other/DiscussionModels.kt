package app.circle.discussion.other

import d.b.c.x0

/**
 * Builds a DiscussionOtherModel_, applies the initializer, then adds it to the receiver.
 */
inline fun x0.addDiscussionTitleContent(modelInitializer: DiscussionOtherModelBuilder.() -> Unit): Unit =
    add(DiscussionOtherModel_().apply(modelInitializer))

inline fun x0.addDiscussionItem(modelInitializer: DiscussionTitleAndContentModelBuilder.() -> Unit): Unit =
    add(DiscussionTitleAndContentModel_().apply(modelInitializer))
