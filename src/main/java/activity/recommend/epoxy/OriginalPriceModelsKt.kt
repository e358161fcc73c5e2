package activity.recommend.epoxy

import d.b.c.x0

// Each helper builds a model, lets the caller configure it and adds it to the collector
inline fun x0.addFirstModel(modelInitializer: ActivityInfoModelBuilder.() -> Unit) {
    add(ActivityInfoEpoxyModel().apply(modelInitializer))
}

inline fun x0.addSecondModel(modelInitializer: ActivityPrestartModelBuilder.() -> Unit) {
    add(PrestartEpoxyModel().apply(modelInitializer))
}

inline fun x0.addThirdModel(modelInitializer:  RecommendModelBuilder.() -> Unit) {
    // Here the added object is an ActivityRecommendModelBuilder instance, configured through
    // RecommendModelBuilder.
    add(ActivityRecommendModelBuilder().apply(modelInitializer))
}
