/*
 * Holds the state for one Epoxy banner item. That state is a nullable list of picture strings and
 * a LifecycleOwner, both read and written through superclass getters and setters, plus item-click
 * and expose callbacks that take an Integer. Each setter calls onMutation and returns this,
 * matching RecommendBannerModelBuilder so the model can be configured through that interface.
 * addTo records the state, and handlePreBind and handlePostBind check that it is unchanged. Both
 * checks rely on equals and hashCode, which compare pictures and the lifecycle owner by value and
 * every callback only by whether it is set. reset clears all of these fields, then the superclass
 * state.
 */
package app.home.banner;

import android.annotation.SuppressLint;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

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

import java.util.List;


@SuppressLint("NonConstantResourceId")
public class RecommendBannerModel extends TabBannerEpoxyModel
        implements GeneratedModel<ViewBindingHolder>, RecommendBannerModelBuilder {
    /**
     * Optional lifecycle callbacks, each null until its setter runs and invoked only from the
     * matching bind, unbind or visibility hook.
     */
    private OnModelBoundListener<RecommendBannerModel, ViewBindingHolder> onModelBoundListener;
    private OnModelUnboundListener<RecommendBannerModel, ViewBindingHolder> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<RecommendBannerModel, ViewBindingHolder> onModelVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<RecommendBannerModel, ViewBindingHolder> onModelVisibilityChangedListener;

    @Override
    public RecommendBannerModel onUnbind(
            OnModelUnboundListener<RecommendBannerModel, ViewBindingHolder> listener) {
        // onMutation runs before each field change so Epoxy can flag edits made after the model
        // was added to a controller.
        onMutation();
        onModelUnboundListener = listener;
        return this;
    }

    @Override
    public RecommendBannerModel onVisibilityChanged(
            OnModelVisibilityChangedListener<RecommendBannerModel, ViewBindingHolder> listener) {
        onMutation();
        onModelVisibilityChangedListener = listener;
        return this;
    }

    @Override
    public RecommendBannerModel onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<RecommendBannerModel, ViewBindingHolder> listener) {
        onMutation();
        onModelVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public RecommendBannerModel pictures(@org.jetbrains.annotations.Nullable List<String> pictures) {
        onMutation();
        // Writes through the superclass setter rather than a field of this class; reads go through
        // getPictures in the same way.
        super.setPictures(pictures);
        return this;
    }

    @org.jetbrains.annotations.Nullable
    public List<String> pictures() {
        return super.getPictures();
    }

    @Override
    public RecommendBannerModel reset() {
        onModelBoundListener = null;
        onModelUnboundListener = null;
        onModelVisibilityStateChangedListener = null;
        onModelVisibilityChangedListener = null;
        // Pictures and the lifecycle owner are cleared by passing null to their setters, while the
        // callbacks are plain fields and are nulled directly. All of this happens before
        // super.reset.
        super.setPictures(null);
        onItemClickListener = null;
        exposeListener = null;
        super.setLifecycleOwner(null);
        super.reset();
        return this;
    }

    @Override
    public RecommendBannerModel show() {
        super.show();
        return this;
    }

    @Override
    public RecommendBannerModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public RecommendBannerModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // super.addTo attaches the model to the controller, and addWithDebugValidation then
        // records the state that later bind checks compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RecommendBannerModel)) {
            return false;
        }
        // Superclass equality is checked first; the fields below only narrow it further.
        if (!super.equals(o)) {
            return false;
        }
        RecommendBannerModel that = (RecommendBannerModel) o;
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
        // A null list equals only another null list; non-null lists must hold equal elements in
        // the same order.
        if (getPictures() != null ? !getPictures().equals(that.getPictures()) : that.getPictures() != null) {
            return false;
        }
        if ((onItemClickListener == null ? 1 : 0) != (that.onItemClickListener == null ? 1 : 0)) {
            return false;
        }
        if ((exposeListener == null ? 1 : 0) != (that.exposeListener == null ? 1 : 0)) {
            return false;
        }
        // Unlike the callbacks, the lifecycle owner is compared with equals. For an owner that
        // does not override equals, that means identity, so two otherwise equal models holding
        // different owner objects are not equal.
        if (getLifecycleOwner() != null ? !getLifecycleOwner().equals(that.getLifecycleOwner())
                : that.getLifecycleOwner() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each term is added after a multiply by 31, in the same order that equals checks them, so
        // equal models hash alike. Example: with a superclass hash of 0 and only the expose
        // listener set, every term before it is 0. The expose step gives 0 * 31 + 1 = 1, and the
        // owner step gives 1 * 31 + 0 = 31.
        return (((((((super.hashCode() * 31 + (onModelBoundListener != null ? 1 : 0)) * 31
                + (onModelUnboundListener != null ? 1 : 0)) * 31
                + (onModelVisibilityStateChangedListener != null ? 1 : 0)) * 31
                + (onModelVisibilityChangedListener != null ? 1 : 0)) * 31
                + (getPictures() != null ? getPictures().hashCode() : 0)) * 31
                + (onItemClickListener != null ? 1 : 0)) * 31 + (exposeListener == null ? 0 : 1)) * 31
                + (getLifecycleOwner() != null ? getLifecycleOwner().hashCode() : 0);
    }

    @Override
    public RecommendBannerModel onExpose(Function1<? super Integer, Unit> exposeListener) {
        onMutation();
        this.exposeListener = exposeListener;
        return this;
    }

    public Function1<? super Integer, Unit> getExposeListener() {
        return exposeListener;
    }

    @Override
    public RecommendBannerModel hide() {
        super.hide();
        return this;
    }

    @Override
    public RecommendBannerModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public RecommendBannerModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public RecommendBannerModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public RecommendBannerModel id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public RecommendBannerModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public RecommendBannerModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public String toString() {
        // Prints pictures and the lifecycle owner, then the superclass text; callbacks are left
        // out.
        return "RecommendBannerModel_{pictures=" + getPictures() + ", lifecycleOwner=" + getLifecycleOwner() + "}"
                + super.toString();
    }

    @Override
    public RecommendBannerModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @org.jetbrains.annotations.Nullable
    public LifecycleOwner lifecycleOwner() {
        return super.getLifecycleOwner();
    }

    @Override
    public RecommendBannerModel lifecycleOwner(@org.jetbrains.annotations.Nullable LifecycleOwner lifecycleOwner) {
        onMutation();
        // Because equals compares owners by value, setting a different owner object makes the
        // model unequal to its earlier state, and diffing sees that as a change.
        super.setLifecycleOwner(lifecycleOwner);
        return this;
    }

    @Override
    public RecommendBannerModel onBind(OnModelBoundListener<RecommendBannerModel, ViewBindingHolder> listener) {
        onMutation();
        onModelBoundListener = listener;
        return this;
    }

    @Override
    public RecommendBannerModel onItemClick(Function1<? super Integer, Unit> onItemClickListener) {
        onMutation();
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public Function1<? super Integer, Unit> getOnItemClickListener() {
        return onItemClickListener;
    }

    @Override
    public void handlePostBind(final ViewBindingHolder object, int position) {
        // The bound listener runs before validation, so a change made during binding, including
        // one made by that listener, is caught with the bind position.
        OnModelBoundListener<RecommendBannerModel, ViewBindingHolder> listener = onModelBoundListener;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object, final int position) {
        // Before any binding work, checks that the state still matches what addTo recorded.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public void unbind(ViewBindingHolder object) {
        // The superclass unbinds the holder before the unbound listener is notified.
        super.unbind(object);
        OnModelUnboundListener<RecommendBannerModel, ViewBindingHolder> listener = this.onModelUnboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, final ViewBindingHolder object) {
        // The listener sees each visibility event before the superclass handles it;
        // onVisibilityStateChanged below keeps the same order.
        OnModelVisibilityChangedListener<RecommendBannerModel, ViewBindingHolder> listener =
                this.onModelVisibilityChangedListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight,
                    visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
        OnModelVisibilityStateChangedListener<RecommendBannerModel, ViewBindingHolder> listener =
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
        return com.valrora.easytoys.R.layout.item_home_tab_banner;
    }
}
