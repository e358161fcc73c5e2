/*
 * Holds the state for one Epoxy list item: a list of picture strings and an item-click callback
 * that takes an Integer, both inherited from the superclass and shown with the
 * item_follow_content_image_three layout. Each setter calls onMutation before writing and returns
 * this, so calls can be chained. addTo records the model's state, and handlePreBind and
 * handlePostBind check later that it has not changed. Those checks, like list diffing, rely on
 * equals and hashCode. Both compare the pictures list by value but every callback only by whether
 * it is set. reset clears each field this class writes, then the superclass state.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public class ContentImageThreeModel extends FollowContentImageThreeModel
        implements GeneratedModel<ViewBindingHolder>, ContentImageThreeModelBuilder {
    /**
     * Optional lifecycle callbacks, each null until its setter runs and invoked only from the
     * matching bind, unbind or visibility hook below.
     */
    private OnModelBoundListener<ContentImageThreeModel, ViewBindingHolder> onModelBoundListener;
    private OnModelUnboundListener<ContentImageThreeModel, ViewBindingHolder> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<ContentImageThreeModel, ViewBindingHolder> onModelVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<ContentImageThreeModel, ViewBindingHolder> onModelVisibilityChangedListener;

    @Override
    public ContentImageThreeModel onVisibilityChanged(
            OnModelVisibilityChangedListener<ContentImageThreeModel, ViewBindingHolder> listener) {
        // onMutation runs before the field changes so Epoxy can flag a model that is edited after
        // being added to a controller; every setter here follows the same order.
        onMutation();
        onModelVisibilityChangedListener = listener;
        return this;
    }

    @Override
    public ContentImageThreeModel onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ContentImageThreeModel, ViewBindingHolder> listener) {
        onMutation();
        onModelVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public ContentImageThreeModel pictures(List<String> pictures) {
        onMutation();
        this.pictures = pictures;
        return this;
    }

    public List<String> pictures() {
        return pictures;
    }

    @Override
    public ContentImageThreeModel reset() {
        // Listeners and the inherited pictures and click fields are nulled before super.reset, so
        // the base state is cleared last.
        onModelBoundListener = null;
        onModelUnboundListener = null;
        onModelVisibilityStateChangedListener = null;
        onModelVisibilityChangedListener = null;
        pictures = null;
        onItemClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public ContentImageThreeModel show() {
        super.show();
        return this;
    }

    @Override
    public ContentImageThreeModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ContentImageThreeModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // super.addTo attaches the model to the controller, and addWithDebugValidation then
        // records its state as the baseline that the pre-bind and post-bind checks compare
        // against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ContentImageThreeModel)) {
            return false;
        }
        // Superclass equality is checked first; the fields below only narrow it further.
        if (!super.equals(o)) {
            return false;
        }
        ContentImageThreeModel that = (ContentImageThreeModel) o;
        // Listeners are compared only by whether they are set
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
        List<String> pictures = this.pictures;
        // Lists compare element by element in order, so ["a","b"] and ["b","a"] differ; a null
        // list equals only another null list.
        if (pictures != null ? !pictures.equals(that.pictures) : that.pictures != null) {
            return false;
        }
        // The click callback is compared by presence, so replacing one non-null handler with
        // another leaves the two models equal.
        return (onItemClickListener == null ? 1 : 0) == (that.onItemClickListener == null ? 1 : 0);
    }

    @Override
    public int hashCode() {
        // Folds the superclass hash with a 0 or 1 flag per listener, then the pictures hash and
        // the click flag, multiplying by 31 between terms in the same order that equals checks
        // them. Example: with a superclass hash of 0, only the bound listener set and pictures
        // null, result is 31^4 * 31 = 923521 * 31 before the last terms. The return is then
        // 28629151.
        int result = ((((super.hashCode() * 31 + (onModelBoundListener != null ? 1 : 0)) * 31
                + (onModelUnboundListener != null ? 1 : 0)) * 31
                + (onModelVisibilityStateChangedListener != null ? 1 : 0))
                * 31 + (onModelVisibilityChangedListener != null ? 1 : 0)) * 31;
        List<String> pictures = this.pictures;
        return (result + (pictures != null ? pictures.hashCode() : 0)) * 31 + (onItemClickListener == null ? 0 : 1);
    }

    @Override
    public ContentImageThreeModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ContentImageThreeModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ContentImageThreeModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ContentImageThreeModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ContentImageThreeModel id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ContentImageThreeModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public String toString() {
        // Only pictures are printed along with the superclass text; the callbacks are left out.
        return "ContentImageThreeModel_{pictures=" + pictures + "}" + super.toString();
    }

    @Override
    public ContentImageThreeModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ContentImageThreeModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ContentImageThreeModel onBind(OnModelBoundListener<ContentImageThreeModel, ViewBindingHolder> listener) {
        onMutation();
        onModelBoundListener = listener;
        return this;
    }

    @Override
    public ContentImageThreeModel onItemClick(Function1<? super Integer, Unit> onItemClickListener) {
        onMutation();
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public Function1<? super Integer, Unit> onItemClickListener() {
        return onItemClickListener;
    }

    @Override
    public ContentImageThreeModel onUnbind(
            OnModelUnboundListener<ContentImageThreeModel, ViewBindingHolder> listener) {
        onMutation();
        onModelUnboundListener = listener;
        return this;
    }

    @Override
    public void handlePostBind(final ViewBindingHolder object, int position) {
        // The bound listener runs first and validation after it, so a change made during binding,
        // including one made by that listener, is caught and reported with the bind position.
        OnModelBoundListener<ContentImageThreeModel, ViewBindingHolder> listener = this.onModelBoundListener;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object, final int position) {
        // Before any binding work, checks that the model's state still matches what addTo
        // recorded.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public void unbind(ViewBindingHolder object) {
        // The superclass unbinds the holder before the unbound listener is notified.
        super.unbind(object);
        OnModelUnboundListener<ContentImageThreeModel, ViewBindingHolder> listener = onModelUnboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, final ViewBindingHolder object) {
        // The listener sees each visibility event before the superclass handles it;
        // onVisibilityStateChanged below uses the same order.
        OnModelVisibilityChangedListener<ContentImageThreeModel, ViewBindingHolder> listener =
                this.onModelVisibilityChangedListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight,
                    visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
        OnModelVisibilityStateChangedListener<ContentImageThreeModel, ViewBindingHolder> listener =
                this.onModelVisibilityStateChangedListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // This layout is used when no layout has been set through layout(int).
        return R.layout.item_follow_content_image_three;
    }
}
