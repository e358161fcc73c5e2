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

/**
 * Generated builder for {@link ProductSalePriceModel}.
 */
@EpoxyBuildScope
public interface ProductSalePriceModelBuilder {

    /**
     * 参数 price
     *
     * @param price the value to set
     * @return this
     */
    ProductSalePriceModelBuilder setPrice(long price);

    /**
     * 参数 originalPrice
     *
     * @param originalPrice the value to set
     * @return this
     */
    ProductSalePriceModelBuilder setOriginalPrice(long originalPrice);

    /**
     * Set the ID for this model
     * @param id The ID to use
     * @return This builder
     */
    ProductSalePriceModelBuilder id(long id);

    /**
     * Set the ID for this model
     * @param id1 The first number of the ID
     * @param id2 The second number of the ID
     * @return This builder
     */
    ProductSalePriceModelBuilder id(long id1, long id2);

    /**
     * Set the ID for this model
     * @param id The ID to use
     * @return This builder
     */
    ProductSalePriceModelBuilder id(@Nullable CharSequence id);

    /**
     * Set the ID for this model
     * @param key The key of the ID
     * @param id1 The number of the ID
     * @return This builder
     */
    ProductSalePriceModelBuilder id(@Nullable CharSequence key, long id1);

    /**
     * Set the ID for this model
     * @param key The first key of the ID
     * @param otherKeys The other keys of the ID
     * @return This builder
     */
    ProductSalePriceModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * Set the ID for this model
     * @param numbers The numbers of the ID
     * @return This builder
     */
    ProductSalePriceModelBuilder id(@Nullable Number... numbers);

    /**
     * Set the layout for this model
     * @param layoutRes The layout to use
     * @return This builder
     */
    ProductSalePriceModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Set a OnModelBoundListener on the builder
     * @param listener The value to set for the onBind callback
     * @return This builder
     */
    ProductSalePriceModelBuilder onBind(OnModelBoundListener<ProductSalePriceModel, ViewBindingHolder> listener);

    /**
     * Set a OnModelUnboundListener on the builder
     * @param listener The value to set for the onUnbind callback
     * @return This builder
     */
    ProductSalePriceModelBuilder onUnbind(OnModelUnboundListener<ProductSalePriceModel, ViewBindingHolder> listener);

    /**
     * Set a OnModelVisibilityChangedListener on the builder
     * @param listener The value to set for the onVisibilityChanged callback
     * @return This builder
     */
    ProductSalePriceModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ProductSalePriceModel, ViewBindingHolder> listener);

    /**
     * Set a OnModelVisibilityStateChangedListener on the builder
     * @param listener The value to set for the onVisibilityStateChanged callback
     * @return This builder
     */
    ProductSalePriceModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProductSalePriceModel, ViewBindingHolder> listener);

    /**
     * Set a SpanSizeOverrideCallback to determine how many spans this model uses
     * @param spanSizeCallback The span size callback function
     * @return This builder
     */
    ProductSalePriceModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
