/*
 * Builds one Epoxy list item that shows a list of picture strings with the
 * item_product_detail_comment_pic layout. It carries two callbacks: a no-argument click and an
 * item click that takes an Integer. Setters call onMutation() before writing and return this, and
 * addTo then registers the model with the controller for Epoxy's debug checks. While the item is
 * displayed, Epoxy calls handlePreBind, binds, and calls handlePostBind, and later unbind and the
 * visibility hooks; each forwards to an optional listener held here. equals and hashCode compare
 * the pictures list by content and each callback only by null-ness, and this decides when Epoxy
 * rebinds the item.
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

import java.util.List;

/**
 * Extends CommentPicModel, which holds the pictures list and both click fields. This class adds
 * the lifecycle listeners and the chainable setters.
 */
@SuppressLint("NonConstantResourceId")
public class ProductDetailCommentPicModel extends CommentPicModel implements GeneratedModel<ViewBindingHolder>, ProductDetailCommentPicModelBuilder {
    /**
     * Called after each bind with the model, the holder and the position. Null means none, and
     * only its presence counts in equals and hashCode.
     */
    private OnModelBoundListener<ProductDetailCommentPicModel, ViewBindingHolder> onBindListener_epoxyGeneratedModel;
    /**
     * Called from unbind, after the superclass's unbind has run.
     */
    private OnModelUnboundListener<ProductDetailCommentPicModel, ViewBindingHolder> onUnbindListener_epoxyGeneratedModel;
    /**
     * Receives Epoxy's visibility state int before the superclass handles it.
     */
    private OnModelVisibilityStateChangedListener<ProductDetailCommentPicModel, ViewBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
    /**
     * Receives visible percentages and pixel sizes before the superclass handles them.
     */
    private OnModelVisibilityChangedListener<ProductDetailCommentPicModel, ViewBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Reads the list through the superclass getter getPictures.
     */
    public @org.jetbrains.annotations.NotNull List<String> getPictures13() {
        return super.getPictures();
    }

    /**
     * Clears every field this model holds before super.reset() clears the base fields. This
     * includes the pictures, set to null through setPictures12, and both click callbacks. A reset
     * model therefore has a null pictures list until setPictures is called again.
     */
    @Override
    public ProductDetailCommentPicModel reset() {
        this.onBindListener_epoxyGeneratedModel = null;
        this.onUnbindListener_epoxyGeneratedModel = null;
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setPictures12(null);
        mOnClickListener = null;
        onItemClickListener = null;
        super.reset();
        return this;
    }

    /**
     * show and hide only change the superclass's visibility flag and return this for chaining.
     */
    @Override
    public ProductDetailCommentPicModel show() {
        super.show();
        return this;
    }

    @Override
    public ProductDetailCommentPicModel show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Pass-through override that narrows the return type for chaining. The callback itself is kept
     * by the superclass.
     */
    @Override
    public ProductDetailCommentPicModel spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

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
     * Equal only when the superclass fields, the pictures and the presence of all four listeners
     * and both click callbacks match.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ProductDetailCommentPicModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ProductDetailCommentPicModel that = (ProductDetailCommentPicModel) o;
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
        // Pictures are compared with List.equals, element by element and in order, so the same
        // strings in a different order count as a change. A null list, as left by reset, equals
        // only another null list.
        if (getPictures() != null ? !getPictures().equals(that.getPictures()) : that.getPictures() != null) {
            return false;
        }
        // Both click callbacks count only by presence, so a new lambda on each build does not
        // force a rebind.
        if ((mOnClickListener == null) != (that.mOnClickListener == null)) {
            return false;
        }
        if ((onItemClickListener == null) != (that.onItemClickListener == null)) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals. With a superclass hash of 0, no listeners and an empty pictures list (whose
     * List hashCode is 1), the result is 1 after the pictures step, 31 after the mOnClickListener
     * step and 961 after the onItemClickListener step. If that last callback is set, the result is
     * 962 instead.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getPictures() != null ? getPictures().hashCode() : 0);
        result = 31 * result + (mOnClickListener != null ? 1 : 0);
        result = 31 * result + (onItemClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public ProductDetailCommentPicModel hide() {
        super.hide();
        return this;
    }

    /**
     * The id overloads all pass straight to the superclass and return this. The id is what Epoxy
     * uses to match this item across builds.
     */
    @Override
    public ProductDetailCommentPicModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ProductDetailCommentPicModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ProductDetailCommentPicModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ProductDetailCommentPicModel id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ProductDetailCommentPicModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ProductDetailCommentPicModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ProductDetailCommentPicModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ProductDetailCommentPicModel onBind(OnModelBoundListener<ProductDetailCommentPicModel, ViewBindingHolder> onBind) {
        onMutation();
        this.onBindListener_epoxyGeneratedModel = onBind;
        return this;
    }

    /**
     * onMutation() runs before the write, so a change to a model already added is caught. The
     * value goes into the inherited field mOnClickListener.
     */
    @Override
    public ProductDetailCommentPicModel setOnClickListener(kotlin.jvm.functions.Function0<Unit> onClickListener) {
        onMutation();
        mOnClickListener = onClickListener;
        return this;
    }

    /**
     * Returns the field that setOnClickListener writes.
     */
    public kotlin.jvm.functions.Function0<Unit> getOnClickListener3() {
        return mOnClickListener;
    }

    /**
     * Prints the pictures list first, then the superclass's description.
     */
    @Override
    public String toString() {
        return "ProductDetailCommentPicModel_{" +
                "pictures=" + getPictures() +
                "}" + super.toString();
    }

    /**
     * Returns the field that setOnItemClickListener writes.
     */
    public kotlin.jvm.functions.Function1<? super Integer, Unit> getOnItemClickListener14() {
        return onItemClickListener;
    }

    /**
     * Uses this.onItemClickListener because the parameter shadows the inherited field of the same
     * name. Without the qualifier the assignment would write only to the parameter.
     */
    @Override
    public ProductDetailCommentPicModel setOnItemClickListener(kotlin.jvm.functions.Function1<? super Integer, Unit> onItemClickListener) {
        onMutation();
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    /**
     * Like every setter here, it calls onMutation() before writing. Switching the listener between
     * null and non-null changes hashCode.
     */
    @Override
    public ProductDetailCommentPicModel onUnbind(OnModelUnboundListener<ProductDetailCommentPicModel, ViewBindingHolder> onUnbind) {
        onMutation();
        this.onUnbindListener_epoxyGeneratedModel = onUnbind;
        return this;
    }

    @Override
    public ProductDetailCommentPicModel onVisibilityChanged(OnModelVisibilityChangedListener<ProductDetailCommentPicModel, ViewBindingHolder> onVisibilityChanged) {
        onMutation();
        this.onVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
        return this;
    }

    @Override
    public ProductDetailCommentPicModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProductDetailCommentPicModel, ViewBindingHolder> onVisibilityStateChanged) {
        onMutation();
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
        return this;
    }

    /**
     * onMutation() runs first, and the list is then handed to the superclass through
     * setPictures12. A changed list alters equals and hashCode, so Epoxy rebinds the item.
     */
    @Override
    public ProductDetailCommentPicModel setPictures(@org.jetbrains.annotations.NotNull List<String> pictures) {
        onMutation();
        super.setPictures12(pictures);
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
        return com.valrora.easytoys.R.layout.item_product_detail_comment_pic;
    }
}
