/*
 * Holds the description block of a content detail page as an Epoxy model. Chained setters store
 * the title, text, topic ids, topic names, topic covers, circle id and name, inspect status and
 * content id, and return this model for chaining. Each of these setters calls onMutation before
 * writing, so Epoxy can catch edits made after the model was added. equals and hashCode agree
 * field by field and treat listeners by presence only. addTo records the hash that handlePreBind
 * and handlePostBind later compare. Bind, unbind and visibility events are passed to optional
 * listeners kept here and then to the base class.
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

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * 内容详情的描述
 */
@SuppressLint("NonConstantResourceId")
public class ContentDetailContentDesModel extends ContentDescEpoxyModel
        implements GeneratedModel<ViewBindingHolder>, ContentDetailContentDesModelBuilder {
    /**
     * Optional callbacks typed to this class, so a listener receives the concrete model. All four
     * start unset, are set by their chained methods, and are cleared to null by reset.
     */
    private OnModelBoundListener<ContentDetailContentDesModel, ViewBindingHolder> onModelBoundListener;
    private OnModelUnboundListener<ContentDetailContentDesModel, ViewBindingHolder> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<ContentDetailContentDesModel, ViewBindingHolder> onModelVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<ContentDetailContentDesModel, ViewBindingHolder> onModelVisibilityChangedListener;

    /**
     * Getters such as this one read from the base class without calling onMutation, so they stay
     * usable after the model has been added to a controller.
     */
    public long circleId() {
        return super.getCircleId();
    }

    @Override
    public ContentDetailContentDesModel circleId(long circleId) {
        // onMutation runs before the write. If the order were reversed, the new value would
        // already be stored by the time Epoxy is told about the change.
        onMutation();
        super.setCircleId(circleId);
        return this;
    }

    @Override
    public ContentDetailContentDesModel circleName(@NotNull String circleName) {
        onMutation();
        super.setCircleName(circleName);
        return this;
    }

    @NotNull
    public String circleName() {
        return super.getCircleName();
    }

    /**
     * Content, title and the three topic lists are declared nullable. equals, hashCode and
     * toString each handle null for them.
     */
    @Override
    public ContentDetailContentDesModel content(@org.jetbrains.annotations.Nullable String content) {
        onMutation();
        super.setContent(content);
        return this;
    }

    @org.jetbrains.annotations.Nullable
    public String content() {
        return super.getContent();
    }

    @Override
    public ContentDetailContentDesModel contentId(String contentId) {
        onMutation();
        // contentId is written straight to the inherited field instead of through a base setter.
        // It still goes through onMutation and takes part in equals and hashCode like the other
        // fields.
        this.contentId = contentId;
        return this;
    }

    public String contentId() {
        return contentId;
    }

    @Override
    public ContentDetailContentDesModel hide() {
        super.hide();
        return this;
    }

    /**
     * The id overloads, layout, show, hide and span-size methods only forward to the base model
     * and return this class for chaining. They do not call onMutation here.
     */
    @Override
    public ContentDetailContentDesModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ContentDetailContentDesModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ContentDetailContentDesModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ContentDetailContentDesModel id(@Nullable CharSequence key, long hash) {
        super.id(key, hash);
        return this;
    }

    @Override
    public ContentDetailContentDesModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ContentDetailContentDesModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    public int inspectStatus() {
        return super.getInspectStatus();
    }

    @Override
    public ContentDetailContentDesModel inspectStatus(int inspectStatus) {
        onMutation();
        super.setInspectStatus(inspectStatus);
        return this;
    }

    @Override
    public ContentDetailContentDesModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ContentDetailContentDesModel onBind(
            OnModelBoundListener<ContentDetailContentDesModel, ViewBindingHolder> listener) {
        onMutation();
        onModelBoundListener = listener;
        return this;
    }

    @Override
    public ContentDetailContentDesModel onItemClickListener(Function0<Unit> onItemClickListener) {
        onMutation();
        // The click callback here takes no argument. Only whether it is set affects equality, so
        // replacing it with another function object alone does not change the hash.
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    @Override
    public ContentDetailContentDesModel onUnbind(
            OnModelUnboundListener<ContentDetailContentDesModel, ViewBindingHolder> listener) {
        onMutation();
        onModelUnboundListener = listener;
        return this;
    }

    @Override
    public ContentDetailContentDesModel onVisibilityChanged(
            OnModelVisibilityChangedListener<ContentDetailContentDesModel, ViewBindingHolder> listener) {
        onMutation();
        onModelVisibilityChangedListener = listener;
        return this;
    }

    @Override
    public ContentDetailContentDesModel onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ContentDetailContentDesModel, ViewBindingHolder> listener) {
        onMutation();
        onModelVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public ContentDetailContentDesModel reset() {
        // Clears the four listeners, the click callback and every description field before the
        // base reset. Object fields become null, circleId becomes 0L and inspectStatus becomes 0,
        // so nothing from an earlier configuration survives.
        onModelBoundListener = null;
        onModelUnboundListener = null;
        onModelVisibilityStateChangedListener = null;
        onModelVisibilityChangedListener = null;
        super.setContent(null);
        super.setTitle(null);
        onItemClickListener = null;
        super.setTopicIds(null);
        super.setTopicNames(null);
        super.setTopicCovers(null);
        contentId = null;
        super.setCircleId(0L);
        super.setCircleName(null);
        super.setInspectStatus(0);
        super.reset();
        return this;
    }

    @Override
    public ContentDetailContentDesModel show() {
        super.show();
        return this;
    }

    @Override
    public ContentDetailContentDesModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The base addTo runs first. addWithDebugValidation then stores the hash that the pre-bind
        // and post-bind checks compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public ContentDetailContentDesModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public ContentDetailContentDesModel title(@org.jetbrains.annotations.Nullable String title) {
        onMutation();
        super.setTitle(title);
        return this;
    }

    @org.jetbrains.annotations.Nullable
    public String title() {
        return super.getTitle();
    }

    @Override
    public ContentDetailContentDesModel topicCovers(@org.jetbrains.annotations.Nullable List<String> topicCovers) {
        onMutation();
        super.setTopicCovers(topicCovers);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // instanceof also rejects null, so the cast below cannot fail.
        if (!(o instanceof ContentDetailContentDesModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ContentDetailContentDesModel that = (ContentDetailContentDesModel) o;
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
        // Fields are compared in the same order that hashCode folds them, with the click-listener
        // check placed between title and the topic lists. Object fields use null-safe equality, so
        // two null lists match, but a null list and an empty list do not.
        if (getContent() != null ? !getContent().equals(that.getContent()) : that.getContent() != null) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        if ((onItemClickListener == null ? 1 : 0) != (that.onItemClickListener == null ? 1 : 0)) {
            return false;
        }
        if (getTopicIds() != null ? !getTopicIds().equals(that.getTopicIds()) : that.getTopicIds() != null) {
            return false;
        }
        if (getTopicNames() != null ? !getTopicNames().equals(that.getTopicNames()) : that.getTopicNames() != null) {
            return false;
        }
        if (getTopicCovers() != null ? !getTopicCovers().equals(that.getTopicCovers()) : that.getTopicCovers() != null) {
            return false;
        }
        // Reads the field into a local once, then compares it null-safely against the other
        // model's field.
        String contentId = this.contentId;
        if (contentId != null ? !contentId.equals(that.contentId) : that.contentId != null) {
            return false;
        }
        if (getCircleId() != that.getCircleId()) {
            return false;
        }
        if (getCircleName() != null ? !getCircleName().equals(that.getCircleName()) : that.getCircleName() != null) {
            return false;
        }
        // The last field decides the result directly, so equal models must also match on
        // inspectStatus.
        return getInspectStatus() == that.getInspectStatus();
    }

    @org.jetbrains.annotations.Nullable
    public List<String> topicCovers() {
        return super.getTopicCovers();
    }

    @Override
    public ContentDetailContentDesModel topicIds(@org.jetbrains.annotations.Nullable List<Long> topicIds) {
        onMutation();
        super.setTopicIds(topicIds);
        return this;
    }

    @org.jetbrains.annotations.Nullable
    public List<Long> topicIds() {
        return super.getTopicIds();
    }

    @Override
    public int hashCode() {
        // The first ten folds cover the base hash, the four listener flags, content, title, the
        // click flag and the three topic lists. The result ends with a trailing multiply by 31, so
        // the next term fits in as if the whole hash were a single expression.
        int result = ((((((((((super.hashCode() * 31 + (onModelBoundListener != null ? 1 : 0)) * 31
                + (onModelUnboundListener != null ? 1 : 0)) * 31
                + (onModelVisibilityStateChangedListener != null ? 1 : 0)) * 31
                + (onModelVisibilityChangedListener != null ? 1 : 0)) * 31
                + (getContent() != null ? getContent().hashCode() : 0)) * 31
                + (getTitle() != null ? getTitle().hashCode() : 0)) * 31 + (onItemClickListener == null ? 0 : 1)) * 31
                + (getTopicIds() != null ? getTopicIds().hashCode() : 0)) * 31
                + (getTopicNames() != null ? getTopicNames().hashCode() : 0)) * 31
                + (getTopicCovers() != null ? getTopicCovers().hashCode() : 0)) * 31;
        String contentId = this.contentId;
        // Finishes with contentId, circleId, circleName and inspectStatus. circleId is folded as a
        // long: for 7, the high word is 0 and the result is 7. For 0x200000003, the shift gives 2,
        // the XOR gives 0x200000001, and the int cast keeps 1.
        return (((result + (contentId != null ? contentId.hashCode() : 0)) * 31
                + (int) (getCircleId() ^ getCircleId() >>> 32)) * 31
                + (getCircleName() != null ? getCircleName().hashCode() : 0)) * 31 + getInspectStatus();
    }

    @Override
    public ContentDetailContentDesModel topicNames(@org.jetbrains.annotations.Nullable List<String> topicNames) {
        onMutation();
        super.setTopicNames(topicNames);
        return this;
    }

    @org.jetbrains.annotations.Nullable
    public List<String> topicNames() {
        return super.getTopicNames();
    }

    @Override
    public String toString() {
        // Prints the description fields without the listeners or the click callback, then appends
        // the base model's text.
        return "ContentDetailContentDesModel_{content=" + getContent() + ", title=" + getTitle() + ", topicIds="
                + getTopicIds() + ", topicNames=" + getTopicNames() + ", topicCovers=" + getTopicCovers()
                + ", contentId=" + contentId + ", circleId=" + getCircleId() + ", circleName=" + getCircleName()
                + ", inspectStatus=" + getInspectStatus() + "}" + super.toString();
    }

    @Override
    public void handlePostBind(final ViewBindingHolder object, int position) {
        OnModelBoundListener<ContentDetailContentDesModel, ViewBindingHolder> boundListener = this.onModelBoundListener;
        if (boundListener != null) {
            // The bound listener runs after the view has been bound, and the validation follows
            // it. A listener that edits a hashed field of this model during bind is therefore
            // reported for that position.
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object, final int position) {
        // Checked before binding, so a setter call made after addTo but before bind is reported
        // with the given position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    /**
     * Read-only access to the stored click callback. It returns null after reset or when no
     * callback was set.
     */
    public Function0<Unit> onItemClickListener() {
        return onItemClickListener;
    }

    @Override
    public void unbind(ViewBindingHolder object) {
        // The base unbind must finish before the unbound listener runs, so the listener sees the
        // view after the base cleanup.
        super.unbind(object);
        OnModelUnboundListener<ContentDetailContentDesModel, ViewBindingHolder> unboundListener = this.onModelUnboundListener;
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, final ViewBindingHolder object) {
        OnModelVisibilityChangedListener<ContentDetailContentDesModel, ViewBindingHolder> visibilityChangedListener =
                this.onModelVisibilityChangedListener;
        // The listener is notified before the base visibility handling, and the same order is used
        // for the state callback below.
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth,
                    visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
        OnModelVisibilityStateChangedListener<ContentDetailContentDesModel, ViewBindingHolder> visibilityStateListener =
                this.onModelVisibilityStateChangedListener;
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // Layout resource used when layout() has not been given a different id.
        return R.layout.item_content_detail_content_desc;
    }
}
