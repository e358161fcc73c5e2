/*
 * Epoxy model for the user-info header of a content detail screen, bound through a
 * ViewBindingHolder. Chainable setters store the user name, avatar URL, user id, relation status,
 * inspect status and a click callback in the superclass. They also store optional lifecycle
 * listeners, and each setter calls onMutation first. addTo records a state snapshot that the bind
 * hooks validate, so equals and hashCode define what counts as a change. Data fields compare by
 * value, while listeners and the click callback compare only by presence. reset returns every
 * field to null or zero before the superclass reset.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

@SuppressLint("NonConstantResourceId")
public class ContentDetailUserInfoModel extends BaseContentDetailUserInfoModel implements GeneratedModel<ViewBindingHolder>, ContentDetailUserInfoModelBuilder {
    /**
     * Lifecycle listeners default to null; each hook below checks for null before invoking its
     * listener.
     */
    private OnModelBoundListener<ContentDetailUserInfoModel, ViewBindingHolder> bindListener;
    private OnModelUnboundListener<ContentDetailUserInfoModel, ViewBindingHolder> unbindListener;
    private OnModelVisibilityStateChangedListener<ContentDetailUserInfoModel, ViewBindingHolder> visibilityStateListener;
    private OnModelVisibilityChangedListener<ContentDetailUserInfoModel, ViewBindingHolder> visibilityListener;

    /**
     * Layout inflated for this row unless layout(int) sets another on the instance.
     */
    @Override
    @LayoutRes
    public int getDefaultLayout() {
        return R.layout.item_content_detail_user_info;
    }

    /**
     * The superclass registers the model first; addWithDebugValidation then records the state that
     * the bind hooks compare against.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * onMutation precedes the assignment, so adding a listener after the model joined a controller
     * is handled like any other mutation. The other listener setters do the same.
     */
    @Override
    public ContentDetailUserInfoModel onBind(OnModelBoundListener<ContentDetailUserInfoModel, ViewBindingHolder> listener) {
        this.onMutation();
        this.bindListener = listener;
        return this;
    }

    @Override
    public ContentDetailUserInfoModel onUnbind(OnModelUnboundListener<ContentDetailUserInfoModel, ViewBindingHolder> listener) {
        onMutation();
        this.unbindListener = listener;
        return this;
    }

    @Override
    public ContentDetailUserInfoModel onVisibilityChanged(OnModelVisibilityChangedListener<ContentDetailUserInfoModel, ViewBindingHolder> listener) {
        onMutation();
        this.visibilityListener = listener;
        return this;
    }

    @Override
    public ContentDetailUserInfoModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ContentDetailUserInfoModel, ViewBindingHolder> listener) {
        onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    /**
     * The bind listener runs before validation, so a listener that edits the model during binding
     * is reported.
     */
    @Override
    public void handlePostBind(final ViewBindingHolder object, int position) {
        if (bindListener != null) {
            bindListener.onModelBound(this, object, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Validates, before binding, that no setter changed the model after addTo.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    /**
     * The unbind listener fires only after the superclass has unbound the holder.
     */
    @Override
    public void unbind(ViewBindingHolder object) {
        super.unbind(object);
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, object);
        }
    }

    /**
     * The listener is notified before the superclass hook, with the same visibility percentages
     * and sizes.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, final ViewBindingHolder object) {
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
    }

    /**
     * Same ordering as onVisibilityChanged: listener first, then superclass.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Assigns the inherited field directly rather than through a superclass setter; onMutation
     * still runs first. Because equals checks only presence, replacing one click callback with
     * another does not count as a change.
     */
    @Override
    public ContentDetailUserInfoModel onItemClickListener(Function0<Unit> onItemClickListener) {
        onMutation();
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    /**
     * Accessor with no mutation check, returning whatever callback is currently stored.
     */
    public Function0<Unit> onItemClickListener() {
        return onItemClickListener;
    }

    /**
     * Each data setter calls onMutation and then the superclass setter. Each paired no-argument
     * method reads the value back through the superclass getter.
     */
    @Override
    public ContentDetailUserInfoModel userName(@NotNull String userName) {
        onMutation();
        super.setUserName(userName);
        return this;
    }

    @NotNull
    public String userName() {
        return super.getUserName();
    }

    @Override
    public ContentDetailUserInfoModel avatarUrl(@NotNull String avatarUrl) {
        onMutation();
        super.setAvatarUrl(avatarUrl);
        return this;
    }

    @NotNull
    public String avatarUrl() {
        return super.getAvatarUrl();
    }

    @Override
    public ContentDetailUserInfoModel userId(long userId) {
        onMutation();
        super.setUserId(userId);
        return this;
    }

    public long userId() {
        return super.getUserId();
    }

    /**
     * Relation status is stored as a plain int. It is compared and hashed by value, so changing it
     * alters equality and triggers the bind-time validation if done after adding.
     */
    @Override
    public ContentDetailUserInfoModel relationStatus(int relationStatus) {
        onMutation();
        super.setRelationStatus(relationStatus);
        return this;
    }

    public int relationStatus() {
        return super.getRelationStatus();
    }

    @Override
    public ContentDetailUserInfoModel inspectStatus(int inspectStatus) {
        onMutation();
        super.setInspectStatus(inspectStatus);
        return this;
    }

    public int inspectStatus() {
        return super.getInspectStatus();
    }

    @Override
    public ContentDetailUserInfoModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ContentDetailUserInfoModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ContentDetailUserInfoModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ContentDetailUserInfoModel id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ContentDetailUserInfoModel id(@Nullable CharSequence key, @Nullable CharSequence... others) {
        super.id(key, others);
        return this;
    }

    @Override
    public ContentDetailUserInfoModel id(@Nullable Number... keys) {
        super.id(keys);
        return this;
    }

    @Override
    public ContentDetailUserInfoModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ContentDetailUserInfoModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public ContentDetailUserInfoModel show() {
        super.show();
        return this;
    }

    @Override
    public ContentDetailUserInfoModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ContentDetailUserInfoModel hide() {
        super.hide();
        return this;
    }

    /**
     * Listeners are cleared first, then every data field is set to null or zero and the click
     * callback to null, and super.reset runs last. A reset model therefore matches a newly created
     * one field by field.
     */
    @Override
    public ContentDetailUserInfoModel reset() {
        bindListener = null;
        unbindListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        super.setUserName(null);
        super.setAvatarUrl(null);
        super.setUserId(0L);
        super.setRelationStatus(0);
        onItemClickListener = null;
        super.setInspectStatus(0);
        super.reset();
        return this;
    }

    /**
     * After the identity, type and superclass checks, listener presence is compared, then each
     * data field. Strings use null-safe equals, numbers compare by value, and the click callback
     * compares by presence.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ContentDetailUserInfoModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ContentDetailUserInfoModel that = (ContentDetailUserInfoModel) o;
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
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        // Two null user names count as equal; a null and a non-null name do not.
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
        if ((onItemClickListener == null) != (that.onItemClickListener == null)) {
            return false;
        }
        return getInspectStatus() == that.getInspectStatus();
    }

    /**
     * Combines the superclass hash with listener presence (1 or 0) and each data field, folded in
     * with 31 in the same order that equals checks them.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (getUserName() != null ? getUserName().hashCode() : 0);
        result = 31 * result + (getAvatarUrl() != null ? getAvatarUrl().hashCode() : 0);
        // Folds the 64-bit id into an int by XOR-ing its high half into its low half. For id 5 the
        // term is 5. For id 4294967301, the shift gives 1 and the XOR gives 4294967300, and the
        // int cast keeps only the low 32 bits, which is 4.
        result = 31 * result + (int) (getUserId() ^ (getUserId() >>> 32));
        result = 31 * result + getRelationStatus();
        result = 31 * result + (onItemClickListener != null ? 1 : 0);
        result = 31 * result + getInspectStatus();
        return result;
    }

    /**
     * Prints the five data fields but neither the listeners nor the click callback, then appends
     * the superclass description.
     */
    @Override
    public String toString() {
        return "ContentDetailUserInfoModel_{userName=" + getUserName() + ", avatarUrl=" + getAvatarUrl() + ", userId=" + getUserId()
                + ", relationStatus=" + getRelationStatus() + ", inspectStatus=" + getInspectStatus() + "}" + super.toString();
    }
}
