/*
 * Declares the chainable setters through which callers configure an ActivityCardModel: three
 * counts, an item click callback taking an Integer, id variants, a layout, listeners and a span
 * size callback. ActivityCardModel implements this interface and narrows each return type to
 * itself, so a chain keeps the concrete model. Every method returns the builder, so calls can be
 * strung together in any order before the model is added to a controller.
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
public interface ActivityCardModelBuilder {
	ActivityCardModelBuilder cardMaxCount(long cardMaxCount);

	ActivityCardModelBuilder cardUsedCount(long cardUsedCount);

	ActivityCardModelBuilder onItemClick(Function1<? super Integer, Unit> onItemClick);

	ActivityCardModelBuilder id(long id);

	ActivityCardModelBuilder id(long id1, long id2);

	ActivityCardModelBuilder id(@Nullable CharSequence key);

	ActivityCardModelBuilder id(@Nullable CharSequence key, long id);

	ActivityCardModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... others);

	ActivityCardModelBuilder id(@Nullable Number... ids);

	ActivityCardModelBuilder cardUnusedCount(long cardUnusedCount);

	/**
	 * layout replaces item_original_price_activity_cards, the default layout that
	 * ActivityCardModel otherwise uses.
	 */
	ActivityCardModelBuilder layout(@LayoutRes int layoutRes);

	/**
	 * Listeners are typed to ActivityCardModel and ViewBindingHolder, so each callback gets the
	 * concrete model and its holder.
	 */
	ActivityCardModelBuilder onBind(OnModelBoundListener<ActivityCardModel, ViewBindingHolder> listener);

	ActivityCardModelBuilder onUnbind(OnModelUnboundListener<ActivityCardModel, ViewBindingHolder> listener);

	ActivityCardModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ActivityCardModel, ViewBindingHolder> listener);

	ActivityCardModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ActivityCardModel, ViewBindingHolder> listener);

	ActivityCardModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
