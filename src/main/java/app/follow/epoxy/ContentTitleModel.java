/*
 * Describes the title row of a followed-content item in an Epoxy list. It covers the user name,
 * avatar URL, user id, relation status, content time, inspect status and an item click callback,
 * all layered on FollowContentTitleModel. The fluent setters call onMutation first, store each
 * value through the base's setters and return this for chaining. Once addTo has run with debug
 * validation, handlePreBind and handlePostBind check that the model's state has not changed.
 * equals and hashCode decide whether Epoxy rebinds the row; they compare every data field and only
 * the presence of each callback.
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

import org.jetbrains.annotations.NotNull;

/**
 * The data values reached through these setters live in the base class; this class adds only the
 * four lifecycle listener fields.
 */
@SuppressLint("NonConstantResourceId")
public class ContentTitleModel extends FollowContentTitleModel
        implements GeneratedModel<ViewBindingHolder>, ContentTitleModelBuilder {
    /**
     * Null means unset; only null versus non-null affects equals and hashCode.
     */
    private OnModelBoundListener<ContentTitleModel, ViewBindingHolder> onBindListener;
    private OnModelUnboundListener<ContentTitleModel, ViewBindingHolder> onUnbindListener;
    private OnModelVisibilityStateChangedListener<ContentTitleModel, ViewBindingHolder> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<ContentTitleModel, ViewBindingHolder> onVisibilityChangedListener;

    /**
     * Combines two longs into one id; like the other id overloads, it forwards to the base and
     * returns this for chaining.
     */
    @Override
    public ContentTitleModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ContentTitleModel id(@Nullable CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public ContentTitleModel id(@Nullable CharSequence id, long idSuffix) {
        super.id(id, idSuffix);
        return this;
    }

    @Override
    public ContentTitleModel id(@Nullable CharSequence id, @Nullable CharSequence... idSuffixes) {
        super.id(id, idSuffixes);
        return this;
    }

    @Override
    public ContentTitleModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Reads without a get prefix, pairing with inspectStatus(int) so reading and writing share one
     * name.
     */
    public int inspectStatus() {
        return super.getInspectStatus();
    }

    /**
     * onMutation runs before the base setter, so a model already added to a controller fails with
     * its old value still in place.
     */
    @Override
    public ContentTitleModel inspectStatus(int inspectStatus) {
        onMutation();
        super.setInspectStatus(inspectStatus);
        return this;
    }

    @Override
    public ContentTitleModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ContentTitleModel onBind(
            OnModelBoundListener<ContentTitleModel, ViewBindingHolder> listener) {
        onMutation();
        this.onBindListener = listener;
        return this;
    }

    /**
     * The parameter shadows the inherited field, so the assignment needs this. to reach the field.
     */
    @Override
    public ContentTitleModel onItemClickListener(Function1<? super Integer, Unit> onItemClickListener) {
        onMutation();
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public Function1<? super Integer, Unit> onItemClickListener() {
        return onItemClickListener;
    }

    @Override
    public ContentTitleModel onUnbind(
            OnModelUnboundListener<ContentTitleModel, ViewBindingHolder> listener) {
        onMutation();
        this.onUnbindListener = listener;
        return this;
    }

    @Override
    public ContentTitleModel onVisibilityChanged(
            OnModelVisibilityChangedListener<ContentTitleModel, ViewBindingHolder> listener) {
        onMutation();
        this.onVisibilityChangedListener = listener;
        return this;
    }

    @Override
    public ContentTitleModel onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ContentTitleModel, ViewBindingHolder> listener) {
        onMutation();
        this.onVisibilityStateChangedListener = listener;
        return this;
    }

    public int relationStatus() {
        return super.getRelationStatus();
    }

    /**
     * Any int is accepted and stored; reset puts it back to 0.
     */
    @Override
    public ContentTitleModel relationStatus(int relationStatus) {
        onMutation();
        super.setRelationStatus(relationStatus);
        return this;
    }

    /**
     * Sets both strings to null and every number to 0 through the base setters, without calling
     * onMutation, then clears inherited state with super.reset. Because of this, equals and
     * hashCode treat both strings as possibly null.
     */
    @Override
    public ContentTitleModel reset() {
        this.onBindListener = null;
        this.onUnbindListener = null;
        this.onVisibilityStateChangedListener = null;
        this.onVisibilityChangedListener = null;
        super.setUserName(null);
        super.setAvatarUrl(null);
        super.setUserId(0L);
        super.setRelationStatus(0);
        this.onItemClickListener = null;
        super.setContentTime(0L);
        super.setInspectStatus(0);
        super.reset();
        return this;
    }

    @Override
    public ContentTitleModel show() {
        super.show();
        return this;
    }

    @Override
    public ContentTitleModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ContentTitleModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    public long userId() {
        return super.getUserId();
    }

    @Override
    public ContentTitleModel userId(long userId) {
        onMutation();
        super.setUserId(userId);
        return this;
    }

    /**
     * Stores the value as given; equals compares it with String.equals.
     */
    @Override
    public ContentTitleModel userName(@NotNull String userName) {
        onMutation();
        super.setUserName(userName);
        return this;
    }

    @NotNull
    public String userName() {
        return super.getUserName();
    }

    /**
     * After the base adds the model, addWithDebugValidation records its state for the checks in
     * handlePreBind and handlePostBind.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Fields are checked one after another, and the first difference returns false. Strings use a
     * null-aware equals, and numbers use ==.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ContentTitleModel)) return false;
        if (!super.equals(o)) return false;
        ContentTitleModel that = (ContentTitleModel) o;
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
        // Null-aware: two null names match, but a null and a non-null name do not.
        if (getUserName() != null ? !getUserName().equals(that.getUserName()) : that.getUserName() != null) {
            return false;
        }
        if (getAvatarUrl() != null ? !getAvatarUrl().equals(that.getAvatarUrl()) : that.getAvatarUrl() != null) {
            return false;
        }
        if (getUserId() != that.getUserId()) {
            return false;
        }
        if (getRelationStatus() != that.getRelationStatus()) {
            return false;
        }
        // Only the presence of the click callback counts, so replacing one lambda with another
        // keeps the models equal.
        if ((onItemClickListener == null) != (that.onItemClickListener == null)) {
            return false;
        }
        if (getContentTime() != that.getContentTime()) {
            return false;
        }
        return getInspectStatus() == that.getInspectStatus();
    }

    /**
     * Every term mirrors a check in equals, so equal models produce equal hashes.
     */
    @Override
    public int hashCode() {
        int _result = super.hashCode();
        _result = 31 * _result + (onBindListener != null ? 1 : 0);
        _result = 31 * _result + (onUnbindListener != null ? 1 : 0);
        _result = 31 * _result + (onVisibilityStateChangedListener != null ? 1 : 0);
        _result = 31 * _result + (onVisibilityChangedListener != null ? 1 : 0);
        _result = 31 * _result + (getUserName() != null ? getUserName().hashCode() : 0);
        _result = 31 * _result + (getAvatarUrl() != null ? getAvatarUrl().hashCode() : 0);
        // Each long is folded to an int by XOR of its two halves. Example: userId 5 gives 5, while
        // userId 4294967297 gives (int)(4294967297 ^ 1) = (int)4294967296 = 0.
        _result = 31 * _result + (int) (getUserId() ^ (getUserId() >>> 32));
        _result = 31 * _result + getRelationStatus();
        _result = 31 * _result + (onItemClickListener != null ? 1 : 0);
        _result = 31 * _result + (int) (getContentTime() ^ (getContentTime() >>> 32));
        _result = 31 * _result + getInspectStatus();
        return _result;
    }

    /**
     * Shows every data field but none of the callbacks, then appends the base's own text.
     */
    @Override
    public String toString() {
        return "ContentTitleModel_{"
                + "userName=" + getUserName()
                + ", avatarUrl=" + getAvatarUrl()
                + ", userId=" + getUserId()
                + ", relationStatus=" + getRelationStatus()
                + ", contentTime=" + getContentTime()
                + ", inspectStatus=" + getInspectStatus()
                + "}"
                + super.toString();
    }

    /**
     * Guarded by onMutation like the other setters; the URL string is stored through the base's
     * setAvatarUrl.
     */
    @Override
    public ContentTitleModel avatarUrl(@NotNull String avatarUrl) {
        onMutation();
        super.setAvatarUrl(avatarUrl);
        return this;
    }

    @NotNull
    public String avatarUrl() {
        return super.getAvatarUrl();
    }

    public long contentTime() {
        return super.getContentTime();
    }

    /**
     * Any long is accepted and stored; reset puts it back to 0.
     */
    @Override
    public ContentTitleModel contentTime(long contentTime) {
        onMutation();
        super.setContentTime(contentTime);
        return this;
    }

    @Override
    public ContentTitleModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ContentTitleModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * The bind listener runs before validation, so a listener that changes the model during bind
     * is caught with this message.
     */
    @Override
    public void handlePostBind(final ViewBindingHolder object, int position) {
        if (onBindListener != null) {
            onBindListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Only validates; this catches changes made after addTo but before binding.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being"
                + " bound.", position);
    }

    /**
     * The base unbinds first, and the listener is called afterwards with the same holder.
     */
    @Override
    public void unbind(ViewBindingHolder object) {
        super.unbind(object);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, object);
        }
    }

    /**
     * The listener receives the visible sizes before the base handles them.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, final ViewBindingHolder object) {
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth,
                    visibleHeight, visibleWidth);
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
     * Used as the row's layout unless layout(int) has set another one.
     */
    @Override
    @LayoutRes
    public int getDefaultLayout() {
        return com.valrora.easytoys.R.layout.item_follow_content_title;
    }
}
