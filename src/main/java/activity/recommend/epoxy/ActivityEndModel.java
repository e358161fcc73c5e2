/*
 * Epoxy list model that adds chainable setters and four lifecycle listeners on top of
 * OriginalPriceEndModel, and inflates item_original_price_activity_end by default. Callers
 * configure it through fluent methods that each return this. Setters that change state call
 * onMutation first, and addTo registers the model with debug validation so that handlePreBind and
 * handlePostBind can detect later changes. equals and hashCode depend on the base state, the
 * noPrized flag, and only whether each listener and the click callback is set. reset returns every
 * field this class owns to its empty value before the base class resets.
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
public class ActivityEndModel
        extends OriginalPriceEndModel
        implements GeneratedModel<ViewBindingHolder>, ClickableCardModelBuilder {
    // Optional callbacks fired from handlePostBind, unbind, onVisibilityStateChanged and
    // onVisibilityChanged; each stays null until its setter runs, and reset nulls it again.
    private OnModelBoundListener<ActivityEndModel, ViewBindingHolder> bindListener;
    private OnModelUnboundListener<ActivityEndModel, ViewBindingHolder> unbindListener;
    private OnModelVisibilityStateChangedListener<ActivityEndModel, ViewBindingHolder> visibilityStateListener;
    private OnModelVisibilityChangedListener<ActivityEndModel, ViewBindingHolder> visibilityListener;

    @Override
    public ActivityEndModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    // The debug registration runs after the base addTo, so the state it records is the one that
    // validateStateHasNotChangedSinceAdded later compares against in handlePreBind and
    // handlePostBind.
    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
    }

    // Listeners and onItemClickListener count only by whether they are null, so replacing one
    // lambda with another non-null one leaves two models equal. Only a change of noPrized or base
    // state, or setting or clearing a listener, makes them differ.
    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof ActivityEndModel))
            return false;
        if (!super.equals(o))
            return false;
        ActivityEndModel that = (ActivityEndModel) o;
        if ((bindListener == null) != (that.bindListener == null))
            return false;
        if ((unbindListener == null) != (that.unbindListener == null))
            return false;
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null))
            return false;
        if ((visibilityListener == null) != (that.visibilityListener == null))
            return false;
        if ((onItemClickListener == null) != (that.onItemClickListener == null))
            return false;
        return getNoPrized() == that.getNoPrized();
    }

    @Override
    public ActivityEndModel hide() {
        super.hide();
        return this;
    }

    // Mirrors equals: each listener adds 1 if set or 0 if not, noPrized adds 1 or 0, and each step
    // first multiplies the running value by 31. Example with a base hash of 0: only noPrized true
    // gives 1, while only onItemClickListener set gives 1*31 = 31.
    @Override
    public int hashCode() {
        int _result = super.hashCode();
        _result = 31 * _result + (bindListener != null ? 1 : 0);
        _result = 31 * _result + (unbindListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityListener != null ? 1 : 0);
        _result = 31 * _result + (onItemClickListener != null ? 1 : 0);
        _result = 31 * _result + (getNoPrized() ? 1 : 0);
        return _result;
    }

    @Override
    public ActivityEndModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ActivityEndModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ActivityEndModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ActivityEndModel id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ActivityEndModel id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public ActivityEndModel id(@Nullable Number... otherIds) {
        super.id(otherIds);
        return this;
    }

    @Override
    public ActivityEndModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    // The argument is written into noPrized, not into a separate enabled flag. onMutation runs
    // before the write, so a change to a model already added to a controller can be caught by the
    // base class.
    @Override
    public ActivityEndModel enabled(boolean noPrized) {
        onMutation();
        super.setNoPrized(noPrized);
        return this;
    }

    // Returns the same flag that enabled writes.
    public boolean isNoPrized() {
        return super.getNoPrized();
    }

    @Override
    public ActivityEndModel onBind(OnModelBoundListener<ActivityEndModel, ViewBindingHolder> listener) {
        onMutation();
        this.bindListener = listener;
        return this;
    }

    // Stores the callback in the inherited onItemClickListener field; equals and hashCode look
    // only at whether it is null.
    @Override
    public ActivityEndModel onItemClick(Function1<? super Integer, Unit> onItemClickListener) {
        onMutation();
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public Function1<? super Integer, Unit> getOnItemClickListener() {
        return this.onItemClickListener;
    }

    // Shows noPrized followed by the base class text; the listeners are left out.
    @Override
    public String toString() {
        return "ActivityEndModel_{noPrized=" + getNoPrized() + "}" + super.toString();
    }

    @Override
    public ActivityEndModel onUnbind(OnModelUnboundListener<ActivityEndModel, ViewBindingHolder> listener) {
        onMutation();
        this.unbindListener = listener;
        return this;
    }

    @Override
    public ActivityEndModel onVisibilityChanged(
            OnModelVisibilityChangedListener<ActivityEndModel, ViewBindingHolder> listener) {
        onMutation();
        this.visibilityListener = listener;
        return this;
    }

    @Override
    public ActivityEndModel onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ActivityEndModel, ViewBindingHolder> listener) {
        onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    // Clears the listeners and the click callback, sets noPrized to false, then lets the base
    // class reset its own state, and returns this so the call can be chained.
    @Override
    public ActivityEndModel reset() {
        this.bindListener = null;
        this.unbindListener = null;
        this.visibilityStateListener = null;
        this.visibilityListener = null;
        this.onItemClickListener = null;
        super.setNoPrized(false);
        super.reset();
        return this;
    }

    @Override
    public ActivityEndModel show() {
        super.show();
        return this;
    }

    @Override
    public ActivityEndModel show(boolean show) {
        super.show(show);
        return this;
    }

    // The bind listener runs before the check, so a listener that changes the model during bind is
    // reported with this message and the position.
    @Override
    public void handlePostBind(final ViewBindingHolder object, int position) {
        if (this.bindListener != null) {
            this.bindListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    // Only checks that nothing changed between addTo and this bind; the holders are not touched.
    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyHolder, final ViewBindingHolder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    // The base unbind work happens first, so the unbind listener runs after it.
    @Override
    public void unbind(ViewBindingHolder object) {
        super.unbind(object);
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, object);
        }
    }

    // The listener is told before the base handling, which is the reverse of the order used in
    // unbind.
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

    // Layout inflated when no layout(...) call overrides it.
    @Override
    @LayoutRes
    public int getDefaultLayout() {
        return com.valrora.easytoys.R.layout.item_original_price_activity_end;
    }
}
