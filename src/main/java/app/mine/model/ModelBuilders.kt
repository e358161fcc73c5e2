package app.mine.model

import com.airbnb.epoxy.ModelCollector

// Builder extensions: create a model, apply the initializer to it and add it
fun ModelCollector.addItemModel(modelInitializer: MineInfoModelBuilder.() -> Unit) {
    // The initializer runs before add, so the model is fully configured when ModelCollector receives it.
    val model = MineInfoModel()
    model.modelInitializer()
    add(model)
}

/**
 * Despite the name, this adds an InviteCodeModel configured through LifecycleModelBuilder.
 */
fun ModelCollector.addHeaderModel(modelInitializer: LifecycleModelBuilder.() -> Unit) {
    val model = InviteCodeModel()
    model.modelInitializer()
    add(model)
}

fun ModelCollector.addBannerModel(modelInitializer: MineOrderModelBuilder.() -> Unit) {
    val model = MineOrderModel()
    model.modelInitializer()
    add(model)
}

fun ModelCollector.addFooterModel(modelInitializer: OrderItemModelBuilder.() -> Unit) {
    val model = RecommendProductModel()
    model.modelInitializer()
    add(model)
}

fun ModelCollector.addDividerModel(modelInitializer: TitleModelBuilder.() -> Unit) {
    val model = TitleModel()
    model.modelInitializer()
    add(model)
}

fun ModelCollector.addSpacerModel(modelInitializer: RelationModelBuilder.() -> Unit) {
    val model = RelationModel()
    model.modelInitializer()
    add(model)
}

/**
 * Despite the name, this adds a MineTitleModel configured through ItemModelBuilder.
 */
fun ModelCollector.addInviteCodeModel(modelInitializer: ItemModelBuilder.() -> Unit) {
    val model = MineTitleModel()
    model.modelInitializer()
    add(model)
}
