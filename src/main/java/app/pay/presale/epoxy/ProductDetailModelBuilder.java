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

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Generated builder for {@link ProductDetailBannerEpoxyModel}.
 */
@EpoxyBuildScope
public interface ProductDetailModelBuilder {

    /**
     * 参数 onSelected
     *
     * @param onSelected the value to set
     * @return this
     */
    ProductDetailModelBuilder onSelected(Function1<? super Integer, Unit> onSelected);

    /**
     * 参数 subtitle
     *
     * @param subtitle the value to set
     * @return this
     */
    ProductDetailModelBuilder setSubtitle(@org.jetbrains.annotations.NotNull String subtitle);

    /**
     * 参数 tags
     *
     * @param tags the value to set
     * @return this
     */
    ProductDetailModelBuilder setTags(@org.jetbrains.annotations.Nullable List<String> tags);

    /**
     * Set the ID for this model
     * @param id The ID to use
     * @return This builder
     */
    ProductDetailModelBuilder id(long id);

    /**
     * Set the ID for this model
     * @param id1 The first number of the ID
     * @param id2 The second number of the ID
     * @return This builder
     */
    ProductDetailModelBuilder id(long id1, long id2);

    /**
     * Set the ID for this model
     * @param id The ID to use
     * @return This builder
     */
    ProductDetailModelBuilder id(@Nullable CharSequence id);

    /**
     * Set the ID for this model
     * @param key The key of the ID
     * @param id1 The number of the ID
     * @return This builder
     */
    ProductDetailModelBuilder id(@Nullable CharSequence key, long id1);

    /**
     * Set the ID for this model
     * @param key The first key of the ID
     * @param otherKeys The other keys of the ID
     * @return This builder
     */
    ProductDetailModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * Set the ID for this model
     * @param numbers The numbers of the ID
     * @return This builder
     */
    ProductDetailModelBuilder id(@Nullable Number... numbers);

    /**
     * 参数 position
     *
     * @param position the value to set
     * @return this
     */
    ProductDetailModelBuilder setPosition(int position);

    /**
     * Set the layout for this model
     * @param layoutRes The layout to use
     * @return This builder
     */
    ProductDetailModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Set a OnModelBoundListener on the builder
     * @param listener The value to set for the onBind callback
     * @return This builder
     */
    ProductDetailModelBuilder onBind(OnModelBoundListener<ProductDetailBannerEpoxyModel, ViewBindingHolder> listener);

    /**
     * Set a OnModelUnboundListener on the builder
     * @param listener The value to set for the onUnbind callback
     * @return This builder
     */
    ProductDetailModelBuilder onUnbind(OnModelUnboundListener<ProductDetailBannerEpoxyModel, ViewBindingHolder> listener);

    /**
     * Set a OnModelVisibilityChangedListener on the builder
     * @param listener The value to set for the onVisibilityChanged callback
     * @return This builder
     */
    ProductDetailModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ProductDetailBannerEpoxyModel, ViewBindingHolder> listener);

    /**
     * Set a OnModelVisibilityStateChangedListener on the builder
     * @param listener The value to set for the onVisibilityStateChanged callback
     * @return This builder
     */
    ProductDetailModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProductDetailBannerEpoxyModel, ViewBindingHolder> listener);

    /**
     * Set a SpanSizeOverrideCallback to determine how many spans this model uses
     * @param spanSizeCallback The span size callback function
     * @return This builder
     */
    ProductDetailModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
