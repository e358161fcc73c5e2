package activity.recommend.epoxy

import d.b.c.x0

/**
 * Each helper below creates a new model, runs the caller's builder block on it, and only then
 * calls add, so the model is fully configured before being added.
 */
inline fun x0.addCardModel(modelInitializer: ActivityCardModelBuilder.() -> Unit) {
    ActivityCardModel().apply(modelInitializer).also { add(it) }
}

inline fun x0.addGridModel(modelInitializer: ClickableCardModelBuilder.() -> Unit) {
    ActivityEndModel().apply(modelInitializer).also { add(it) }
}

inline fun x0.addListModel(modelInitializer: ActivityGotCardModelBuilder.() -> Unit) {
    ActivityGotCardModel_().apply(modelInitializer).also { add(it) }
}

inline fun x0.addHeaderModel(modelInitializer: ActivityOneKeyGoModelBuilder.() -> Unit) {
    ActivityOneKeyGoEpoxyModel().apply(modelInitializer).also { add(it) }
}

inline fun x0.addFooterModel(modelInitializer: PrizedModelBuilder.() -> Unit) {
    PrizedEpoxyModel().apply(modelInitializer).also { add(it) }
}

inline fun x0.addDividerModel(modelInitializer: PrizingModelBuilder.() -> Unit) {
    PrizingEpoxyModel().apply(modelInitializer).also { add(it) }
}
