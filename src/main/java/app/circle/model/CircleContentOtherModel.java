/*
 * Epoxy model for one circle content row, drawn from item_circle_content_other, that keeps most of
 * its data in CircleContentModelBase through setBase and getBase accessors. Each chainable setter
 * calls onMutation before it writes, so Epoxy can report a change made after the model joined a
 * controller, and the matching getter reads the same base value back. addTo records the model's
 * state, handlePreBind and handlePostBind check that it has not changed, and four optional
 * listeners are called around bind, unbind and visibility events. equals and hashCode cover the
 * same fields in the same order, which Epoxy's diffing uses to decide whether a row must be
 * rebound, and reset returns all of them to empty defaults.
 */
package app.circle.model;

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
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.List;

/**
 * Setter names don't match what they store: setTitle writes content, setSubtitle writes title,
 * setColor the like count, setColor2 the share count, setSelectedIndex the comment count,
 * setMaxCount the inspect status, setVisible userIsMaster, setEnabled the like status, setTags2
 * topic covers, setIds topic ids, setLabels topic names and setIcon contentId. Read each body
 * before calling one from new code.
 */
@SuppressLint("NonConstantResourceId")
public class CircleContentOtherModel extends CircleContentModelBase
        implements GeneratedModel<ViewBindingHolder>, ViewBindingHolderModelBuilder {
    /**
     * Optional Epoxy listeners, null until set through onBind, onUnbind, onVisibilityStateChanged
     * and onVisibilityChanged, and nulled again by reset. equals and hashCode look only at whether
     * each one is set, so replacing one listener with another does not make the model count as
     * changed.
     */
    private OnModelBoundListener<CircleContentOtherModel, ViewBindingHolder> bindListener2;
    private OnModelUnboundListener<CircleContentOtherModel, ViewBindingHolder> unbindListener2;
    private OnModelVisibilityStateChangedListener<CircleContentOtherModel, ViewBindingHolder> visibilityStateListener2;
    private OnModelVisibilityChangedListener<CircleContentOtherModel, ViewBindingHolder> visibilityListener2;

    public CircleContentOtherModel() {
    }

    public CircleContentOtherModel(boolean isMaster) {
        super(isMaster);
    }

    @Override
    public void handlePostBind(final ViewBindingHolder object, int position) {
        // The field is read into a local once, so the null check and the call see the same value.
        // The listener runs before the state check, so a bind listener that changes this model
        // makes the check fail with the 'changed during the bind call' message.
        OnModelBoundListener<CircleContentOtherModel, ViewBindingHolder> bindListener = this.bindListener2;
        if(bindListener != null) {
            bindListener.onModelBound(this, object, position);
        }

        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object, final int position) {
        // Runs before binding and fails when the model's hash code no longer matches the one
        // recorded in addTo, which catches a setter called after the model was added.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void unbind(ViewBindingHolder object) {
        // Unlike the bind and visibility paths, the base class runs first here and the listener is
        // told afterwards.
        super.unbind(object);
        OnModelUnboundListener<CircleContentOtherModel, ViewBindingHolder> unbindListener = this.unbindListener2;
        if(unbindListener != null) {
            unbindListener.onModelUnbound(this, object);
        }

    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final ViewBindingHolder object) {
        // The listener hears the event before the base class does; onVisibilityStateChanged keeps
        // the same order.
        OnModelVisibilityChangedListener<CircleContentOtherModel, ViewBindingHolder> visibilityListener = this.visibilityListener2;
        if(visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
        OnModelVisibilityStateChangedListener<CircleContentOtherModel, ViewBindingHolder> visibilityStateListener = this.visibilityStateListener2;
        if(visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, object);
    }

    @org.jetbrains.annotations.Nullable
    public String getTitle() {
        // Reads the base title, which setSubtitle writes; setTitle writes the content instead.
        return super.getBaseTitle();
    }

    @Override
    public CircleContentOtherModel setTags2(@org.jetbrains.annotations.Nullable List<String> topicCovers) {
        // onMutation comes before the write so that a change after the model was added to a
        // controller is reported instead of slipping through. Null is accepted here, and in equals
        // it matches only another null.
        this.onMutation();
        super.setBaseTopicCovers(topicCovers);
        return this;
    }

    @org.jetbrains.annotations.Nullable
    public List<String> getTopicCovers() {
        return super.getBaseTopicCovers();
    }

    @Override
    public CircleContentOtherModel setIds(@org.jetbrains.annotations.Nullable List<Long> topicIds) {
        this.onMutation();
        super.setBaseTopicIds(topicIds);
        return this;
    }

    @org.jetbrains.annotations.Nullable
    public List<Long> getTopicIds() {
        return super.getBaseTopicIds();
    }

    @Override
    public CircleContentOtherModel setLabels(@org.jetbrains.annotations.Nullable List<String> topicNames) {
        this.onMutation();
        super.setBaseTopicNames(topicNames);
        return this;
    }

    @org.jetbrains.annotations.Nullable
    public List<String> getTopicNames() {
        return super.getBaseTopicNames();
    }

    @Override
    public CircleContentOtherModel setVisible(boolean userIsMaster) {
        this.onMutation();
        super.setBaseUserIsMaster(userIsMaster);
        return this;
    }

    public boolean isUserIsMaster() {
        return super.isBaseUserIsMaster();
    }

    /**
     * Returns the base comment count, the value that setSelectedIndex writes.
     */
    public int getPageStatus() {
        return super.getBaseCommentCount();
    }

    @Override
    public CircleContentOtherModel setSelectedIndex(int commentCount) {
        this.onMutation();
        super.setBaseCommentCount(commentCount);
        return this;
    }

    @Override
    public CircleContentOtherModel setTitle(@org.jetbrains.annotations.Nullable String content) {
        this.onMutation();
        super.setBaseContent(content);
        return this;
    }

    @org.jetbrains.annotations.Nullable
    public String getContent() {
        return super.getBaseContent();
    }

    /**
     * Writes the inherited contentId field directly rather than through a base setter;
     * getContentId reads the same field, and equals compares it with String.equals.
     */
    @Override
    public CircleContentOtherModel setIcon(String contentId) {
        this.onMutation();
        this.contentId = contentId;
        return this;
    }

    public String getContentId() {
        return this.contentId;
    }

    @Override
    public CircleContentOtherModel hide() {
        super.hide();
        return this;
    }

    /**
     * The id, layout, show, hide and spanSizeOverride overrides only hand the call to the
     * superclass and narrow the return type, so a chain can go on to this model's own setters.
     */
    @Override
    public CircleContentOtherModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CircleContentOtherModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CircleContentOtherModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    /**
     * The base adds the model to the controller first, then addWithDebugValidation records the
     * state that handlePreBind and handlePostBind later compare against.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        this.addWithDebugValidation(controller);
    }

    @Override
    public CircleContentOtherModel id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public CircleContentOtherModel id(@Nullable CharSequence key, @Nullable CharSequence... keys) {
        super.id(key, keys);
        return this;
    }

    @Override
    public CircleContentOtherModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    public int getInspectStatus() {
        return super.getBaseInspectStatus();
    }

    /**
     * The four listeners and onItemClickListener count only as set or unset. onClickListener is
     * compared with its own equals, which is identity for a lambda that does not override it, so a
     * new lambda on each build makes rebuilt models unequal and the row rebinds. Counts and
     * inspect status compare as ints, and strings and lists compare by equals with null matching
     * only null. The first difference returns false.
     */
    @Override
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        } else if(!(o instanceof CircleContentOtherModel)) {
            return false;
        } else if(!super.equals(o)) {
            return false;
        } else {
            CircleContentOtherModel that = (CircleContentOtherModel)o;
            if((this.bindListener2 == null) != (that.bindListener2 == null)) {
                return false;
            } else if((this.unbindListener2 == null) != (that.unbindListener2 == null)) {
                return false;
            } else if((this.visibilityStateListener2 == null) != (that.visibilityStateListener2 == null)) {
                return false;
            } else if((this.visibilityListener2 == null) != (that.visibilityListener2 == null)) {
                return false;
            } else if((this.onItemClickListener == null) != (that.onItemClickListener == null)) {
                return false;
            } else if(this.onClickListener != null) {
                if(!this.onClickListener.equals(that.onClickListener)) {
                    return false;
                }
            } else if(that.onClickListener != null) {
                return false;
            }

            if(this.getBaseLikeCount() != that.getBaseLikeCount()) {
                return false;
            } else if(this.getBaseCommentCount() != that.getBaseCommentCount()) {
                return false;
            } else if(this.getBaseShareCount() != that.getBaseShareCount()) {
                return false;
            } else if(this.getBaseContent() != null) {
                if(!this.getBaseContent().equals(that.getBaseContent())) {
                    return false;
                }
            } else if(that.getBaseContent() != null) {
                return false;
            }

            if(this.getBaseTitle() != null) {
                if(!this.getBaseTitle().equals(that.getBaseTitle())) {
                    return false;
                }
            } else if(that.getBaseTitle() != null) {
                return false;
            }

            if(this.getBaseInspectStatus() != that.getBaseInspectStatus()) {
                return false;
            } else if(this.contentId != null) {
                if(!this.contentId.equals(that.contentId)) {
                    return false;
                }
            } else if(that.contentId != null) {
                return false;
            }

            // The two booleans compare directly, and the topic lists compare through List.equals,
            // so the same entries in another order make the models differ.
            if(this.isBaseLikeStatus() != that.isBaseLikeStatus()) {
                return false;
            } else if(this.getBaseTopicIds() != null) {
                if(!this.getBaseTopicIds().equals(that.getBaseTopicIds())) {
                    return false;
                }
            } else if(that.getBaseTopicIds() != null) {
                return false;
            }

            if(this.getBaseTopicNames() != null) {
                if(!this.getBaseTopicNames().equals(that.getBaseTopicNames())) {
                    return false;
                }
            } else if(that.getBaseTopicNames() != null) {
                return false;
            }

            if(this.getBaseTopicCovers() != null) {
                if(!this.getBaseTopicCovers().equals(that.getBaseTopicCovers())) {
                    return false;
                }
            } else if(that.getBaseTopicCovers() != null) {
                return false;
            }

            return this.isBaseUserIsMaster() == that.isBaseUserIsMaster();
        }
    }

    /**
     * Stores the inspect status, which getInspectStatus reads and equals compares as an int.
     */
    @Override
    public CircleContentOtherModel setMaxCount(int inspectStatus) {
        this.onMutation();
        super.setBaseInspectStatus(inspectStatus);
        return this;
    }

    @Override
    public CircleContentOtherModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public int getLikeCount() {
        return super.getBaseLikeCount();
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // Layout used unless layout() has chosen another one.
        return R.layout.item_circle_content_other;
    }

    @Override
    public int hashCode() {
        // Folds the same fields as equals, in the same order, with the multiplier 31: a set
        // listener adds 1, a boolean adds 1 or 0, a null reference adds 0, and ints add
        // themselves. For example, with super.hashCode() of 0 and only bindListener2 set, the
        // first step gives 31*0+1 = 1 and the 17 later zero terms each multiply by 31, giving
        // 31^17 wrapped to an int.
        int result1 = super.hashCode();
        result1 = 31 * result1 + (this.bindListener2 != null?1:0);
        result1 = 31 * result1 + (this.unbindListener2 != null?1:0);
        result1 = 31 * result1 + (this.visibilityStateListener2 != null?1:0);
        result1 = 31 * result1 + (this.visibilityListener2 != null?1:0);
        result1 = 31 * result1 + (this.onItemClickListener != null?1:0);
        result1 = 31 * result1 + (this.onClickListener != null?this.onClickListener.hashCode():0);
        result1 = 31 * result1 + this.getBaseLikeCount();
        result1 = 31 * result1 + this.getBaseCommentCount();
        result1 = 31 * result1 + this.getBaseShareCount();
        result1 = 31 * result1 + (this.getBaseContent() != null?this.getBaseContent().hashCode():0);
        result1 = 31 * result1 + (this.getBaseTitle() != null?this.getBaseTitle().hashCode():0);
        result1 = 31 * result1 + this.getBaseInspectStatus();
        result1 = 31 * result1 + (this.contentId != null?this.contentId.hashCode():0);
        result1 = 31 * result1 + (this.isBaseLikeStatus()?1:0);
        result1 = 31 * result1 + (this.getBaseTopicIds() != null?this.getBaseTopicIds().hashCode():0);
        result1 = 31 * result1 + (this.getBaseTopicNames() != null?this.getBaseTopicNames().hashCode():0);
        result1 = 31 * result1 + (this.getBaseTopicCovers() != null?this.getBaseTopicCovers().hashCode():0);
        result1 = 31 * result1 + (this.isBaseUserIsMaster()?1:0);
        return result1;
    }

    /**
     * Stores the like count, which getLikeCount reads back.
     */
    @Override
    public CircleContentOtherModel setColor(int likeCount) {
        this.onMutation();
        super.setBaseLikeCount(likeCount);
        return this;
    }

    @Override
    public CircleContentOtherModel setEnabled(boolean likeStatus) {
        this.onMutation();
        super.setBaseLikeStatus(likeStatus);
        return this;
    }

    public boolean isLikeStatus() {
        return super.isBaseLikeStatus();
    }

    /**
     * Sets onClickListener, the callback that equals compares with its own equals.
     * setOnBindCallback differs: its callback counts only as set or unset.
     */
    @Override
    public CircleContentOtherModel setOnSelectedCallback(Function1<? super Integer, Unit> onClickListener) {
        this.onMutation();
        this.onClickListener = onClickListener;
        return this;
    }

    public Function1<? super Integer, Unit> getOnClickListener() {
        return this.onClickListener;
    }

    /**
     * Sets the Epoxy bind listener that handlePostBind calls. It is separate from
     * setOnBindCallback, which stores onItemClickListener.
     */
    @Override
    public CircleContentOtherModel onBind(OnModelBoundListener<CircleContentOtherModel, ViewBindingHolder> onBind) {
        this.onMutation();
        this.bindListener2 = onBind;
        return this;
    }

    /**
     * Stores onItemClickListener. equals only checks whether it is null, so swapping one non-null
     * callback for another does not by itself make the model differ from its previous build.
     */
    @Override
    public CircleContentOtherModel setOnBindCallback(Function1<? super Integer, Unit> onItemClickListener) {
        this.onMutation();
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public Function1<? super Integer, Unit> getOnItemClickListener() {
        return this.onItemClickListener;
    }

    @Override
    public CircleContentOtherModel onUnbind(OnModelUnboundListener<CircleContentOtherModel, ViewBindingHolder> onUnbind) {
        this.onMutation();
        this.unbindListener2 = onUnbind;
        return this;
    }

    @Override
    public CircleContentOtherModel onVisibilityChanged(OnModelVisibilityChangedListener<CircleContentOtherModel, ViewBindingHolder> onVisibilityChanged) {
        this.onMutation();
        this.visibilityListener2 = onVisibilityChanged;
        return this;
    }

    @Override
    public CircleContentOtherModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CircleContentOtherModel, ViewBindingHolder> onVisibilityStateChanged) {
        this.onMutation();
        this.visibilityStateListener2 = onVisibilityStateChanged;
        return this;
    }

    @Override
    public CircleContentOtherModel reset() {
        this.bindListener2 = null;
        this.unbindListener2 = null;
        this.visibilityStateListener2 = null;
        this.visibilityListener2 = null;
        this.onItemClickListener = null;
        this.onClickListener = null;
        super.setBaseLikeCount(0);
        super.setBaseCommentCount(0);
        super.setBaseShareCount(0);
        super.setBaseContent(null);
        super.setBaseTitle(null);
        super.setBaseInspectStatus(0);
        this.contentId = null;
        super.setBaseLikeStatus(false);
        super.setBaseTopicIds(null);
        super.setBaseTopicNames(null);
        super.setBaseTopicCovers(null);
        super.setBaseUserIsMaster(false);
        super.reset();
        return this;
    }

    @Override
    public String toString() {
        // Output starts with 'CircleContentOtherModel_{' and lists the data fields but no listener
        // or callback. super.toString() is appended straight after the closing brace.
        StringBuilder sb = new StringBuilder();
        sb.append("CircleContentOtherModel_{likeCount=");
        sb.append(this.getBaseLikeCount());
        sb.append(", commentCount=");
        sb.append(this.getBaseCommentCount());
        sb.append(", shareCount=");
        sb.append(this.getBaseShareCount());
        sb.append(", content=");
        sb.append(this.getBaseContent());
        sb.append(", title=");
        sb.append(this.getBaseTitle());
        sb.append(", inspectStatus=");
        sb.append(this.getBaseInspectStatus());
        sb.append(", contentId=");
        sb.append(this.contentId);
        sb.append(", likeStatus=");
        sb.append(this.isBaseLikeStatus());
        sb.append(", topicIds=");
        sb.append(this.getBaseTopicIds());
        sb.append(", topicNames=");
        sb.append(this.getBaseTopicNames());
        sb.append(", topicCovers=");
        sb.append(this.getBaseTopicCovers());
        sb.append(", userIsMaster=");
        sb.append(this.isBaseUserIsMaster());
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }

    public int getShareCount() {
        return super.getBaseShareCount();
    }

    /**
     * Stores the share count, which getShareCount reads back.
     */
    @Override
    public CircleContentOtherModel setColor2(int shareCount) {
        this.onMutation();
        super.setBaseShareCount(shareCount);
        return this;
    }

    @Override
    public CircleContentOtherModel show() {
        super.show();
        return this;
    }

    @Override
    public CircleContentOtherModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CircleContentOtherModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Stores the title that getTitle returns; the content goes through setTitle instead.
     */
    @Override
    public CircleContentOtherModel setSubtitle(@org.jetbrains.annotations.Nullable String title) {
        this.onMutation();
        super.setBaseTitle(title);
        return this;
    }
}
