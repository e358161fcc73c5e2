/*
 * Epoxy model for the invite-code row: it extends MineInviteCodeModel with chainable setters for
 * the invitationBind value, three click callbacks, a LifecycleOwner and four Epoxy listeners. Each
 * setter calls onMutation() before writing, so Epoxy can reject a change made after the model was
 * added to a controller. equals and hashCode fold every field in, which lets Epoxy's diff decide
 * whether to rebind and lets the debug checks in handlePreBind and handlePostBind spot later
 * changes. reset() returns every field to null or 0 before handing off to the base reset.
 */
package app.mine.model;

import android.annotation.SuppressLint;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.valrora.easytoys.R;
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingHolder;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@SuppressLint({"NonConstantResourceId"})
public class InviteCodeModel
		extends MineInviteCodeModel
		implements GeneratedModel<ViewBindingHolder>,
		LifecycleModelBuilder {

	// Optional Epoxy listeners: each stays null until its registering method below is called and
	// is cleared again by reset(). In equals and hashCode they count only by whether they are set.
	private OnModelBoundListener<InviteCodeModel, ViewBindingHolder> onBindListener_epoxyGeneratedModel;
	private OnModelUnboundListener<InviteCodeModel, ViewBindingHolder> onUnbindListener_epoxyGeneratedModel;
	private OnModelVisibilityStateChangedListener<InviteCodeModel, ViewBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
	private OnModelVisibilityChangedListener<InviteCodeModel, ViewBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

	@Override
	public InviteCodeModel setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		// onMutation() runs before the write, so a change attempted after addTo() is reported
		// before any state changes; every setter in this class keeps that order.
		onMutation();
		this.lifecycleOwner = lifecycleOwner;
		return this;
	}

	@Override
	public InviteCodeModel onBind(OnModelBoundListener<InviteCodeModel, ViewBindingHolder> listener) {
		onMutation();
		this.onBindListener_epoxyGeneratedModel = listener;
		return this;
	}

	@Override
	public InviteCodeModel setOnAttachedCallback(Function0<Unit> onBindCodeClickListener) {
		onMutation();
		this.onBindCodeClickListener = onBindCodeClickListener;
		return this;
	}

	public Function0<Unit> onBindCodeClickListener() {
		return onBindCodeClickListener;
	}

	@Override
	public InviteCodeModel setOnRecycledCallback(Function0<Unit> onEscortClickListener) {
		onMutation();
		this.onEscortClickListener = onEscortClickListener;
		return this;
	}

	public Function0<Unit> onEscortClickListener() {
		return onEscortClickListener;
	}

	@Override
	public InviteCodeModel setOnDetachedCallback(Function0<Unit> onMyCodeClickListener) {
		onMutation();
		this.onMyCodeClickListener = onMyCodeClickListener;
		return this;
	}

	public Function0<Unit> onMyCodeClickListener() {
		return onMyCodeClickListener;
	}

	@Override
	public InviteCodeModel onUnbind(OnModelUnboundListener<InviteCodeModel, ViewBindingHolder> listener) {
		onMutation();
		this.onUnbindListener_epoxyGeneratedModel = listener;
		return this;
	}

	@Override
	public InviteCodeModel onVisibilityChanged(
			OnModelVisibilityChangedListener<InviteCodeModel, ViewBindingHolder> listener) {
		onMutation();
		this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
		return this;
	}

	@Override
	public InviteCodeModel onVisibilityStateChanged(
			OnModelVisibilityStateChangedListener<InviteCodeModel, ViewBindingHolder> listener) {
		onMutation();
		this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
		return this;
	}

	@Override
	public InviteCodeModel reset() {
		// Clears the four listeners, zeroes invitationBind and nulls the callbacks and owner, then
		// super.reset() restores the inherited Epoxy state such as id and layout.
		this.onBindListener_epoxyGeneratedModel = null;
		this.onUnbindListener_epoxyGeneratedModel = null;
		this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
		this.onVisibilityChangedListener_epoxyGeneratedModel = null;
		super.setInvitationBind(0);
		onBindCodeClickListener = null;
		onMyCodeClickListener = null;
		onEscortClickListener = null;
		lifecycleOwner = null;
		super.reset();
		return this;
	}

	@Override
	public InviteCodeModel show() {
		super.show();
		return this;
	}

	@Override
	public InviteCodeModel show(boolean show) {
		super.show(show);
		return this;
	}

	@Override
	public InviteCodeModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
		super.spanSizeOverride(spanSizeOverride);
		return this;
	}

	@Override
	public void addTo(com.airbnb.epoxy.EpoxyController controller) {
		super.addTo(controller);
		addWithDebugValidation(controller);
	}

	@Override
	public boolean equals(Object o) {
		// Listeners and click callbacks are compared only by whether they are set, so two models
		// holding different non-null lambdas still count as equal and Epoxy will not rebind for
		// that difference alone; invitationBind is compared by value and lifecycleOwner with
		// equals().
		if (o == this) return true;
		if (!(o instanceof InviteCodeModel)) return false;
		if (!super.equals(o)) return false;
		InviteCodeModel that = (InviteCodeModel) o;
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
        if (getInvitationBind() != that.getInvitationBind()) {
			return false;
		}
        if ((onBindCodeClickListener == null) != (that.onBindCodeClickListener == null)) {
			return false;
		}
        if ((onMyCodeClickListener == null) != (that.onMyCodeClickListener == null)) {
			return false;
		}
        if ((onEscortClickListener == null) != (that.onEscortClickListener == null)) {
			return false;
		}
		if (lifecycleOwner != null
				? !lifecycleOwner.equals(that.lifecycleOwner)
				: that.lifecycleOwner != null) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Mirrors equals with the usual 31-multiplier chain. With everything else fixed, raising
		// invitationBind by 1 shifts the result by 31^4 = 923521, because four more terms follow
		// it; int overflow simply wraps.
		int result = super.hashCode();
		result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + getInvitationBind();
		result = 31 * result + (onBindCodeClickListener != null ? 1 : 0);
		result = 31 * result + (onMyCodeClickListener != null ? 1 : 0);
		result = 31 * result + (onEscortClickListener != null ? 1 : 0);
		result = 31 * result + (lifecycleOwner != null ? lifecycleOwner.hashCode() : 0);
		return result;
	}

	@Override
	public InviteCodeModel hide() {
		super.hide();
		return this;
	}

	@Override
	public InviteCodeModel id(long id) {
		super.id(id);
		return this;
	}

	@Override
	public InviteCodeModel id(long id1, long id2) {
		super.id(id1, id2);
		return this;
	}

	@Override
	public InviteCodeModel id(@Nullable CharSequence key) {
		super.id(key);
		return this;
	}

	@Override
	public InviteCodeModel id(@Nullable CharSequence key, long id) {
		super.id(key, id);
		return this;
	}

	@Override
	public InviteCodeModel id(@Nullable Number... ids) {
		super.id(ids);
		return this;
	}

	@Override
	public String toString() {
        // Shows only invitationBind and lifecycleOwner, then appends the base model's string;
        // listeners and callbacks are left out.
        return "MineInviteCodeModel_{invitationBind=" + getInvitationBind()
				+ ", lifecycleOwner=" + lifecycleOwner
				+ "}" + super.toString();
	}

	@Override
	public InviteCodeModel id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
		super.id(key1, keys);
		return this;
	}

	public int invitationBind() {
		return super.getInvitationBind();
	}

	@Override
	public InviteCodeModel setSpanIndex(int invitationBind) {
		onMutation();
		super.setInvitationBind(invitationBind);
		return this;
	}

	@Override
	@LayoutRes
	public int getDefaultLayout() {
		// Layout inflated when layout() has not been given another resource.
		return R.layout.model_mine_invite_code;
	}

	@Override
	public InviteCodeModel layout(@LayoutRes int layoutRes) {
		super.layout(layoutRes);
		return this;
	}

	public LifecycleOwner lifecycleOwner() {
		return lifecycleOwner;
	}

	@Override
	public void handlePostBind(final ViewBindingHolder object, int position) {
		// The bound listener runs before the check, so any change it makes to the model is caught
		// by validateStateHasNotChangedSinceAdded against the hash saved in addTo().
		if (this.onBindListener_epoxyGeneratedModel != null) {
			this.onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
		}
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
	}

	@Override
	public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
			final int position) {
		// Runs before binding to confirm no setter changed the model between addTo() and this
		// bind.
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
	}

	@Override
	public void unbind(ViewBindingHolder object) {
		// The parent's unbind runs first, so the listener sees the holder after the base cleanup.
		super.unbind(object);
		if (onUnbindListener_epoxyGeneratedModel != null) {
			onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
		}
	}

	@Override
	public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
			int visibleHeight, int visibleWidth, final ViewBindingHolder object) {
		// Here the listener is told before the parent's handler, the reverse of the order in
		// unbind.
		if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
			onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
		}
		super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
	}

	@Override
	public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
		if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
			onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
		}
		super.onVisibilityStateChanged(visibilityState, object);
	}
}
