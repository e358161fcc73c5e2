/*
 * Epoxy list model for one discussion entry that adds change tracking, listener hooks and
 * chainable setters on top of DiscussionOtherModel. Each data setter calls onMutation before
 * writing, so Epoxy can catch edits made after the model was handed to a controller. The stored
 * values (like and comment counts, discussion id, like status, master flag and long-click
 * function) feed equals and hashCode, which Epoxy compares to decide whether a row must be
 * rebound. During binding, handlePreBind and handlePostBind recheck that the hash has not changed
 * since addTo, and the optional bind, unbind and visibility listeners run around the base class's
 * own handling.
 */
package app.circle.discussion.other;

import android.annotation.SuppressLint;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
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
 * Implements both the GeneratedModel hooks that Epoxy calls while binding and
 * DiscussionOtherModelBuilder, whose setters all return this concrete type so calls can be
 * chained.
 */
@SuppressLint("NonConstantResourceId")
public class DiscussionOtherModel2 extends DiscussionOtherModel implements GeneratedModel<ViewBindingHolder>, DiscussionOtherModelBuilder {

    /**
     * Optional callbacks, each null until set and cleared again by reset. equals and hashCode only
     * check whether each one is set, so replacing one non-null listener with another keeps the
     * model equal.
     */
    private OnModelBoundListener<DiscussionOtherModel2, ViewBindingHolder> bindListener;
    private OnModelUnboundListener<DiscussionOtherModel2, ViewBindingHolder> unbindListener;
    private OnModelVisibilityStateChangedListener<DiscussionOtherModel2, ViewBindingHolder> visibilityStateListener;
    private OnModelVisibilityChangedListener<DiscussionOtherModel2, ViewBindingHolder> visibilityListener;

    /**
     * Plain read through the base getter, with no onMutation call because reading never changes
     * the hash.
     */
    public int getCommentCount3() {
        return super.getCommentCount();
    }

    @Override
    public DiscussionOtherModel2 setCommentCount(int commentCount) {
        // onMutation runs before the write so that Epoxy can report a change to a model already
        // added to a controller at the moment it happens, rather than later at bind time.
        onMutation();
        super.setCommentCount(commentCount);
        return this;
    }

    @Override
    public DiscussionOtherModel2 setDiscussionId(String discussionId) {
        onMutation();
        // Unlike the count and flag setters, the discussion id is written straight to the field
        // instead of through a base setter.
        this.discussionId = discussionId;
        return this;
    }

    @Override
    public DiscussionOtherModel2 hide() {
        // Only narrows the return type of the base call so builder chains keep
        // DiscussionOtherModel2; show, id, layout and spanSizeOverride below do the same.
        super.hide();
        return this;
    }

    @Override
    public DiscussionOtherModel2 id(long id) {
        // Every id overload sets the identity Epoxy uses to match this row across rebuilds; they
        // differ only in how that id is formed from the arguments.
        super.id(id);
        return this;
    }


    @Override
    public DiscussionOtherModel2 id(long id, long id2) {
        super.id(id, id2);
        return this;
    }


    @Override
    public DiscussionOtherModel2 id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }


    @Override
    public DiscussionOtherModel2 id(@Nullable CharSequence key, long id2) {
        super.id(key, id2);
        return this;
    }


    @Override
    public DiscussionOtherModel2 id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }


    @Override
    public DiscussionOtherModel2 id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }


    @Override
    public DiscussionOtherModel2 layout(@LayoutRes int layoutRes) {
        // Chainable form of the base layout setter; a non-zero resource here is used in place of
        // getDefaultLayout.
        super.layout(layoutRes);
        return this;
    }

    public int getLikeCount4() {
        return super.getLikeCount();
    }

    @Override
    public DiscussionOtherModel2 setLikeCount(int likeCount) {
        onMutation();
        super.setLikeCount(likeCount);
        return this;
    }

    @Override
    public DiscussionOtherModel2 setLikeStatus(boolean likeStatus) {
        onMutation();
        super.setLikeStatus(likeStatus);
        return this;
    }

    public boolean getLikeStatus2() {
        return super.getLikeStatus();
    }

    @Override
    public DiscussionOtherModel2 setOnItemLongClickListener(Function1<? super Integer, Unit> listener) {
        onMutation();
        // The long-click function goes straight into the base field listener. equals compares it
        // with its own equals method, so passing a new function object on each build makes the
        // models unequal and the row is bound again.
        this.listener = listener;
        return this;
    }

    public Function1<? super Integer, Unit> getOnItemLongClickListener() {
        return listener;
    }


    @Override
    public DiscussionOtherModel2 onBind(OnModelBoundListener<DiscussionOtherModel2, ViewBindingHolder> listener) {
        onMutation();
        // Stored here and invoked from handlePostBind once the view is bound, receiving this
        // model, the holder and the adapter position.
        this.bindListener = listener;
        return this;
    }


    @Override
    public DiscussionOtherModel2 setOnItemClickListener(Function1<? super Integer, Unit> onItemClickListener) {
        onMutation();
        // In equals the click function only counts by presence, so swapping one function for
        // another keeps the model equal and does not cause a rebind.
        super.onItemClickListener = onItemClickListener;
        return this;
    }


    public Function1<? super Integer, Unit> getOnItemClickListener13() {
        return super.onItemClickListener;
    }

    @Override
    public DiscussionOtherModel2 onUnbind(OnModelUnboundListener<DiscussionOtherModel2, ViewBindingHolder> listener) {
        onMutation();
        this.unbindListener = listener;
        return this;
    }

    @Override
    public DiscussionOtherModel2 onVisibilityChanged(OnModelVisibilityChangedListener<DiscussionOtherModel2, ViewBindingHolder> listener) {
        onMutation();
        this.visibilityListener = listener;
        return this;
    }

    @Override
    public DiscussionOtherModel2 onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DiscussionOtherModel2, ViewBindingHolder> listener) {
        onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    /**
     * Returns every field to its default (listeners and discussion id null, counts 0, flags false)
     * before super.reset clears the base state, so a reused object carries nothing over from an
     * earlier row.
     */
    @Override
    public DiscussionOtherModel2 reset() {
        this.bindListener = null;
        this.unbindListener = null;
        this.visibilityStateListener = null;
        this.visibilityListener = null;
        super.onItemClickListener = null;
        this.listener = null;
        super.setLikeCount(0);
        super.setCommentCount(0);
        this.discussionId = null;
        super.setLikeStatus(false);
        super.setUserIsMaster(false);
        super.reset();
        return this;
    }

    @Override
    public DiscussionOtherModel2 setUserIsMaster(boolean userIsMaster) {
        onMutation();
        super.setUserIsMaster(userIsMaster);
        return this;
    }

    public boolean getUserIsMaster2() {
        return super.getUserIsMaster();
    }

    @Override
    public DiscussionOtherModel2 show() {
        super.show();
        return this;
    }

    @Override
    public DiscussionOtherModel2 show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public DiscussionOtherModel2 spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The base add runs first, then Epoxy's addWithDebugValidation for the same controller;
        // the order is kept as written.
        addWithDebugValidation(controller);
    }

    public String getDiscussionId2() {
        return discussionId;
    }

    @Override
    public boolean equals(Object o) {
        // Epoxy's diff skips rebinding when models are equal. For example, two models with
        // likeCount 5, commentCount 2, discussionId "d1", likeStatus true, the same long-click
        // function and different non-null click listeners are equal.
        if (o == this) return true;
        if (!(o instanceof DiscussionOtherModel2)) return false;
        // The base equality is checked first, so differences held by the base classes count as
        // well.
        if (!super.equals(o)) return false;
        DiscussionOtherModel2 that = (DiscussionOtherModel2) o;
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
        if ((onItemClickListener == null) != (that.onItemClickListener == null)) {
            return false;
        }
        if ((listener != null ? !this.listener.equals(that.listener) : that.listener != null)) {
            return false;
        }
        if (getLikeCount() != that.getLikeCount()) {
            return false;
        }
        if (getCommentCount() != that.getCommentCount()) {
            return false;
        }
        if ((discussionId != null ? !this.discussionId.equals(that.discussionId) : that.discussionId != null)) {
            return false;
        }
        if (getLikeStatus() != that.getLikeStatus()) {
            return false;
        }
        if (getUserIsMaster() != that.getUserIsMaster()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Follows equals field for field, which the hash check in handlePreBind and handlePostBind
        // relies on. Each step multiplies by 31 and adds; listeners add 1 or 0. Since four more
        // steps follow likeCount, raising it from 3 to 4 shifts the result by 31^4 = 923521,
        // wrapping on int overflow.
        int result = super.hashCode();
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (onItemClickListener != null ? 1 : 0);
        result = 31 * result + (listener != null ? listener.hashCode() : 0);
        result = 31 * result + getLikeCount();
        result = 31 * result + getCommentCount();
        result = 31 * result + (discussionId != null ? discussionId.hashCode() : 0);
        result = 31 * result + (getLikeStatus() ? 1 : 0);
        result = 31 * result + (getUserIsMaster() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the data fields only, leaving out the listeners, and appends the base description
        // after the closing brace.
        return "DiscussionOtherModel_{" +
                "likeCount=" + getLikeCount() +
                ", commentCount=" + getCommentCount() +
                ", discussionId=" + discussionId +
                ", likeStatus=" + getLikeStatus() +
                ", userIsMaster=" + getUserIsMaster() +
                "}"
                + super.toString();
    }

    @Override
    public void handlePostBind(final ViewBindingHolder object, int position) {
        if (bindListener != null) {
            bindListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder holder, final ViewBindingHolder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void unbind(ViewBindingHolder object) {
        super.unbind(object);
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, object);
        }
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final ViewBindingHolder object) {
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

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        return R.layout.item_circle_detail_discussion_other;
    }

}
