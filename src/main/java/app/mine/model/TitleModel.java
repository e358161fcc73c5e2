/*
 * Epoxy model for a title row that carries no data fields of its own and renders
 * model_mine_recommend_title unless a layout is set. Its only state beyond TitleBaseModel is four
 * optional listeners, which the builder methods set after onMutation. addTo records the hashCode,
 * and handlePreBind and handlePostBind check it. Bind, unbind and visibility events are forwarded
 * to the stored listeners.
 */
package app.mine.model;

import android.annotation.SuppressLint;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.valrora.easytoys.R;
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingHolder;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;

/**
 * Silences lint's NonConstantResourceId check for the R.layout value in getDefaultLayout.
 */
@SuppressLint("NonConstantResourceId")
public class TitleModel extends TitleBaseModel implements GeneratedModel<ViewBindingHolder>, TitleModelBuilder {
    /**
     * These four listeners are the model's only state outside the base model; null means no
     * callback, and only whether each one is set counts toward equality.
     */
    private OnModelBoundListener<TitleModel, ViewBindingHolder> bindListener;
    private OnModelUnboundListener<TitleModel, ViewBindingHolder> unbindListener;
    private OnModelVisibilityStateChangedListener<TitleModel, ViewBindingHolder> visibilityStateListener;
    private OnModelVisibilityChangedListener<TitleModel, ViewBindingHolder> visibilityListener;

    /**
     * super.addTo adds the model, and addWithDebugValidation then records the hashCode that the
     * later validate calls compare against.
     */
    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * hide, show, spanSizeOverride, layout and the id overloads forward to the base model and
     * return this as TitleModel so that chains keep the concrete type.
     */
    @Override
    public TitleModel hide() {
        super.hide();
        return this;
    }

    @Override
    public TitleModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * With no fields of its own, two TitleModels are equal once the base comparison passes and
     * each listener is either set in both or missing in both.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TitleModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        TitleModel that = (TitleModel) o;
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
        return true;
    }

    @Override
    public TitleModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TitleModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TitleModel id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * Starts from the base hash and then adds 1 or 0 per listener with multiplier 31, matching
     * equals. For example, setting only the bind listener changes the result by 31^3 relative to
     * setting none.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        return result;
    }

    @Override
    public TitleModel id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public TitleModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public TitleModel layout(@androidx.annotation.LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * Every listener setter calls onMutation first, since listener presence is part of the hashed
     * state checked after adding.
     */
    @Override
    public TitleModel onBind(OnModelBoundListener<TitleModel, ViewBindingHolder> listener) {
        onMutation();
        this.bindListener = listener;
        return this;
    }

    @Override
    public TitleModel onUnbind(OnModelUnboundListener<TitleModel, ViewBindingHolder> listener) {
        onMutation();
        this.unbindListener = listener;
        return this;
    }

    @Override
    public TitleModel onVisibilityChanged(OnModelVisibilityChangedListener<TitleModel, ViewBindingHolder> listener) {
        onMutation();
        this.visibilityListener = listener;
        return this;
    }

    @Override
    public TitleModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TitleModel, ViewBindingHolder> listener) {
        onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    /**
     * Clears the four listeners before the base reset; there are no other fields to clear.
     */
    @Override
    public TitleModel reset() {
        this.bindListener = null;
        this.unbindListener = null;
        this.visibilityStateListener = null;
        this.visibilityListener = null;
        super.reset();
        return this;
    }

    @Override
    public TitleModel show() {
        super.show();
        return this;
    }

    @Override
    public TitleModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TitleModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * The braces stay empty because the model has no fields of its own; the base model's string
     * follows them.
     */
    @Override
    public String toString() {
        return "MineRecommendTitle_{"
                + "}"
                + super.toString();
    }

    /**
     * The bind listener runs before the check, so a listener that changes the model's hashed state
     * makes the validation fail with the during-bind message.
     */
    @Override
    public void handlePostBind(final ViewBindingHolder object, int position) {
        if (bindListener != null) {
            bindListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Validates before binding, catching a change made between addTo and binding.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The listener is called after the base unbind.
     */
    @Override
    public void unbind(ViewBindingHolder object) {
        super.unbind(object);
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, object);
        }
    }

    /**
     * In both visibility callbacks the listener runs before the base model.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
        int visibleWidth, final ViewBindingHolder object) {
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

    /**
     * This layout applies only when no layout(...) call has set one.
     */
    @androidx.annotation.LayoutRes
    @Override
    public int getDefaultLayout() {
        return R.layout.model_mine_recommend_title;
    }

}
