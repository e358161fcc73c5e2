/*
 * Describes one full-width Epoxy list row whose ActivityRecommendModel view is built in code
 * rather than from a layout resource. Callers chain the setters (onClick, recommendInfo, an id,
 * the listener setters) and then call addTo on a controller. Epoxy then creates the view through
 * buildView and pushes the fields in bind, diffing against the previous model when it can.
 * handlePostBind fires the bound listener and calls bindData, and unbind clears the view for
 * reuse. equals and hashCode decide whether Epoxy rebinds a row after a rebuild, so every setter
 * first calls onMutation.
 */
package activity.recommend.epoxy;

import android.view.ViewGroup;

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
import com.valrora.easytoys.pay.data.OriginalPriceRecommendInfo;
import com.valrora.easytoys.pay.originalprice.epoxy_model.ActivityRecommendModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ActivityRecommendModelBuilder extends EpoxyModel<ActivityRecommendModel> implements ActivityRecommendModelBuilderBuilderInterface, GeneratedModel<ActivityRecommendModel> {
    private OnModelBoundListener<ActivityRecommendModelBuilder, ActivityRecommendModel> onModelBoundListener_Epoxy;
    private OnModelUnboundListener<ActivityRecommendModelBuilder, ActivityRecommendModel> onModelUnboundListener_Epoxy;
    private OnModelVisibilityStateChangedListener<ActivityRecommendModelBuilder, ActivityRecommendModel> onModelVisibilityStateChangedListener_Epoxy;
    private OnModelVisibilityChangedListener<ActivityRecommendModelBuilder, ActivityRecommendModel> onModelVisibilityChangedListener_Epoxy;
    /**
     * Callback pushed to the view on bind; null leaves the view with no callback. equals checks
     * only whether it is set, so replacing one non-null lambda with another does not count as a
     * change and does not cause a rebind.
     */
    private @org.jetbrains.annotations.Nullable Function0<Unit> clickListener = null;
    /**
     * Data shown by the row. It is compared by value both in equals and in the diffing bind, so
     * its own equals method decides whether the view is refreshed.
     */
    private @org.jetbrains.annotations.Nullable OriginalPriceRecommendInfo recommendInfo = null;
    /**
     * Sets the click callback that is bound to the view.
     * @return this
     */
    @Override
    public ActivityRecommendModelBuilder onClick(@org.jetbrains.annotations.Nullable Function0<Unit> onClickListener) {
        // Called before the field changes so Epoxy can detect edits made after this model was
        // added to a controller; validateStateHasNotChangedSinceAdded reports such edits at bind
        // time.
        onMutation();

        this.clickListener = onClickListener;
        return this;
    }

    public @org.jetbrains.annotations.Nullable Function0<Unit> getClickListener() {
        return clickListener;
    }
    public @org.jetbrains.annotations.Nullable OriginalPriceRecommendInfo getRecommendInfo() {
        return recommendInfo;
    }
    /**
     * @return this
     */
    @Override
    public ActivityRecommendModelBuilder recommendInfo(@org.jetbrains.annotations.Nullable OriginalPriceRecommendInfo recommendInfo) {
        onMutation();

        this.recommendInfo = recommendInfo;
        return this;
    }
    /**
     * Each id overload forwards to EpoxyModel and returns this, so chained calls keep the concrete
     * type; the id is what Epoxy uses to match this row with the same row in the previous build.
     */
    @Override
    public ActivityRecommendModelBuilder id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }
    @Override
    public ActivityRecommendModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }
    @Override
    public ActivityRecommendModelBuilder id(@Nullable CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }
    @Override
    public ActivityRecommendModelBuilder id(long id) {
        super.id(id);
        return this;
    }
    @Override
    public ActivityRecommendModelBuilder id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }
    @Override
    public ActivityRecommendModelBuilder id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }
    /**
     * Always throws because the view comes from buildView, not from a layout resource;
     * getDefaultLayout throws for the same reason.
     */
    @Override
    public ActivityRecommendModelBuilder layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }
    @Override
    public ActivityRecommendModelBuilder show() {
        super.show();
        return this;
    }
    @Override
    public ActivityRecommendModelBuilder show(boolean show) {
        super.show(show);
        return this;
    }
    @Override
    public ActivityRecommendModelBuilder hide() {
        super.hide();
        return this;
    }
    @Override
    public ActivityRecommendModelBuilder onBind(OnModelBoundListener<ActivityRecommendModelBuilder, ActivityRecommendModel> listener_) {
        // Listener setters also call onMutation because whether each listener is set is part of
        // equals and hashCode.
        onMutation();
        this.onModelBoundListener_Epoxy = listener_;
        return this;
    }

    @Override
    public ActivityRecommendModelBuilder onUnbind(OnModelUnboundListener<ActivityRecommendModelBuilder, ActivityRecommendModel> listener_) {
        onMutation();
        this.onModelUnboundListener_Epoxy = listener_;
        return this;
    }

    @Override
    public ActivityRecommendModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ActivityRecommendModelBuilder, ActivityRecommendModel> listener_) {
        onMutation();
        this.onModelVisibilityStateChangedListener_Epoxy = listener_;
        return this;
    }

    @Override
    public ActivityRecommendModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ActivityRecommendModelBuilder, ActivityRecommendModel> listener_) {
        onMutation();
        this.onModelVisibilityChangedListener_Epoxy = listener_;
        return this;
    }

    @Override
    public ActivityRecommendModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // Adds the model, then registers it for debug validation so that changes after adding are
        // caught in handlePreBind and handlePostBind.
        super.addTo(controller);
        super.addWithDebugValidation(controller);
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public ActivityRecommendModel buildView(ViewGroup parent) {
        ActivityRecommendModel v = new ActivityRecommendModel(parent.getContext());
        // The row fills the parent's width and wraps its content height; MarginLayoutParams lets
        // the parent apply margins to it.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void unbind(ActivityRecommendModel object) {
        // The unbound listener runs first, while the view still holds this model's data. Then the
        // callback and data are nulled and the view's countdown is cancelled, so a recycled view
        // does not keep this row's callback or data.
        super.unbind(object);
        if (onModelUnboundListener_Epoxy != null) {
            onModelUnboundListener_Epoxy.onModelUnbound(this, object);
        }
        // The cast selects the Function0 overload; a bare null would be ambiguous with
        // View.setOnClickListener(View.OnClickListener).
        object.setOnClickListener((Function0<Unit>) null);
        object.setRecommendInfo(null);
        object.cancelCountDown();
    }
    @Override
    public void bind(final ActivityRecommendModel object, EpoxyModel previousModel) {
        // When the previous model is of another type or null there is nothing to diff against, so
        // the full bind runs, as on the first bind after insertion.
        if (!(previousModel instanceof ActivityRecommendModelBuilder)) {
            bind(object);
            return;
        }

        super.bind(object);

        ActivityRecommendModelBuilder that = (ActivityRecommendModelBuilder) previousModel;

        // The click listener is rebound when its nullness changed, the recommend info when its value changed.
        if ((this.clickListener == null) != (that.clickListener == null)) {
            object.setOnClickListener(this.clickListener);
        }
        // Example: previous info A, new info equal to A, so setRecommendInfo is skipped; new info
        // null while the previous one was non-null, so null is set.
        if ((this.recommendInfo != null ? !this.recommendInfo.equals(that.recommendInfo) : that.recommendInfo != null)) {
            object.setRecommendInfo(this.recommendInfo);
        }
    }

    @Override
    public void bind(final ActivityRecommendModel object) {
        super.bind(object);
        // Both fields are set even when null, so a fresh or recycled view ends up with exactly
        // this model's state.
        object.setOnClickListener(clickListener);
        object.setRecommendInfo(recommendInfo);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ActivityRecommendModel object, final int position) {
        // Fails when this model's hash changed between addTo and binding, with the adapter
        // position identifying the row.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final ActivityRecommendModel object, int position) {
        // The bound listener runs after bind has pushed the fields. The validation then checks
        // that the listener did not change the model, and only after that does bindData run on the
        // fully set view.
        if (onModelBoundListener_Epoxy != null) {
            onModelBoundListener_Epoxy.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        object.bindData();
    }
    @Override
    public ActivityRecommendModelBuilder reset() {
        // Returns every field to its initial null so the model can be reused; super.reset handles
        // the base model's state.
        onModelBoundListener_Epoxy = null;
        onModelUnboundListener_Epoxy = null;
        onModelVisibilityStateChangedListener_Epoxy = null;
        onModelVisibilityChangedListener_Epoxy = null;
        clickListener = null;
        recommendInfo = null;
        super.reset();
        return this;
    }
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ActivityRecommendModelBuilder)) {
            return false;
        }
        // The base model's state must match before the fields here are compared.
        if (!super.equals(o)) return false;
        ActivityRecommendModelBuilder that = (ActivityRecommendModelBuilder) o;
        // Listeners are compared only by whether each is set, and recommendInfo by its value.
        if ((onModelBoundListener_Epoxy == null) != (that.onModelBoundListener_Epoxy == null)) {
            return false;
        }
        if ((onModelUnboundListener_Epoxy == null) != (that.onModelUnboundListener_Epoxy == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_Epoxy == null) != (that.onModelVisibilityStateChangedListener_Epoxy == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_Epoxy == null) != (that.onModelVisibilityChangedListener_Epoxy == null)) {
            return false;
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        if ((recommendInfo != null ? !recommendInfo.equals(that.recommendInfo) : that.recommendInfo != null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals but counts recommendInfo only by presence, so equal models always hash
        // alike. Two rows with different non-null infos share a hash and are told apart only by
        // equals.
        int _result = super.hashCode();
        _result = 31 * _result + (onModelBoundListener_Epoxy != null ? 1 : 0);
        _result = 31 * _result + (onModelUnboundListener_Epoxy != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityStateChangedListener_Epoxy != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityChangedListener_Epoxy != null ? 1 : 0);
        _result = 31 * _result + (clickListener != null ? 1 : 0);
        _result = 31 * _result + (recommendInfo != null ? 1 : 0);
        return _result;
    }

    @Override
    public String toString() {
        // Only recommendInfo is printed, followed by the base model's string; listeners and the
        // click callback are left out.
        return "ActivityRecommendModelModel_{" +
                "recommendInfo_OriginalPriceRecommendInfo=" + recommendInfo +
                "}" + super.toString();
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the total makes the row span the whole grid; for example, with 3 spans it
        // takes all 3.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final ActivityRecommendModel object) {
        // The optional listener sees each visibility state before the base model handles it; with
        // no listener set, only the base handling runs.
        if (onModelVisibilityStateChangedListener_Epoxy != null) {
            onModelVisibilityStateChangedListener_Epoxy.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final ActivityRecommendModel object) {
        // The listener receives the visible percentages and pixel sizes unchanged, before the base
        // model's own handling.
        if (onModelVisibilityChangedListener_Epoxy != null) {
            onModelVisibilityChangedListener_Epoxy.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }
}
