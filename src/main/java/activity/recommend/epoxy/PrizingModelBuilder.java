/*
 * Lists the chainable setters for a prizing item: a layout override, four lifecycle and visibility
 * listeners, a span override and six id forms, with no click callback. PrizingEpoxyModel
 * implements it and returns itself from each.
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

/**
 * EpoxyBuildScope marks this as a Kotlin DSL scope, so inside nested builder lambdas an outer
 * builder's setters are not called by mistake.
 */
@com.airbnb.epoxy.EpoxyBuildScope
public interface PrizingModelBuilder {
    PrizingModelBuilder layout(@LayoutRes int layoutRes);

    PrizingModelBuilder onBind(
            OnModelBoundListener<PrizingEpoxyModel, ViewBindingHolder> listener);

    PrizingModelBuilder onUnbind(
            OnModelUnboundListener<PrizingEpoxyModel, ViewBindingHolder> listener);

    PrizingModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<PrizingEpoxyModel, ViewBindingHolder> listener);

    PrizingModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<PrizingEpoxyModel, ViewBindingHolder> listener);

    PrizingModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The id forms mirror the base model's, so a long, two longs, text keys or numbers can
     * identify the item.
     */
    PrizingModelBuilder id(long id);

    PrizingModelBuilder id(long id1, long id2);

    PrizingModelBuilder id(@Nullable CharSequence key);

    PrizingModelBuilder id(@Nullable CharSequence key, long id);

    PrizingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

    PrizingModelBuilder id(@Nullable Number... ids);
}
