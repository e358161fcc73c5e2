/*
 * Describes one list row for an Epoxy controller that shows a list of picture strings and passes
 * item clicks to a callback. The row is inflated from a fixed layout resource and bound through a
 * ViewBindingHolder. Each setter calls onMutation before storing its value, so with debug
 * validation on, a change made after the model joins a controller is rejected. Once the model is
 * added, Epoxy's diffing compares instances with equals and hashCode to decide whether the row
 * must rebind, and the pre- and post-bind hooks recheck the state captured in addTo. Lifecycle
 * listeners registered here are called from the bind, unbind and visibility callbacks, each only
 * if it is set.
 */
package app.follow.epoxy;

import android.annotation.SuppressLint;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.valrora.easytoys.R;
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingHolder;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public class ContentImageFiveModel extends FollowContentImageFiveModel implements GeneratedModel<ViewBindingHolder>, ContentImageFiveModelBuilder {
    /**
     * Optional lifecycle callbacks. They count in equals and hashCode only by whether they are
     * null, so replacing one non-null listener with another does not make the model look changed
     * to the diff.
     */
    private OnModelBoundListener<ContentImageFiveModel, ViewBindingHolder> onBindListener;
    private OnModelUnboundListener<ContentImageFiveModel, ViewBindingHolder> onUnbindListener;
    private OnModelVisibilityStateChangedListener<ContentImageFiveModel, ViewBindingHolder> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<ContentImageFiveModel, ViewBindingHolder> onVisibilityChangedListener;

    @Override
    public ContentImageFiveModel onBind(OnModelBoundListener<ContentImageFiveModel, ViewBindingHolder> listener) {
        // onMutation runs before the assignment so that, with validation on, a model already added
        // to a controller fails before its state is altered.
        this.onMutation();
        this.onBindListener = listener;
        return this;
    }

    @Override
    public ContentImageFiveModel onItemClickListener(Function1<? super Integer, Unit> onItemClickListener) {
        this.onMutation();
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    /**
     * Reads the inherited field. Unlike the setter it does not call onMutation, so it may be used
     * after the model is added.
     */
    public Function1<? super Integer, Unit> onItemClickListener() {
        return this.onItemClickListener;
    }

    @Override
    public ContentImageFiveModel onUnbind(OnModelUnboundListener<ContentImageFiveModel, ViewBindingHolder> listener) {
        this.onMutation();
        this.onUnbindListener = listener;
        return this;
    }

    @Override
    public ContentImageFiveModel onVisibilityChanged(OnModelVisibilityChangedListener<ContentImageFiveModel, ViewBindingHolder> listener) {
        this.onMutation();
        this.onVisibilityChangedListener = listener;
        return this;
    }

    @Override
    public ContentImageFiveModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ContentImageFiveModel, ViewBindingHolder> listener) {
        this.onMutation();
        this.onVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public ContentImageFiveModel pictures(List<String> pictures) {
        this.onMutation();
        this.pictures = pictures;
        return this;
    }

    public List<String> pictures() {
        return this.pictures;
    }

    @Override
    public ContentImageFiveModel reset() {
        this.onBindListener = null;
        this.onUnbindListener = null;
        this.onVisibilityStateChangedListener = null;
        this.onVisibilityChangedListener = null;
        this.pictures = null;
        this.onItemClickListener = null;
        super.reset();
        return this;
    }

    /**
     * These overrides only delegate to the superclass and return this as the concrete type, so
     * calls can be chained without casts.
     */
    @Override
    public ContentImageFiveModel show() {
        super.show();
        return this;
    }

    @Override
    public ContentImageFiveModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ContentImageFiveModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ContentImageFiveModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ContentImageFiveModel that = (ContentImageFiveModel) o;
        if ((this.onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((this.onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        if ((this.onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((this.onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        List<String> list = this.pictures;
        if (list != null) {
            if (!list.equals(that.pictures)) {
                return false;
            }
        } else if (that.pictures != null) {
            return false;
        }
        if ((this.onItemClickListener == null) != (that.onItemClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds each part into the hash with the factor 31, adding 1 or 0 for each listener's
        // presence; int overflow simply wraps. Example: super.hashCode() of 1, only onBindListener
        // set, and null pictures gives 32, 992, 30752, 953312, then 29552672, and finally
        // 916132832.
        int result = ((((((((super.hashCode() * 31) + (this.onBindListener != null ? 1 : 0)) * 31) + (this.onUnbindListener != null ? 1 : 0)) * 31) + (this.onVisibilityStateChangedListener != null ? 1 : 0)) * 31) + (this.onVisibilityChangedListener != null ? 1 : 0)) * 31;
        List<String> list = this.pictures;
        return ((result + (list != null ? list.hashCode() : 0)) * 31) + (this.onItemClickListener != null ? 1 : 0);
    }

    @Override
    public ContentImageFiveModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ContentImageFiveModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public String toString() {
        return "ContentImageFiveModel_{pictures=" + this.pictures + "}" + super.toString();
    }

    @Override
    public ContentImageFiveModel id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public ContentImageFiveModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ContentImageFiveModel id(@Nullable CharSequence key, long id2) {
        super.id(key, id2);
        return this;
    }

    @Override
    public ContentImageFiveModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ContentImageFiveModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ContentImageFiveModel layout(@LayoutRes int arg0) {
        super.layout(arg0);
        return this;
    }

    @Override
    public void handlePostBind(final ViewBindingHolder object, int position) {
        OnModelBoundListener<ContentImageFiveModel, ViewBindingHolder> onModelBoundListener = this.onBindListener;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyViewHolder, final ViewBindingHolder object, final int position) {
        // Runs before binding. A change made between addTo and this point is detected here, with a
        // message that tells it apart from a change made during bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void unbind(ViewBindingHolder object) {
        // The superclass unbind runs first; the listener then still receives the same holder.
        super.unbind(object);
        OnModelUnboundListener<ContentImageFiveModel, ViewBindingHolder> onModelUnboundListener = this.onUnbindListener;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, object);
        }
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final ViewBindingHolder object) {
        OnModelVisibilityChangedListener<ContentImageFiveModel, ViewBindingHolder> onModelVisibilityChangedListener = this.onVisibilityChangedListener;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
        OnModelVisibilityStateChangedListener<ContentImageFiveModel, ViewBindingHolder> onModelVisibilityStateChangedListener = this.onVisibilityStateChangedListener;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        return R.layout.item_follow_content_image_five;
    }
}
