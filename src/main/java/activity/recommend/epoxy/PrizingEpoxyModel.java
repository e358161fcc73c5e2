/*
 * Describes a list item inflated from the item_original_price_activity_prizing layout into a
 * ViewBindingHolder, with bind left to PrizingModelBase. It adds four optional lifecycle and
 * visibility listeners, set through chainable setters that call onMutation first. equals and
 * hashCode extend the base state only with whether each listener is set, so listener identity
 * never counts as a change.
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
import com.valrora.easytoys.R;
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingHolder;

/**
 * Extends PrizingModelBase and implements PrizingModelBuilder, so each setter returns this type
 * for chaining.
 */
@SuppressLint("NonConstantResourceId")
public class PrizingEpoxyModel extends PrizingModelBase implements GeneratedModel<ViewBindingHolder>, PrizingModelBuilder {
    private OnModelBoundListener<PrizingEpoxyModel, ViewBindingHolder> boundListener;
    private OnModelUnboundListener<PrizingEpoxyModel, ViewBindingHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<PrizingEpoxyModel, ViewBindingHolder> visibilityStateListener;
    private OnModelVisibilityChangedListener<PrizingEpoxyModel, ViewBindingHolder> visibilityListener;

    /**
     * addWithDebugValidation records the hash code that handlePreBind and handlePostBind later
     * compare against.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public PrizingEpoxyModel hide() {
        super.hide();
        return this;
    }

    /**
     * Each id overload sets the base model's id and returns this type so the chain keeps going.
     */
    @Override
    public PrizingEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Beyond the base state, only the presence of each of the four listeners is compared, so new
     * listener instances on a rebuild leave the model equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PrizingEpoxyModel)) return false;
        if (!super.equals(o)) return false;
        PrizingEpoxyModel that = (PrizingEpoxyModel) o;
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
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
    public PrizingEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public PrizingEpoxyModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public PrizingEpoxyModel id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * Kept in step with equals: each listener adds only 0 or 1. Example: with all four listeners
     * set the result is 923521 times the base hash plus 30784, wrapping on int overflow.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        return result;
    }

    @Override
    public PrizingEpoxyModel id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public PrizingEpoxyModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Stores a replacement layout in the base model; when none is set, the resource from
     * getDefaultLayout is used.
     */
    @Override
    public PrizingEpoxyModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * Listener setters call onMutation first, so the library can refuse changes to a model already
     * added to a controller.
     */
    @Override
    public PrizingEpoxyModel onBind(OnModelBoundListener<PrizingEpoxyModel, ViewBindingHolder> listener) {
        onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public PrizingEpoxyModel onUnbind(
            OnModelUnboundListener<PrizingEpoxyModel, ViewBindingHolder> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public PrizingEpoxyModel onVisibilityChanged(
            OnModelVisibilityChangedListener<PrizingEpoxyModel, ViewBindingHolder> listener) {
        onMutation();
        this.visibilityListener = listener;
        return this;
    }

    @Override
    public PrizingEpoxyModel onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<PrizingEpoxyModel, ViewBindingHolder> listener) {
        onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    /**
     * Clears the four listeners before the base model resets its own state.
     */
    @Override
    public PrizingEpoxyModel reset() {
        boundListener = null;
        unboundListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        super.reset();
        return this;
    }

    @Override
    public PrizingEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public PrizingEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public PrizingEpoxyModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public String toString() {
        // Adds no fields of its own to the base description.
        return "ActivityPrizingModel_{}" + super.toString();
    }

    /**
     * Runs after bind: the bound listener first, then the check that neither bind nor the listener
     * changed the model since addTo.
     */
    @Override
    public void handlePostBind(final ViewBindingHolder object, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Runs before bind, failing if the model changed after addTo recorded its hash code.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
            final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The base unbind runs first, then the unbound listener if one is set.
     */
    @Override
    public void unbind(ViewBindingHolder object) {
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
    }

    /**
     * The listener, if set, sees each visibility event before the base model.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
    int visibleHeight, int visibleWidth, final ViewBindingHolder object) {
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
     * Layout inflated for the item unless layout() supplied another.
     */
    @Override
    @LayoutRes
    public int getDefaultLayout() {
        return R.layout.item_original_price_activity_prizing;
    }
}
