/*
 * Describes a full-width list item whose ActivityPrestartModel view is built in code instead of
 * from a layout resource, and which carries one nullable time. The controller drives addTo,
 * handlePreBind, bind and handlePostBind in that order: bind pushes the time into the view,
 * handlePostBind starts the view's countdown, and unbind clears the time and cancels the
 * countdown. Setters call onMutation, while equals and hashCode define what counts as a change:
 * the time by value, listeners only by presence.
 */
package activity.recommend.epoxy;

import android.view.ViewGroup;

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
import com.valrora.easytoys.pay.originalprice.epoxy_model.ActivityPrestartModel;

/**
 * Besides the library's model contract it implements ActivityPrestartModelBuilder, so each setter
 * returns this type for chaining.
 */
public class PrestartEpoxyModel extends EpoxyModel<ActivityPrestartModel> implements GeneratedModel<ActivityPrestartModel>, ActivityPrestartModelBuilder {
    private OnModelBoundListener<PrestartEpoxyModel, ActivityPrestartModel> boundListener;
    private OnModelUnboundListener<PrestartEpoxyModel, ActivityPrestartModel> unboundListener;
    private OnModelVisibilityStateChangedListener<PrestartEpoxyModel, ActivityPrestartModel> visibilityStateListener;
    private OnModelVisibilityChangedListener<PrestartEpoxyModel, ActivityPrestartModel> visibilityListener;
    /**
     * May be null, and null is passed to the view unchanged. Its value takes part in equals,
     * hashCode and the partial bind.
     */
    @org.jetbrains.annotations.Nullable
    private Long  preStartTime_Long = null;

    /**
     * Always takes the full row: with a total span count of 3 the item spans 3, whatever its
     * position or the item count.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public PrestartEpoxyModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * The unbound listener runs while the view still holds its time; only then are the time
     * cleared and cancelCountDown called, so a recycled view carries neither into its next model.
     */
    @Override
    public void unbind(ActivityPrestartModel object) {
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
            object.setPreStartTime(null);
            object.cancelCountDown();
    }

    /**
     * Returns 0 rather than a layout id, since this model has no layout resource.
     */
    @Override
    public int getViewType() {
        return 0;
    }

    /**
     * addWithDebugValidation records the model's hash code, which the pre- and post-bind checks
     * later compare against.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Full bind pushes the stored time, null included, into the view; the countdown is started
     * afterwards in handlePostBind.
     */
    @Override
    public void bind(final ActivityPrestartModel object) {
        super.bind(object);
            object.setPreStartTime(preStartTime_Long);
    }

    /**
     * When the previous model is another class the full bind runs; otherwise only a changed time
     * is pushed. Example: previous 1000 and new 1000 skip setPreStartTime, while previous null and
     * new 1000 call it.
     */
    @Override
    public void bind(final ActivityPrestartModel object, EpoxyModel previousModel) {
        if (!(previousModel instanceof PrestartEpoxyModel)) {
            bind(object);
            return;
        }
        PrestartEpoxyModel that = (PrestartEpoxyModel) previousModel;
        super.bind(object);
        // The time is pushed whenever its value changed since the previous model.
        if (preStartTime_Long != null ? !preStartTime_Long.equals(that.preStartTime_Long) : that.preStartTime_Long != null) {
            object.setPreStartTime(preStartTime_Long);
        }

    }

    /**
     * The view is created from the parent's context, full width and as tall as its content;
     * getDefaultLayout is never used.
     */
    @Override
    public ActivityPrestartModel buildView(ViewGroup parent) {
        ActivityPrestartModel v = new ActivityPrestartModel(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    /**
     * Decides whether the item needs rebinding; because listeners count only by presence, a
     * rebuild that supplies fresh listener instances still compares equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PrestartEpoxyModel)) return false;
        if (!super.equals(o)) return false;
        PrestartEpoxyModel that = (PrestartEpoxyModel) o;
        // Listeners are compared only by null-ness, the time by its value.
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
        if (preStartTime_Long != null ? !preStartTime_Long.equals(that.preStartTime_Long) : that.preStartTime_Long != null) {
            return false;
        }
        return true;
    }

    /**
     * Order matters: the bound listener runs, then the check that neither bind nor that listener
     * changed the model, and only then startCountDown, after bind has already set the time.
     */
    @Override
    public void handlePostBind(final ActivityPrestartModel object, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        object.startCountDown();
    }

    /**
     * Fails before bind if the current hash code differs from the one recorded in addTo.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ActivityPrestartModel object,
            final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The view comes from buildView, so a request for a layout resource fails at once.
     */
    @Override
    @LayoutRes
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public PrestartEpoxyModel hide() {
        super.hide();
        return this;
    }

    /**
     * Example: a model with only an onBind listener and a null time gets the same hash whichever
     * listener instance it holds, since that slot contributes 1 either way.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals: each listener adds only 0 or 1, keeping hashCode consistent with the
        // null-only comparison; the time adds its value's hash.
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (preStartTime_Long != null ? preStartTime_Long.hashCode() : 0);
        return result;
    }

    /**
     * Every id overload sets the base model's id and returns this type, keeping this model's own
     * setters on the chain.
     */
    @Override
    public PrestartEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public PrestartEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public PrestartEpoxyModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public PrestartEpoxyModel id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public PrestartEpoxyModel id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public PrestartEpoxyModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Rejects any layout, matching getDefaultLayout, since the view is always built in code.
     */
    @Override
    public PrestartEpoxyModel layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Each setter calls onMutation before storing, so the library can refuse changes to a model
     * already added to a controller; null removes the listener.
     */
    @Override
    public PrestartEpoxyModel onBind(OnModelBoundListener<PrestartEpoxyModel, ActivityPrestartModel> listener) {
        onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public PrestartEpoxyModel onUnbind(
            OnModelUnboundListener<PrestartEpoxyModel, ActivityPrestartModel> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public PrestartEpoxyModel onVisibilityChanged(
            OnModelVisibilityChangedListener<PrestartEpoxyModel, ActivityPrestartModel> listener) {
        onMutation();
        this.visibilityListener = listener;
        return this;
    }

    /**
     * The listener, if set, sees the event before the base model handles it.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
    int visibleHeight, int visibleWidth, final ActivityPrestartModel object) {
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public PrestartEpoxyModel onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<PrestartEpoxyModel, ActivityPrestartModel> listener) {
        onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    @Override
    public String toString() {
        return "ActivityPrestartModelModel_{"
        + "preStartTime_Long=" + preStartTime_Long
        + "}" + super.toString();
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final ActivityPrestartModel object) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Stores into preStartTime_Long; the view receives it only at the next bind.
     */
    @Override
    public PrestartEpoxyModel setActivityStartTime(@org.jetbrains.annotations.Nullable Long activityStartTime) {
        onMutation();
        this.preStartTime_Long = activityStartTime;
        return this;
    }

    @org.jetbrains.annotations.Nullable
    public Long getPreStartTime() {
        return this.preStartTime_Long;
    }

    /**
     * Returns every field here to null before the base model resets its own state.
     */
    @Override
    public PrestartEpoxyModel reset() {
        boundListener = null;
        unboundListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        preStartTime_Long = null;
        super.reset();
        return this;
    }

    @Override
    public PrestartEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public PrestartEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

}
