/*
 * Epoxy list model for a content card that carries like, comment and share counts, text, title,
 * circle id and name, inspect status, content id, like status and topic id, name and cover lists
 * on top of FollowContentOtherModel. Setters named after each property call onMutation and then
 * the base setter, while the matching no-argument methods read values back through the base
 * getters. equals and hashCode cover every property plus the callbacks and decide when Epoxy
 * rebinds a card after a diff. Lifecycle hooks forward to optional listeners, and reset restores
 * all defaults so the instance can be reused.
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

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Lint's NonConstantResourceId check is silenced for this class, which refers to an R.layout id.
 */
@SuppressLint("NonConstantResourceId")
public class ContentOtherModel extends FollowContentOtherModel implements GeneratedModel<ViewBindingHolder>, ContentOtherModelBuilder {
    /**
     * Optional lifecycle callbacks, null until set through the on... methods and cleared by reset.
     */
    private OnModelBoundListener<ContentOtherModel, ViewBindingHolder> bindListener;
    private OnModelUnboundListener<ContentOtherModel, ViewBindingHolder> unbindListener;
    private OnModelVisibilityStateChangedListener<ContentOtherModel, ViewBindingHolder> visibilityStateListener;
    private OnModelVisibilityChangedListener<ContentOtherModel, ViewBindingHolder> visibilityListener;

    /**
     * Clears both click callbacks and the four lifecycle listeners, zeroes the counts, circle id
     * and inspect status, and nulls the text fields, circle name, content id and topic lists, all
     * before super.reset(). Values go through the base setters rather than the property-named
     * setters, so no onMutation is raised.
     */
    @Override
    public ContentOtherModel reset() {
        bindListener = null;
        unbindListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        onItemClickListener = null;
        listener = null;
        super.setLikeCount(0);
        super.setCommentCount(0);
        super.setShareCount(0);
        super.setContent(null);
        super.setTitle(null);
        super.setCircleId(0L);
        super.setCircleName(null);
        super.setInspectStatus(0);
        // contentId is an inherited field written directly, the same way contentId(String) stores
        // it.
        contentId = null;
        super.setLikeStatus(false);
        super.setTopicIds(null);
        super.setTopicNames(null);
        super.setTopicCovers(null);
        super.reset();
        return this;
    }

    /**
     * Reads through the base getter without marking a mutation, like the other no-argument
     * accessors in this class.
     */
    public int shareCount() {
        return super.getShareCount();
    }

    /**
     * Property setters share one pattern: onMutation first so Epoxy's debug validation reports a
     * change to a model already added to a controller, then the base setter stores the value, then
     * this is returned for chaining.
     */
    @Override
    public ContentOtherModel shareCount(int shareCount) {
        onMutation();
        super.setShareCount(shareCount);
        return this;
    }

    /**
     * Visibility and span overrides only delegate to the base and narrow the return type to
     * ContentOtherModel.
     */
    @Override
    public ContentOtherModel show() {
        super.show();
        return this;
    }

    @Override
    public ContentOtherModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ContentOtherModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * A null title is accepted and takes part in equals and hashCode as null.
     */
    @Override
    public ContentOtherModel title(@org.jetbrains.annotations.Nullable String title) {
        onMutation();
        super.setTitle(title);
        return this;
    }

    @org.jetbrains.annotations.Nullable
    public String title() {
        return super.getTitle();
    }

    /**
     * equals compares topic lists with List.equals, so two separate lists with the same elements
     * in the same order count as equal and do not make the card differ.
     */
    @Override
    public ContentOtherModel topicCovers(@org.jetbrains.annotations.Nullable List<String> topicCovers) {
        onMutation();
        super.setTopicCovers(topicCovers);
        return this;
    }

    @org.jetbrains.annotations.Nullable
    public List<String> topicCovers() {
        return super.getTopicCovers();
    }

    /**
     * Topic ids are a list of Long and are compared the same way as the other topic lists.
     */
    @Override
    public ContentOtherModel topicIds(@org.jetbrains.annotations.Nullable List<Long> topicIds) {
        onMutation();
        super.setTopicIds(topicIds);
        return this;
    }

    @org.jetbrains.annotations.Nullable
    public List<Long> topicIds() {
        return super.getTopicIds();
    }

    @Override
    public ContentOtherModel topicNames(@org.jetbrains.annotations.Nullable List<String> topicNames) {
        onMutation();
        super.setTopicNames(topicNames);
        return this;
    }

    @org.jetbrains.annotations.Nullable
    public List<String> topicNames() {
        return super.getTopicNames();
    }

    /**
     * Accessor for the long circle id, which hashCode folds into an int.
     */
    public long circleId() {
        return super.getCircleId();
    }

    @Override
    public ContentOtherModel circleId(long circleId) {
        onMutation();
        super.setCircleId(circleId);
        return this;
    }

    @Override
    public ContentOtherModel circleName(@NotNull String circleName) {
        onMutation();
        super.setCircleName(circleName);
        return this;
    }

    @NotNull
    public String circleName() {
        return super.getCircleName();
    }

    public int commentCount() {
        return super.getCommentCount();
    }

    /**
     * commentCount is an int in this model.
     */
    @Override
    public ContentOtherModel commentCount(int commentCount) {
        onMutation();
        super.setCommentCount(commentCount);
        return this;
    }

    @Override
    public ContentOtherModel content(@org.jetbrains.annotations.Nullable String content) {
        onMutation();
        super.setContent(content);
        return this;
    }

    /**
     * Adds the model to the controller, then registers it for debug validation so the pre- and
     * post-bind checks can compare against the state at add time.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @org.jetbrains.annotations.Nullable
    public String content() {
        return super.getContent();
    }

    /**
     * contentId has no base setter call; after onMutation the inherited field is assigned
     * directly.
     */
    @Override
    public ContentOtherModel contentId(String contentId) {
        onMutation();
        this.contentId = contentId;
        return this;
    }

    public String contentId() {
        return contentId;
    }

    @Override
    public ContentOtherModel hide() {
        super.hide();
        return this;
    }

    /**
     * Cards are equal when the base state and every property match. The four lifecycle listeners
     * and onItemClickListener are compared only by null-ness, but listener is compared with its
     * own equals, so handing in a different callback object that does not override equals makes
     * otherwise identical cards differ.
     */
    @Override
    @SuppressWarnings({ "EqualsReplaceableByObjectsCall", "SimplifiableIfStatement" })
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ContentOtherModel)) return false;
        if (!super.equals(o)) return false;
        ContentOtherModel that = (ContentOtherModel) o;
        if ((bindListener == null) != (that.bindListener == null)) return false;
        if ((unbindListener == null) != (that.unbindListener == null)) return false;
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
        if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
        if ((onItemClickListener == null) != (that.onItemClickListener == null)) return false;
        if (listener != null ? !listener.equals(that.listener) : that.listener != null) return false;
        if (getLikeCount() != that.getLikeCount()) return false;
        if (getCommentCount() != that.getCommentCount()) return false;
        if (getShareCount() != that.getShareCount()) return false;
        // Nullable fields use the null-safe pattern: both null is a match, one null is a mismatch,
        // otherwise equals on the value decides.
        if (getContent() != null ? !getContent().equals(that.getContent()) : that.getContent() != null) return false;
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) return false;
        if (getCircleId() != that.getCircleId()) return false;
        if (getCircleName() != null ? !getCircleName().equals(that.getCircleName()) : that.getCircleName() != null) return false;
        if (getInspectStatus() != that.getInspectStatus()) return false;
        if (contentId != null ? !contentId.equals(that.contentId) : that.contentId != null) return false;
        if (getLikeStatus() != that.getLikeStatus()) return false;
        if (getTopicIds() != null ? !getTopicIds().equals(that.getTopicIds()) : that.getTopicIds() != null) return false;
        if (getTopicNames() != null ? !getTopicNames().equals(that.getTopicNames()) : that.getTopicNames() != null) return false;
        if (getTopicCovers() != null ? !getTopicCovers().equals(that.getTopicCovers()) : that.getTopicCovers() != null) return false;
        return true;
    }

    @Override
    public ContentOtherModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ContentOtherModel id(long id, long key) {
        super.id(id, key);
        return this;
    }

    @Override
    public ContentOtherModel id(@Nullable CharSequence id) {
        super.id(id);
        return this;
    }

    /**
     * Built from the same fields as equals, in the same order, so equal models get equal hashes;
     * listener adds its own hashCode while the other callbacks add only 1 or 0.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (onItemClickListener != null ? 1 : 0);
        result = 31 * result + (listener != null ? listener.hashCode() : 0);
        result = 31 * result + getLikeCount();
        result = 31 * result + getCommentCount();
        result = 31 * result + getShareCount();
        result = 31 * result + (getContent() != null ? getContent().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        // The long circleId is folded into an int by XOR of its high and low 32 bits; for example
        // circleId 4294967298, with high word 1 and low word 2, contributes 1 ^ 2 = 3.
        result = 31 * result + (int) (getCircleId() ^ (getCircleId() >>> 32));
        result = 31 * result + (getCircleName() != null ? getCircleName().hashCode() : 0);
        result = 31 * result + getInspectStatus();
        result = 31 * result + (contentId != null ? contentId.hashCode() : 0);
        result = 31 * result + (getLikeStatus() ? 1 : 0);
        result = 31 * result + (getTopicIds() != null ? getTopicIds().hashCode() : 0);
        result = 31 * result + (getTopicNames() != null ? getTopicNames().hashCode() : 0);
        result = 31 * result + (getTopicCovers() != null ? getTopicCovers().hashCode() : 0);
        return result;
    }

    @Override
    public ContentOtherModel id(@Nullable CharSequence id, long key) {
        super.id(id, key);
        return this;
    }

    @Override
    public ContentOtherModel id(@Nullable CharSequence id, @Nullable CharSequence... ids) {
        super.id(id, ids);
        return this;
    }

    @Override
    public ContentOtherModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Reads the inspect status int from the base; it takes part in equals, so a status change
     * rebinds the card.
     */
    public int inspectStatus() {
        return super.getInspectStatus();
    }

    @Override
    public ContentOtherModel inspectStatus(int inspectStatus) {
        onMutation();
        super.setInspectStatus(inspectStatus);
        return this;
    }

    @Override
    public ContentOtherModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * Reads the like count from the base model without marking a mutation.
     */
    public int likeCount() {
        return super.getLikeCount();
    }

    @Override
    public ContentOtherModel likeCount(int likeCount) {
        onMutation();
        super.setLikeCount(likeCount);
        return this;
    }

    /**
     * likeStatus is a boolean compared directly in equals and hashed as 1 or 0.
     */
    @Override
    public ContentOtherModel likeStatus(boolean likeStatus) {
        onMutation();
        super.setLikeStatus(likeStatus);
        return this;
    }

    public boolean likeStatus() {
        return super.getLikeStatus();
    }

    /**
     * Stores the second Integer callback in the inherited listener field; unlike
     * onItemClickListener it takes part in equals by value, so setting an unequal object counts as
     * a model change.
     */
    @Override
    public ContentOtherModel listener(Function1<? super Integer, Unit> listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    public Function1<? super Integer, Unit> listener() {
        return listener;
    }

    /**
     * Lists every property but none of the callbacks, then appends the base model's own text.
     */
    @Override
    public String toString() {
        return "ContentOtherModel_{" +
                "likeCount=" + getLikeCount() +
                ", commentCount=" + getCommentCount() +
                ", shareCount=" + getShareCount() +
                ", content=" + getContent() +
                ", title=" + getTitle() +
                ", circleId=" + getCircleId() +
                ", circleName=" + getCircleName() +
                ", inspectStatus=" + getInspectStatus() +
                ", contentId=" + contentId +
                ", likeStatus=" + getLikeStatus() +
                ", topicIds=" + getTopicIds() +
                ", topicNames=" + getTopicNames() +
                ", topicCovers=" + getTopicCovers() +
                "}" + super.toString();
    }

    /**
     * Setting or clearing a lifecycle listener is a mutation, because its presence is part of
     * equals and hashCode.
     */
    @Override
    public ContentOtherModel onBind(OnModelBoundListener<ContentOtherModel, ViewBindingHolder> onBind) {
        onMutation();
        this.bindListener = onBind;
        return this;
    }

    /**
     * Stores the click callback in the inherited field; only whether it is null affects equals.
     */
    @Override
    public ContentOtherModel onItemClickListener(Function1<? super Integer, Unit> onItemClickListener) {
        onMutation();
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public Function1<? super Integer, Unit> onItemClickListener() {
        return onItemClickListener;
    }

    @Override
    public ContentOtherModel onUnbind(OnModelUnboundListener<ContentOtherModel, ViewBindingHolder> onUnbind) {
        onMutation();
        this.unbindListener = onUnbind;
        return this;
    }

    @Override
    public ContentOtherModel onVisibilityChanged(OnModelVisibilityChangedListener<ContentOtherModel, ViewBindingHolder> onVisibilityChanged) {
        onMutation();
        this.visibilityListener = onVisibilityChanged;
        return this;
    }

    @Override
    public ContentOtherModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ContentOtherModel, ViewBindingHolder> onVisibilityStateChanged) {
        onMutation();
        this.visibilityStateListener = onVisibilityStateChanged;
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
     * between addTo and this bind.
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
     * Listener first, then the base model, with the same percentages and pixel sizes.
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
     * Layout Epoxy inflates for this card unless another one is set through layout().
     */
    @Override
    @LayoutRes
    public int getDefaultLayout() {
        return R.layout.item_follow_content_other;
    }
}
