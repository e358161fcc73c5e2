/*
 * Holds the data for one activity-cards list item: three long counts and a click callback kept in
 * OriginalPriceCardsModel, plus optional bind, unbind and visibility listeners stored here. The
 * count, click and listener setters call onMutation before writing, and every builder method
 * returns this, so a controller can configure the model in one chain. Once addTo registers the
 * model, handlePreBind and handlePostBind check that no field has changed since it was added.
 * Beyond what the base equals compares, equals and hashCode use the counts by value but the
 * listeners and onItemClick only by whether they are set. Diffing therefore sees a change here
 * only when a count differs or a callback appears or disappears.
 */
package activity.recommend.epoxy;

import android.annotation.SuppressLint;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@SuppressLint("NonConstantResourceId")
public class ActivityCardModel extends OriginalPriceCardsModel implements GeneratedModel<ViewBindingHolder>, ActivityCardModelBuilder {
	/**
	 * Optional callbacks fired from handlePostBind, unbind, onVisibilityChanged and
	 * onVisibilityStateChanged; a null field means that hook does nothing.
	 */
	private OnModelBoundListener<ActivityCardModel, ViewBindingHolder> bindListener;
	private OnModelUnboundListener<ActivityCardModel, ViewBindingHolder> unbindListener;
	private OnModelVisibilityStateChangedListener<ActivityCardModel, ViewBindingHolder> visibilityStateListener;
	private OnModelVisibilityChangedListener<ActivityCardModel, ViewBindingHolder> visibilityListener;

	@Override
	public ActivityCardModel layout(@LayoutRes int arg0) {
		super.layout(arg0);
		return this;
	}

	@Override
	public ActivityCardModel onBind(OnModelBoundListener<ActivityCardModel, ViewBindingHolder> arg0) {
		// onMutation runs before the write so that a change made after the model was added to a
		// controller is caught rather than silently shown.
		onMutation();
		this.bindListener = arg0;
		return this;
	}

	@Override
	public ActivityCardModel onItemClick(Function1<? super Integer, Unit> arg0) {
		onMutation();
		this.onItemClick = arg0;
		return this;
	}

	/**
	 * Exposes the inherited onItemClick field, a callback that takes an Integer argument.
	 */
	public Function1<? super Integer, Unit> getOnItemClick() {
		return onItemClick;
	}

	@Override
	public ActivityCardModel onUnbind(OnModelUnboundListener<ActivityCardModel, ViewBindingHolder> arg0) {
		onMutation();
		this.unbindListener = arg0;
		return this;
	}

	@Override
	public ActivityCardModel onVisibilityChanged(
            OnModelVisibilityChangedListener<ActivityCardModel, ViewBindingHolder> arg0) {

		onMutation();
		this.visibilityListener = arg0;
		return this;
	}

	@Override
	public ActivityCardModel onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ActivityCardModel, ViewBindingHolder> arg0) {

		onMutation();
		this.visibilityStateListener = arg0;
		return this;
	}

	/**
	 * Returns the model to defaults: listeners and onItemClick become null and all three counts
	 * become 0, and then super.reset() runs for the base state.
	 */
	@Override
	public ActivityCardModel reset() {
		bindListener = null;
		unbindListener = null;
		visibilityStateListener = null;
		visibilityListener = null;
		super.setCardMaxCount(0L);
		super.setCardUnusedCount(0L);
		super.setCardUsedCount(0L);
		onItemClick = null;
		super.reset();
		return this;
	}

	@Override
	public ActivityCardModel show() {
		super.show();
		return this;
	}

	@Override
	public ActivityCardModel show(boolean show) {
		super.show(show);
		return this;
	}

	@Override
	public ActivityCardModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
		super.spanSizeOverride(spanSizeCallback);
		return this;
	}

	@Override
	public void addTo(EpoxyController controller) {
		// addWithDebugValidation follows super.addTo, so the model's state at the moment of adding
		// is what the later validate calls compare against.
		super.addTo(controller);
		addWithDebugValidation(controller);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof ActivityCardModel)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		ActivityCardModel that = (ActivityCardModel) o;
		// Listener fields are compared only by nullness, so swapping one non-null lambda for
		// another leaves the models equal and triggers no rebind.
		if ((bindListener == null) != (that.bindListener == null)) {
			return false;
		}
		if ((unbindListener == null) != (that.unbindListener == null)) {
			return false;
		}
		if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
			return false;
		}
		if ((visibilityListener == null) != (that.visibilityListener == null)) {
			return false;
		}
		if (getCardMaxCount() != that.getCardMaxCount()) {
			return false;
		}
		if (getCardUnusedCount() != that.getCardUnusedCount()) {
			return false;
		}
		if (getCardUsedCount() != that.getCardUsedCount()) {
			return false;
		}
		if ((onItemClick == null) != (that.onItemClick == null)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (bindListener != null ? 1 : 0);
		result = 31 * result + (unbindListener != null ? 1 : 0);
		result = 31 * result + (visibilityStateListener != null ? 1 : 0);
		result = 31 * result + (visibilityListener != null ? 1 : 0);
		// Each long is folded to an int by XOR-ing its high and low 32 bits, as Long.hashCode
		// does; for example 5 gives 5 and 4294967296 (2^32) gives 1.
		result = 31 * result + (int) (getCardMaxCount() ^ (getCardMaxCount() >>> 32));
		result = 31 * result + (int) (getCardUnusedCount() ^ (getCardUnusedCount() >>> 32));
		result = 31 * result + (int) (getCardUsedCount() ^ (getCardUsedCount() >>> 32));
		result = 31 * result + (onItemClick != null ? 1 : 0);
		return result;
	}

	/**
	 * Returns the base class's cardMaxCount, the same value getCardMaxCount yields here because
	 * this class does not override it; the other two such accessors work alike.
	 */
	public long getCardMaxCount2() {
		return super.getCardMaxCount();
	}

	/**
	 * Stores the count through the base setter after onMutation; cardUnusedCount and cardUsedCount
	 * work the same way.
	 */
	@Override
	public ActivityCardModel cardMaxCount(long cardMaxCount) {
		onMutation();
		super.setCardMaxCount(cardMaxCount);
		return this;
	}

	public long getCardUnusedCount2() {
		return super.getCardUnusedCount();
	}

	@Override
	public ActivityCardModel cardUnusedCount(long cardUnusedCount) {
		onMutation();
		super.setCardUnusedCount(cardUnusedCount);
		return this;
	}

	public long getCardUsedCount2() {
		return super.getCardUsedCount();
	}

	@Override
	public ActivityCardModel cardUsedCount(long cardUsedCount) {
		onMutation();
		super.setCardUsedCount(cardUsedCount);
		return this;
	}

	@Override
	public ActivityCardModel hide() {
		super.hide();
		return this;
	}

	@Override
	public String toString() {
		// The string lists the three counts and then appends the base model's own toString.
		return "ActivityCardModel_{" +
				"cardMaxCount=" + getCardMaxCount() +
				", cardUnusedCount=" + getCardUnusedCount() +
				", cardUsedCount=" + getCardUsedCount() +
				"}" +
				super.toString();
	}

	@Override
	public ActivityCardModel id(long id) {
		super.id(id);
		return this;
	}

	@Override
	public ActivityCardModel id(long id1, long id2) {
		super.id(id1, id2);
		return this;
	}

	@Override
	public ActivityCardModel id(@Nullable CharSequence key) {
		super.id(key);
		return this;
	}

	@Override
	public ActivityCardModel id(@Nullable CharSequence key, long id) {
		super.id(key, id);
		return this;
	}

	@Override
	public ActivityCardModel id(@Nullable CharSequence key, @Nullable CharSequence... others) {
		super.id(key, others);
		return this;
	}

	@Override
	public ActivityCardModel id(@Nullable Number... ids) {
		super.id(ids);
		return this;
	}

	/**
	 * Runs after the view is bound. The bind listener goes first, so if it changes the model, the
	 * validation right after reports the change as made during the bind call.
	 */
	@Override
	public void handlePostBind(final ViewBindingHolder object, int position) {
		if (bindListener != null) {
			bindListener.onModelBound(this, object, position);
		}
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
	}

	@Override
	public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
            final int position) {

		// Reports any change made between addTo and this bind.
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
	}

	@Override
	public void unbind(ViewBindingHolder object) {
		// super.unbind runs before the unbind listener, which receives the same holder.
		super.unbind(object);
		if (unbindListener != null) {
			unbindListener.onModelUnbound(this, object);
		}
	}

	@Override
	public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, final ViewBindingHolder object) {

		// The model's listener is told before the superclass handler runs;
		// onVisibilityStateChanged follows the same order.
		if (visibilityListener != null) {
			visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
		}
		super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
	}

	@Override
	public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
		if (visibilityStateListener != null) {
			visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
		}
		super.onVisibilityStateChanged(visibilityState, object);
	}

	@LayoutRes
	@Override
	public int getDefaultLayout() {
		// This layout is used unless layout(int) sets another one.
		return com.valrora.easytoys.R.layout.item_original_price_activity_cards;
	}
}
