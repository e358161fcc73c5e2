/*
 * Chainable builder surface for the toy-info row. It sets the ProductToyInfo value and a
 * no-argument click callback along with id, layout, listener and span-size options, and each call
 * returns the builder. @EpoxyBuildScope keeps nested Kotlin build lambdas from implicitly calling
 * an outer builder.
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
import com.valrora.easytoys.pay.data.ProductToyInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@EpoxyBuildScope
public interface ProductToyInfoModelBuilder {

    /**
     * Supplies the row's data; the model compares it through ProductToyInfo.equals when diffing.
     */
    ProductToyInfoModelBuilder setToyInfo(ProductToyInfo toyInfo);

    ProductToyInfoModelBuilder id(long id);

    ProductToyInfoModelBuilder id(long id1, long id2);

    ProductToyInfoModelBuilder id(@Nullable CharSequence key);

    ProductToyInfoModelBuilder id(@Nullable CharSequence key, long id);

    ProductToyInfoModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    ProductToyInfoModelBuilder id(@Nullable Number... keys);

    ProductToyInfoModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Function0<Unit> matches a Kotlin () -> Unit lambda, so the handler receives no arguments.
     */
    ProductToyInfoModelBuilder onItemClickListener(Function0<Unit> v);

    /**
     * The listener types are bound to ProductToyInfoEpoxyModel, so callbacks receive that concrete
     * model and its ViewBindingHolder.
     */
    ProductToyInfoModelBuilder onBind(OnModelBoundListener<ProductToyInfoEpoxyModel, ViewBindingHolder> v);

    ProductToyInfoModelBuilder onUnbind(OnModelUnboundListener<ProductToyInfoEpoxyModel, ViewBindingHolder> v);

    ProductToyInfoModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProductToyInfoEpoxyModel, ViewBindingHolder> v);

    ProductToyInfoModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ProductToyInfoEpoxyModel, ViewBindingHolder> v);

    ProductToyInfoModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride_);

}
