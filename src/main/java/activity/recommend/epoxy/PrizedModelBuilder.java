/*
 * Lists the chainable setters for a prized item: a layout override, four lifecycle and visibility
 * listeners, a span override, six id forms and a click callback taking an Integer.
 * PrizedEpoxyModel implements it and returns itself from each.
 */
package activity.recommend.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * EpoxyBuildScope marks this as a Kotlin DSL scope, so inside nested builder lambdas an outer
 * builder's setters are not called by mistake.
 */
@com.airbnb.epoxy.EpoxyBuildScope
public interface PrizedModelBuilder {
    PrizedModelBuilder layout(@LayoutRes int layoutRes);

    PrizedModelBuilder onBind(
            OnModelBoundListener<PrizedEpoxyModel, ViewBindingHolder> listener);

    PrizedModelBuilder onUnbind(
            OnModelUnboundListener<PrizedEpoxyModel, ViewBindingHolder> listener);

    PrizedModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<PrizedEpoxyModel, ViewBindingHolder> listener);

    PrizedModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<PrizedEpoxyModel, ViewBindingHolder> listener);

    PrizedModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    PrizedModelBuilder id(long id);

    PrizedModelBuilder id(long id1, long id2);

    PrizedModelBuilder id(@Nullable CharSequence key);

    PrizedModelBuilder id(@Nullable CharSequence key, long id);

    PrizedModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

    PrizedModelBuilder id(@Nullable Number... ids);

    /**
     * The model keeps this callback only by reference and compares it by presence, so its
     * behaviour never affects equality.
     */
    PrizedModelBuilder onItemClick(
            Function1<? super Integer, Unit> onItemClickListener);
}
