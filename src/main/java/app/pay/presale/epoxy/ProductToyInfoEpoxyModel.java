/*
 * Epoxy row model holding one ProductToyInfo value and a no-argument click callback, and inflating
 * item_product_toyinfo unless another layout is set. Both values live in fields inherited from
 * ToyInfoEpoxyModel, and the setters write them directly after onMutation. equals and hashCode
 * combine the base state, toyInfo through its own equals and hashCode, and only the presence of
 * the callback and of the four lifecycle listeners. Epoxy's diff relies on them to decide which
 * rows to rebind, while the lifecycle hooks pass events on to any listeners that are set.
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
import com.valrora.easytoys.pay.data.ProductToyInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@SuppressLint("NonConstantResourceId")
public class ProductToyInfoEpoxyModel extends ToyInfoEpoxyModel implements GeneratedModel<ViewBindingHolder>, ProductToyInfoModelBuilder {
    /**
     * Optional callback run after each bind; only whether it is null counts toward equals and
     * hashCode.
     */
    private OnModelBoundListener<ProductToyInfoEpoxyModel, ViewBindingHolder> bindListener;

    private OnModelUnboundListener<ProductToyInfoEpoxyModel, ViewBindingHolder> unbindListener;

    private OnModelVisibilityStateChangedListener<ProductToyInfoEpoxyModel, ViewBindingHolder> visibilityStateListener;

    private OnModelVisibilityChangedListener<ProductToyInfoEpoxyModel, ViewBindingHolder> visibilityListener;

    /**
     * Registers with the controller and then records the current hash, which the pre-bind and
     * post-bind checks compare against.
     */
    @Override
    public void addTo(EpoxyController controller)
    {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o_ )
    {
        if (o_  == this) {
            return true;
        }
        if (!(o_  instanceof ProductToyInfoEpoxyModel)) {
            return false;
        }
        if (!super.equals(o_ )) {
            return false;
        }
        ProductToyInfoEpoxyModel  that = (ProductToyInfoEpoxyModel) o_ ;
        // Listeners are compared by nullness only, so a new lambda built on each controller pass
        // does not make otherwise identical models unequal.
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
        // Two null values count as equal; otherwise the comparison is delegated to
        // ProductToyInfo.equals.
        if (toyInfo != null ? !toyInfo.equals(that.toyInfo) : that.toyInfo != null) {
            return false;
        }
        // The click callback counts only by whether it is set.
        if ((onItemClickListener == null) != (that.onItemClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public ProductToyInfoEpoxyModel hide()
    {
        super.hide();
        return this;
    }

    @Override
    public ProductToyInfoEpoxyModel id(long id_)
    {
        super.id(id_);
        return this;
    }

    @Override
    public ProductToyInfoEpoxyModel id(long id1_, long id2_)
    {
        super.id(id1_, id2_);
        return this;
    }

    @Override
    public int hashCode()
    {
        // Follows the same field order as equals. With super hash S, no listeners, toyInfo hash T
        // and a callback set, the result is ((S*31^4)*31 + T)*31 + 1.
        int result = super.hashCode();
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (toyInfo != null ? toyInfo.hashCode() : 0);
        result = 31 * result + (onItemClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public ProductToyInfoEpoxyModel id(@Nullable CharSequence key_)
    {
        super.id(key_);
        return this;
    }

    @Override
    public ProductToyInfoEpoxyModel id(@Nullable CharSequence key_, long id_)
    {
        super.id(key_, id_);
        return this;
    }

    @Override
    public ProductToyInfoEpoxyModel id(@Nullable CharSequence key_, @Nullable CharSequence... otherKeys_)
    {
        super.id(key_, otherKeys_);
        return this;
    }

    @Override
    public ProductToyInfoEpoxyModel id(@Nullable Number... keys_)
    {
        super.id(keys_);
        return this;
    }

    @Override
    public ProductToyInfoEpoxyModel layout(@LayoutRes int layoutRes_)
    {
        super.layout(layoutRes_);
        return this;
    }

    @Override
    public ProductToyInfoEpoxyModel onBind(OnModelBoundListener<ProductToyInfoEpoxyModel, ViewBindingHolder> bindListener_) {
        onMutation();
        this.bindListener = bindListener_;
        return this;
    }


    /**
     * Stores the callback in the inherited field after onMutation, so with debug validation on, a
     * change after the model was added is rejected.
     */
    @Override
    public ProductToyInfoEpoxyModel onItemClickListener(
            Function0<Unit> v) {
        onMutation();
        this.onItemClickListener = v;
        return this;
    }

    @Override
    public ProductToyInfoEpoxyModel onUnbind(OnModelUnboundListener<ProductToyInfoEpoxyModel, ViewBindingHolder> unbindListener_) {
        onMutation();
        this.unbindListener = unbindListener_;
        return this;
    }

    @Override
    public ProductToyInfoEpoxyModel onVisibilityChanged(
            OnModelVisibilityChangedListener<ProductToyInfoEpoxyModel, ViewBindingHolder> visibilityChangedListener_) {
        onMutation();
        this.visibilityListener = visibilityChangedListener_;
        return this;
    }

    @Override
    public ProductToyInfoEpoxyModel onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ProductToyInfoEpoxyModel, ViewBindingHolder> visibilityStateChangedListener_)
    {
        onMutation();
        this.visibilityStateListener = visibilityStateChangedListener_;
        return this;
    }

    /**
     * Clears the listeners, toyInfo and the callback, then lets the base class clear its own
     * state, leaving the model as if newly built.
     */
    @Override
    public ProductToyInfoEpoxyModel reset() {
        bindListener = null;
        unbindListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        toyInfo = null;
        onItemClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public ProductToyInfoEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public String toString()
    {
        // Only toyInfo is printed, through its own toString, and a null value prints as null.
        return "ProductToyInfoModel_{" +
                "toyInfo=" + toyInfo +
                "}" + super.toString();
    }

    @Override
    public ProductToyInfoEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ProductToyInfoEpoxyModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride_) {
        super.spanSizeOverride(spanSizeOverride_);
        return this;
    }

    /**
     * Null is accepted; equals and hashCode treat it as a value of its own, distinct from any
     * non-null info.
     */
    @Override
    public ProductToyInfoEpoxyModel setToyInfo(ProductToyInfo toyInfo
    ) {
        onMutation();
        this.toyInfo = toyInfo;
        return this;
    }

    public ProductToyInfo getToyInfo2() {
        return toyInfo;
    }

    /**
     * The bound listener runs before validation, so a listener that mutates the model is reported
     * as a change during the bind call.
     */
    @Override
    public void handlePostBind(final ViewBindingHolder object_, int position_) {
        if (bindListener != null) {
            bindListener.onModelBound(this, object_, position_);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position_);
    }

    /**
     * Checks, before binding starts, that the model is unchanged since it was added.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder_, final ViewBindingHolder object_, final int position_) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position_);
    }

    /**
     * No-argument overload that returns the stored callback, which may be null.
     */
    public Function0<Unit> onItemClickListener() {
        return onItemClickListener;
    }

    /**
     * The base unbind runs first, and the listener is notified afterwards.
     */
    @Override
    public void unbind(ViewBindingHolder object_) {
        super.unbind(object_);
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, object_);
        }
    }

    /**
     * The listener gets the visibility figures first, and then the superclass handles them.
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
     * The listener receives the int state code before the superclass processes it.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState_, final ViewBindingHolder object_) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, object_, visibilityState_);
        }
        super.onVisibilityStateChanged(visibilityState_, object_);
    }

    /**
     * Default layout, used when no layout(...) call overrides it.
     */
    @LayoutRes
    @Override
    public int getDefaultLayout() {
        return R.layout.item_product_toyinfo;
    }
}
