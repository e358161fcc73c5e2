/*
 * Describes a placeholder row with no data fields of its own, which binds a plain View from the
 * follow-content placeholder layout. The only state this class holds is four optional lifecycle
 * listeners. Their setters call onMutation before storing and return this for chaining. Diffing
 * treats two placeholders as equal when their base state matches and the same set of listeners is
 * present. The bind hooks notify the listeners and check the state recorded when the model was
 * added.
 */
package app.follow.epoxy;

import android.annotation.SuppressLint;
import android.view.View;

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

/**
 * The model extends PlaceHolderItemModelBase and takes a plain View, not a ViewBindingHolder, in
 * its bind and visibility hooks.
 */
@SuppressLint("NonConstantResourceId")
public class PlaceHolderItemModel extends PlaceHolderItemModelBase
        implements GeneratedModel<View>, PlaceHolderItemModelBuilder {
    /**
     * Each field is null until its setter is called and again after reset, and only its presence
     * affects equals and hashCode.
     */
    private OnModelBoundListener<PlaceHolderItemModel, View> onModelBoundListener;
    private OnModelUnboundListener<PlaceHolderItemModel, View> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<PlaceHolderItemModel, View> onModelVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<PlaceHolderItemModel, View> onModelVisibilityChangedListener;

    @Override
    public void addTo(EpoxyController controller) {
        // The state is recorded once the base addTo has run, so the bind hooks can detect later
        // changes.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public PlaceHolderItemModel hide() {
        super.hide();
        return this;
    }

    @Override
    public PlaceHolderItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public PlaceHolderItemModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The type must match before the base equality check, which in turn comes before the
        // listener checks.
        if (!(o instanceof PlaceHolderItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        PlaceHolderItemModel that = (PlaceHolderItemModel) o;
        // Listeners are compared only by whether they are set.
        if ((onModelBoundListener == null ? 1 : 0) != (that.onModelBoundListener == null ? 1 : 0)) {
            return false;
        }
        if ((onModelUnboundListener == null ? 1 : 0) != (that.onModelUnboundListener == null ? 1 : 0)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener == null ? 1 : 0)
                != (that.onModelVisibilityStateChangedListener == null ? 1 : 0)) {
            return false;
        }
        // The result is true only when every listener slot is set on both models or unset on both.
        return (onModelVisibilityChangedListener == null ? 1 : 0)
                == (that.onModelVisibilityChangedListener == null ? 1 : 0);
    }

    @Override
    public PlaceHolderItemModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public PlaceHolderItemModel id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public PlaceHolderItemModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public int hashCode() {
        // The hash is consistent with equals because it uses the same presence flags. For example,
        // base hash h with no listeners gives h*31^4, and with only the visibility-changed
        // listener set it gives h*31^4+1.
        return (((super.hashCode() * 31 + (onModelBoundListener != null ? 1 : 0)) * 31
                + (onModelUnboundListener != null ? 1 : 0)) * 31
                + (onModelVisibilityStateChangedListener != null ? 1 : 0))
                * 31 + (onModelVisibilityChangedListener == null ? 0 : 1);
    }

    @Override
    public PlaceHolderItemModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public PlaceHolderItemModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public PlaceHolderItemModel onBind(OnModelBoundListener<PlaceHolderItemModel, View> listener) {
        // onMutation is called before the field changes, so Epoxy can catch a change to a model
        // that has already been added.
        onMutation();
        onModelBoundListener = listener;
        return this;
    }

    @Override
    public PlaceHolderItemModel onUnbind(OnModelUnboundListener<PlaceHolderItemModel, View> listener) {
        onMutation();
        onModelUnboundListener = listener;
        return this;
    }

    @Override
    public PlaceHolderItemModel onVisibilityChanged(
            OnModelVisibilityChangedListener<PlaceHolderItemModel, View> listener) {
        onMutation();
        onModelVisibilityChangedListener = listener;
        return this;
    }

    @Override
    public PlaceHolderItemModel onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<PlaceHolderItemModel, View> listener) {
        onMutation();
        onModelVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public PlaceHolderItemModel reset() {
        // The listeners are cleared before the base reset, so a recycled instance starts with no
        // callbacks.
        onModelBoundListener = null;
        onModelUnboundListener = null;
        onModelVisibilityStateChangedListener = null;
        onModelVisibilityChangedListener = null;
        super.reset();
        return this;
    }

    @Override
    public PlaceHolderItemModel show() {
        super.show();
        return this;
    }

    @Override
    public PlaceHolderItemModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public PlaceHolderItemModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public String toString() {
        // The text shows only a label for this class, followed by the base description.
        return "PlaceHolderItem_{}" + super.toString();
    }

    @Override
    public void handlePostBind(final View object, int position) {
        // The bound listener is called first, and the state check follows so that any change made
        // inside the listener is detected.
        OnModelBoundListener<PlaceHolderItemModel, View> listener = this.onModelBoundListener;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final View object, final int position) {
        // This is the check for changes between addTo and the start of the bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public void unbind(View object) {
        // The base unbind runs before the unbound listener is notified.
        super.unbind(object);
        OnModelUnboundListener<PlaceHolderItemModel, View> listener = this.onModelUnboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, final View object) {
        // The listener hears of the event before the base handling runs, and the base handling
        // runs whether or not a listener is set.
        OnModelVisibilityChangedListener<PlaceHolderItemModel, View> listener = onModelVisibilityChangedListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight,
                    visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final View object) {
        OnModelVisibilityStateChangedListener<PlaceHolderItemModel, View> listener =
                this.onModelVisibilityStateChangedListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // This is the layout inflated for this row when no other layout was set.
        return R.layout.item_follow_content_place_holder;
    }
}
