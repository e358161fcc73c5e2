/*
 * Declares the chainable setters for a ClickableCardModel: an item click callback taking an
 * Integer, an enabled flag, id variants, a layout, bind, unbind and visibility listeners, and a
 * span size callback. Every method returns the builder itself, so settings can be chained before
 * the model is added to a controller.
 */
package activity.recommend.epoxy;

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
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface ClickableCardModelBuilder {
	ClickableCardModelBuilder onItemClick(Function1<? super Integer, Unit> onItemClick);

	ClickableCardModelBuilder id(long id);

	ClickableCardModelBuilder id(long id1, long id2);

	ClickableCardModelBuilder id(@Nullable CharSequence key);

	ClickableCardModelBuilder id(@Nullable CharSequence key, long id);

	ClickableCardModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... others);

	ClickableCardModelBuilder id(@Nullable Number... ids);

	ClickableCardModelBuilder layout(@LayoutRes int layoutRes);

	/**
	 * The listeners are typed to ClickableCardModel with a ViewBindingHolder, so each callback
	 * receives that model and its holder.
	 */
	ClickableCardModelBuilder onBind(OnModelBoundListener<ClickableCardModel, ViewBindingHolder> listener);

	ClickableCardModelBuilder onUnbind(OnModelUnboundListener<ClickableCardModel, ViewBindingHolder> listener);

	ClickableCardModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ClickableCardModel, ViewBindingHolder> listener);

	ClickableCardModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ClickableCardModel, ViewBindingHolder> listener);

	/**
	 * enabled is the only setter here that ActivityCardModelBuilder does not also declare, and
	 * this interface has no count setters.
	 */
	ClickableCardModelBuilder enabled(boolean enabled);

	ClickableCardModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
