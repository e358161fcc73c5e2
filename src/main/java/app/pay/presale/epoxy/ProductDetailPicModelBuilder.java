package app.pay.presale.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingHolder;
import com.valrora.easytoys.discovery.follow.bean.PictureInfo;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;

/**
 * Setters return the builder for chaining. The model narrows each return type to its own class.
 */
@com.airbnb.epoxy.EpoxyBuildScope
public interface ProductDetailPicModelBuilder {
    /**
     * @param id The new ID to set for the model. @return This Builder object to allow for chaining of calls to set methods.
     */
    ProductDetailPicModelBuilder id(long id);

    /**
     * @param id1 The first ID to set for the model. @param id2 The second ID to set for the model. @return This Builder object to allow for chaining of calls to set methods.
     */
    ProductDetailPicModelBuilder id(long id1, long id2);

    /**
     * @param key   The ID to set for the model. @return This Builder object to allow for chaining of calls to set methods.
     */
    ProductDetailPicModelBuilder id(@Nullable CharSequence key);

    /**
     * @param key   The first ID to set for the model. @param id The second ID to set for the model. @return This Builder object to allow for chaining of calls to set methods.
     */
    ProductDetailPicModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * @param key    The first ID to set for the model. @param otherKeys The following IDs to set for the model. @return This Builder object to allow for chaining of calls to set methods.
     */
    ProductDetailPicModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * @param ids The IDs to set for the model. @return This Builder object to allow for chaining of calls to set methods.
     */
    ProductDetailPicModelBuilder id(@Nullable Number... ids);

    /**
     * @param layoutRes The new layout res to set for the model. @return This Builder object to allow for chaining of calls to set methods.
     */
    ProductDetailPicModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Set a listener to be executed when this Model is bound to a View.
     *
     * @param onBind The change listener for this Model or null to remove it.
     */
ProductDetailPicModelBuilder onBind(OnModelBoundListener<ProductDetailPicModel, ViewBindingHolder> onBind);

    /**
     * Set a listener to be executed when this Model is unbound to a View.
     *
     * @param onUnbind The change listener for this Model or null to remove it.
     */
    ProductDetailPicModelBuilder onUnbind(OnModelUnboundListener<ProductDetailPicModel, ViewBindingHolder> onUnbind);

    /**
     * Set a listener to be executed when this Model's visibility state changes.
     *
     * @param onVisibilityStateChanged The change listener for this Model or null to remove it.
     */
    ProductDetailPicModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProductDetailPicModel, ViewBindingHolder> onVisibilityStateChanged);

    /**
     * Set a listener to be executed when this Model's visibility changes.
     *
     * @param onVisibilityChanged The change listener for this Model or null to remove it.
     */
    ProductDetailPicModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ProductDetailPicModel, ViewBindingHolder> onVisibilityChanged);

    /**
     * Accepts null, which removes any override set before.
     */
    ProductDetailPicModelBuilder spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    /**
     * The parameter named detailInfo is the PictureInfo. Equality uses PictureInfo.equals, so that
     * method decides whether the row rebinds.
     */
    ProductDetailPicModelBuilder setPictureInfo(PictureInfo detailInfo);

    /**
     * This setter has no set prefix. The model also has a no-argument onItemClickListener() that
     * returns the stored callback.
     */
    ProductDetailPicModelBuilder onItemClickListener(kotlin.jvm.functions.Function0<Unit> onItemClickListener);
}
