/*
 * Declares the chainable builder contract for TitleModel: identity, layout and span size, plus the
 * bind, unbind and visibility listeners typed on TitleModel with a ViewBindingHolder. Each method
 * returns the builder so that calls can chain, and EpoxyBuildScope marks the interface for Epoxy's
 * builder DSL.
 */
package app.mine.model;

import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingHolder;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;

@com.airbnb.epoxy.EpoxyBuildScope
public interface TitleModelBuilder {

    /**
     * The id overloads give different ways to set the model's Epoxy identity, and a later call
     * replaces an earlier one.
     */
    TitleModelBuilder id(@androidx.annotation.Nullable Number... ids);

    TitleModelBuilder id(long id);

    TitleModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    TitleModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    TitleModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    TitleModelBuilder id(long id1, long id2);

    TitleModelBuilder layout(@androidx.annotation.LayoutRes int layoutRes);

    TitleModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Listener setters accept only listeners for TitleModel; passing null leaves that event with
     * no callback.
     */
    TitleModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TitleModel, ViewBindingHolder> listener);

    TitleModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TitleModel, ViewBindingHolder> listener);

    TitleModelBuilder onBind(OnModelBoundListener<TitleModel, ViewBindingHolder> listener);

    TitleModelBuilder onUnbind(OnModelUnboundListener<TitleModel, ViewBindingHolder> listener);
}
