/*
 * Chainable builder surface for a comment row. Besides the id, layout, listener and span-size
 * setters, it takes the comment text and a no-argument click callback. Each call returns the
 * builder, and @EpoxyBuildScope keeps nested Kotlin build lambdas from reaching an outer builder
 * implicitly.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

@EpoxyBuildScope
public interface ProductDetailCommentModelBuilder {

    ProductDetailCommentModelBuilder comment(@NotNull String comment);

    /**
     * Function0<Unit> is how Java sees a Kotlin () -> Unit lambda, so the callback receives no
     * position or item.
     */
    ProductDetailCommentModelBuilder setOnItemClickListener(Function0<Unit> v);

    ProductDetailCommentModelBuilder id(long id);

    ProductDetailCommentModelBuilder id(long id1, long id2);

    ProductDetailCommentModelBuilder id(@Nullable CharSequence key);

    ProductDetailCommentModelBuilder id(@Nullable CharSequence key, long id);

    ProductDetailCommentModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    ProductDetailCommentModelBuilder id(@Nullable Number... keys);

    ProductDetailCommentModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * The listener types name ProductDetailCommentModel with ViewBindingHolder, so the callbacks
     * receive that model and its holder.
     */
    ProductDetailCommentModelBuilder onBind(OnModelBoundListener<ProductDetailCommentModel, ViewBindingHolder> v);

    ProductDetailCommentModelBuilder onUnbind(OnModelUnboundListener<ProductDetailCommentModel, ViewBindingHolder> v);

    ProductDetailCommentModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProductDetailCommentModel, ViewBindingHolder> v);

    ProductDetailCommentModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ProductDetailCommentModel, ViewBindingHolder> v);

    ProductDetailCommentModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride_);

}
