/*
 * Chainable builder surface for the empty-comment row: each method sets one thing on the model and
 * returns the builder, so calls can be strung together in a controller build. @EpoxyBuildScope
 * marks it as a Kotlin DSL scope, so a nested build lambda cannot call an outer builder
 * implicitly. It offers only id, layout, listener and span-size setters.
 */
package app.pay.presale.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingHolder;

@EpoxyBuildScope
public interface ProductDetailCommentEmptyModelBuilder {

    ProductDetailCommentEmptyModelBuilder id(long id);

    /**
     * Both longs are combined into a single model id. The CharSequence and Number variants
     * likewise fold their keys into one id.
     */
    ProductDetailCommentEmptyModelBuilder id(long id1, long id2);

    ProductDetailCommentEmptyModelBuilder id(@Nullable CharSequence key);

    ProductDetailCommentEmptyModelBuilder id(@Nullable CharSequence key, long id);

    ProductDetailCommentEmptyModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    ProductDetailCommentEmptyModelBuilder id(@Nullable Number... keys);

    ProductDetailCommentEmptyModelBuilder layout(@LayoutRes int layoutRes);

    ProductDetailCommentEmptyModelBuilder onBind(OnModelBoundListener<ProductDetailCommentEmptyEpoxyModel, ViewBindingHolder> v);

    ProductDetailCommentEmptyModelBuilder onUnbind(OnModelUnboundListener<ProductDetailCommentEmptyEpoxyModel, ViewBindingHolder> v);

    ProductDetailCommentEmptyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProductDetailCommentEmptyEpoxyModel, ViewBindingHolder> v);

    ProductDetailCommentEmptyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ProductDetailCommentEmptyEpoxyModel, ViewBindingHolder> v);

    /**
     * Null leaves the span size to the model's own getSpanSize.
     */
    ProductDetailCommentEmptyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride_);

}
