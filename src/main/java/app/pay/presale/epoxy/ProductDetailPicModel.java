/*
 * Builds one Epoxy list item that shows a single PictureInfo with the item_product_detail_pic
 * layout, plus an optional no-argument click callback. Setters call onMutation() before writing
 * and return this, so calls can be chained while the controller builds its models. addTo then
 * registers the model for Epoxy's debug checks. Epoxy calls handlePreBind, binds, and calls
 * handlePostBind, and later unbind and the visibility hooks; each forwards to an optional listener
 * held on the model. equals and hashCode compare pictureInfo by value and the callbacks by
 * null-ness, and this decides when Epoxy rebinds the item.
 */
package app.pay.presale.epoxy;

import android.annotation.SuppressLint;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingHolder;
import com.valrora.easytoys.discovery.follow.bean.PictureInfo;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;

/**
 * Extends ProductPicModel, which declares the pictureInfo and onItemClickListener fields this
 * class reads and writes directly.
 */
@SuppressLint("NonConstantResourceId")
public class ProductDetailPicModel extends ProductPicModel implements GeneratedModel<ViewBindingHolder>, ProductDetailPicModelBuilder {
    /**
     * Called after each bind with the model, the holder and the position. Null means none, and
     * only its presence counts in equals and hashCode.
     */
    private OnModelBoundListener<ProductDetailPicModel, ViewBindingHolder> onBindListener_epoxyGeneratedModel;
    /**
     * Called from unbind, after the superclass's unbind has run.
     */
    private OnModelUnboundListener<ProductDetailPicModel, ViewBindingHolder> onUnbindListener_epoxyGeneratedModel;
    /**
     * Receives Epoxy's visibility state int before the superclass handles it.
     */
    private OnModelVisibilityStateChangedListener<ProductDetailPicModel, ViewBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
    /**
     * Receives visible percentages and pixel sizes before the superclass handles them.
     */
    private OnModelVisibilityChangedListener<ProductDetailPicModel, ViewBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * super.addTo registers the model with the controller. addWithDebugValidation then records it
     * for Epoxy's debug checks, including its hashCode at this moment.
     */
    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController modelCollector) {
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
    }

    /**
     * Equal only when the superclass fields, pictureInfo and the presence of each listener and of
     * the click callback all match.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ProductDetailPicModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ProductDetailPicModel that = (ProductDetailPicModel) o;
        if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Uses PictureInfo.equals, guarded for null on either side. Two null values count as
        // equal, and that is the state reset leaves.
        if (pictureInfo != null ? !pictureInfo.equals(that.pictureInfo) : that.pictureInfo != null) {
            return false;
        }
        // Only the presence of the click callback counts, so a fresh lambda on each build does not
        // force a rebind.
        if ((onItemClickListener == null) != (that.onItemClickListener == null)) {
            return false;
        }
        return true;
    }

    /**
     * show and hide only change the superclass's visibility flag and return this.
     */
    @Override
    public ProductDetailPicModel hide() {
        super.hide();
        return this;
    }

    /**
     * The id overloads pass straight to the superclass and return this. The id is what Epoxy uses
     * to match this item across builds.
     */
    @Override
    public ProductDetailPicModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ProductDetailPicModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    /**
     * Mirrors equals: each listener adds 1 or 0, pictureInfo adds its own hash (0 when null), and
     * the click callback adds 1 or 0. With a superclass hash of 0 and every other term 0, setting
     * only the click callback changes the result from 0 to 1. The int arithmetic wraps on
     * overflow.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (pictureInfo != null ? pictureInfo.hashCode() : 0);
        result = 31 * result + (onItemClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public ProductDetailPicModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ProductDetailPicModel id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ProductDetailPicModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ProductDetailPicModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ProductDetailPicModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * onMutation() runs before the write, so Epoxy can reject a change to a model it already
     * holds.
     */
    @Override
    public ProductDetailPicModel onBind(OnModelBoundListener<ProductDetailPicModel, ViewBindingHolder> onBind) {
        onMutation();
        this.onBindListener_epoxyGeneratedModel = onBind;
        return this;
    }

    /**
     * Overloaded by argument count: this form with a callback is the setter, and the no-argument
     * form further down is the getter. Both use the same inherited field.
     */
    @Override
    public ProductDetailPicModel onItemClickListener(kotlin.jvm.functions.Function0<Unit> onItemClickListener) {
        onMutation();
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    /**
     * Switching any listener between null and non-null changes hashCode, so the write is treated
     * as a mutation.
     */
    @Override
    public ProductDetailPicModel onUnbind(OnModelUnboundListener<ProductDetailPicModel, ViewBindingHolder> onUnbind) {
        onMutation();
        this.onUnbindListener_epoxyGeneratedModel = onUnbind;
        return this;
    }

    @Override
    public ProductDetailPicModel onVisibilityChanged(OnModelVisibilityChangedListener<ProductDetailPicModel, ViewBindingHolder> onVisibilityChanged) {
        onMutation();
        this.onVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
        return this;
    }

    @Override
    public ProductDetailPicModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProductDetailPicModel, ViewBindingHolder> onVisibilityStateChanged) {
        onMutation();
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
        return this;
    }

    /**
     * Returns the inherited pictureInfo field as is.
     */
    public PictureInfo getPictureInfo2() {
        return pictureInfo;
    }

    /**
     * The parameter is named detailInfo, but it is stored in pictureInfo. onMutation() runs first
     * so that a change to a model already added is caught.
     */
    @Override
    public ProductDetailPicModel setPictureInfo(PictureInfo detailInfo) {
        onMutation();
        pictureInfo = detailInfo;
        return this;
    }

    /**
     * Prints pictureInfo first, then the superclass's description.
     */
    @Override
    public String toString() {
        return "ProductDetailPicModel_{" +
                "pictureInfo=" + getPictureInfo2() +
                "}" + super.toString();
    }

    /**
     * Clears the listeners, pictureInfo and the click callback before super.reset() clears the
     * base fields. A reset model has pictureInfo null until setPictureInfo is called again.
     */
    @Override
    public ProductDetailPicModel reset() {
        this.onBindListener_epoxyGeneratedModel = null;
        this.onUnbindListener_epoxyGeneratedModel = null;
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onVisibilityChangedListener_epoxyGeneratedModel = null;
        pictureInfo = null;
        onItemClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public ProductDetailPicModel show() {
        super.show();
        return this;
    }

    @Override
    public ProductDetailPicModel show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Pass-through override that narrows the return type for chaining.
     */
    @Override
    public ProductDetailPicModel spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * The bind listener runs first and the state check comes after it. A counted field changed by
     * the listener or during binding is then reported as a hashCode mismatch at this position.
     */
    @Override
    public void handlePostBind(final ViewBindingHolder object, int position) {
        if (onBindListener_epoxyGeneratedModel != null) {
            onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Runs before the view is bound. It catches any counted field changed between addTo and now.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyViewHolder, final ViewBindingHolder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Getter form of the overloaded name; it returns the field that onItemClickListener(Function0)
     * writes.
     */
    public kotlin.jvm.functions.Function0<Unit> onItemClickListener() {
        return onItemClickListener;
    }

    /**
     * The superclass's unbind runs before the unbind listener is told.
     */
    @Override
    public void unbind(ViewBindingHolder object) {
        super.unbind(object);
        if (onUnbindListener_epoxyGeneratedModel != null) {
            onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    /**
     * The listener receives the measurements unchanged, before the superclass handles them.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final ViewBindingHolder object) {
        if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
            onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * Same order as onVisibilityChanged: the listener first, then the superclass.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
        if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * The layout used when no layout(int) value has been set on this model.
     */
    @Override
    public @LayoutRes
    int getDefaultLayout() {
        return com.valrora.easytoys.R.layout.item_product_detail_pic;
    }
}
