/*
 * Declares the chainable setters for a PreSaleModel: two long times, an int state, a long amount,
 * id variants, a layout, bind, unbind and visibility listeners typed to PreSaleModel and
 * ViewBindingHolder, and a span size callback. Each method returns the builder itself, so a
 * controller can set every value in one chain.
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
public interface PreSaleModelBuilder {
	/**
	 * startTime, endTime and amount take primitive longs and state takes an int, so none of these
	 * values can be passed as null.
	 */
	PreSaleModelBuilder startTime(long startTime);

	PreSaleModelBuilder state(int state);

	PreSaleModelBuilder endTime(long endTime);

	PreSaleModelBuilder amount(long amount);

	PreSaleModelBuilder id(long id);

	PreSaleModelBuilder id(long id1, long id2);

	PreSaleModelBuilder id(@Nullable CharSequence key);

	PreSaleModelBuilder id(@Nullable CharSequence key, long id);

	PreSaleModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... others);

	PreSaleModelBuilder id(@Nullable Number... ids);

	PreSaleModelBuilder layout(@LayoutRes int layoutRes);

	PreSaleModelBuilder onBind(OnModelBoundListener<PreSaleModel, ViewBindingHolder> listener);

	PreSaleModelBuilder onUnbind(OnModelUnboundListener<PreSaleModel, ViewBindingHolder> listener);

	PreSaleModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PreSaleModel, ViewBindingHolder> listener);

	PreSaleModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PreSaleModel, ViewBindingHolder> listener);

	PreSaleModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
