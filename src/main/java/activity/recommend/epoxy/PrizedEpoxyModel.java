/*
 * Describes a list item inflated from the item_original_price_activity_prized layout into a
 * ViewBindingHolder, with bind left to PrizedModelBase. It adds optional lifecycle and visibility
 * listeners and a chainable click callback taking an Integer, stored in the inherited
 * itemClickListener. Setters call onMutation first, and equals and hashCode extend the base state
 * with the presence of each listener and of the click callback, not their identity.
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
public class PrizedEpoxyModel extends PrizedModelBase implements GeneratedModel<ViewBindingHolder>, PrizedModelBuilder {
    private OnModelBoundListener<PrizedEpoxyModel, ViewBindingHolder> boundListener;
    private OnModelUnboundListener<PrizedEpoxyModel, ViewBindingHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<PrizedEpoxyModel, ViewBindingHolder> visibilityStateListener;
    private OnModelVisibilityChangedListener<PrizedEpoxyModel, ViewBindingHolder> visibilityListener;

    /**
     * addWithDebugValidation records the hash code that handlePreBind and handlePostBind later
     * compare against.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * The inherited itemClickListener also counts only by presence, so supplying a new callback
     * instance on each build does not mark the item as changed.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PrizedEpoxyModel)) return false;
        if (!super.equals(o)) return false;
        PrizedEpoxyModel that = (PrizedEpoxyModel) o;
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
        if ((itemClickListener == null) != (that.itemClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public PrizedEpoxyModel hide() {
        super.hide();
        return this;
    }

    /**
     * Each id overload sets the base model's id and returns this type so the chain keeps going.
     */
    @Override
    public PrizedEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public PrizedEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    /**
     * Mirrors equals, with the click callback adding 0 or 1 like the listeners. Example: two
     * models that differ only in which non-null click callback they hold hash alike.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (itemClickListener == null ? 0 : 1);
        return result;
    }

    @Override
    public PrizedEpoxyModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public PrizedEpoxyModel id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public PrizedEpoxyModel id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public PrizedEpoxyModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Stores a replacement layout in the base model; when none is set, the resource from
     * getDefaultLayout is used.
     */
    @Override
    public PrizedEpoxyModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * Listener setters call onMutation first, so the library can refuse changes to a model already
     * added to a controller.
     */
    @Override
    public PrizedEpoxyModel onBind(OnModelBoundListener<PrizedEpoxyModel, ViewBindingHolder> listener) {
        onMutation();
        this.boundListener = listener;
        return this;
    }

    /**
     * Stores into the field inherited from the base class; null clears it and, under equals,
     * differs from any set callback.
     */
    @Override
    public PrizedEpoxyModel onItemClick(
            Function1<? super Integer, Unit> onItemClickListener) {
        onMutation();
        this.itemClickListener = onItemClickListener;
        return this;
    }

    /**
     * Returns the stored click callback, possibly null.
     */
    public Function1<? super Integer, Unit> getOnItemClickListener() {
        return this.itemClickListener;
    }

    @Override
    public PrizedEpoxyModel onUnbind(
            OnModelUnboundListener<PrizedEpoxyModel, ViewBindingHolder> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public PrizedEpoxyModel onVisibilityChanged(
            OnModelVisibilityChangedListener<PrizedEpoxyModel, ViewBindingHolder> listener) {
        onMutation();
        this.visibilityListener = listener;
        return this;
    }

    @Override
    public PrizedEpoxyModel onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<PrizedEpoxyModel, ViewBindingHolder> listener) {
        onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    /**
     * Clears the listeners and the inherited click callback before the base model resets its own
     * state.
     */
    @Override
    public PrizedEpoxyModel reset() {
        boundListener = null;
        unboundListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        itemClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public String toString() {
        // Adds no fields of its own to the base description.
        return "ActivityPrizedModel_{}" + super.toString();
    }

    @Override
    public PrizedEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public PrizedEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public PrizedEpoxyModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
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
        return com.valrora.easytoys.R.layout.item_original_price_activity_prized;
    }
}
