package activity.recommend.epoxy

import com.airbnb.epoxy.ModelCollector

// Each helper builds a model, lets the caller configure it and adds it to the collector
inline fun ModelCollector.addFirstModel(modelInitializer: ActivityInfoModelBuilder.() -> Unit) {
    add(ActivityInfoEpoxyModel().apply(modelInitializer))
}

inline fun ModelCollector.addSecondModel(modelInitializer: ActivityPrestartModelBuilder.() -> Unit) {
    add(PrestartEpoxyModel().apply(modelInitializer))
}

inline fun ModelCollector.addThirdModel(modelInitializer:  RecommendModelBuilder.() -> Unit) {
    // Here the added object is an ActivityRecommendModelBuilder instance, configured through
    // RecommendModelBuilder.
    add(ActivityRecommendModelBuilder().apply(modelInitializer))
}
