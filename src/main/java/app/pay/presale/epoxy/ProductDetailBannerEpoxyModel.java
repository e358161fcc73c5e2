/*
 * Epoxy row model that carries a list of picture strings, a product name and an int merchant type,
 * and inflates item_product_detail_banner unless another layout is set. Each data setter calls
 * onMutation and then writes through the superclass setters, so Epoxy's debug validation catches a
 * change made after the model was added to a controller. equals and hashCode cover those three
 * values and whether each listener and the click callback is set, and Epoxy's diff uses them to
 * decide whether to rebind. The bind, unbind and visibility hooks pass each event on to whichever
 * listeners the builder methods stored.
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
import com.valrora.easytoys.pay.detail.epoxy_models.ProductDetailBannerModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@SuppressLint("NonConstantResourceId")
public class ProductDetailBannerEpoxyModel extends ProductDetailBannerModel implements GeneratedModel<ViewBindingHolder>, ProductDetailModelBuilder {
    /**
     * Optional callback run after each bind in handlePostBind; only whether it is null, not which
     * object it is, takes part in equals and hashCode.
     */
    private OnModelBoundListener<ProductDetailBannerEpoxyModel, ViewBindingHolder> bindListener;

    private OnModelUnboundListener<ProductDetailBannerEpoxyModel, ViewBindingHolder> unbindListener;

    private OnModelVisibilityStateChangedListener<ProductDetailBannerEpoxyModel, ViewBindingHolder> visibilityStateListener;

    private OnModelVisibilityChangedListener<ProductDetailBannerEpoxyModel, ViewBindingHolder> visibilityListener;

    @Override
    public ProductDetailBannerEpoxyModel onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ProductDetailBannerEpoxyModel, ViewBindingHolder> visibilityStateChangedListener_)
    {
        // onMutation comes before the write so that, under Epoxy debug validation, changing a
        // model that is already added to a controller fails here and not during a later bind.
        onMutation();
        this.visibilityStateListener = visibilityStateChangedListener_;
        return this;
    }
    /**
     * Stores the argument as the banner picture list. Null is accepted and equals only another
     * null list.
     */
    @Override
    public ProductDetailBannerEpoxyModel setTags(@org.jetbrains.annotations.Nullable List<String> pictures) {
        onMutation();
        super.setBannerPictures(pictures);
        return this;
    }

    @org.jetbrains.annotations.Nullable
    public List<String> getPictures() {
        return super.getBannerPictures();
    }

    /**
     * Stores the argument through setBannerProductName, so it feeds the productName entries of
     * equals, hashCode and toString.
     */
    @Override
    public ProductDetailBannerEpoxyModel setSubtitle(@NotNull String productName) {
        onMutation();
        super.setBannerProductName(productName);
        return this;
    }

    @NotNull
    public String getProductName() {
        return super.getBannerProductName();
    }

    /**
     * Returns the model to a blank state. It clears all four lifecycle listeners and the click
     * callback, sets pictures and name to null and merchant type to 0, and then lets the base
     * class reset its own state, such as id and layout.
     */
    @Override
    public ProductDetailBannerEpoxyModel reset() {
        bindListener = null;
        unbindListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        super.setBannerPictures(null);
        super.setBannerProductName(null);
        super.setBannerMerchantType(0);
        onItemClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public ProductDetailBannerEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public ProductDetailBannerEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ProductDetailBannerEpoxyModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride_) {
        super.spanSizeOverride(spanSizeOverride_);
        return this;
    }

    /**
     * super.addTo registers the model with the controller. addWithDebugValidation then records the
     * hash at add time, which handlePreBind and handlePostBind later compare against.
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
        if (!(o_  instanceof ProductDetailBannerEpoxyModel)) {
            return false;
        }
        if (!super.equals(o_ )) {
            return false;
        }
        ProductDetailBannerEpoxyModel  that = (ProductDetailBannerEpoxyModel) o_ ;
        // Listeners are compared only by whether they are null. A fresh lambda built on each
        // controller pass therefore keeps the model equal and forces no rebind, and swapping one
        // non-null listener for another is invisible to the diff.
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
        // Pictures use List.equals, which compares element by element and in order: ["a","b"] and
        // ["b","a"] differ, while two separate lists both holding ["a"] match.
        if (getBannerPictures() != null ? !getBannerPictures().equals(that.getBannerPictures()) : that.getBannerPictures() != null) {
            return false;
        }
        if (getBannerProductName() != null ? !getBannerProductName().equals(that.getBannerProductName()) : that.getBannerProductName() != null) {
            return false;
        }
        if (getBannerMerchantType() != that.getBannerMerchantType()) {
            return false;
        }
        // The click callback also counts only by presence, like the lifecycle listeners.
        if ((onItemClickListener == null) != (that.onItemClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // Mirrors equals field for field, so equal models hash alike, and each listener adds only
        // 1 or 0. With super hash S and only bindListener set, the first four steps give S*31^4 +
        // 31^3 = S*923521 + 29791 before the data fields are folded in. Overflow simply wraps.
        int result = super.hashCode();
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (getBannerPictures() != null ? getBannerPictures().hashCode() : 0);
        result = 31 * result + (getBannerProductName() != null ? getBannerProductName().hashCode() : 0);
        // The merchant type is added as a raw int, so types 1 and 2 change the hash by 1 at this
        // step.
        result = 31 * result + getBannerMerchantType();
        result = 31 * result + (onItemClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public ProductDetailBannerEpoxyModel hide()
    {
        super.hide();
        return this;
    }

    @Override
    public ProductDetailBannerEpoxyModel id(long id_)
    {
        super.id(id_);
        return this;
    }

    @Override
    public ProductDetailBannerEpoxyModel id(long id1_, long id2_)
    {
        super.id(id1_, id2_);
        return this;
    }

    @Override
    public ProductDetailBannerEpoxyModel id(@Nullable CharSequence key_)
    {
        super.id(key_);
        return this;
    }

    @Override
    public ProductDetailBannerEpoxyModel id(@Nullable CharSequence key_, long id_)
    {
        super.id(key_, id_);
        return this;
    }

    @Override
    public ProductDetailBannerEpoxyModel id(@Nullable CharSequence key_, @Nullable CharSequence... otherKeys_)
    {
        super.id(key_, otherKeys_);
        return this;
    }

    @Override
    public ProductDetailBannerEpoxyModel id(@Nullable Number... keys_)
    {
        super.id(keys_);
        return this;
    }

    @Override
    public ProductDetailBannerEpoxyModel layout(@LayoutRes int layoutRes_)
    {
        super.layout(layoutRes_);
        return this;
    }

    public int getMerchantType() {
        return super.getBannerMerchantType();
    }

    @Override
    public String toString()
    {
        // Prints the three data values followed by the base description. Listeners and the click
        // callback are left out.
        return "ProductDetailBannerModel_{" +
                "pictures=" + getBannerPictures() +
                ", productName=" + getBannerProductName() +

                ", merchantType=" +getBannerMerchantType() +
                "}" + super.toString();
    }

    /**
     * Stores the argument as the merchant type, which equals compares with == and hashCode adds as
     * a plain int.
     */
    @Override
    public ProductDetailBannerEpoxyModel setPosition(int merchantType
    ) {
        onMutation();
        super.setBannerMerchantType(merchantType);
        return this;
    }

    @Override
    public ProductDetailBannerEpoxyModel onBind(OnModelBoundListener<ProductDetailBannerEpoxyModel, ViewBindingHolder> bindListener_) {
        onMutation();
        this.bindListener = bindListener_;
        return this;
    }




    /**
     * The callback takes an Integer argument. It is kept in the inherited onItemClickListener
     * field, which reset clears.
     */
    @Override
    public ProductDetailBannerEpoxyModel onSelected(Function1<? super Integer, Unit> onItemClickListener) {
        onMutation();
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public Function1<? super Integer, Unit> getOnItemClickListener() {
        return onItemClickListener;
    }

    @Override
    public ProductDetailBannerEpoxyModel onUnbind(OnModelUnboundListener<ProductDetailBannerEpoxyModel, ViewBindingHolder> unbindListener_) {
        onMutation();
        this.unbindListener = unbindListener_;
        return this;
    }

    @Override
    public ProductDetailBannerEpoxyModel onVisibilityChanged(
            OnModelVisibilityChangedListener<ProductDetailBannerEpoxyModel, ViewBindingHolder> visibilityChangedListener_) {
        onMutation();
        this.visibilityListener = visibilityChangedListener_;
        return this;
    }

    /**
     * The bound listener runs before the check, so if it changes the model's data the hash
     * comparison that follows reports the model as changed during the bind call.
     */
    @Override
    public void handlePostBind(final ViewBindingHolder object_, int position_) {
        if (bindListener != null) {
            bindListener.onModelBound(this, object_, position_);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position_);
    }

    /**
     * Runs before binding. It only confirms that the state recorded by addWithDebugValidation
     * still holds; no listener is called here.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder_, final ViewBindingHolder object_,
                                 final int position_) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position_);
    }

    /**
     * The superclass unbind runs first, and the unbound listener is told afterwards.
     */
    @Override
    public void unbind(ViewBindingHolder object_) {
        super.unbind(object_);
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, object_);
        }
    }

    /**
     * The listener gets the raw visible percentages and pixel sizes before the superclass handles
     * them.
     */
    @Override
    public void onVisibilityChanged(
            float percentVisibleHeight_,
            float percentVisibleWidth_,
            int visibleHeight_,
            int visibleWidth_,
            final ViewBindingHolder object_) {
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, object_, percentVisibleHeight_, percentVisibleWidth_, visibleHeight_, visibleWidth_);
        }
        super.onVisibilityChanged(percentVisibleHeight_, percentVisibleWidth_, visibleHeight_, visibleWidth_, object_);
    }

    /**
     * The listener receives Epoxy's int visibility state code first, and then the superclass
     * handles the same event.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState_, final ViewBindingHolder object_) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, object_, visibilityState_);
        }
        super.onVisibilityStateChanged(visibilityState_, object_);
    }

    /**
     * Layout used when no layout(...) call has replaced it.
     */
    @LayoutRes
    @Override
    public int getDefaultLayout() {
        return R.layout.item_product_detail_banner;
    }
}
