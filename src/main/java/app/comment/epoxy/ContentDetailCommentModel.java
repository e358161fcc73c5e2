/*
 * Holds one comment entry for a content-detail list as an Epoxy model. Chained setters write the
 * comment fields (author info, text, like count and like state, status, creation time, pictures)
 * into the base class and return this model, while plain getters read them back. Each of these
 * setters calls onMutation first, so Epoxy can flag edits made after the model joined a
 * controller. equals and hashCode cover these fields and count listeners only by presence. The
 * hash recorded when addTo runs is checked again before and after binding. Bind, unbind and
 * visibility callbacks go to optional listeners stored here and to the base class.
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
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingHolder;
import com.valrora.easytoys.discovery.follow.bean.PictureInfo;
import com.valrora.easytoys.discovery.follow.bean.UserInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Instances are meant to be configured through the chained setters, added once to an
 * EpoxyController, and then left alone. A change to any hashed field after addTo shows up as a
 * validation failure when the model is bound.
 */
@SuppressLint("NonConstantResourceId")
public class ContentDetailCommentModel extends CommentModelBase implements GeneratedModel<ViewBindingHolder>, FollowItemModelBuilder {
    /**
     * Optional callbacks typed to this concrete model. Each is set through its matching chained
     * method, cleared by reset, and invoked only when non-null, so leaving one unset just skips
     * that event.
     */
    private OnModelBoundListener<ContentDetailCommentModel, ViewBindingHolder> onModelBoundListener;
    private OnModelUnboundListener<ContentDetailCommentModel, ViewBindingHolder> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<ContentDetailCommentModel, ViewBindingHolder> onModelVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<ContentDetailCommentModel, ViewBindingHolder> onModelVisibilityChangedListener;

    /**
     * Getters read straight from the base class and never call onMutation, so reading is allowed
     * after the model has been added to a controller.
     */
    @NotNull
    public String commentId() {
        return super.getCommentId();
    }

    @Override
    public ContentDetailCommentModel content(@NotNull String content) {
        // onMutation must run before the base setter so the change is reported while Epoxy can
        // still catch it. The same order is kept in every field setter below.
        onMutation();
        super.setContent(content);
        return this;
    }

    @NotNull
    public String content() {
        return super.getContent();
    }

    public long createTime() {
        return super.getCreateTime();
    }

    @Override
    public ContentDetailCommentModel createTime(long createTime) {
        onMutation();
        super.setCreateTime(createTime);
        return this;
    }

    @Override
    public ContentDetailCommentModel hide() {
        super.hide();
        return this;
    }

    /**
     * The id, layout, show, hide and span-size methods only forward to the base model and narrow
     * the return type, so chained calls keep this class. None of them calls onMutation here.
     */
    @Override
    public ContentDetailCommentModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ContentDetailCommentModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ContentDetailCommentModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ContentDetailCommentModel id(@Nullable CharSequence key, long hash) {
        super.id(key, hash);
        return this;
    }

    @Override
    public ContentDetailCommentModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ContentDetailCommentModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ContentDetailCommentModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public int likeCount() {
        return super.getLikeCount();
    }

    @Override
    public ContentDetailCommentModel likeCount(int likeCount) {
        onMutation();
        super.setLikeCount(likeCount);
        return this;
    }

    @Override
    public ContentDetailCommentModel likeStatus(boolean likeStatus) {
        onMutation();
        super.setLikeStatus(likeStatus);
        return this;
    }

    public boolean likeStatus() {
        return super.getLikeStatus();
    }

    @Override
    public ContentDetailCommentModel onBind(OnModelBoundListener<ContentDetailCommentModel, ViewBindingHolder> listener) {
        onMutation();
        onModelBoundListener = listener;
        return this;
    }

    @Override
    public ContentDetailCommentModel onItemClickListener(Function1<? super Integer, Unit> onItemClickListener) {
        onMutation();
        // The click callback receives an Integer argument. The field lives in the base class, and
        // equals and hashCode only look at whether it is set, not at which function it is.
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public Function1<? super Integer, Unit> getOnItemClickListener() {
        return onItemClickListener;
    }

    @Override
    public ContentDetailCommentModel onUnbind(OnModelUnboundListener<ContentDetailCommentModel, ViewBindingHolder> listener) {
        onMutation();
        onModelUnboundListener = listener;
        return this;
    }

    @Override
    public ContentDetailCommentModel onVisibilityChanged(
            OnModelVisibilityChangedListener<ContentDetailCommentModel, ViewBindingHolder> listener) {
        onMutation();
        onModelVisibilityChangedListener = listener;
        return this;
    }

    @Override
    public ContentDetailCommentModel onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ContentDetailCommentModel, ViewBindingHolder> listener) {
        onMutation();
        onModelVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public ContentDetailCommentModel pictures(@NotNull List<PictureInfo> pictures) {
        onMutation();
        super.setPictures(pictures);
        return this;
    }

    @NotNull
    public List<PictureInfo> pictures() {
        return super.getPictures();
    }

    @Override
    public ContentDetailCommentModel reset() {
        // Returns every listener and every comment field to an empty value (null, 0, false or 0L)
        // before the base reset, so a reused model keeps nothing from its previous configuration.
        onModelBoundListener = null;
        onModelUnboundListener = null;
        onModelVisibilityStateChangedListener = null;
        onModelVisibilityChangedListener = null;
        onItemClickListener = null;
        super.setUserInfo(null);
        super.setContent(null);
        super.setLikeCount(0);
        super.setCommentId(null);
        super.setLikeStatus(false);
        super.setStatus(0);
        super.setCreateTime(0L);
        super.setPictures(null);
        super.reset();
        return this;
    }

    @Override
    public ContentDetailCommentModel show() {
        super.show();
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The base addTo must come first. addWithDebugValidation then records the hash of the
        // current state, which handlePreBind and handlePostBind compare against later.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public ContentDetailCommentModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ContentDetailCommentModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    public int status() {
        return super.getStatus();
    }

    @Override
    public ContentDetailCommentModel status(int status) {
        onMutation();
        super.setStatus(status);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // instanceof also rejects null, so no separate null check is needed before the base
        // comparison.
        if (!(o instanceof ContentDetailCommentModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ContentDetailCommentModel that = (ContentDetailCommentModel) o;
        // Listeners are compared only by whether they are set.
        if ((onModelBoundListener == null ? 1 : 0) != (that.onModelBoundListener == null ? 1 : 0)) {
            return false;
        }
        if ((onModelUnboundListener == null ? 1 : 0) != (that.onModelUnboundListener == null ? 1 : 0)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener == null ? 1 : 0)
                != (that.onModelVisibilityStateChangedListener == null ? 1 : 0)) {
            return false;
        }
        if ((onModelVisibilityChangedListener == null ? 1 : 0)
                != (that.onModelVisibilityChangedListener == null ? 1 : 0)) {
            return false;
        }
        if ((onItemClickListener == null ? 1 : 0) != (that.onItemClickListener == null ? 1 : 0)) {
            return false;
        }
        // Object fields use null-safe equality: two nulls match, a null and a non-null do not, and
        // otherwise the value's own equals decides. UserInfo and the picture list therefore depend
        // on their own equals methods.
        if (getUserInfo() != null ? !getUserInfo().equals(that.getUserInfo()) : that.getUserInfo() != null) {
            return false;
        }
        if (getContent() != null ? !getContent().equals(that.getContent()) : that.getContent() != null) {
            return false;
        }
        // Primitive fields (like count, like state, status and creation time) are compared by
        // value.
        if (getLikeCount() != that.getLikeCount()) {
            return false;
        }
        if (getCommentId() != null ? !getCommentId().equals(that.getCommentId()) : that.getCommentId() != null) {
            return false;
        }
        if (getLikeStatus() != that.getLikeStatus()) {
            return false;
        }
        if (getStatus() != that.getStatus()) {
            return false;
        }
        if (getCreateTime() != that.getCreateTime()) {
            return false;
        }
        if (getPictures() != null ? !getPictures().equals(that.getPictures()) : that.getPictures() != null) {
            return false;
        }
        return true;
    }

    @Override
    public ContentDetailCommentModel userInfo(@org.jetbrains.annotations.Nullable UserInfo userInfo) {
        onMutation();
        super.setUserInfo(userInfo);
        return this;
    }

    @org.jetbrains.annotations.Nullable
    public UserInfo userInfo() {
        return super.getUserInfo();
    }

    @Override
    public int hashCode() {
        // Folds the base hash and then each term with the factor 31, in the same field order as
        // equals, so models that compare equal also hash the same. Each listener adds 1 when set
        // and 0 when absent. createTime uses the long hash formula: for 0x100000005, the shift
        // gives 1, the XOR gives 0x100000004, and the int cast keeps 4. Intermediate overflow
        // simply wraps around.
        return ((((((((((((super.hashCode() * 31 + (onModelBoundListener != null ? 1 : 0)) * 31
                + (onModelUnboundListener != null ? 1 : 0)) * 31
                + (onModelVisibilityStateChangedListener != null ? 1 : 0)) * 31
                + (onModelVisibilityChangedListener != null ? 1 : 0)) * 31 + (onItemClickListener == null ? 0 : 1)) * 31
                + (getUserInfo() != null ? getUserInfo().hashCode() : 0)) * 31
                + (getContent() != null ? getContent().hashCode() : 0)) * 31 + getLikeCount()) * 31
                + (getCommentId() != null ? getCommentId().hashCode() : 0)) * 31 + (getLikeStatus() ? 1 : 0)) * 31
                + getStatus()) * 31
                + (int) (getCreateTime() ^ getCreateTime() >>> 32)) * 31
                + (getPictures() != null ? getPictures().hashCode() : 0);
    }

    @Override
    public String toString() {
        // Lists the comment fields but not the listeners, then appends the base model's own text.
        return "ContentDetailCommentModel_{userInfo=" + getUserInfo() + ", content=" + getContent() + ", likeCount="
                + getLikeCount() + ", commentId=" + getCommentId() + ", likeStatus=" + getLikeStatus() + ", status="
                + getStatus() + ", createTime=" + getCreateTime() + ", pictures=" + getPictures() + "}"
                + super.toString();
    }

    @Override
    public ContentDetailCommentModel commentId(@NotNull String commentId) {
        onMutation();
        super.setCommentId(commentId);
        return this;
    }

    @Override
    public void handlePostBind(final ViewBindingHolder object, int position) {
        // The listener field is copied into a local before the null check. The validation runs
        // after the listener, so a bound listener that changes any hashed field of this model
        // during bind makes the check fail for that position.
        OnModelBoundListener<ContentDetailCommentModel, ViewBindingHolder> boundListener = onModelBoundListener;
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object, final int position) {
        // Runs before binding and compares the current hash with the one recorded by addTo. A
        // setter called between adding and binding is reported here along with the given position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public void unbind(ViewBindingHolder object) {
        // The base unbind runs first and the unbound listener second. This is the reverse of the
        // two visibility callbacks below, where the listener is called before the base method.
        super.unbind(object);
        OnModelUnboundListener<ContentDetailCommentModel, ViewBindingHolder> unboundListener = this.onModelUnboundListener;
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, final ViewBindingHolder object) {
        OnModelVisibilityChangedListener<ContentDetailCommentModel, ViewBindingHolder> visibilityChangedListener =
                this.onModelVisibilityChangedListener;
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth,
                    visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
        OnModelVisibilityStateChangedListener<ContentDetailCommentModel, ViewBindingHolder> visibilityStateListener =
                onModelVisibilityStateChangedListener;
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // Layout resource used when layout() has not been given a different id.
        return com.valrora.easytoys.R.layout.item_content_detail_comment;
    }
}
