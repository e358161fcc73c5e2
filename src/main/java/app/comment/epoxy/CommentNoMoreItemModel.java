/*
 * Epoxy model for the row shown when no more comments are available. It inflates its own layout
 * and stores optional bind, unbind and visibility listeners that its lifecycle hooks invoke. Each
 * setter calls onMutation first, and addTo records state that the pre-bind and post-bind hooks
 * validate. The model has no data fields, so equality and hashing depend on the superclass plus
 * whether each listener is present, and reset restores a listener-free state.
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
 * A Epoxy Model for no more item.
 */
@SuppressLint("NonConstantResourceId")
public class CommentNoMoreItemModel extends CommentNoMoreItem implements GeneratedModel<View>, CommentNoMoreItemModelBuilder {
    /**
     * All four listener fields default to null; each hook below checks for null before calling, so
     * unset listeners cost nothing.
     */
    private OnModelBoundListener<CommentNoMoreItemModel, View> bindListener;
    private OnModelUnboundListener<CommentNoMoreItemModel, View> unbindListener;
    private OnModelVisibilityStateChangedListener<CommentNoMoreItemModel, View> visibilityStateListener;
    private OnModelVisibilityChangedListener<CommentNoMoreItemModel, View> visibilityListener;

    /**
     * This layout is used unless layout(int) was called on the instance.
     */
    @Override
    @LayoutRes
    public int getDefaultLayout() {
        return R.layout.item_content_detail_comment_no_more;
    }

    /**
     * Registration with the controller happens first, then the debug snapshot used by
     * validateStateHasNotChangedSinceAdded is taken.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Calling onMutation before storing means that attaching a listener to a model already added
     * to a controller is flagged like any other mutation. Null clears the listener. The next three
     * setters repeat this pattern.
     */
    @Override
    public CommentNoMoreItemModel onBind(OnModelBoundListener<CommentNoMoreItemModel, View> listener) {
        this.onMutation();
        this.bindListener = listener;
        return this;
    }

    @Override
    public CommentNoMoreItemModel onUnbind(OnModelUnboundListener<CommentNoMoreItemModel, View> listener) {
        onMutation();
        this.unbindListener = listener;
        return this;
    }

    @Override
    public CommentNoMoreItemModel onVisibilityChanged(OnModelVisibilityChangedListener<CommentNoMoreItemModel, View> listener) {
        onMutation();
        this.visibilityListener = listener;
        return this;
    }

    @Override
    public CommentNoMoreItemModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CommentNoMoreItemModel, View> listener) {
        onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    /**
     * The bind listener runs before validation, so any model change it makes is detected and
     * reported as a change during the bind call.
     */
    @Override
    public void handlePostBind(final View object, int position) {
        if (bindListener != null) {
            bindListener.onModelBound(this, object, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Checks, before binding, that nothing changed since addTo recorded the model's state.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final View object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    /**
     * The listener runs only after the superclass has finished unbinding the view.
     */
    @Override
    public void unbind(View object) {
        super.unbind(object);
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, object);
        }
    }

    /**
     * The listener is notified before the superclass hook and receives the model, the view and the
     * raw visibility figures.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, final View object) {
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
    }

    /**
     * Listener first, superclass second, matching onVisibilityChanged.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, final View object) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * The id overloads all forward to the superclass; returning this with the concrete type keeps
     * builder chains typed.
     */
    @Override
    public CommentNoMoreItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CommentNoMoreItemModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CommentNoMoreItemModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CommentNoMoreItemModel id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public CommentNoMoreItemModel id(@Nullable CharSequence key, @Nullable CharSequence... others) {
        super.id(key, others);
        return this;
    }

    @Override
    public CommentNoMoreItemModel id(@Nullable Number... keys) {
        super.id(keys);
        return this;
    }

    /**
     * Per-instance override of the layout from getDefaultLayout.
     */
    @Override
    public CommentNoMoreItemModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public CommentNoMoreItemModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * The visibility shortcuts only forward to the superclass and return this.
     */
    @Override
    public CommentNoMoreItemModel show() {
        super.show();
        return this;
    }

    @Override
    public CommentNoMoreItemModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CommentNoMoreItemModel hide() {
        super.hide();
        return this;
    }

    /**
     * Listeners are nulled before super.reset, so a recycled model hashes and compares like a
     * freshly created one.
     */
    @Override
    public CommentNoMoreItemModel reset() {
        bindListener = null;
        unbindListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        super.reset();
        return this;
    }

    /**
     * The order is identity, type (which also handles null), superclass fields, then listener
     * presence.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CommentNoMoreItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CommentNoMoreItemModel that = (CommentNoMoreItemModel) o;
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
        // Only presence is compared. Two different non-null visibility listeners make no
        // difference to equality, so swapping a listener alone does not count as a model change.
        return (visibilityListener == null) == (that.visibilityListener == null);
    }

    /**
     * Each listener contributes 1 when set, else 0, multiplied through by 31. With superclass hash
     * h and only unbindListener set, the result is ((31h*31+1)*31)*31, which equals 923521h+961.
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
     * No fields of this class are printed; the empty braces precede the superclass text.
     */
    @Override
    public String toString() {
        return "CommentNoMoreItem_{}" + super.toString();
    }
}
