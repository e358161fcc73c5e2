/*
 * Declares the chainable setters for building a recommendation item whose view is
 * ActivityRecommendModel: four lifecycle and visibility listeners, nullable recommendation info, a
 * nullable click callback, six id forms and a span override. Each returns the builder so calls can
 * be chained.
 */
package activity.recommend.epoxy;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.valrora.easytoys.pay.data.OriginalPriceRecommendInfo;
import com.valrora.easytoys.pay.originalprice.epoxy_model.ActivityRecommendModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * EpoxyBuildScope marks this as a Kotlin DSL scope, so inside nested builder lambdas an outer
 * builder's setters are not called by mistake.
 */
@com.airbnb.epoxy.EpoxyBuildScope
public interface RecommendModelBuilder {
    RecommendModelBuilder onBind(
            OnModelBoundListener<ActivityRecommendModelBuilder, ActivityRecommendModel> listener);

    RecommendModelBuilder onUnbind(
            OnModelUnboundListener<ActivityRecommendModelBuilder, ActivityRecommendModel> listener);

    RecommendModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ActivityRecommendModelBuilder, ActivityRecommendModel> listener);

    RecommendModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ActivityRecommendModelBuilder, ActivityRecommendModel> listener);

    /**
     * 推荐信息
     */
    RecommendModelBuilder recommendInfo(
            @org.jetbrains.annotations.Nullable OriginalPriceRecommendInfo recommendInfo);

    /**
     * Takes a nullable callback with no arguments, unlike the Integer-taking click callback of the
     * prized item.
     */
    RecommendModelBuilder onClick(
            @org.jetbrains.annotations.Nullable Function0<Unit> clickListener);

    RecommendModelBuilder id(long id);

    RecommendModelBuilder id(long id1, long id2);

    RecommendModelBuilder id(@Nullable CharSequence key);

    RecommendModelBuilder id(@Nullable CharSequence key, long id);

    RecommendModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

    RecommendModelBuilder id(@Nullable Number... ids);

    /**
     * A null callback is accepted here, as in the other builders.
     */
    RecommendModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
