/*
 * Three inline extensions on Epoxy's ModelCollector let a model-building block declare the info,
 * prestart and recommend rows inline. Each call creates a new generated model and runs the
 * caller's lambda on it through apply. The model is then added, so rows appear in call order.
 * Because the functions are inline, each lambda is expanded at its call site instead of being
 * allocated as an object.
 */
package activity.recommend.epoxy

import com.airbnb.epoxy.ModelCollector
import com.valrora.easytoys.pay.originalprice.epoxy_model.ActivityInfoModelModelBuilder
import com.valrora.easytoys.pay.originalprice.epoxy_model.ActivityInfoModelModel_
import com.valrora.easytoys.pay.originalprice.epoxy_model.ActivityPrestartModelModelBuilder
import com.valrora.easytoys.pay.originalprice.epoxy_model.ActivityPrestartModelModel_
import com.valrora.easytoys.pay.originalprice.epoxy_model.ActivityRecommendModelModelBuilder
import com.valrora.easytoys.pay.originalprice.epoxy_model.ActivityRecommendModelModel_

// Each helper builds a model, lets the caller configure it and adds it to the collector
inline fun ModelCollector.addFirstModel(modelInitializer: ActivityInfoModelModelBuilder.() -> Unit) {
    // apply finishes the whole initializer before add sees the model, so every attribute the
    // lambda sets is already in place when the model is collected.
    add(ActivityInfoModelModel_().apply(modelInitializer))
}

inline fun ModelCollector.addSecondModel(modelInitializer: ActivityPrestartModelModelBuilder.() -> Unit) {
    add(ActivityPrestartModelModel_().apply(modelInitializer))
}

inline fun ModelCollector.addThirdModel(modelInitializer:  ActivityRecommendModelModelBuilder.() -> Unit) {
    add(ActivityRecommendModelModel_().apply(modelInitializer))
}
