/*
 * Epoxy model for the order-summary row: five int counters kept in BaseMineOrderModel are exposed
 * through the chainable setters of MineOrderModelBuilder. Each setter calls onMutation() and then
 * the parent's matching update method, and each plain getter reads back through the parent. equals
 * and hashCode combine the counters with the nullness of four Epoxy listeners, which drives
 * Epoxy's diff and the debug checks in handlePreBind and handlePostBind. reset() zeroes every
 * counter and clears every listener before the base reset.
 */
package app.mine.model;

import android.annotation.SuppressLint;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.valrora.easytoys.R;
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingHolder;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;

@SuppressLint({"NonConstantResourceId"})
public class MineOrderModel
		extends BaseMineOrderModel
		implements GeneratedModel<ViewBindingHolder>,
		MineOrderModelBuilder {

	// Optional Epoxy listeners: each is null until registered through onBind, onUnbind or the
	// visibility methods, and reset() nulls them again.
	private OnModelBoundListener<MineOrderModel, ViewBindingHolder> onBindListener_epoxyGeneratedModel;
	private OnModelUnboundListener<MineOrderModel, ViewBindingHolder> onUnbindListener_epoxyGeneratedModel;
	private OnModelVisibilityStateChangedListener<MineOrderModel, ViewBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
	private OnModelVisibilityChangedListener<MineOrderModel, ViewBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

	@Override
	public MineOrderModel show() {
		super.show();
		return this;
	}

	@Override
	public MineOrderModel show(boolean show) {
		super.show(show);
		return this;
	}

	@Override
	public MineOrderModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
		super.spanSizeOverride(spanSizeOverride);
		return this;
	}

	// Reads through the parent's getWillCommentNum(); this class keeps no copy of any counter, and
	// the other four getters work the same way.
	public int willCommentNum() {
		return super.getWillCommentNum();
	}

	@Override
	public MineOrderModel setWillCommentNum(int willCommentNum) {
		// onMutation() must come before updateWillCommentNum so that a change after addTo() is
		// caught before the parent's value moves; the other four setters keep the same order.
		onMutation();
		super.updateWillCommentNum(willCommentNum);
		return this;
	}

	public int willDoneNum() {
		return super.getWillDoneNum();
	}

	@Override
	public MineOrderModel setWillDoneNum(int willDoneNum) {
		onMutation();
		super.updateWillDoneNum(willDoneNum);
		return this;
	}

	public int willGoodsNum() {
		return super.getWillGoodsNum();
	}

	@Override
	public MineOrderModel setWillGoodsNum(int willGoodsNum) {
		onMutation();
		super.updateWillGoodsNum(willGoodsNum);
		return this;
	}

	public int willPayNum() {
		return super.getWillPayNum();
	}

	@Override
	public MineOrderModel setWillPayNum(int willPayNum) {
		onMutation();
		super.updateWillPayNum(willPayNum);
		return this;
	}

	public int willReceiveNum() {
		return super.getWillReceiveNum();
	}

	@Override
	public MineOrderModel setWillReceiveNum(int willReceiveNum) {
		onMutation();
		super.updateWillReceiveNum(willReceiveNum);
		return this;
	}

	@Override
	public void addTo(com.airbnb.epoxy.EpoxyController controller) {
		// super.addTo attaches the model; addWithDebugValidation then saves its hashCode so
		// handlePreBind and handlePostBind can detect a counter changed afterwards.
		super.addTo(controller);
		addWithDebugValidation(controller);
	}

	@Override
	public boolean equals(Object o) {
		// Counters are compared by value and listeners only by nullness: a model with willPayNum 3
		// differs from one with 2, while swapping one non-null onBind listener for another does
		// not.
		if (o == this) return true;
		if (!(o instanceof MineOrderModel)) return false;
		if (!super.equals(o)) return false;
		MineOrderModel that = (MineOrderModel) o;
        if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
			return false;
		}
        if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
			return false;
		}
        if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
			return false;
		}
        if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
			return false;
		}
        if (getWillPayNum() != that.getWillPayNum()) {
			return false;
		}
        if (getWillDoneNum() != that.getWillDoneNum()) {
			return false;
		}
        if (getWillGoodsNum() != that.getWillGoodsNum()) {
			return false;
		}
        if (getWillReceiveNum() != that.getWillReceiveNum()) {
			return false;
		}
		return getWillCommentNum() == that.getWillCommentNum();
	}

	@Override
	public int hashCode() {
		// Same field order as equals. With all else fixed, raising willPayNum by 1 shifts the
		// result by 31^4 = 923521, since four counters follow it, while raising willCommentNum by
		// 1 shifts it by exactly 1.
		int result = super.hashCode();
		result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + getWillPayNum();
		result = 31 * result + getWillDoneNum();
		result = 31 * result + getWillGoodsNum();
		result = 31 * result + getWillReceiveNum();
		result = 31 * result + getWillCommentNum();
		return result;
	}

	@Override
	public MineOrderModel hide() {
		super.hide();
		return this;
	}

	@Override
	public MineOrderModel id(long id) {
		super.id(id);
		return this;
	}

	@Override
	public MineOrderModel id(long id1, long id2) {
		super.id(id1, id2);
		return this;
	}

	@Override
	public MineOrderModel id(@Nullable CharSequence key) {
		super.id(key);
		return this;
	}

	@Override
	public MineOrderModel id(@Nullable CharSequence key, long id) {
		super.id(key, id);
		return this;
	}

	@Override
	public MineOrderModel id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
		super.id(key1, keys);
		return this;
	}

	@Override
	public MineOrderModel id(@Nullable Number... ids) {
		super.id(ids);
		return this;
	}

	@Override
	public String toString() {
        // Lists the five counters and appends the base model's string; listeners are left out.
        return "MineOrderModel_{willPayNum=" + getWillPayNum()
				+ ", willDoneNum=" + getWillDoneNum()
				+ ", willGoodsNum=" + getWillGoodsNum()
				+ ", willReceiveNum=" + getWillReceiveNum()
				+ ", willCommentNum=" + getWillCommentNum()
				+ "}" + super.toString();
	}

	@Override
	@LayoutRes
	public int getDefaultLayout() {
		// Layout inflated unless layout() supplies another resource.
		return R.layout.model_mine_order_info;
	}

	@Override
	public MineOrderModel layout(@LayoutRes int layoutRes) {
		super.layout(layoutRes);
		return this;
	}

	@Override
	public MineOrderModel onBind(OnModelBoundListener<MineOrderModel, ViewBindingHolder> listener) {
		onMutation();
		this.onBindListener_epoxyGeneratedModel = listener;
		return this;
	}

	@Override
	public MineOrderModel onUnbind(OnModelUnboundListener<MineOrderModel, ViewBindingHolder> listener) {
		onMutation();
		this.onUnbindListener_epoxyGeneratedModel = listener;
		return this;
	}

	@Override
	public MineOrderModel onVisibilityChanged(
			OnModelVisibilityChangedListener<MineOrderModel, ViewBindingHolder> listener) {
		onMutation();
		this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
		return this;
	}

	@Override
	public MineOrderModel onVisibilityStateChanged(
			OnModelVisibilityStateChangedListener<MineOrderModel, ViewBindingHolder> listener) {
		onMutation();
		this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
		return this;
	}

	@Override
	public MineOrderModel reset() {
		// Listeners go to null and each counter to 0 through the parent's update methods, then
		// super.reset() restores the inherited Epoxy state.
		this.onBindListener_epoxyGeneratedModel = null;
		this.onUnbindListener_epoxyGeneratedModel = null;
		this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
		this.onVisibilityChangedListener_epoxyGeneratedModel = null;
		super.updateWillPayNum(0);
		super.updateWillDoneNum(0);
		super.updateWillGoodsNum(0);
		super.updateWillReceiveNum(0);
		super.updateWillCommentNum(0);
		super.reset();
		return this;
	}

	@Override
	public void handlePostBind(final ViewBindingHolder object, int position) {
		// The listener runs before the check, so a counter it changes during bind is reported with
		// the message below.
		if (this.onBindListener_epoxyGeneratedModel != null) {
			this.onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
		}
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
	}

	@Override
	public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
			final int position) {
		// Confirms, before binding, that no setter ran between addTo() and this bind.
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
	}

	@Override
	public void unbind(ViewBindingHolder object) {
		// Base unbind runs before the listener is told.
		super.unbind(object);
		if (onUnbindListener_epoxyGeneratedModel != null) {
			onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
		}
	}

	@Override
	public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
			int visibleHeight, int visibleWidth, final ViewBindingHolder object) {
		// Listener first, then the parent's handler, the reverse of unbind.
		if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
			onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
		}
		super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
	}

	@Override
	public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
		// Same order as onVisibilityChanged: listener, then parent.
		if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
			onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
		}
		super.onVisibilityStateChanged(visibilityState, object);
	}
}
