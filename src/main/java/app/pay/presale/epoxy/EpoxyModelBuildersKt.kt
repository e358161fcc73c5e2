/*
 * Gives each product-detail row type a DSL entry point on ModelCollector, the interface Epoxy
 * controllers collect models through, so callers write addXxxModel { ... } blocks. Every function
 * builds its concrete model, runs the caller's lambda on it through a builder interface, then adds
 * it to the collector. Because the functions are inline, the lambda is expanded at the call site
 * rather than allocated as a function object.
 */
package app.pay.presale.epoxy

import com.airbnb.epoxy.ModelCollector

// region ToyInfo
inline fun ModelCollector.addToyInfoModel(modelInitializer: ProductDetailModelBuilder.() -> kotlin.Unit) {
    val model = ProductDetailBannerEpoxyModel()
    // The concrete model is passed where the builder type is expected, so it must implement that
    // builder interface; the lambda's setters configure it here.
    modelInitializer.invoke(model)
    // Adding comes last so the collector only receives the model once everything the lambda set is
    // already in place.
    this.add(model)
}
// endregion ToyInfo

// region 留言评论
inline fun ModelCollector.addProductDetailCommentModel(modelInitializer: ProductDetailCommentModelBuilder.() -> kotlin.Unit) {
    val model = ProductDetailCommentModel()
    modelInitializer.invoke(model)
    this.add(model)
}

inline fun ModelCollector.addProductDetailCommentEmptyModel(modelInitializer: ProductDetailCommentEmptyModelBuilder.() -> kotlin.Unit) {
    val model = ProductDetailCommentEmptyEpoxyModel()
    modelInitializer.invoke(model)
    this.add(model)
}
// endregion

// region  留言评论中的图片
inline fun ModelCollector.addProductDetailCommentPicModel(modelInitializer: ProductDetailCommentPicModelBuilder.() -> kotlin.Unit) {
    val model = ProductDetailCommentPicModel()
    modelInitializer.invoke(model)
    this.add(model)
}
// endregion

// region  商品展示图片
inline fun ModelCollector.addProductDetailPicModel(modelInitializer: ProductDetailPicModelBuilder.() -> kotlin.Unit) {
    val model = ProductDetailPicModel()
    modelInitializer.invoke(model)
    this.add(model)
}
// endregion

// region  商品详情
inline fun ModelCollector.addProductIntroModel(modelInitializer: ProductDetailCommentItemModelBuilder.() -> kotlin.Unit) {
    // Callers configure this ProductIntroModel through ProductDetailCommentItemModelBuilder, so
    // only the setters that builder declares are reachable in the lambda.
    val model = ProductIntroModel()
    modelInitializer.invoke(model)
    this.add(model)
}
// endregion

// region 提供商
inline fun ModelCollector.addProductMerchantModel(modelInitializer: ProductMerchantModelBuilder.() -> kotlin.Unit) {
    val model = ProductMerchantModel()
    modelInitializer.invoke(model)
    this.add(model)
}
// endregion

// region  预售流程
inline fun ModelCollector.addProductPresaleProcessModel(modelInitializer: PreSaleModelBuilder.() -> kotlin.Unit) {
    val model = ProductPresaleProcessModel()
    modelInitializer.invoke(model)
    this.add(model)
}
// endregion

// region  出售价格
inline fun ModelCollector.addProductSalePriceModel(modelInitializer: ProductSalePriceModelBuilder.() -> kotlin.Unit) {
    val model = ProductSalePriceModel()
    modelInitializer.invoke(model)
    this.add(model)
}
// endregion

// region  产品信息
inline fun ModelCollector.addProductToyInfoModel(modelInitializer: ProductToyInfoModelBuilder.() -> kotlin.Unit) {
    val model = ProductToyInfoEpoxyModel()
    modelInitializer.invoke(model)
    this.add(model)
}
// endregion
