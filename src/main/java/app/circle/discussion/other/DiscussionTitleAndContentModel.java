/*
 * Epoxy list model for a discussion's title and content block, adding change tracking, listener
 * hooks and chainable setters on top of DiscussionTitleContentModel. The setters for title,
 * content, max lines and both click functions call onMutation first and then write through the
 * base class; those values decide equals and hashCode. Epoxy uses that equality to skip rebinding
 * unchanged rows, and handlePreBind and handlePostBind compare the hash against the one recorded
 * at addTo to catch edits made too late. Optional bind, unbind and visibility listeners run around
 * the base class's own handling.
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
 * Serves both as the GeneratedModel that Epoxy calls while binding and as
 * DiscussionTitleAndContentModelBuilder, with every setter returning this concrete type for
 * chaining.
 */
@SuppressLint("NonConstantResourceId")
public class DiscussionTitleAndContentModel extends DiscussionTitleContentModel implements GeneratedModel<ViewBindingHolder>, DiscussionTitleAndContentModelBuilder {

    /**
     * Optional callbacks that stay null until set and are cleared by reset; equals and hashCode
     * only look at whether each is present.
     */
    private OnModelBoundListener<DiscussionTitleAndContentModel, ViewBindingHolder> bindListener;
    private OnModelUnboundListener<DiscussionTitleAndContentModel, ViewBindingHolder> unbindListener;
    private OnModelVisibilityStateChangedListener<DiscussionTitleAndContentModel, ViewBindingHolder> visibilityStateListener;
    private OnModelVisibilityChangedListener<DiscussionTitleAndContentModel, ViewBindingHolder> visibilityListener;

    /**
     * The long-click function lives in the base field clickListener; this getter and
     * setOnItemLongClickListener both use it.
     */
    public Function1<? super Integer, Unit> getOnItemLongClickListener() {
        return clickListener;
    }

    @Override
    public DiscussionTitleAndContentModel setOnItemLongClickListener(Function1<? super Integer, Unit> listener) {
        // onMutation comes before the write so a change to a model already added to a controller
        // is reported at the setter rather than at bind time.
        onMutation();
        this.clickListener = listener;

        return this;
    }

    @Override
    public DiscussionTitleAndContentModel setMaxLines(int maxLines) {
        onMutation();
        // The value goes through the base setMaxLines2 and is read back by getMaxLines2 through
        // getMaxLines; reset puts it back to 0.
        super.setMaxLines2(maxLines);
        return this;
    }

    public int getMaxLines2() {
        return super.getMaxLines();
    }

    /**
     * Kept and invoked from handlePostBind after binding, with this model, the holder and the
     * adapter position.
     */
    @Override
    public DiscussionTitleAndContentModel onBind(OnModelBoundListener<DiscussionTitleAndContentModel, ViewBindingHolder> listener) {
        onMutation();
        this.bindListener = listener;
        return this;
    }


    @Override
    public DiscussionTitleAndContentModel setOnItemClickListener(Function1<? super Integer, Unit> onItemClickListener) {
        onMutation();
        // In equals the click function only counts by presence, whereas the long-click function in
        // clickListener is compared with its own equals.
        this.onItemClickListener = onItemClickListener;
        return this;
    }


    public Function1<? super Integer, Unit> getOnItemClickListener10() {
        return this.onItemClickListener;
    }

    @Override
    public DiscussionTitleAndContentModel onUnbind(OnModelUnboundListener<DiscussionTitleAndContentModel, ViewBindingHolder> listener) {
        onMutation();
        this.unbindListener = listener;
        return this;
    }

    @Override
    public DiscussionTitleAndContentModel onVisibilityChanged(OnModelVisibilityChangedListener<DiscussionTitleAndContentModel, ViewBindingHolder> listener) {
        onMutation();
        this.visibilityListener = listener;
        return this;
    }

    @Override
    public DiscussionTitleAndContentModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DiscussionTitleAndContentModel, ViewBindingHolder> listener) {
        onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    /**
     * Clears the listeners, both click functions, title and content, and sets max lines to 0
     * before super.reset, so a reused object shows nothing from an earlier row.
     */
    @Override
    public DiscussionTitleAndContentModel reset() {
        this.bindListener = null;
        this.unbindListener = null;
        this.visibilityStateListener = null;
        this.visibilityListener = null;
        this.onItemClickListener = null;
        this.clickListener = null;
        super.setContent3(null);
        super.setTitle3(null);
        super.setMaxLines2(0);
        super.reset();
        return this;
    }


    /**
     * Only narrows the base call's return type for chaining, as do hide, the id overloads, layout
     * and spanSizeOverride.
     */
    @Override
    public DiscussionTitleAndContentModel show() {
        super.show();
        return this;
    }

    @Override
    public DiscussionTitleAndContentModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public DiscussionTitleAndContentModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * The title may be null, and equals treats a null title as equal only to another null title.
     */
    @Override
    public DiscussionTitleAndContentModel setTitle(@org.jetbrains.annotations.Nullable String title) {
        onMutation();
        super.setTitle3(title);
        return this;
    }

    @org.jetbrains.annotations.Nullable
    public String getTitle4() {
        return super.getTitle();
    }


    /**
     * The base add runs before Epoxy's addWithDebugValidation for the same controller; the order
     * is kept as written.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }


    /**
     * Decides whether Epoxy rebinds the row. Two models with title "Hi", null content, maxLines 3,
     * the same long-click function and different non-null click listeners are equal, so no rebind
     * happens.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DiscussionTitleAndContentModel)) return false;
        // Base equality is checked first, so differences held by the base classes also make models
        // unequal.
        if (!super.equals(o)) return false;
        DiscussionTitleAndContentModel that = (DiscussionTitleAndContentModel) o;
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
        if ((clickListener != null ? !this.clickListener.equals(that.clickListener) : that.clickListener != null)) {
            return false;
        }
        if (getContent() != null ? !getContent().equals(that.getContent()) : that.getContent() != null) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        if (getMaxLines() != that.getMaxLines()) {
            return false;
        }
        return true;
    }

    /**
     * Follows equals field for field so the hash check at bind time sees every setter change.
     * maxLines is added last, so changing it from 2 to 3 raises the result by exactly 1, while a
     * title change is multiplied by 31 once more.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (onItemClickListener != null ? 1 : 0);
        result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
        result = 31 * result + (getContent() != null ? getContent().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + getMaxLines();
        return result;
    }

    /**
     * Null content is allowed; like the title, it is compared null-safely in equals and adds 0 to
     * the hash.
     */
    @Override
    public DiscussionTitleAndContentModel setContent(@org.jetbrains.annotations.Nullable String content) {
        onMutation();
        super.setContent3(content);
        return this;
    }

    @org.jetbrains.annotations.Nullable
    public String getContent4() {
        return super.getContent();
    }

    @Override
    public DiscussionTitleAndContentModel hide() {
        super.hide();
        return this;
    }


    @Override
    public DiscussionTitleAndContentModel id(long id) {
        super.id(id);
        return this;
    }


    /**
     * Prints content, title and max lines but no listeners, followed by the base description.
     */
    @Override
    public String toString() {
        return "DiscussionTitleAndContentModel_{" +
                "content=" + getContent() +
                ", title=" + getTitle() +
                ", maxLines=" + getMaxLines() +
                "}"
                + super.toString();
    }


    /**
     * Every id overload sets the identity Epoxy uses to match this row between rebuilds; they
     * differ only in how the id is formed.
     */
    @Override
    public DiscussionTitleAndContentModel id(long id, long id2) {
        super.id(id, id2);
        return this;
    }


    @Override
    public DiscussionTitleAndContentModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }


    @Override
    public DiscussionTitleAndContentModel id(@Nullable CharSequence key, long id2) {
        super.id(key, id2);
        return this;
    }


    @Override
    public DiscussionTitleAndContentModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }


    @Override
    public DiscussionTitleAndContentModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }


    /**
     * A non-zero resource here is used in place of getDefaultLayout.
     */
    @Override
    public DiscussionTitleAndContentModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }


    /**
     * The bind listener runs before the hash check, so a listener that mutates the model during
     * binding is reported with the bind-call message.
     */
    @Override
    public void handlePostBind(final ViewBindingHolder object, int position) {
        if (bindListener != null) {
            bindListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * When debug validation is on, fails with this message if the hash no longer matches the one
     * recorded at addTo, catching edits made between adding and binding.
     */
    @Override
    public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder holder, final ViewBindingHolder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The base unbind finishes before the optional listener is told.
     */
    @Override
    public void unbind(ViewBindingHolder object) {
        super.unbind(object);
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, object);
        }
    }

    /**
     * The listener is called first, then the base class, with the listener taking the model and
     * holder before the percentages and pixel sizes.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final ViewBindingHolder object) {
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }


    /**
     * The optional listener runs before the base class handles the new visibility state.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Used as the layout whenever layout() has not set a non-zero resource.
     */
    @Override
    @LayoutRes
    public int getDefaultLayout() {
        return R.layout.item_circle_detail_discussion_title_and_content;
    }

}
