/*
 * Epoxy list model for a sort header that holds a sort type, an arrow-down flag and an item-click
 * callback on top of CircleContentHeaderBaseModel, bound through a ViewBindingHolder. Chainable
 * setters call onMutation before writing the value into the base class, so Epoxy's debug
 * validation can catch edits made after the model was added to a controller. equals and hashCode
 * decide when Epoxy's diffing treats two header models as different and rebinds the row. The bind,
 * unbind and visibility hooks forward to optional listeners held here, and reset returns every
 * field to its default so the instance can be reused.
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

/**
 * Lint's NonConstantResourceId check is silenced for this class, which refers to an R.layout id.
 */
@SuppressLint("NonConstantResourceId")
public class CircleContentHeaderModel extends CircleContentHeaderBaseModel implements GeneratedModel<ViewBindingHolder>, CircleContentHeaderModelBuilder {
    /**
     * Optional callbacks for the four lifecycle events; each stays null until its on... setter is
     * called and is cleared again by reset.
     */
    private OnModelBoundListener<CircleContentHeaderModel, ViewBindingHolder> bindListener;
    private OnModelUnboundListener<CircleContentHeaderModel, ViewBindingHolder> unbindListener;
    private OnModelVisibilityStateChangedListener<CircleContentHeaderModel, ViewBindingHolder> visibilityStateListener;
    private OnModelVisibilityChangedListener<CircleContentHeaderModel, ViewBindingHolder> visibilityListener;

    /**
     * Like the other plain overrides below, this only delegates to the base model and returns this
     * typed as CircleContentHeaderModel, so chained calls keep access to this class's setters.
     */
    @Override
    public CircleContentHeaderModel show() {
        super.show();
        return this;
    }

    @Override
    public CircleContentHeaderModel show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Plain accessor for the sort type held in the base model; reading it does not mark the model
     * as changed.
     */
    public int sortType() {
        return super.getSortType();
    }

    /**
     * onMutation runs before the value changes, so a change to a model already added to a
     * controller is reported by Epoxy's validation; the value itself is stored by the base's
     * updateSortType.
     */
    @Override
    public CircleContentHeaderModel setSortType(int sortType) {
        onMutation();
        super.updateSortType(sortType);
        return this;
    }

    @Override
    public CircleContentHeaderModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Adds the model to the controller, then registers it for debug validation, which lets the
     * later validateStateHasNotChangedSinceAdded calls compare the current state against the state
     * at add time.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Two header models are equal only when the base state, sortType, arrowDown and the presence
     * of each listener match. Listeners are compared by null-ness only, so swapping one click
     * lambda for another does not by itself make the models differ in Epoxy's diff.
     */
    @Override
    @SuppressWarnings({ "EqualsReplaceableByObjectsCall", "SimplifiableIfStatement" })
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CircleContentHeaderModel)) return false;
        if (!super.equals(o)) return false;
        CircleContentHeaderModel that = (CircleContentHeaderModel) o;
        if ((bindListener == null) != (that.bindListener == null)) return false;
        if ((unbindListener == null) != (that.unbindListener == null)) return false;
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
        if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
        if (getSortType() != that.getSortType()) return false;
        if ((onItemClickListener == null) != (that.onItemClickListener == null)) return false;
        if (getArrowDown() != that.getArrowDown()) return false;
        return true;
    }

    /**
     * Mirrors equals field by field so equal models hash alike; each listener adds 1 when set and
     * 0 when null. Example: with a zero base hash, no listeners, sortType 2 and arrowDown true,
     * the steps give 0 four times, then 2, then 62, then 31*62+1 = 1923.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + getSortType();
        result = 31 * result + (onItemClickListener != null ? 1 : 0);
        result = 31 * result + (getArrowDown() ? 1 : 0);
        return result;
    }

    /**
     * Same pattern as setSortType: record the mutation first, then store the flag through
     * updateArrowDown.
     */
    @Override
    public CircleContentHeaderModel setArrowDown(boolean arrowDown) {
        onMutation();
        super.updateArrowDown(arrowDown);
        return this;
    }

    public boolean arrowDown() {
        return super.getArrowDown();
    }

    @Override
    public CircleContentHeaderModel hide() {
        super.hide();
        return this;
    }

    @Override
    public CircleContentHeaderModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CircleContentHeaderModel id(long id, long key) {
        super.id(id, key);
        return this;
    }

    @Override
    public CircleContentHeaderModel id(@Nullable CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public CircleContentHeaderModel id(@Nullable CharSequence id, long key) {
        super.id(id, key);
        return this;
    }

    @Override
    public CircleContentHeaderModel id(@Nullable CharSequence id, @Nullable CharSequence... ids) {
        super.id(id, ids);
        return this;
    }

    @Override
    public CircleContentHeaderModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public CircleContentHeaderModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * Replacing a listener also counts as a mutation, because listener presence is part of equals
     * and hashCode.
     */
    @Override
    public CircleContentHeaderModel onBind(OnModelBoundListener<CircleContentHeaderModel, ViewBindingHolder> onBind) {
        onMutation();
        this.bindListener = onBind;
        return this;
    }

    /**
     * Lists only sortType and arrowDown; the listeners are left out, and the base model's own text
     * is appended.
     */
    @Override
    public String toString() {
        return "CircleContentHeaderModel_{" +
                "sortType=" + getSortType() +
                ", arrowDown=" + getArrowDown() +
                "}" + super.toString();
    }

    /**
     * Writes the inherited onItemClickListener field directly; this class never invokes the
     * callback itself.
     */
    @Override
    public CircleContentHeaderModel setOnItemClick(Function1<? super Integer, Unit> onItemClick) {
        onMutation();
        this.onItemClickListener = onItemClick;
        return this;
    }

    public Function1<? super Integer, Unit> getItemClickListener() {
        return onItemClickListener;
    }

    @Override
    public CircleContentHeaderModel onUnbind(OnModelUnboundListener<CircleContentHeaderModel, ViewBindingHolder> onUnbind) {
        onMutation();
        this.unbindListener = onUnbind;
        return this;
    }

    @Override
    public CircleContentHeaderModel onVisibilityChanged(OnModelVisibilityChangedListener<CircleContentHeaderModel, ViewBindingHolder> onVisibilityChanged) {
        onMutation();
        this.visibilityListener = onVisibilityChanged;
        return this;
    }

    @Override
    public CircleContentHeaderModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CircleContentHeaderModel, ViewBindingHolder> onVisibilityStateChanged) {
        onMutation();
        this.visibilityStateListener = onVisibilityStateChanged;
        return this;
    }

    /**
     * Restores the defaults of no listeners, sortType 0, arrowDown false and no click callback
     * before the base reset, so a reused instance carries nothing over; no onMutation is raised
     * here.
     */
    @Override
    public CircleContentHeaderModel reset() {
        bindListener = null;
        unbindListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        super.updateSortType(0);
        onItemClickListener = null;
        super.updateArrowDown(false);
        super.reset();
        return this;
    }

    /**
     * Epoxy calls this after the view is bound; the bind listener runs first so that the
     * validation afterwards also catches a listener that changed the model while it ran.
     */
    @Override
    public void handlePostBind(final ViewBindingHolder object, int position) {
        if (bindListener != null) {
            bindListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Epoxy calls this just before binding; in debug validation it fails if the model changed
     * between addTo and this bind, with the position in the message.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the " +
                "controller and being bound.", position);
    }

    /**
     * The base unbind runs before the listener, so the listener sees a holder that has already
     * been unbound.
     */
    @Override
    public void unbind(ViewBindingHolder object) {
        super.unbind(object);
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, object);
        }
    }

    /**
     * The order is the reverse of unbind: the listener is told first, then the base model handles
     * the same percentages and pixel sizes.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final ViewBindingHolder object) {
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * Same listener-first order for visibility state changes; the state int is passed through
     * unchanged.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Layout Epoxy inflates unless another one is set through layout().
     */
    @Override
    @LayoutRes
    public int getDefaultLayout() {
        return R.layout.item_header_circle_sort;
    }

}
