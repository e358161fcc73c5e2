/*
 * Chainable builder contract for an order-item model: setters for order fields and counts, plus
 * Epoxy id, layout, span-size and listener methods, each returning the builder. The listener
 * methods are typed on RecommendProductModel, so callbacks registered through them receive that
 * model type together with a ViewBindingHolder.
 */
package app.mine.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingHolder;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;

/**
 * The build-scope annotation stops nested Kotlin builder lambdas from calling this builder's
 * methods implicitly.
 */
@com.airbnb.epoxy.EpoxyBuildScope
public interface OrderItemModelBuilder {

	OrderItemModelBuilder setOrderId(long orderId);

	OrderItemModelBuilder setUserId(long userId);

	/**
	 * orderNo and orderTime carry NotNull, so Kotlin callers cannot pass null; the numeric setters
	 * take primitives and have no null case.
	 */
	OrderItemModelBuilder setOrderNo(@org.jetbrains.annotations.NotNull String orderNo);

	OrderItemModelBuilder setOrderStatus(int orderStatus);

	OrderItemModelBuilder setOrderTime(@org.jetbrains.annotations.NotNull String orderTime);

	OrderItemModelBuilder id(long id);

	OrderItemModelBuilder id(long id1, long id2);

	OrderItemModelBuilder id(@Nullable CharSequence key);

	OrderItemModelBuilder id(@Nullable CharSequence key, long id);

	OrderItemModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

	OrderItemModelBuilder id(@Nullable Number... ids);

	OrderItemModelBuilder setCount(int count);

	OrderItemModelBuilder layout(@LayoutRes int layoutRes);

	/**
	 * setStatus is a separate setter from setOrderStatus; both take a plain int, and no range is
	 * enforced by this interface.
	 */
	OrderItemModelBuilder setStatus(int status);

	/**
	 * The model argument that bind and unbind callbacks receive is a RecommendProductModel, not an
	 * order-item type.
	 */
	OrderItemModelBuilder onBind(OnModelBoundListener<RecommendProductModel, ViewBindingHolder> listener);

	OrderItemModelBuilder onUnbind(OnModelUnboundListener<RecommendProductModel, ViewBindingHolder> listener);

	OrderItemModelBuilder onVisibilityChanged(
			OnModelVisibilityChangedListener<RecommendProductModel, ViewBindingHolder> listener);

	OrderItemModelBuilder onVisibilityStateChanged(
			OnModelVisibilityStateChangedListener<RecommendProductModel, ViewBindingHolder> listener);

	OrderItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
