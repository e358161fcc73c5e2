package activity.recommend.epoxy

import com.airbnb.epoxy.ModelCollector

/**
 * Each helper below creates a new model, runs the caller's builder block on it, and only then
 * calls add, so the model is fully configured before being added.
 */
inline fun ModelCollector.addCardModel(modelInitializer: ActivityCardModelBuilder.() -> Unit) {
    ActivityCardModel().apply(modelInitializer).also { add(it) }
}

inline fun ModelCollector.addGridModel(modelInitializer: ClickableCardModelBuilder.() -> Unit) {
    ActivityEndModel().apply(modelInitializer).also { add(it) }
}

inline fun ModelCollector.addListModel(modelInitializer: ActivityGotCardModelBuilder.() -> Unit) {
    ActivityGotCardModel_().apply(modelInitializer).also { add(it) }
}

inline fun ModelCollector.addHeaderModel(modelInitializer: ActivityOneKeyGoModelBuilder.() -> Unit) {
    ActivityOneKeyGoEpoxyModel().apply(modelInitializer).also { add(it) }
}

inline fun ModelCollector.addFooterModel(modelInitializer: PrizedModelBuilder.() -> Unit) {
    PrizedEpoxyModel().apply(modelInitializer).also { add(it) }
}

inline fun ModelCollector.addDividerModel(modelInitializer: PrizingModelBuilder.() -> Unit) {
    PrizingEpoxyModel().apply(modelInitializer).also { add(it) }
}
