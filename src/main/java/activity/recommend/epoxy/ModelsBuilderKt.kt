/*
 * Epoxy DSL helpers: each extension makes one generated model, configures it through the caller's
 * builder lambda and adds it to the collector. The lambda's receiver type, not the function name,
 * picks the model; for example, addFooterModel adds a PrizedModelBase_.
 */
package activity.recommend.epoxy

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.addCardModel(modelInitializer: OriginalPriceCardsModelBuilder.() -> Unit) {
    // apply runs the initializer before add, so the collector only receives an already configured
    // model.
    OriginalPriceCardsModel_().apply(modelInitializer).also { add(it) }
}

inline fun ModelCollector.addGridModel(modelInitializer: OriginalPriceEndModelBuilder.() -> Unit) {
    OriginalPriceEndModel_().apply(modelInitializer).also { add(it) }
}

inline fun ModelCollector.addListModel(modelInitializer: ShareOriginalPriceModelBuilder.() -> Unit) {
    ShareOriginalPriceModel_().apply(modelInitializer).also { add(it) }
}

inline fun ModelCollector.addHeaderModel(modelInitializer: ViewBindingEpoxyModelBuilder.() -> Unit) {
    ViewBindingEpoxyModel_().apply(modelInitializer).also { add(it) }
}

inline fun ModelCollector.addFooterModel(modelInitializer: PrizedModelBaseBuilder.() -> Unit) {
    PrizedModelBase_().apply(modelInitializer).also { add(it) }
}

inline fun ModelCollector.addDividerModel(modelInitializer: PrizingModelBaseBuilder.() -> Unit) {
    PrizingModelBase_().apply(modelInitializer).also { add(it) }
}
