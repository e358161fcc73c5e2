/*
 * Epoxy list model that holds an int signStatus and two strings, inviteDes and signDes, on top of
 * OriginalPriceGotCardModel, and inflates item_original_price_activity_to_share by default. It
 * implements ActivityGotCardModelBuilder, so each setter returns this for chaining. Every setter
 * except the id, layout, show, hide and span methods calls onMutation before it writes. addTo
 * registers the model for the debug checks that handlePreBind and handlePostBind run. equals and
 * hashCode compare the three values by content, but compare the listeners and the click callback
 * only by whether they are set.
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

@SuppressLint({"NonConstantResourceId"})
public class ActivityGotCardModel
        extends OriginalPriceGotCardModel
        implements GeneratedModel<ViewBindingHolder>,
        ActivityGotCardModelBuilder {
    // Optional lifecycle callbacks. Each one is null until its setter is called and is nulled
    // again by reset.
    private OnModelBoundListener<ActivityGotCardModel, ViewBindingHolder> bindListener;
    private OnModelUnboundListener<ActivityGotCardModel, ViewBindingHolder> unbindListener;
    private OnModelVisibilityStateChangedListener<ActivityGotCardModel, ViewBindingHolder> visibilityStateListener;
    private OnModelVisibilityChangedListener<ActivityGotCardModel, ViewBindingHolder> visibilityListener;

    // onMutation runs before the listener is replaced, so a change after addTo can be caught.
    @Override
    public ActivityGotCardModel onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ActivityGotCardModel, ViewBindingHolder> onVisibilityStateChanged) {
        onMutation();
        this.visibilityStateListener = onVisibilityStateChanged;
        return this;
    }

    // Puts signStatus back to 0, both strings to null, and all listeners and the click callback to
    // null. Only after that does the base class reset its own state.
    @Override
    public ActivityGotCardModel reset() {
        this.bindListener = null;
        this.unbindListener = null;
        this.visibilityStateListener = null;
        this.visibilityListener = null;
        super.setSignStatus(0);
        super.setInviteDes(null);
        super.setSignDes(null);
        this.onItemClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public ActivityGotCardModel show() {
        super.show();
        return this;
    }

    @Override
    public ActivityGotCardModel show(boolean show) {
        super.show(show);
        return this;
    }

    // Writes through the base setSignDes after onMutation, so the value lives in the superclass
    // and not in this class.
    @Override
    public ActivityGotCardModel signDes(@org.jetbrains.annotations.NotNull String signDes) {
        onMutation();
        super.setSignDes(signDes);
        return this;
    }

    // Getter overload with no argument, reading back what signDes(String) stored.
    @org.jetbrains.annotations.NotNull
    public String signDes() {
        return super.getSignDes();
    }

    // The int is compared with == in equals and added to hashCode without conversion.
    public int signStatus() {
        return super.getSignStatus();
    }

    @Override
    public ActivityGotCardModel signStatus(int signStatus) {
        onMutation();
        super.setSignStatus(signStatus);
        return this;
    }

    @Override
    public ActivityGotCardModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    // Registration for debug checks follows the base addTo, so the recorded state is the one
    // present once the model is in the controller.
    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
    }

    // Strings are compared by value, and null matches only null. For example, signDes "a" and a
    // new String "a" are equal. Listeners and the click callback count only by presence, so
    // swapping lambdas keeps the models equal.
    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof ActivityGotCardModel))
            return false;
        if (!super.equals(o))
            return false;
        ActivityGotCardModel that = (ActivityGotCardModel) o;
        if ((bindListener == null) != (that.bindListener == null))
            return false;
        if ((unbindListener == null) != (that.unbindListener == null))
            return false;
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null))
            return false;
        if ((visibilityListener == null) != (that.visibilityListener == null))
            return false;
        if (getSignStatus() != that.getSignStatus()) {
            return false;
        }
        if (getInviteDes() != null ? !getInviteDes().equals(that.getInviteDes())
                : that.getInviteDes() != null) {
            return false;
        }
        if (getSignDes() != null ? !getSignDes().equals(that.getSignDes())
                : that.getSignDes() != null) {
            return false;
        }
        return (onItemClickListener == null) == (that.onItemClickListener == null);
    }

    // Each step multiplies the running value by 31. Strings add their hashCode, or 0 when null.
    // Example with a base hash of 0, no listeners, signStatus 2, both strings null and no click
    // callback: the values go 0, then 2, 62, 1922, and finally 59582.
    @Override
    public int hashCode() {
        int _result = super.hashCode();
        _result = 31 * _result + (bindListener != null ? 1 : 0);
        _result = 31 * _result + (unbindListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityListener != null ? 1 : 0);
        _result = 31 * _result + getSignStatus();
        _result = 31 * _result + (getInviteDes() != null ? getInviteDes().hashCode() : 0);
        _result = 31 * _result + (getSignDes() != null ? getSignDes().hashCode() : 0);
        _result = 31 * _result + (onItemClickListener != null ? 1 : 0);
        return _result;
    }

    @Override
    public ActivityGotCardModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ActivityGotCardModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ActivityGotCardModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ActivityGotCardModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ActivityGotCardModel id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ActivityGotCardModel id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public ActivityGotCardModel id(@Nullable Number... otherIds) {
        super.id(otherIds);
        return this;
    }

    // onMutation runs first, then the value is stored through the base setInviteDes.
    @Override
    public ActivityGotCardModel inviteDes(@org.jetbrains.annotations.NotNull String inviteDes) {
        onMutation();
        super.setInviteDes(inviteDes);
        return this;
    }

    @org.jetbrains.annotations.NotNull
    public String inviteDes() {
        return super.getInviteDes();
    }

    // Lists the three values followed by the base text; listeners are omitted.
    @Override
    public String toString() {
        return "ActivityGotCardModel_{signStatus=" + getSignStatus() + ", inviteDes=" + getInviteDes()
                + ", signDes=" + getSignDes() + "}" + super.toString();
    }

    @Override
    public ActivityGotCardModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ActivityGotCardModel onBind(OnModelBoundListener<ActivityGotCardModel, ViewBindingHolder> listener) {
        onMutation();
        this.bindListener = listener;
        return this;
    }

    // Stores the callback in the inherited onItemClickListener field. ActivityEndModel does the
    // same thing under the name onItemClick.
    @Override
    public ActivityGotCardModel setOnItemClickListener(Function1<? super Integer, Unit> onItemClickListener) {
        onMutation();
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public Function1<? super Integer, Unit> getOnItemClickListener() {
        return onItemClickListener;
    }

    @Override
    public ActivityGotCardModel onUnbind(OnModelUnboundListener<ActivityGotCardModel, ViewBindingHolder> listener) {
        onMutation();
        this.unbindListener = listener;
        return this;
    }

    @Override
    public ActivityGotCardModel onVisibilityChanged(
            OnModelVisibilityChangedListener<ActivityGotCardModel, ViewBindingHolder> listener) {
        onMutation();
        this.visibilityListener = listener;
        return this;
    }

    // The bind listener runs first, so any change it makes to the model fails the check that
    // follows.
    @Override
    public void handlePostBind(final ViewBindingHolder object, int position) {
        if (bindListener != null) {
            bindListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    // Only validates that the model is unchanged since addTo.
    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyHolder, final ViewBindingHolder object,
            final int position) {
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.", position);
    }

    // The base unbind work runs before the unbind listener.
    @Override
    public void unbind(ViewBindingHolder object) {
        super.unbind(object);
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, object);
        }
    }

    // The listener is notified before the base class, the reverse of the order used in unbind.
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, final ViewBindingHolder object) {
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight,
                    visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth,
                object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    // Layout used unless layout(...) sets another.
    @Override
    @LayoutRes
    public int getDefaultLayout() {
        return com.valrora.easytoys.R.layout.item_original_price_activity_to_share;
    }
}
