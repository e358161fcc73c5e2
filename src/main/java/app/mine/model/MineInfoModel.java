/*
 * Epoxy model drawn from model_mine_info that keeps an avatar, nickname, tags, page status,
 * introduction and three audit flags in MineInfoModelBase. Every chainable setter calls onMutation
 * and then the matching setBase method, and the getters read the same values back. addTo records
 * the model's state, handlePreBind and handlePostBind check that it is unchanged, and four
 * optional listeners are told about bind, unbind and visibility events. equals and hashCode cover
 * the same fields in the same order so Epoxy's diffing can decide when the row must be rebound,
 * and reset clears them all.
 */
package app.mine.model;

import android.annotation.SuppressLint;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.valrora.easytoys.R;
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingHolder;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;

import java.util.List;

@SuppressLint({"NonConstantResourceId"})
public class MineInfoModel extends MineInfoModelBase implements GeneratedModel<ViewBindingHolder>, MineInfoModelBuilder {
    // Optional listeners set through onBind, onUnbind, onVisibilityStateChanged and
    // onVisibilityChanged and nulled by reset; equals and hashCode only check whether each one is
    // set.
    private OnModelBoundListener<MineInfoModel, ViewBindingHolder> bindListener;
    private OnModelUnboundListener<MineInfoModel, ViewBindingHolder> unbindListener;
    private OnModelVisibilityStateChangedListener<MineInfoModel, ViewBindingHolder> visibilityStateListener;
    private OnModelVisibilityChangedListener<MineInfoModel, ViewBindingHolder> visibilityListener;

    // Returns the base avatar that setAvatar writes.
    @org.jetbrains.annotations.NotNull
    public String getAvatar() {
        return super.getBaseAvatar();
    }

    @Override
    public MineInfoModel hide() {
        super.hide();
        return this;
    }

    // The id, layout, show, hide and spanSizeOverride overrides only pass the call to the
    // superclass and narrow the return type, so a chain can continue with this model's own
    // setters.
    @Override
    public MineInfoModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MineInfoModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public MineInfoModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public MineInfoModel id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public MineInfoModel id(@Nullable CharSequence key, @Nullable CharSequence... keys) {
        super.id(key, keys);
        return this;
    }

    @Override
    public MineInfoModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    // As in each setter here, onMutation runs before the base write, so a change made after addTo
    // is reported rather than applied silently.
    @Override
    public MineInfoModel setIntroduction(@org.jetbrains.annotations.NotNull String introduction) {
        onMutation();
        super.setBaseIntroduction(introduction);
        return this;
    }

    @org.jetbrains.annotations.NotNull
    public String getIntroduction() {
        return super.getBaseIntroduction();
    }

    @Override
    public MineInfoModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public MineInfoModel setNickname(@org.jetbrains.annotations.NotNull String nickname) {
        onMutation();
        super.setBaseNickname(nickname);
        return this;
    }

    @org.jetbrains.annotations.NotNull
    public String getNickname() {
        return super.getBaseNickname();
    }

    // Stores the listener that handlePostBind calls after each bind; passing null turns it off.
    @Override
    public MineInfoModel onBind(OnModelBoundListener<MineInfoModel, ViewBindingHolder> onBind) {
        onMutation();
        this.bindListener = onBind;
        return this;
    }

    @Override
    public MineInfoModel onUnbind(OnModelUnboundListener<MineInfoModel, ViewBindingHolder> onUnbind) {
        onMutation();
        this.unbindListener = onUnbind;
        return this;
    }

    @Override
    public MineInfoModel onVisibilityChanged(OnModelVisibilityChangedListener<MineInfoModel, ViewBindingHolder> onVisibilityChanged) {
        onMutation();
        this.visibilityListener = onVisibilityChanged;
        return this;
    }

    @Override
    public MineInfoModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MineInfoModel, ViewBindingHolder> onVisibilityStateChanged) {
        onMutation();
        this.visibilityStateListener = onVisibilityStateChanged;
        return this;
    }

    public int getPageStatus() {
        return super.getBasePageStatus();
    }

    // pageStatus is a plain int: equals compares it as an int, and hashCode adds it unchanged.
    @Override
    public MineInfoModel setPageStatus(int pageStatus) {
        onMutation();
        super.setBasePageStatus(pageStatus);
        return this;
    }

    // Writes null, 0 or false into every field that equals compares, including the four listeners,
    // before the superclass reset runs. None of these writes goes through onMutation.
    @Override
    public MineInfoModel reset() {
        this.bindListener = null;
        this.unbindListener = null;
        this.visibilityStateListener = null;
        this.visibilityListener = null;
        super.setBaseAvatar(null);
        super.setBaseNickname(null);
        super.setBaseTags(null);
        super.setBasePageStatus(0);
        super.setBaseIntroduction(null);
        super.setBaseAuditStatus(false);
        super.setBaseAuditNicknameStatus(false);
        super.setBaseAuditIntroductionStatus(false);
        super.reset();
        return this;
    }

    @Override
    public MineInfoModel show() {
        super.show();
        return this;
    }

    @Override
    public MineInfoModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public MineInfoModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    // Tags is the one list value and is marked Nullable; equals compares it with List.equals.
    @Override
    public MineInfoModel setTags(@org.jetbrains.annotations.Nullable List<String> tags) {
        onMutation();
        super.setBaseTags(tags);
        return this;
    }

    @org.jetbrains.annotations.Nullable
    public List<String> getTags() {
        return super.getBaseTags();
    }

    // The superclass adds the model first, then addWithDebugValidation records the state that
    // handlePreBind and handlePostBind compare against.
    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    // Listeners count only as set or unset. Avatar, nickname, tags and introduction compare by
    // equals with null matching only null, and page status and the three audit flags compare
    // directly. Tags go through List.equals, so the same tags in another order make the models
    // differ and Epoxy rebinds the row.
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MineInfoModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        MineInfoModel that = (MineInfoModel) o;
        if ((this.bindListener == null) != (that.bindListener == null)) {
            return false;
        }
        if ((this.unbindListener == null) != (that.unbindListener == null)) {
            return false;
        }
        if ((this.visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((this.visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        if (getBaseAvatar() != null) {
            if (!getBaseAvatar().equals(that.getBaseAvatar())) {
                return false;
            }
        } else if (that.getBaseAvatar() != null) {
            return false;
        }
        if (getBaseNickname() != null) {
            if (!getBaseNickname().equals(that.getBaseNickname())) {
                return false;
            }
        } else if (that.getBaseNickname() != null) {
            return false;
        }
        if (getBaseTags() != null) {
            if (!getBaseTags().equals(that.getBaseTags())) {
                return false;
            }
        } else if (that.getBaseTags() != null) {
            return false;
        }
        if (getBasePageStatus() != that.getBasePageStatus()) {
            return false;
        }
        if (getBaseIntroduction() != null) {
            if (!getBaseIntroduction().equals(that.getBaseIntroduction())) {
                return false;
            }
        } else if (that.getBaseIntroduction() != null) {
            return false;
        }
        if (isBaseAuditStatus() != that.isBaseAuditStatus()) {
            return false;
        }
        if (isBaseAuditNicknameStatus() != that.isBaseAuditNicknameStatus()) {
            return false;
        }
        return isBaseAuditIntroductionStatus() == that.isBaseAuditIntroductionStatus();
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // Layout used unless layout() picks another.
        return R.layout.model_mine_info;
    }

    // Mirrors equals field for field with the multiplier 31. For example, with super.hashCode() of
    // 0, all references null, page status 0 and only auditIntroductionStatus true, every step
    // before the last yields 0 and the last gives 31*0+1 = 1. Setting auditStatus true as well
    // adds 1*31*31 = 961 from its step, two before the end, for a total of 962.
    @Override
    public int hashCode() {
        int result1 = super.hashCode();
        result1 = 31 * result1 + (this.bindListener != null ? 1 : 0);
        result1 = 31 * result1 + (this.unbindListener != null ? 1 : 0);
        result1 = 31 * result1 + (this.visibilityStateListener != null ? 1 : 0);
        result1 = 31 * result1 + (this.visibilityListener != null ? 1 : 0);
        result1 = 31 * result1 + (getBaseAvatar() != null ? getBaseAvatar().hashCode() : 0);
        result1 = 31 * result1 + (getBaseNickname() != null ? getBaseNickname().hashCode() : 0);
        result1 = 31 * result1 + (getBaseTags() != null ? getBaseTags().hashCode() : 0);
        result1 = 31 * result1 + getBasePageStatus();
        result1 = 31 * result1 + (getBaseIntroduction() != null ? getBaseIntroduction().hashCode() : 0);
        result1 = 31 * result1 + (isBaseAuditStatus() ? 1 : 0);
        result1 = 31 * result1 + (isBaseAuditNicknameStatus() ? 1 : 0);
        result1 = 31 * result1 + (isBaseAuditIntroductionStatus() ? 1 : 0);
        return result1;
    }

    // Like the other two audit flags, this boolean is compared directly in equals and adds 1 or 0
    // in hashCode.
    @Override
    public MineInfoModel setAuditIntroductionStatus(boolean auditIntroductionStatus) {
        onMutation();
        super.setBaseAuditIntroductionStatus(auditIntroductionStatus);
        return this;
    }

    // Lists only the data fields, not the listeners, then appends super.toString() directly after
    // the closing brace.
    @Override
    public String toString() {
        return "MineInfoModel_{avatar=" + getBaseAvatar() + ", nickname=" + getBaseNickname() + ", tags=" + getBaseTags() + ", pageStatus=" + getBasePageStatus() + ", introduction=" + getBaseIntroduction() + ", auditStatus=" + isBaseAuditStatus() + ", auditNicknameStatus=" + isBaseAuditNicknameStatus() + ", auditIntroductionStatus=" + isBaseAuditIntroductionStatus() + "}" + super.toString();
    }

    public boolean isAuditIntroductionStatus() {
        return super.isBaseAuditIntroductionStatus();
    }

    @Override
    public MineInfoModel setAuditNicknameStatus(boolean auditNicknameStatus) {
        onMutation();
        super.setBaseAuditNicknameStatus(auditNicknameStatus);
        return this;
    }

    public boolean isAuditNicknameStatus() {
        return super.isBaseAuditNicknameStatus();
    }

    @Override
    public MineInfoModel setAuditStatus(boolean auditStatus) {
        onMutation();
        super.setBaseAuditStatus(auditStatus);
        return this;
    }

    public boolean isAuditStatus() {
        return super.isBaseAuditStatus();
    }

    @Override
    public MineInfoModel setAvatar(@org.jetbrains.annotations.NotNull String avatar) {
        onMutation();
        super.setBaseAvatar(avatar);
        return this;
    }

    // Reads the listener into a local once, calls it, then validates. A bind listener that changes
    // the model therefore fails the check with the 'changed during the bind call' message.
    @Override
    public void handlePostBind(final ViewBindingHolder object, int position) {
        OnModelBoundListener<MineInfoModel, ViewBindingHolder> bindListener = this.bindListener;
        if (bindListener != null) {
            bindListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    // Runs before binding and fails if the model's hash code has moved since addTo, that is, if a
    // setter ran after the model was added.
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    // The base unbind runs before the listener, the reverse of the bind and visibility paths.
    @Override
    public void unbind(ViewBindingHolder object) {
        super.unbind(object);
        OnModelUnboundListener<MineInfoModel, ViewBindingHolder> unbindListener = this.unbindListener;
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, object);
        }
    }

    // The listener is told first and the base class second; onVisibilityStateChanged below keeps
    // the same order.
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final ViewBindingHolder object) {
        OnModelVisibilityChangedListener<MineInfoModel, ViewBindingHolder> visibilityListener = this.visibilityListener;
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
        OnModelVisibilityStateChangedListener<MineInfoModel, ViewBindingHolder> visibilityStateListener = this.visibilityStateListener;
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }
}
