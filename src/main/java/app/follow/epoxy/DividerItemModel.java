/*
 * Describes a divider row inflated from a fixed layout. Its model holds nothing beyond what the
 * superclass defines plus four optional lifecycle listeners. Setters call onMutation before
 * storing, so with debug validation on they are refused once the model is in a controller, and
 * addTo records the state that handlePreBind and handlePostBind later recheck. Equality and hash
 * mix the superclass result with each listener's presence, so two dividers with the same
 * superclass state and the same set of listeners present compare equal whichever lambdas they
 * carry. The bind, unbind and visibility callbacks call each listener that is set, and the unbind
 * and visibility callbacks also pass through to the superclass.
 */
package app.follow.epoxy;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.valrora.easytoys.R;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@SuppressLint("NonConstantResourceId")
public class DividerItemModel extends DividerItemBaseModel implements GeneratedModel<View>, DividerItemBuilder {
    /**
     * Optional callbacks, each null until set and cleared by reset. Only their presence matters to
     * equals and hashCode.
     */
    private OnModelBoundListener<DividerItemModel, View> onBindListener;
    private OnModelUnboundListener<DividerItemModel, View> onUnbindListener;
    private OnModelVisibilityStateChangedListener<DividerItemModel, View> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<DividerItemModel, View> onVisibilityChangedListener;

    @Override
    public void addTo(EpoxyController epoxyController) {
        // Registration through super.addTo comes first; addWithDebugValidation then captures the
        // state compared at bind time.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public DividerItemModel hide() {
        super.hide();
        return this;
    }

    @Override
    public DividerItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public DividerItemModel id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DividerItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        DividerItemModel that = (DividerItemModel) o;
        if ((this.onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((this.onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        if ((this.onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((this.onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public DividerItemModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public DividerItemModel id(@Nullable CharSequence key, long id2) {
        super.id(key, id2);
        return this;
    }

    @Override
    public DividerItemModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public int hashCode() {
        // Each listener adds 1 or 0 after a multiplication by 31. With super.hashCode() of 2 and
        // only onVisibilityChangedListener set, the steps give 62, 1922, 59582, then 1847043.
        return (((((((super.hashCode() * 31) + (this.onBindListener != null ? 1 : 0)) * 31) + (this.onUnbindListener != null ? 1 : 0)) * 31) + (this.onVisibilityStateChangedListener != null ? 1 : 0)) * 31) + (this.onVisibilityChangedListener != null ? 1 : 0);
    }

    @Override
    public DividerItemModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public DividerItemModel layout(@LayoutRes int arg0) {
        super.layout(arg0);
        return this;
    }

    @Override
    public DividerItemModel onBind(OnModelBoundListener<DividerItemModel, View> listener) {
        onMutation();
        this.onBindListener = listener;
        return this;
    }

    @Override
    public DividerItemModel onUnbind(OnModelUnboundListener<DividerItemModel, View> listener) {
        onMutation();
        this.onUnbindListener = listener;
        return this;
    }

    @Override
    public DividerItemModel onVisibilityChanged(OnModelVisibilityChangedListener<DividerItemModel, View> listener) {
        onMutation();
        this.onVisibilityChangedListener = listener;
        return this;
    }

    @Override
    public DividerItemModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DividerItemModel, View> listener) {
        onMutation();
        this.onVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public DividerItemModel reset() {
        this.onBindListener = null;
        this.onUnbindListener = null;
        this.onVisibilityStateChangedListener = null;
        this.onVisibilityChangedListener = null;
        super.reset();
        return this;
    }

    @Override
    public DividerItemModel show() {
        super.show();
        return this;
    }

    @Override
    public DividerItemModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public DividerItemModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public String toString() {
        return "DividerItem_{}" + super.toString();
    }

    @Override
    public void handlePostBind(final View object, int position) {
        OnModelBoundListener<DividerItemModel, View> onModelBoundListener = this.onBindListener;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyViewHolder, final View object, final int position) {
        // Catches a change made between addTo and the start of binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void unbind(View object) {
        // The unbind listener runs after the superclass unbind and receives the same View.
        super.unbind(object);
        OnModelUnboundListener<DividerItemModel, View> onModelUnboundListener = this.onUnbindListener;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, object);
        }
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final View object) {
        OnModelVisibilityChangedListener<DividerItemModel, View> onModelVisibilityChangedListener = this.onVisibilityChangedListener;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final View object) {
        OnModelVisibilityStateChangedListener<DividerItemModel, View> onModelVisibilityStateChangedListener = this.onVisibilityStateChangedListener;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        return R.layout.item_follow_content_divider;
    }
}
