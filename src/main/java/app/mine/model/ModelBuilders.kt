package app.mine.model

import d.b.c.x0

// Builder extensions: create a model, apply the initializer to it and add it
fun x0.addItemModel(modelInitializer: MineInfoModelBuilder.() -> Unit) {
    // The initializer runs before add, so the model is fully configured when x0 receives it.
    val model = MineInfoModel()
    model.modelInitializer()
    add(model)
}

/**
 * Despite the name, this adds an InviteCodeModel configured through LifecycleModelBuilder.
 */
fun x0.addHeaderModel(modelInitializer: LifecycleModelBuilder.() -> Unit) {
    val model = InviteCodeModel()
    model.modelInitializer()
    add(model)
}

fun x0.addBannerModel(modelInitializer: MineOrderModelBuilder.() -> Unit) {
    val model = MineOrderModel()
    model.modelInitializer()
    add(model)
}

fun x0.addFooterModel(modelInitializer: OrderItemModelBuilder.() -> Unit) {
    val model = RecommendProductModel()
    model.modelInitializer()
    add(model)
}

fun x0.addDividerModel(modelInitializer: TitleModelBuilder.() -> Unit) {
    val model = TitleModel()
    model.modelInitializer()
    add(model)
}

fun x0.addSpacerModel(modelInitializer: RelationModelBuilder.() -> Unit) {
    val model = RelationModel()
    model.modelInitializer()
    add(model)
}

/**
 * Despite the name, this adds a MineTitleModel configured through ItemModelBuilder.
 */
fun x0.addInviteCodeModel(modelInitializer: ItemModelBuilder.() -> Unit) {
    val model = MineTitleModel()
    model.modelInitializer()
    add(model)
}
