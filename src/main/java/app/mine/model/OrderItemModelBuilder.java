package app.mine.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingHolder;

import d.b.c.f1;
import d.b.c.k1;
import d.b.c.l1;
import d.b.c.m1;
import d.b.c.z;

/**
 * Chained setters for an order item. The ids are long values, status and count are ints, and order
 * number and time are strings. Each call returns the builder so setters can be joined in one
 * expression.
 */
@d.b.c.t_2
public interface OrderItemModelBuilder {

	OrderItemModelBuilder setOrderId(long orderId);

	OrderItemModelBuilder setUserId(long userId);

	OrderItemModelBuilder setOrderNo(@p.e.a.e_2 String orderNo);

	OrderItemModelBuilder setOrderStatus(int orderStatus);

	OrderItemModelBuilder setOrderTime(@p.e.a.e_2 String orderTime);

	/**
	 * The id overloads give the model its identity in several forms.
	 */
	OrderItemModelBuilder id(long id);

	OrderItemModelBuilder id(long id1, long id2);

	OrderItemModelBuilder id(@Nullable CharSequence key);

	OrderItemModelBuilder id(@Nullable CharSequence key, long id);

	OrderItemModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

	OrderItemModelBuilder id(@Nullable Number... ids);

	OrderItemModelBuilder setCount(int count);

	OrderItemModelBuilder layout(@LayoutRes int layoutRes);

	OrderItemModelBuilder setStatus(int status);

	OrderItemModelBuilder onBind(f1<RecommendProductModel, ViewBindingHolder> listener);

	OrderItemModelBuilder onUnbind(k1<RecommendProductModel, ViewBindingHolder> listener);

	OrderItemModelBuilder onVisibilityChanged(
			l1<RecommendProductModel, ViewBindingHolder> listener);

	OrderItemModelBuilder onVisibilityStateChanged(
			m1<RecommendProductModel, ViewBindingHolder> listener);

	OrderItemModelBuilder spanSizeOverride(@Nullable z.c_2 spanSizeOverride);
}
