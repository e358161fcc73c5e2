/*
 * Epoxy model for the empty-comments row. It inflates a fixed layout and lets callers attach bind,
 * unbind and visibility listeners through chainable setters, then forwards each lifecycle callback
 * to the matching listener. Every setter calls onMutation before storing its value, so a change
 * made after the model was added to a controller is caught. addTo records a baseline that
 * handlePreBind and handlePostBind check against at bind time. equals and hashCode count only
 * whether each listener is set, and they feed both that check and the controller's diffing.
 */
package app.comment.epoxy;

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
 * A Epoxy Model for empty item.
 */
@SuppressLint("NonConstantResourceId")
public class CommentEmptyItemModel extends CommentEmptyItem implements GeneratedModel<View>, CommentEmptyItemModelBuilder {
    /**
     * The four listener fields start null and stay null unless set through the setters below.
     * Every callback null-checks before invoking, so an unset listener is skipped.
     */
    private OnModelBoundListener<CommentEmptyItemModel, View> bindListener;
    private OnModelUnboundListener<CommentEmptyItemModel, View> unbindListener;
    private OnModelVisibilityStateChangedListener<CommentEmptyItemModel, View> visibilityStateListener;
    private OnModelVisibilityChangedListener<CommentEmptyItemModel, View> visibilityListener;

    /**
     * Layout inflated for this row whenever layout(int) has not set a different one on the
     * instance.
     */
    @Override
    @LayoutRes
    public int getDefaultLayout() {
        return R.layout.item_content_detail_comment_empty;
    }

    /**
     * The superclass registration runs first, then the current state is recorded as the baseline
     * that the two bind-time validations compare against.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * onMutation runs before the assignment, so attaching a listener after the model was added is
     * treated like any other property change. The three listener setters below follow the same
     * pattern. Passing null clears the listener.
     */
    @Override
    public CommentEmptyItemModel onBind(OnModelBoundListener<CommentEmptyItemModel, View> listener) {
        this.onMutation();
        this.bindListener = listener;
        return this;
    }

    @Override
    public CommentEmptyItemModel onUnbind(OnModelUnboundListener<CommentEmptyItemModel, View> listener) {
        onMutation();
        this.unbindListener = listener;
        return this;
    }

    @Override
    public CommentEmptyItemModel onVisibilityChanged(OnModelVisibilityChangedListener<CommentEmptyItemModel, View> listener) {
        onMutation();
        this.visibilityListener = listener;
        return this;
    }

    @Override
    public CommentEmptyItemModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CommentEmptyItemModel, View> listener) {
        onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    /**
     * Runs after the view is bound. The bind listener fires before the state check, so a listener
     * that changes the model inside its callback is reported with the during-bind message.
     */
    @Override
    public void handlePostBind(final View object, int position) {
        if (bindListener != null) {
            bindListener.onModelBound(this, object, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Only validates that the state still matches what addTo recorded, catching changes made
     * between adding the model and binding it.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final View object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    /**
     * The superclass unbind runs before the listener, so the unbind listener sees the view after
     * the default unbinding work.
     */
    @Override
    public void unbind(View object) {
        super.unbind(object);
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, object);
        }
    }

    /**
     * Unlike unbind, the listener is called before the superclass hook, with the same visible
     * percentages and pixel sizes.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, final View object) {
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
    }

    /**
     * Same order as onVisibilityChanged: listener first, then the superclass hook.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, final View object) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Each id overload delegates to the superclass and only narrows the return type, so chained
     * calls keep this model type.
     */
    @Override
    public CommentEmptyItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CommentEmptyItemModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CommentEmptyItemModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CommentEmptyItemModel id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public CommentEmptyItemModel id(@Nullable CharSequence key, @Nullable CharSequence... others) {
        super.id(key, others);
        return this;
    }

    @Override
    public CommentEmptyItemModel id(@Nullable Number... keys) {
        super.id(keys);
        return this;
    }

    /**
     * Replaces the layout from getDefaultLayout for this instance only.
     */
    @Override
    public CommentEmptyItemModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public CommentEmptyItemModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * show, show(boolean) and hide just forward the visibility flag and return this for chaining.
     */
    @Override
    public CommentEmptyItemModel show() {
        super.show();
        return this;
    }

    @Override
    public CommentEmptyItemModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CommentEmptyItemModel hide() {
        super.hide();
        return this;
    }

    /**
     * Listeners are cleared before super.reset. A reused model then matches a fresh instance in
     * equals and hashCode, which count listener presence.
     */
    @Override
    public CommentEmptyItemModel reset() {
        bindListener = null;
        unbindListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        super.reset();
        return this;
    }

    /**
     * The identity check short-circuits first, and instanceof also rejects null. The superclass
     * fields must match before the listener-presence checks run.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CommentEmptyItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CommentEmptyItemModel that = (CommentEmptyItemModel) o;
        // Listeners are compared only by whether they are set.
        if ((bindListener == null) != (that.bindListener == null)) {
            return false;
        }
        if ((unbindListener == null) != (that.unbindListener == null)) {
            return false;
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        // Two models that each have a different visibility listener set still compare equal.
        // Replacing one listener with another therefore does not count as a model change.
        return (visibilityListener == null) == (that.visibilityListener == null);
    }

    /**
     * Mirrors equals: each listener adds 1 if set and 0 if not, folded in with 31. With superclass
     * hash h and only bindListener set, the steps give 31h+1, 961h+31, 29791h+961 and finally
     * 923521h+29791.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        return result;
    }

    /**
     * The empty braces show that the model adds no printable fields before the superclass
     * description.
     */
    @Override
    public String toString() {
        return "CommentEmptyItem_{}" + super.toString();
    }
}
