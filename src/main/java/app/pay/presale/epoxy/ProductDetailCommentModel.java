/*
 * Builds one Epoxy list item that shows a product comment string with the
 * item_product_detail_comment layout, bound through a ViewBindingHolder. Callers chain the
 * setters, each of which calls onMutation() before it writes, and then add the model to an
 * EpoxyController through addTo. Epoxy then calls handlePreBind, binds, and calls handlePostBind.
 * Later it calls unbind and the visibility hooks, and each of these forwards to an optional
 * listener stored on the model. equals and hashCode decide whether Epoxy treats two builds of the
 * item as changed, so they must cover every field the bound view depends on.
 */
package app.pay.presale.epoxy;

import android.annotation.SuppressLint;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingHolder;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;

/**
 * Extends ProductCommentEpoxyModel, which holds the comment text and mOnItemClickListener. This
 * class adds four lifecycle listeners and setters whose return type is narrowed so that chained
 * calls stay on this class.
 */
@SuppressLint("NonConstantResourceId")
public class ProductDetailCommentModel extends ProductCommentEpoxyModel implements GeneratedModel<ViewBindingHolder>, ProductDetailCommentModelBuilder {
    /**
     * Called after each bind with the model, the holder and the adapter position. Null means no
     * callback. Only its null-ness takes part in equals and hashCode.
     */
    private OnModelBoundListener<ProductDetailCommentModel, ViewBindingHolder> onBindListener_epoxyGeneratedModel;
    /**
     * Called from unbind, after the superclass's unbind has run.
     */
    private OnModelUnboundListener<ProductDetailCommentModel, ViewBindingHolder> onUnbindListener_epoxyGeneratedModel;
    /**
     * Receives Epoxy's visibility state int before the superclass handles it.
     */
    private OnModelVisibilityStateChangedListener<ProductDetailCommentModel, ViewBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
    /**
     * Receives the visible percentages and pixel sizes before the superclass handles them.
     */
    private OnModelVisibilityChangedListener<ProductDetailCommentModel, ViewBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Like the other pass-through overrides here (id, layout, show, hide), it only narrows the
     * return type so chaining keeps this class's setters. The value itself is kept by the
     * superclass.
     */
    @Override
    public ProductDetailCommentModel spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * super.addTo registers the model with the controller. addWithDebugValidation then records the
     * model for Epoxy's debug checks, including its hashCode at this moment. handlePreBind and
     * handlePostBind later compare against that hashCode.
     */
    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController modelCollector) {
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
    }

    /**
     * Two models are equal only if the superclass fields, the comment text and the presence of
     * each listener all match. Listeners are compared by null-ness, so swapping one non-null
     * lambda for another on a rebuild does not make Epoxy rebind.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ProductDetailCommentModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ProductDetailCommentModel that = (ProductDetailCommentModel) o;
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
        // The comment is null after reset, so the check is null-safe: null on both sides counts as
        // equal, and null on one side counts as different.
        if (getComment() != null ? !getComment().equals(that.getComment()) : that.getComment() != null) {
            return false;
        }
        if ((mOnItemClickListener == null) != (that.mOnItemClickListener == null)) {
            return false;
        }
        return true;
    }

    /**
     * onMutation() must run before the write, so that Epoxy can reject a change to a model it
     * already holds. The value is then stored through the superclass setter.
     */
    @Override
    public ProductDetailCommentModel comment(@org.jetbrains.annotations.NotNull String comment) {
        onMutation();
        super.setComment(comment);
        return this;
    }

    /**
     * Mirrors equals: each listener adds 1 if set and 0 if not, and the comment adds its string
     * hash. With a superclass hash of 0, no listeners and comment "a" (hash 97), the result is 97
     * after the comment step and 31 × 97 = 3007 after the click step, or 3008 with a click
     * listener set. The int arithmetic wraps on overflow.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getComment() != null ? getComment().hashCode() : 0);
        result = 31 * result + (mOnItemClickListener != null ? 1 : 0);
        return result;
    }

    public @org.jetbrains.annotations.NotNull String getComment2() {
        return super.getComment();
    }

    /**
     * show and hide only change the superclass's visibility flag and return this for chaining.
     */
    @Override
    public ProductDetailCommentModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ProductDetailCommentModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ProductDetailCommentModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ProductDetailCommentModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ProductDetailCommentModel id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ProductDetailCommentModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ProductDetailCommentModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ProductDetailCommentModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ProductDetailCommentModel onBind(OnModelBoundListener<ProductDetailCommentModel, ViewBindingHolder> onBind) {
        onMutation();
        this.onBindListener_epoxyGeneratedModel = onBind;
        return this;
    }

    /**
     * Stores the click callback in the superclass field mOnItemClickListener. Only whether it is
     * null affects equals and hashCode, so a fresh lambda on each build does not force a rebind.
     */
    @Override
    public ProductDetailCommentModel setOnItemClickListener(kotlin.jvm.functions.Function0<Unit> onItemClickListener) {
        onMutation();
        mOnItemClickListener = onItemClickListener;
        return this;
    }

    /**
     * Returns the same field that setOnItemClickListener writes.
     */
    public kotlin.jvm.functions.Function0<Unit> getOnClickListener2() {
        return mOnItemClickListener;
    }

    /**
     * Prints the comment first, then the superclass's own description.
     */
    @Override
    public String toString() {
        return "ProductDetailCommentModel_{" +
                "comment=" + getComment() +
                "}" + super.toString();
    }

    /**
     * Replacing a listener counts as a mutation like any field change. Switching it between null
     * and non-null also changes hashCode.
     */
    @Override
    public ProductDetailCommentModel onUnbind(OnModelUnboundListener<ProductDetailCommentModel, ViewBindingHolder> onUnbind) {
        onMutation();
        this.onUnbindListener_epoxyGeneratedModel = onUnbind;
        return this;
    }

    @Override
    public ProductDetailCommentModel onVisibilityChanged(OnModelVisibilityChangedListener<ProductDetailCommentModel, ViewBindingHolder> onVisibilityChanged) {
        onMutation();
        this.onVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
        return this;
    }

    @Override
    public ProductDetailCommentModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProductDetailCommentModel, ViewBindingHolder> onVisibilityStateChanged) {
        onMutation();
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
        return this;
    }

    /**
     * Returns the model to a blank state so it can be reused. The listeners, the comment and the
     * click callback are cleared here before super.reset() clears the base fields. After this call
     * the comment reads null, even though the comment setter is annotated not-null.
     */
    @Override
    public ProductDetailCommentModel reset() {
        this.onBindListener_epoxyGeneratedModel = null;
        this.onUnbindListener_epoxyGeneratedModel = null;
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setComment(null);
        mOnItemClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public ProductDetailCommentModel show() {
        super.show();
        return this;
    }

    @Override
    public ProductDetailCommentModel show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * The bind listener runs first and the state check comes after it. A field changed by the
     * listener or during binding therefore shows up as a hashCode mismatch, reported with this
     * position.
     */
    @Override
    public void handlePostBind(final ViewBindingHolder object, int position) {
        if (onBindListener_epoxyGeneratedModel != null) {
            onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Runs before the view is bound. It catches any counted field changed between addTo and now,
     * such as a setter called on the model after the controller built it.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyViewHolder, final ViewBindingHolder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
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
        return com.valrora.easytoys.R.layout.item_product_detail_comment;
    }
}
