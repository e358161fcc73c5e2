package app.pay.presale.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingHolder;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;

import java.util.List;

/**
 * Setters return the builder so calls can chain. The model class implements this interface and
 * narrows each return type to itself.
 */
@com.airbnb.epoxy.EpoxyBuildScope
public interface ProductDetailCommentPicModelBuilder {
    /**
     * @param id The new ID to set for the model. @return This Builder object to allow for chaining of calls to set methods.
     */
    ProductDetailCommentPicModelBuilder id(long id);

    /**
     * @param id1 The first ID to set for the model. @param id2 The second ID to set for the model. @return This Builder object to allow for chaining of calls to set methods.
     */
    ProductDetailCommentPicModelBuilder id(long id1, long id2);

    /**
     * @param key   The ID to set for the model. @return This Builder object to allow for chaining of calls to set methods.
     */
    ProductDetailCommentPicModelBuilder id(@Nullable CharSequence key);

    /**
     * @param key   The first ID to set for the model. @param id The second ID to set for the model. @return This Builder object to allow for chaining of calls to set methods.
     */
    ProductDetailCommentPicModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * @param key    The first ID to set for the model. @param otherKeys The following IDs to set for the model. @return This Builder object to allow for chaining of calls to set methods.
     */
    ProductDetailCommentPicModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * @param ids The IDs to set for the model. @return This Builder object to allow for chaining of calls to set methods.
     */
    ProductDetailCommentPicModelBuilder id(@Nullable Number... ids);

    /**
     * @param layoutRes The new layout res to set for the model. @return This Builder object to allow for chaining of calls to set methods.
     */
    ProductDetailCommentPicModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Set a listener to be executed when this Model is bound to a View.
     *
     * @param onBind The change listener for this Model or null to remove it.
     */
ProductDetailCommentPicModelBuilder onBind(OnModelBoundListener<ProductDetailCommentPicModel, ViewBindingHolder> onBind);

    /**
     * Set a listener to be executed when this Model is unbound to a View.
     *
     * @param onUnbind The change listener for this Model or null to remove it.
     */
    ProductDetailCommentPicModelBuilder onUnbind(OnModelUnboundListener<ProductDetailCommentPicModel, ViewBindingHolder> onUnbind);

    /**
     * Set a listener to be executed when this Model's visibility state changes.
     *
     * @param onVisibilityStateChanged The change listener for this Model or null to remove it.
     */
    ProductDetailCommentPicModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProductDetailCommentPicModel, ViewBindingHolder> onVisibilityStateChanged);

    /**
     * Set a listener to be executed when this Model's visibility changes.
     *
     * @param onVisibilityChanged The change listener for this Model or null to remove it.
     */
    ProductDetailCommentPicModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ProductDetailCommentPicModel, ViewBindingHolder> onVisibilityChanged);

    /**
     * Accepts null, which removes any override set before.
     */
    ProductDetailCommentPicModelBuilder spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    /**
     * This callback takes an Integer and is stored separately from the no-argument one set through
     * setOnClickListener. Both may be set at once, and each counts in equality only by presence.
     */
    ProductDetailCommentPicModelBuilder setOnItemClickListener(kotlin.jvm.functions.Function1<? super Integer, Unit> l);

    /**
     * The no-argument click callback. It is stored in mOnClickListener, separate from the
     * item-click callback.
     */
    ProductDetailCommentPicModelBuilder setOnClickListener(kotlin.jvm.functions.Function0<Unit> onClickListener);

    /**
     * Pictures are compared with List.equals, so order matters and an empty list is not equal to
     * null.
     */
    ProductDetailCommentPicModelBuilder setPictures(@org.jetbrains.annotations.NotNull List<String> pictures);
}
