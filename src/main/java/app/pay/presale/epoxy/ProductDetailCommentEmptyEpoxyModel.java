/*
 * Epoxy row model with no data fields of its own, inflating item_product_detail_comment_empty by
 * default. On top of its base class it only adds four optional lifecycle listeners. The builder
 * methods store them after onMutation, the bind, unbind and visibility hooks pass events on to
 * them, and equals and hashCode include whether each is set. Two instances therefore differ for
 * Epoxy's diff only through base-class state or a listener changing between null and non-null.
 */
package app.pay.presale.epoxy;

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

@SuppressLint("NonConstantResourceId")
public class ProductDetailCommentEmptyEpoxyModel extends ProductDetailCommentEmptyBaseModel implements GeneratedModel<ViewBindingHolder>, ProductDetailCommentEmptyModelBuilder {
    /**
     * Run after each bind. It counts toward equality only by being null or not.
     */
    private OnModelBoundListener<ProductDetailCommentEmptyEpoxyModel, ViewBindingHolder> bindListener;

    private OnModelUnboundListener<ProductDetailCommentEmptyEpoxyModel, ViewBindingHolder> unbindListener;

    private OnModelVisibilityStateChangedListener<ProductDetailCommentEmptyEpoxyModel, ViewBindingHolder> visibilityStateListener;

    private OnModelVisibilityChangedListener<ProductDetailCommentEmptyEpoxyModel, ViewBindingHolder> visibilityListener;

    /**
     * Registers the model with the controller and then records its hash so that later binds can
     * detect mutation.
     */
    @Override
    public void addTo(EpoxyController controller)
    {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public ProductDetailCommentEmptyEpoxyModel hide()
    {
        super.hide();
        return this;
    }

    @Override
    public ProductDetailCommentEmptyEpoxyModel id(long id_)
    {
        super.id(id_);
        return this;
    }

    /**
     * With no data fields, equality comes down to the base-class check plus four null-or-not
     * comparisons. Replacing a listener with another non-null one leaves the models equal.
     */
    @Override
    public boolean equals(Object o_ )
    {
        if (o_  == this) {
            return true;
        }
        if (!(o_  instanceof ProductDetailCommentEmptyEpoxyModel)) {
            return false;
        }
        if (!super.equals(o_ )) {
            return false;
        }
        ProductDetailCommentEmptyEpoxyModel  that = (ProductDetailCommentEmptyEpoxyModel) o_ ;
        if (
            (bindListener == null) != (that.bindListener == null)) {
            return false;
        }
        if (
            (unbindListener == null) != (that.unbindListener == null)) {
            return false;
        }
        if (
            (visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if (
            (visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public ProductDetailCommentEmptyEpoxyModel id(long id1_, long id2_)
    {
        super.id(id1_, id2_);
        return this;
    }

    @Override
    public ProductDetailCommentEmptyEpoxyModel id(@Nullable CharSequence key_)
    {
        super.id(key_);
        return this;
    }

    @Override
    public ProductDetailCommentEmptyEpoxyModel id(@Nullable CharSequence key_, long id_)
    {
        super.id(key_, id_);
        return this;
    }

    /**
     * Each listener adds 1 if set and 0 if not. With super hash S and only bindListener set, the
     * result is S*31^4 + 31^3 = S*923521 + 29791, and overflow wraps harmlessly because the value
     * is only compared.
     */
    @Override
    public int hashCode()
    {
        int result = super.hashCode();
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        return result;
    }

    @Override
    public ProductDetailCommentEmptyEpoxyModel id(@Nullable CharSequence key_, @Nullable CharSequence... otherKeys_)
    {
        super.id(key_, otherKeys_);
        return this;
    }

    @Override
    public ProductDetailCommentEmptyEpoxyModel id(@Nullable Number... keys_)
    {
        super.id(keys_);
        return this;
    }

    @Override
    public ProductDetailCommentEmptyEpoxyModel layout(@LayoutRes int layoutRes_)
    {
        super.layout(layoutRes_);
        return this;
    }

    /**
     * onMutation runs before the store so that, with debug validation on, setting a listener after
     * the model was added to a controller is rejected.
     */
    @Override
    public ProductDetailCommentEmptyEpoxyModel onBind(OnModelBoundListener<ProductDetailCommentEmptyEpoxyModel, ViewBindingHolder> bindListener_) {
        onMutation();
        this.bindListener = bindListener_;
        return this;
    }

    @Override
    public ProductDetailCommentEmptyEpoxyModel onUnbind(OnModelUnboundListener<ProductDetailCommentEmptyEpoxyModel, ViewBindingHolder> unbindListener_) {
        onMutation();
        this.unbindListener = unbindListener_;
        return this;
    }

    @Override
    public ProductDetailCommentEmptyEpoxyModel onVisibilityChanged(
            OnModelVisibilityChangedListener<ProductDetailCommentEmptyEpoxyModel, ViewBindingHolder> visibilityChangedListener_) {
        onMutation();
        this.visibilityListener = visibilityChangedListener_;
        return this;
    }

    @Override
    public ProductDetailCommentEmptyEpoxyModel onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ProductDetailCommentEmptyEpoxyModel, ViewBindingHolder> visibilityStateChangedListener_)
    {
        onMutation();
        this.visibilityStateListener = visibilityStateChangedListener_;
        return this;
    }

    /**
     * Only the four listeners need clearing here; everything else is base state that super.reset
     * handles.
     */
    @Override
    public ProductDetailCommentEmptyEpoxyModel reset() {
        bindListener = null;
        unbindListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        super.reset();
        return this;
    }

    @Override
    public ProductDetailCommentEmptyEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public ProductDetailCommentEmptyEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ProductDetailCommentEmptyEpoxyModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride_) {
        super.spanSizeOverride(spanSizeOverride_);
        return this;
    }

    /**
     * The braces stay empty because the model has no fields of its own; the base description
     * follows.
     */
    @Override
    public String toString()
    {
        return "ProductDetailCommentEmptyModel_{" +
                "}" + super.toString();
    }

    /**
     * The listener runs first, so any change it makes to the model is caught by the hash check
     * right after it.
     */
    @Override
    public void handlePostBind(final ViewBindingHolder object_, int position_) {
        if (bindListener != null) {
            bindListener.onModelBound(this, object_, position_);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position_);
    }

    /**
     * Checks, before binding starts, that nothing changed between addTo and this bind.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder_, final ViewBindingHolder object_, final int position_) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position_);
    }

    /**
     * The base unbind runs before the listener is notified.
     */
    @Override
    public void unbind(ViewBindingHolder object_) {
        super.unbind(object_);
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, object_);
        }
    }

    /**
     * The listener sees the visibility figures before the superclass processes them.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight_, float percentVisibleWidth_, int visibleHeight_,
            int visibleWidth_, final ViewBindingHolder object_) {
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, object_, percentVisibleHeight_, percentVisibleWidth_, visibleHeight_, visibleWidth_);
        }
        super.onVisibilityChanged(percentVisibleHeight_, percentVisibleWidth_, visibleHeight_, visibleWidth_, object_);
    }

    /**
     * The listener receives the int visibility state before the superclass handles it.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState_, final ViewBindingHolder object_) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, object_, visibilityState_);
        }
        super.onVisibilityStateChanged(visibilityState_, object_);
    }

    /**
     * Default layout, used unless layout(...) set another one.
     */
    @LayoutRes
    @Override
    public int getDefaultLayout() {
        return R.layout.item_product_detail_comment_empty;
    }
}
