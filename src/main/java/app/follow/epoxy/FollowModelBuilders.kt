/*
 * Gives each follow-list item type a ModelCollector extension that builds one Epoxy model, runs
 * the caller's builder block on it, and adds it to the collector. Every function takes the same
 * path: construct the model, apply the initializer so its attributes are set, then call add.
 * Because the functions are inline, the lambda body is copied into the caller's model-building
 * block. The builder interface in each signature decides what the initializer can set, so the
 * class that gets created must implement that interface.
 */
package app.follow.epoxy

import com.airbnb.epoxy.ModelCollector

/**
 * 说明：关注列表的不同类型与对应的Model创建
 */

inline fun ModelCollector.addModelOne(modelInitializer: CircleContentEmptyModelBuilder.() -> Unit) {
    // Attributes are set inside apply before add, because Epoxy does not allow a model to be
    // changed after it has been added.
    add(CircleContentEmptyModel().apply(modelInitializer))
}

/**
 * Each call adds exactly one model, so calling it in a loop adds one per item, and each model
 * still needs its own id inside the building block.
 */
inline fun ModelCollector.addModelTwo(modelInitializer: CircleContentHeaderModelBuilder.() -> Unit) {
    add(CircleContentHeaderModel().apply(modelInitializer))
}

inline fun ModelCollector.addModelThree(modelInitializer: CircleContentHeaderTwoModelBuilder.() -> Unit) {
    add(CircleContentHeaderTwoModel().apply(modelInitializer))
}

inline fun ModelCollector.addModelFour(modelInitializer: ContentImageFiveModelBuilder.() -> Unit) {
    add(ContentImageFiveModel().apply(modelInitializer))
}

inline fun ModelCollector.addModelFive(modelInitializer: ContentImageFourModelBuilder.() -> Unit) {
    add(ContentImageFourModel_().apply(modelInitializer))
}

inline fun ModelCollector.addModelSix(modelInitializer: ContentImageOneModelBuilder.() -> Unit) {
    add(ContentImageOneModel_().apply(modelInitializer))
}

inline fun ModelCollector.addModelSeven(modelInitializer: ContentImageSixModelBuilder.() -> Unit) {
    add(ContentImageSixModel().apply(modelInitializer))
}

inline fun ModelCollector.addModelEight(modelInitializer: ContentImageVariantModelBuilder.() -> Unit) {
    add(ContentImageThreeModel().apply(modelInitializer))
}

inline fun ModelCollector.addModelNine(modelInitializer: ContentImageTwoModelBuilder.() -> Unit) {
    add(ContentImageTwoModel().apply(modelInitializer))
}

inline fun ModelCollector.addModelTen(modelInitializer: ContentTextModelBuilder.() -> Unit) {
    add(ContentOtherModel().apply(modelInitializer))
}


inline fun ModelCollector.addModelEleven(modelInitializer: ContentDetailModelBuilder.() -> Unit) {
    add(ContentTitleModel().apply(modelInitializer))
}

inline fun ModelCollector.addModelTwelve(modelInitializer: DividerItemBuilder.() -> Unit) {
    add(DividerItemModel().apply(modelInitializer))
}

inline fun ModelCollector.addModelThirteen(modelInitializer: DividerWhiteDp8ItemModelBuilder.() -> Unit) {
    add(DividerWhiteDp8Item_().apply(modelInitializer))
}

inline fun ModelCollector.addModelFourteen(modelInitializer: DividerWhiteDp8ItemBuilder.() -> Unit) {
    add(DividerWhiteItemModel().apply(modelInitializer))
}

inline fun ModelCollector.addModelFifteen(modelInitializer: PlaceHolderItemModelBuilder.() -> Unit) {
    add(PlaceHolderItemModel().apply(modelInitializer))
}
