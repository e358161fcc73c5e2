package app.pay.presale.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingHolder;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Setters return the builder for chaining. Unlike the other builders here, its listener setters
 * are typed on ProductIntroModel, so those callbacks receive a ProductIntroModel.
 */
@com.airbnb.epoxy.EpoxyBuildScope
public interface ProductDetailCommentItemModelBuilder {
    /**
     * @param id The new ID to set for the model. @return This Builder object to allow for chaining of calls to set methods.
     */
    ProductDetailCommentItemModelBuilder id(long id);

    /**
     * @param id1 The first ID to set for the model. @param id2 The second ID to set for the model. @return This Builder object to allow for chaining of calls to set methods.
     */
    ProductDetailCommentItemModelBuilder id(long id1, long id2);

    /**
     * @param key   The ID to set for the model. @return This Builder object to allow for chaining of calls to set methods.
     */
    ProductDetailCommentItemModelBuilder id(@Nullable CharSequence key);

    /**
     * @param key   The first ID to set for the model. @param id The second ID to set for the model. @return This Builder object to allow for chaining of calls to set methods.
     */
    ProductDetailCommentItemModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * @param key    The first ID to set for the model. @param otherKeys The following IDs to set for the model. @return This Builder object to allow for chaining of calls to set methods.
     */
    ProductDetailCommentItemModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * @param ids The IDs to set for the model. @return This Builder object to allow for chaining of calls to set methods.
     */
    ProductDetailCommentItemModelBuilder id(@Nullable Number... ids);

    /**
     * @param layoutRes The new layout res to set for the model. @return This Builder object to allow for chaining of calls to set methods.
     */
    ProductDetailCommentItemModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Set a listener to be executed when this Model is bound to a View.
     *
     * @param onBind The change listener for this Model or null to remove it.
     */
ProductDetailCommentItemModelBuilder onBind(OnModelBoundListener<ProductIntroModel, ViewBindingHolder> onBind);

    /**
     * Set a listener to be executed when this Model is unbound to a View.
     *
     * @param onUnbind The change listener for this Model or null to remove it.
     */
    ProductDetailCommentItemModelBuilder onUnbind(OnModelUnboundListener<ProductIntroModel, ViewBindingHolder> onUnbind);

    /**
     * Set a listener to be executed when this Model's visibility state changes.
     *
     * @param onVisibilityStateChanged The change listener for this Model or null to remove it.
     */
    ProductDetailCommentItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProductIntroModel, ViewBindingHolder> onVisibilityStateChanged);

    /**
     * Set a listener to be executed when this Model's visibility changes.
     *
     * @param onVisibilityChanged The change listener for this Model or null to remove it.
     */
    ProductDetailCommentItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ProductIntroModel, ViewBindingHolder> onVisibilityChanged);

    /**
     * Accepts null, which removes any override set before.
     */
    ProductDetailCommentItemModelBuilder spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    /**
     * The parameter named detailInfo carries the comment text.
     */
    ProductDetailCommentItemModelBuilder comment(@org.jetbrains.annotations.NotNull String detailInfo);
}
