/*
 * Describes one list row that shows a list of picture strings in the six-image follow layout and
 * reports item clicks through a callback that takes an Integer. Each chainable setter calls
 * onMutation before it stores a value, so Epoxy can detect a change made after the model was added
 * to a controller. addTo records the model's state, and the bind hooks then check that state. The
 * bind, unbind and visibility hooks pass each event to an optional listener. equals and hashCode,
 * which Epoxy uses for diffing, compare pictures by content but compare the listeners and the
 * click callback only by whether they are set.
 */
package app.follow.epoxy;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Lint's non-constant resource ID check is suppressed for the R.layout value below. The pictures
 * and onItemClickListener fields are inherited from SixImageFollowModel, because they are assigned
 * here but not declared.
 */
@SuppressLint("NonConstantResourceId")
public class ContentImageSixModel extends SixImageFollowModel
        implements GeneratedModel<ViewBindingHolder>, ContentImageSixModelBuilder {
    /**
     * Each of the four lifecycle listeners is optional, and null means no callback. reset clears
     * all four, and equals and hashCode look only at whether each one is set.
     */
    private OnModelBoundListener<ContentImageSixModel, ViewBindingHolder> onModelBoundListener;
    private OnModelUnboundListener<ContentImageSixModel, ViewBindingHolder> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<ContentImageSixModel, ViewBindingHolder> onModelVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<ContentImageSixModel, ViewBindingHolder> onModelVisibilityChangedListener;

    @Override
    public ContentImageSixModel id(@Nullable Number... ids) {
        // Each id and layout overload passes its arguments to EpoxyModel unchanged and then
        // returns this, so the chain keeps the ContentImageSixModel type.
        super.id(ids);
        return this;
    }

    @Override
    public ContentImageSixModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ContentImageSixModel onBind(OnModelBoundListener<ContentImageSixModel, ViewBindingHolder> listener) {
        // onMutation runs before the field changes, so Epoxy sees the mutation while the old state
        // is still in place. Setting the field without it would skip Epoxy's check for changes to
        // a model that is already added.
        onMutation();
        onModelBoundListener = listener;
        return this;
    }

    @Override
    public ContentImageSixModel onItemClickListener(Function1<? super Integer, Unit> onItemClickListener) {
        onMutation();
        // A different callback never makes two models unequal, because equals only tests whether
        // one is set. A new lambda on every build therefore does not cause a rebind on its own.
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public Function1<? super Integer, Unit> onItemClickListener() {
        return onItemClickListener;
    }

    @Override
    public ContentImageSixModel onUnbind(OnModelUnboundListener<ContentImageSixModel, ViewBindingHolder> listener) {
        onMutation();
        onModelUnboundListener = listener;
        return this;
    }

    @Override
    public ContentImageSixModel onVisibilityChanged(
            OnModelVisibilityChangedListener<ContentImageSixModel, ViewBindingHolder> listener) {
        onMutation();
        onModelVisibilityChangedListener = listener;
        return this;
    }

    @Override
    public ContentImageSixModel onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ContentImageSixModel, ViewBindingHolder> listener) {
        onMutation();
        onModelVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public ContentImageSixModel pictures(List<String> pictures) {
        // The list is stored as given, not copied. equals and hashCode read its contents, so
        // changing the list after the model is added changes how the model diffs and can fail the
        // bind-time state check.
        onMutation();
        this.pictures = pictures;
        return this;
    }

    public List<String> pictures() {
        return pictures;
    }

    @Override
    public ContentImageSixModel reset() {
        // The fields declared or used here are cleared first, and then super.reset clears the base
        // state, so a reused instance keeps no listener, pictures or callback from earlier use.
        onModelBoundListener = null;
        onModelUnboundListener = null;
        onModelVisibilityStateChangedListener = null;
        onModelVisibilityChangedListener = null;
        pictures = null;
        onItemClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public ContentImageSixModel show() {
        super.show();
        return this;
    }

    @Override
    public ContentImageSixModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ContentImageSixModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // addWithDebugValidation runs after super.addTo, so it records the model's state once it
        // is in the controller. The validateStateHasNotChangedSinceAdded calls in the bind hooks
        // compare against that record.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // A non-null object of this class or a subclass passes this check, and null or any other
        // type is unequal.
        if (!(o instanceof ContentImageSixModel)) {
            return false;
        }
        // The base model's state must match before any field of this class is compared.
        if (!super.equals(o)) {
            return false;
        }
        ContentImageSixModel that = (ContentImageSixModel) o;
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
        if ((onModelVisibilityChangedListener == null ? 1 : 0)
                != (that.onModelVisibilityChangedListener == null ? 1 : 0)) {
            return false;
        }
        List<String> pictures = this.pictures;
        // Null-safe comparison: two null lists are equal, a null list and a non-null list are not,
        // and two non-null lists are compared element by element with List.equals.
        if (pictures != null ? !pictures.equals(that.pictures) : that.pictures != null) {
            return false;
        }
        return (onItemClickListener == null ? 1 : 0) == (that.onItemClickListener == null ? 1 : 0);
    }

    @Override
    public int hashCode() {
        // The hash uses the same presence flags as equals. For example, with a base hash h, no
        // listeners set, no pictures and a click callback set, result is h*31^5 and the method
        // returns (result+0)*31+1. Overflow wraps and does no harm.
        int result = ((((super.hashCode() * 31 + (onModelBoundListener != null ? 1 : 0)) * 31
                + (onModelUnboundListener != null ? 1 : 0)) * 31
                + (onModelVisibilityStateChangedListener != null ? 1 : 0))
                * 31 + (onModelVisibilityChangedListener != null ? 1 : 0)) * 31;
        List<String> pictures = this.pictures;
        return (result + (pictures != null ? pictures.hashCode() : 0)) * 31 + (onItemClickListener == null ? 0 : 1);
    }

    @Override
    public String toString() {
        // Only pictures is printed from this class, and the base description is appended after it.
        return "ContentImageSixModel_{pictures=" + pictures + "}" + super.toString();
    }

    @Override
    public ContentImageSixModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ContentImageSixModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ContentImageSixModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ContentImageSixModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ContentImageSixModel id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ContentImageSixModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public void handlePostBind(final ViewBindingHolder object, int position) {
        // The bound listener runs before the check, so a change the listener makes to the model is
        // also caught as a change during the bind.
        OnModelBoundListener<ContentImageSixModel, ViewBindingHolder> listener = this.onModelBoundListener;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object, final int position) {
        // This runs before binding and catches changes made between addTo and the bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public void unbind(ViewBindingHolder object) {
        // The base unbind runs first, and the unbound listener is told afterwards.
        super.unbind(object);
        OnModelUnboundListener<ContentImageSixModel, ViewBindingHolder> listener = onModelUnboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, final ViewBindingHolder object) {
        // The listener is copied to a local before the call, and the listener runs before the base
        // visibility handling.
        OnModelVisibilityChangedListener<ContentImageSixModel, ViewBindingHolder> listener =
                this.onModelVisibilityChangedListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight,
                    visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
        OnModelVisibilityStateChangedListener<ContentImageSixModel, ViewBindingHolder> listener =
                this.onModelVisibilityStateChangedListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // This is the layout used when layout() was never called with a different resource.
        return R.layout.item_follow_content_image_six;
    }
}
