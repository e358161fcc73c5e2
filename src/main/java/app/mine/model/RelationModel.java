/*
 * Epoxy model for a row of three long counters, likesNum, followNum and fansNum, held in
 * RelationBaseModel and rendered with model_relation_num unless a layout is set. The builder
 * methods from RelationModelBuilder write the counters after onMutation and store up to four
 * optional listeners. addTo records the model's hashCode, and handlePreBind and handlePostBind
 * check that it still matches, so the counters and listener presence must stay fixed between
 * adding and binding. Bind, unbind and visibility callbacks are forwarded to the stored listeners.
 */
package app.mine.model;

import android.annotation.SuppressLint;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.valrora.easytoys.R;
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingHolder;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;

/**
 * Silences lint's NonConstantResourceId check for the R.layout value returned by getDefaultLayout.
 */
@SuppressLint("NonConstantResourceId")
public class RelationModel extends RelationBaseModel implements GeneratedModel<ViewBindingHolder>, RelationModelBuilder {
    /**
     * Null means no callback. Only whether each listener is set feeds equals and hashCode, so
     * swapping in a different non-null listener does not count as a change.
     */
    private OnModelBoundListener<RelationModel, ViewBindingHolder> bindListener;
    private OnModelUnboundListener<RelationModel, ViewBindingHolder> unbindListener;
    private OnModelVisibilityStateChangedListener<RelationModel, ViewBindingHolder> visibilityStateListener;
    private OnModelVisibilityChangedListener<RelationModel, ViewBindingHolder> visibilityListener;

    /**
     * onMutation runs before the field is replaced, because listener presence is part of the
     * hashed state that the debug validation compares.
     */
    @Override
    public RelationModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RelationModel, ViewBindingHolder> listener) {
        onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    /**
     * Clears all four listeners and sets the three counters to 0 before the base reset, so a
     * reused model starts with no callbacks and zero counts.
     */
    @Override
    public RelationModel reset() {
        this.bindListener = null;
        this.unbindListener = null;
        this.visibilityStateListener = null;
        this.visibilityListener = null;
        super.setLikesNum(0);
        super.setFollowNum(0);
        super.setFansNum(0);
        super.reset();
        return this;
    }

    /**
     * show, hide, spanSizeOverride, layout and the id overloads forward to the base model and
     * return this typed as RelationModel, which keeps chained calls on the concrete class.
     */
    @Override
    public RelationModel show() {
        super.show();
        return this;
    }

    @Override
    public RelationModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public RelationModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Adding the model and then calling addWithDebugValidation records the hashCode at add time,
     * the value that validateStateHasNotChangedSinceAdded checks against later.
     */
    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Checks identity, type and the base comparison, then listener presence, then likesNum,
     * followNum and fansNum; the first difference found returns false.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RelationModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        RelationModel that = (RelationModel) o;
        if ((bindListener == null) != (that.bindListener == null)) {
            return false;
        }
        if ((unbindListener == null) != (that.unbindListener == null)) {
            return false;
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        if (currentLikesNum() != that.currentLikesNum()) {
            return false;
        }
        if (currentFollowNum() != that.currentFollowNum()) {
            return false;
        }
        return currentFansNum() == that.currentFansNum();
    }

    /**
     * Builds the hash in the same order as equals with multiplier 31. Each counter is folded to an
     * int by xoring its two 32-bit halves, so a count of 4294967296 (2^32) adds 1, as a count of 1
     * does, while equals still separates them.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (int) (currentLikesNum() ^ (currentLikesNum() >>> 32));
        result = 31 * result + (int) (currentFollowNum() ^ (currentFollowNum() >>> 32));
        result = 31 * result + (int) (currentFansNum() ^ (currentFansNum() >>> 32));
        return result;
    }

    /**
     * The counter getters read straight from the base model's currentFansNum, currentFollowNum and
     * currentLikesNum.
     */
    public long getFansNum() {
        return super.currentFansNum();
    }

    /**
     * Each counter setter calls onMutation before writing, so a change made after addTo can be
     * caught when debug validation is on.
     */
    @Override
    public RelationModel fansNum(long fansNum) {
        onMutation();
        super.setFansNum(fansNum);
        return this;
    }

    public long getFollowNum() {
        return super.currentFollowNum();
    }

    @Override
    public RelationModel followNum(long followNum) {
        onMutation();
        super.setFollowNum(followNum);
        return this;
    }

    @Override
    public RelationModel hide() {
        super.hide();
        return this;
    }

    @Override
    public RelationModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public RelationModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public RelationModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public RelationModel id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public RelationModel id(@androidx.annotation.Nullable CharSequence key,
        @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public RelationModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Prints the three counters in braces, followed by the base model's string.
     */
    @Override
    public String toString() {
        return "MineRelationModel_{"
                + "likesNum=" + currentLikesNum()
                + ", followNum=" + currentFollowNum()
                + ", fansNum=" + currentFansNum()
                + "}"
                + super.toString();
    }

    @Override
    public RelationModel layout(@androidx.annotation.LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public long getLikesNum() {
        return super.currentLikesNum();
    }

    @Override
    public RelationModel likesNum(long likesNum) {
        onMutation();
        super.setLikesNum(likesNum);
        return this;
    }

    @Override
    public RelationModel onBind(
        OnModelBoundListener<RelationModel, ViewBindingHolder> listener) {
        onMutation();
        this.bindListener = listener;
        return this;
    }

    @Override
    public RelationModel onUnbind(
        OnModelUnboundListener<RelationModel, ViewBindingHolder> listener) {
        onMutation();
        this.unbindListener = listener;
        return this;
    }

    @Override
    public RelationModel onVisibilityChanged(
        OnModelVisibilityChangedListener<RelationModel, ViewBindingHolder> listener) {
        onMutation();
        this.visibilityListener = listener;
        return this;
    }

    /**
     * The bind listener runs before the validation, so if the listener changes a counter, the
     * check reports it with the during-bind message.
     */
    @Override
    public void handlePostBind(final ViewBindingHolder object, int position) {
        if (bindListener != null) {
            bindListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Validates before binding, which catches a setter called after the model was added but before
     * its view was bound.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Unbind notifies the listener only after the base unbind has finished.
     */
    @Override
    public void unbind(ViewBindingHolder object) {
        super.unbind(object);
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, object);
        }
    }

    /**
     * In both visibility callbacks the listener is called before the base model.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
        int visibleWidth, final ViewBindingHolder object) {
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
     * This layout applies only when no layout(...) call has set one.
     */
    @androidx.annotation.LayoutRes
    @Override
    public int getDefaultLayout() {
        return R.layout.model_relation_num;
    }

}
