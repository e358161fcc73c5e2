/*
 * Epoxy model for one recommended-product row. It keeps productId, price, headPic, name, saleType,
 * merchantType and pos in RecommendProductBaseModel and renders item_shipping_product unless a
 * layout is set. The OrderItemModelBuilder setters write these fields through the base setters
 * after onMutation, and the listener setters store optional callbacks in the four fields below.
 * When the model is added to a controller, addTo records its hashCode through
 * addWithDebugValidation. handlePreBind and handlePostBind then check that this hash, which covers
 * the seven fields and whether each listener is set, has not changed. Bind, unbind and visibility
 * events are forwarded to whichever listeners are stored.
 */
package app.mine.model;

import android.annotation.SuppressLint;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.valrora.easytoys.R;
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingHolder;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;

/**
 * Silences Android lint's NonConstantResourceId check, which would otherwise flag the R.layout
 * value returned from getDefaultLayout.
 */
@SuppressLint("NonConstantResourceId")
public class RecommendProductModel extends RecommendProductBaseModel implements GeneratedModel<ViewBindingHolder>, OrderItemModelBuilder {
    /**
     * Each listener is optional, and null means no callback. equals and hashCode look only at
     * whether a listener is set, so replacing one non-null listener with another leaves equality
     * and the hash unchanged.
     */
    private OnModelBoundListener<RecommendProductModel, ViewBindingHolder> bindListener;
    private OnModelUnboundListener<RecommendProductModel, ViewBindingHolder> unbindListener;
    private OnModelVisibilityStateChangedListener<RecommendProductModel, ViewBindingHolder> visibilityStateListener;
    private OnModelVisibilityChangedListener<RecommendProductModel, ViewBindingHolder> visibilityListener;

    /**
     * The id, layout, show, hide and spanSizeOverride overrides forward to the base model and
     * return this as RecommendProductModel, so a chain of calls keeps the concrete type.
     */
    @Override
    public RecommendProductModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public RecommendProductModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * The getters return the base model's stored values as they are, without copying or converting
     * them.
     */
    public int getMerchantType() {
        return super.merchantType();
    }

    /**
     * setCount stores its argument as merchantType, the value getMerchantType reads back.
     * onMutation runs before the write so that Epoxy can catch a change made after the model was
     * added to a controller.
     */
    @Override
    public RecommendProductModel setCount(int merchantType) {
        onMutation();
        super.setMerchantType(merchantType);
        return this;
    }

    @Override
    public RecommendProductModel setOrderNo(@org.jetbrains.annotations.NotNull String name) {
        onMutation();
        super.setName(name);
        return this;
    }

    @org.jetbrains.annotations.NotNull
    public String getName() {
        return super.name();
    }

    /**
     * The listener setters call onMutation just as the field setters do, because whether a
     * listener is set counts toward equals and hashCode.
     */
    @Override
    public RecommendProductModel onBind(OnModelBoundListener<RecommendProductModel, ViewBindingHolder> listener) {
        onMutation();
        this.bindListener = listener;
        return this;
    }

    @Override
    public RecommendProductModel onUnbind(OnModelUnboundListener<RecommendProductModel, ViewBindingHolder> listener) {
        onMutation();
        this.unbindListener = listener;
        return this;
    }

    @Override
    public RecommendProductModel onVisibilityChanged(OnModelVisibilityChangedListener<RecommendProductModel, ViewBindingHolder> listener) {
        onMutation();
        this.visibilityListener = listener;
        return this;
    }

    @Override
    public RecommendProductModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RecommendProductModel, ViewBindingHolder> listener) {
        onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    public int getPos() {
        return super.pos();
    }

    /**
     * setOrderStatus stores its argument as pos.
     */
    @Override
    public RecommendProductModel setOrderStatus(int pos) {
        onMutation();
        super.setPos(pos);
        return this;
    }

    public long getPrice() {
        return super.price();
    }

    /**
     * setOrderId stores its argument as price, a long.
     */
    @Override
    public RecommendProductModel setOrderId(long price) {
        onMutation();
        super.setPrice(price);
        return this;
    }

    public long getProductId() {
        return super.productId();
    }

    /**
     * setUserId stores its argument as productId.
     */
    @Override
    public RecommendProductModel setUserId(long productId) {
        onMutation();
        super.setProductId(productId);
        return this;
    }

    /**
     * Returns the model to its empty state for reuse. All four listeners and the seven fields go
     * to null or zero before the base reset runs, and this override calls no onMutation of its
     * own.
     */
    @Override
    public RecommendProductModel reset() {
        this.bindListener = null;
        this.unbindListener = null;
        this.visibilityStateListener = null;
        this.visibilityListener = null;
        super.setProductId(0);
        super.setPrice(0);
        super.setHeadPic(null);
        super.setName(null);
        super.setSaleType(0);
        super.setMerchantType(0);
        super.setPos(0);
        super.reset();
        return this;
    }

    public int getSaleType() {
        return super.saleType();
    }

    /**
     * setStatus stores its argument as saleType.
     */
    @Override
    public RecommendProductModel setStatus(int saleType) {
        onMutation();
        super.setSaleType(saleType);
        return this;
    }

    @Override
    public RecommendProductModel show() {
        super.show();
        return this;
    }

    @Override
    public RecommendProductModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public RecommendProductModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * super.addTo adds the model to the controller. addWithDebugValidation then records the
     * current hashCode, which the validate calls in handlePreBind and handlePostBind compare
     * against later.
     */
    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * After the identity and type checks and the base comparison, this compares listener presence
     * and then the fields one by one. headPic and name are compared null-safely: two nulls are
     * equal, while null against a non-null value differs.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RecommendProductModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        RecommendProductModel that = (RecommendProductModel) o;
        if ((bindListener == null) != (that.bindListener == null)) {
            return false;
        }
        if ((unbindListener == null) != (that.unbindListener == null)) {
            return false;
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        if (productId() != that.productId()) {
            return false;
        }
        if (price() != that.price()) {
            return false;
        }
        if (headPic() != null ? !headPic().equals(that.headPic()) : that.headPic() != null) {
            return false;
        }
        if (name() != null ? !name().equals(that.name()) : that.name() != null) {
            return false;
        }
        if (saleType() != that.saleType()) {
            return false;
        }
        if (merchantType() != that.merchantType()) {
            return false;
        }
        return pos() == that.pos();
    }

    /**
     * Mirrors equals field for field with multiplier 31, and each listener adds 1 or 0. A long is
     * folded by xoring its high and low halves: a price of 4294967297 (2^32+1) folds to 1^1 = 0,
     * the same as a price of 0, yet equals still tells the two apart.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (int) (productId() ^ (productId() >>> 32));
        result = 31 * result + (int) (price() ^ (price() >>> 32));
        result = 31 * result + (headPic() != null ? headPic().hashCode() : 0);
        result = 31 * result + (name() != null ? name().hashCode() : 0);
        result = 31 * result + saleType();
        result = 31 * result + merchantType();
        result = 31 * result + pos();
        return result;
    }

    /**
     * setOrderTime stores its argument as headPic.
     */
    @Override
    public RecommendProductModel setOrderTime(@org.jetbrains.annotations.NotNull String headPic) {
        onMutation();
        super.setHeadPic(headPic);
        return this;
    }

    @org.jetbrains.annotations.NotNull
    public String getHeadPic() {
        return super.headPic();
    }

    /**
     * Lists the seven field values inside braces and then appends the base model's string; the
     * listeners are left out.
     */
    @Override
    public String toString() {
        return "MineRecommendProductModel_{"
                + "productId=" + productId()
                + ", price=" + price()
                + ", headPic=" + headPic()
                + ", name=" + name()
                + ", saleType=" + saleType()
                + ", merchantType=" + merchantType()
                + ", pos=" + pos()
                + "}"
                + super.toString();
    }

    @Override
    public RecommendProductModel hide() {
        super.hide();
        return this;
    }

    @Override
    public RecommendProductModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public RecommendProductModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public RecommendProductModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public RecommendProductModel id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public RecommendProductModel id(@Nullable CharSequence key, @Nullable CharSequence... keys) {
        super.id(key, keys);
        return this;
    }

    /**
     * The bind listener runs first and the validation afterwards, so a listener that changes any
     * hashed field makes the check fail with the during-bind message.
     */
    @Override
    public void handlePostBind(final ViewBindingHolder object, int position) {
        if (bindListener != null) {
            bindListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Runs before binding, so a setter called between addTo and binding is reported here; position
     * is passed so that the report can name the row.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The base unbind runs before the listener, so the listener sees the holder only after the
     * base model has finished with it.
     */
    @Override
    public void unbind(ViewBindingHolder object) {
        super.unbind(object);
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, object);
        }
    }

    /**
     * Here the listener is notified before the base model, the reverse of the order used in
     * unbind.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
        int visibleWidth, final ViewBindingHolder object) {
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * The base model uses this layout only when no layout(...) call has set one.
     */
    @LayoutRes
    @Override
    public int getDefaultLayout() {
        return R.layout.item_shipping_product;
    }

}
