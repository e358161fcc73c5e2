/*
 * Describes one sortable header row for an Epoxy list. It adds a sort type, an arrow-down flag, an
 * item click callback and four lifecycle listeners on top of CircleContentHeaderTwoBaseModel. Each
 * setter calls onMutation before changing state and returns this, so calls can be chained while a
 * controller builds its models. addTo records the model with debug validation, and the pre- and
 * post-bind hooks then check that it has not been changed since. equals and hashCode decide
 * whether Epoxy rebinds the row; they compare the sort type, the arrow flag and whether each
 * callback is set, but never the callbacks themselves.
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
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The listener fields are typed on this concrete class and ViewBindingHolder, so callbacks receive
 * this model without a cast.
 */
@SuppressLint("NonConstantResourceId")
public class CircleContentHeaderTwoModel extends CircleContentHeaderTwoBaseModel
        implements GeneratedModel<ViewBindingHolder>, CircleContentHeaderTwoModelBuilder {
    /**
     * Null means no callback is set; only null versus non-null takes part in equals and hashCode.
     */
    private OnModelBoundListener<CircleContentHeaderTwoModel, ViewBindingHolder> onBindListener;
    private OnModelUnboundListener<CircleContentHeaderTwoModel, ViewBindingHolder> onUnbindListener;
    private OnModelVisibilityStateChangedListener<CircleContentHeaderTwoModel, ViewBindingHolder> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<CircleContentHeaderTwoModel, ViewBindingHolder> onVisibilityChangedListener;

    @Override
    public CircleContentHeaderTwoModel show() {
        super.show();
        return this;
    }

    @Override
    public CircleContentHeaderTwoModel show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Reads the value without a get prefix and returns the same value as getSortType.
     */
    public int sortType() {
        return super.getSortType();
    }

    /**
     * onMutation runs first, so a model already added to a controller fails before its sort type
     * changes; the value is then stored through the base's updateSortType.
     */
    @Override
    public CircleContentHeaderTwoModel setSortType(int sortType) {
        onMutation();
        super.updateSortType(sortType);
        return this;
    }

    @Override
    public CircleContentHeaderTwoModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback arg0) {
        super.spanSizeOverride(arg0);
        return this;
    }

    /**
     * After the base adds the model, addWithDebugValidation records its state so the bind hooks
     * can detect later changes; without it those checks have nothing to compare against.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Two models with different click lambdas still compare equal as long as both have one, so
     * swapping a callback alone does not make Epoxy rebind the row.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CircleContentHeaderTwoModel)) return false;
        // The superclass comparison runs before any field of this class is checked.
        if (!super.equals(o)) return false;
        CircleContentHeaderTwoModel that = (CircleContentHeaderTwoModel) o;
        if ((onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        if (getSortType() != that.getSortType()) {
            return false;
        }
        if ((onItemClickListener == null) != (that.onItemClickListener == null)) {
            return false;
        }
        if (getArrowDown() != that.getArrowDown()) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals field by field, so equal models share a hash. Example: with sortType 2, a
     * click listener set and arrowDown true, the last three steps are r*31+2, then *31+1, then
     * *31+1.
     */
    @Override
    public int hashCode() {
        int _result = super.hashCode();
        _result = 31 * _result + (onBindListener != null ? 1 : 0);
        _result = 31 * _result + (onUnbindListener != null ? 1 : 0);
        _result = 31 * _result + (onVisibilityStateChangedListener != null ? 1 : 0);
        _result = 31 * _result + (onVisibilityChangedListener != null ? 1 : 0);
        _result = 31 * _result + getSortType();
        _result = 31 * _result + (onItemClickListener != null ? 1 : 0);
        _result = 31 * _result + (getArrowDown() ? 1 : 0);
        return _result;
    }

    /**
     * As with the sort type, onMutation guards the change before updateArrowDown stores it.
     */
    @Override
    public CircleContentHeaderTwoModel setArrowDown(boolean arrowDown) {
        onMutation();
        super.updateArrowDown(arrowDown);
        return this;
    }

    public boolean arrowDown() {
        return super.getArrowDown();
    }

    @Override
    public CircleContentHeaderTwoModel hide() {
        super.hide();
        return this;
    }

    @Override
    public CircleContentHeaderTwoModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CircleContentHeaderTwoModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CircleContentHeaderTwoModel id(@Nullable CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public CircleContentHeaderTwoModel id(@Nullable CharSequence id, long idSuffix) {
        super.id(id, idSuffix);
        return this;
    }

    @Override
    public CircleContentHeaderTwoModel id(@Nullable CharSequence id, @Nullable CharSequence... idSuffixes) {
        super.id(id, idSuffixes);
        return this;
    }

    @Override
    public CircleContentHeaderTwoModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public CircleContentHeaderTwoModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * The listener is only stored here; handlePostBind is what invokes it.
     */
    @Override
    public CircleContentHeaderTwoModel onBind(
            OnModelBoundListener<CircleContentHeaderTwoModel, ViewBindingHolder> listener) {
        onMutation();
        this.onBindListener = listener;
        return this;
    }

    /**
     * Lists sortType and arrowDown but none of the callbacks, then appends the base's own text.
     */
    @Override
    public String toString() {
        return "CircleContentHeaderTwoModel_{"
                + "sortType=" + getSortType()
                + ", arrowDown=" + getArrowDown()
                + "}"
                + super.toString();
    }

    /**
     * The callback takes an Integer; the field is inherited, and getOnItemClickListener reads it
     * back.
     */
    @Override
    public CircleContentHeaderTwoModel setOnItemClickListener(Function1<? super Integer, Unit> viewClickListener1) {
        onMutation();
        this.onItemClickListener = viewClickListener1;
        return this;
    }

    public Function1<? super Integer, Unit> getOnItemClickListener() {
        return onItemClickListener;
    }

    @Override
    public CircleContentHeaderTwoModel onUnbind(
            OnModelUnboundListener<CircleContentHeaderTwoModel, ViewBindingHolder> listener) {
        onMutation();
        this.onUnbindListener = listener;
        return this;
    }

    @Override
    public CircleContentHeaderTwoModel onVisibilityChanged(
            OnModelVisibilityChangedListener<CircleContentHeaderTwoModel, ViewBindingHolder> listener) {
        onMutation();
        this.onVisibilityChangedListener = listener;
        return this;
    }

    @Override
    public CircleContentHeaderTwoModel onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CircleContentHeaderTwoModel, ViewBindingHolder> listener) {
        onMutation();
        this.onVisibilityStateChangedListener = listener;
        return this;
    }

    /**
     * Clears every field this class owns (sort type 0, arrow flag false, no callbacks) before
     * super.reset. It assigns directly instead of going through the guarded setters, so onMutation
     * is not called.
     */
    @Override
    public CircleContentHeaderTwoModel reset() {
        this.onBindListener = null;
        this.onUnbindListener = null;
        this.onVisibilityStateChangedListener = null;
        this.onVisibilityChangedListener = null;
        super.updateSortType(0);
        this.onItemClickListener = null;
        super.updateArrowDown(false);
        super.reset();
        return this;
    }

    /**
     * The bind listener runs before validation, so a listener that changes the model during bind
     * is reported with this message.
     */
    @Override
    public void handlePostBind(final ViewBindingHolder object, int position) {
        if (onBindListener != null) {
            onBindListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Only validates; this catches changes made after addTo but before the row is bound.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being"
                + " bound.", position);
    }

    /**
     * The base unbinds first, and only then does the listener see the holder.
     */
    @Override
    public void unbind(ViewBindingHolder object) {
        super.unbind(object);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, object);
        }
    }

    /**
     * The listener is told about the new visible sizes before the base handles them.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, final ViewBindingHolder object) {
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Used as the row's layout when no layout(int) value has been set.
     */
    @Override
    @LayoutRes
    public int getDefaultLayout() {
        return com.valrora.easytoys.R.layout.item_header_circle_sort_two;
    }
}
