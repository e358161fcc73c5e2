/*
 * A list row model for the comment title that holds a comment count and four optional Epoxy
 * lifecycle listeners, with chained setters that return the concrete type. Each setter that
 * changes state calls onMutation first, so Epoxy can reject a change made after the model was
 * added. addTo records the current state through addWithDebugValidation, and handlePreBind and
 * handlePostBind check that hashCode still matches it. equals and hashCode use the comment count
 * and only whether each listener is set. Swapping one listener instance for another therefore
 * looks unchanged to the adapter's diff.
 */
package app.comment.epoxy;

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

/**
 * The count itself lives in CommentBaseModel; this class reaches it only through
 * super.commentSize() and super.setCommentSize().
 */
@SuppressLint("NonConstantResourceId")
public class CommentTitleModel extends CommentBaseModel implements GeneratedModel<ViewBindingHolder>, ContentDetailBindingModelBuilder {
    /**
     * Each listener stays null until its setter is called, and reset() clears it again.
     */
    private OnModelBoundListener<CommentTitleModel, ViewBindingHolder> bindListener;
    private OnModelUnboundListener<CommentTitleModel, ViewBindingHolder> unbindListener;
    private OnModelVisibilityStateChangedListener<CommentTitleModel, ViewBindingHolder> visibilityStateListener;
    private OnModelVisibilityChangedListener<CommentTitleModel, ViewBindingHolder> visibilityListener;

    @Override
    public void addTo(EpoxyController controller) {
        // The base addTo runs first. When debug validation is on, addWithDebugValidation then
        // stores the current hashCode, so a later change to the count or to any listener's
        // presence makes the bind-time checks fail.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    // Listeners are compared only by whether they are set.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CommentTitleModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        CommentTitleModel that = (CommentTitleModel) obj;
        // Two models with a count of 5 that each have a bind listener, even as different lambdas,
        // compare equal. Epoxy then skips a rebind when only a callback instance changed.
        return (this.bindListener == null) == (that.bindListener == null) && (this.unbindListener == null) == (that.unbindListener == null) && (this.visibilityStateListener == null) == (that.visibilityStateListener == null) && (this.visibilityListener == null) == (that.visibilityListener == null) && commentSize() == that.commentSize();
    }

    /**
     * Reads the count kept in the base model; reading does not call onMutation.
     */
    public int getCommentSize() {
        return super.commentSize();
    }

    @Override
    public CommentTitleModel setRelationStatus(int commentSize) {
        // onMutation runs before the write, so a model that is already added is rejected before
        // its state changes; the argument is stored as the comment count.
        onMutation();
        super.setCommentSize(commentSize);
        return this;
    }

    @Override
    public CommentTitleModel hide() {
        super.hide();
        return this;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each term is folded in as acc * 31 + term, and int overflow wraps silently. With a base
        // hash of 0, only the bind listener set and a count of 3: 0*31+1=1, 1*31=31, 31*31=961,
        // 961*31=29791, then 29791*31+3=923524.
        return (((((((((result * 31) + (this.bindListener != null ? 1 : 0)) * 31) + (this.unbindListener != null ? 1 : 0)) * 31) + (this.visibilityStateListener != null ? 1 : 0)) * 31) + (this.visibilityListener != null ? 1 : 0)) * 31) + commentSize();
    }

    @Override
    public CommentTitleModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CommentTitleModel id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public CommentTitleModel id(@Nullable CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public CommentTitleModel id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public CommentTitleModel id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public CommentTitleModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public CommentTitleModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public CommentTitleModel onBind(OnModelBoundListener<CommentTitleModel, ViewBindingHolder> onBind) {
        // Replacing a listener counts as a mutation, because its presence feeds equals and
        // hashCode.
        onMutation();
        this.bindListener = onBind;
        return this;
    }

    @Override
    public CommentTitleModel onUnbind(OnModelUnboundListener<CommentTitleModel, ViewBindingHolder> onUnbind) {
        onMutation();
        this.unbindListener = onUnbind;
        return this;
    }

    @Override
    public CommentTitleModel onVisibilityChanged(OnModelVisibilityChangedListener<CommentTitleModel, ViewBindingHolder> onVisibilityChanged) {
        onMutation();
        this.visibilityListener = onVisibilityChanged;
        return this;
    }

    @Override
    public CommentTitleModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CommentTitleModel, ViewBindingHolder> onVisibilityStateChanged) {
        onMutation();
        this.visibilityStateListener = onVisibilityStateChanged;
        return this;
    }

    @Override
    public CommentTitleModel reset() {
        // Listeners go back to null and the count to 0 before the base reset, which returns the
        // model to the same state as a new one.
        this.bindListener = null;
        this.unbindListener = null;
        this.visibilityStateListener = null;
        this.visibilityListener = null;
        super.setCommentSize(0);
        super.reset();
        return this;
    }

    @Override
    public String toString() {
        // The count comes first, followed by the base model's own text.
        return "CommentTitleItem_{commentSize=" + commentSize() + "}" + super.toString();
    }

    @Override
    public CommentTitleModel show() {
        super.show();
        return this;
    }

    @Override
    public CommentTitleModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CommentTitleModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void handlePostBind(final ViewBindingHolder object, int position) {
        // The listener runs before the check. A listener that changes this model's count or its
        // listeners during binding therefore makes the check report a change during the bind call.
        OnModelBoundListener<CommentTitleModel, ViewBindingHolder> listener = this.bindListener;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder eModel, final ViewBindingHolder viewHolder, final int position) {
        // Runs before the view is bound and fails if anything that feeds hashCode has changed
        // since addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void unbind(ViewBindingHolder view) {
        // The base unbind runs first, so the listener is called after the base has finished with
        // the view.
        super.unbind(view);
        OnModelUnboundListener<CommentTitleModel, ViewBindingHolder> listener = this.unbindListener;
        if (listener != null) {
            listener.onModelUnbound(this, view);
        }
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewVisibleHeight, int totalViewVisibleWidth, final ViewBindingHolder view) {
        // The listener runs before the base handler here, which is the reverse of the order in
        // unbind.
        OnModelVisibilityChangedListener<CommentTitleModel, ViewBindingHolder> listener = this.visibilityListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, totalViewVisibleHeight, totalViewVisibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewVisibleHeight, totalViewVisibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder view) {
        OnModelVisibilityStateChangedListener<CommentTitleModel, ViewBindingHolder> listener = this.visibilityStateListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // This layout is used unless layout() has set a different resource.
        return R.layout.item_content_detail_comment_title;
    }
}
