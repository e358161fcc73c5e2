/*
 * Epoxy model for a product price. It carries two long amounts, price and originalPrice, held in
 * ProductSalePriceBaseModel through updatePrice and updateOriginalPrice, plus four optional
 * listeners. setPrice and setOriginalPrice call onMutation before delegating to those update
 * methods and return this for chaining. Equality covers the two amounts and listener presence.
 * Binding runs the shared added-state checks around the bind listener, and reset zeroes both
 * amounts.
 */
package app.pay.presale.epoxy;

import android.annotation.SuppressLint;

import androidx.annotation.LayoutRes;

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

/**
 * 商品价格
 */
@SuppressLint("NonConstantResourceId")
public class ProductSalePriceModel extends ProductSalePriceBaseModel
        implements GeneratedModel<ViewBindingHolder>, ProductSalePriceModelBuilder {
  /**
   * Optional callbacks; only whether each one is set enters equals and hashCode.
   */
  private OnModelBoundListener<ProductSalePriceModel, ViewBindingHolder> bindListener;
  private OnModelUnboundListener<ProductSalePriceModel, ViewBindingHolder> unbindListener;
  private OnModelVisibilityStateChangedListener<ProductSalePriceModel, ViewBindingHolder> visibilityStateListener;
  private OnModelVisibilityChangedListener<ProductSalePriceModel, ViewBindingHolder> visibilityListener;

  /**
   * After the base add, addWithDebugValidation enables the checks in handlePreBind and
   * handlePostBind.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ProductSalePriceModel)) return false;
    // Fails fast on base differences before looking at the listeners and amounts.
    if (!super.equals(o)) return false;
    ProductSalePriceModel that = (ProductSalePriceModel) o;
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
    // The amounts are compared as longs, each field on its own. A model with price 100 and
    // originalPrice 200 therefore differs from one with the two swapped.
    if (getPrice() != that.getPrice()) {
      return false;
    }
    if (getOriginalPrice() != that.getOriginalPrice()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (bindListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    // Uses the same long-to-int fold as Long.hashCode, XORing the high and low 32 bits. Price is
    // folded before originalPrice, so swapped amounts usually hash differently.
    result = 31 * result + (int) (getPrice() ^ (getPrice() >>> 32));
    result = 31 * result + (int) (getOriginalPrice() ^ (getOriginalPrice() >>> 32));
    return result;
  }

  /**
   * Delegates to updateOriginalPrice after onMutation, rather than to a plain setter.
   */
  @Override
  public ProductSalePriceModel setOriginalPrice(long originalPrice) {
    onMutation();
    super.updateOriginalPrice(originalPrice);
    return this;
  }

  public long originalPrice() {
    return super.getOriginalPrice();
  }

  /**
   * Same pattern for price: onMutation, then updatePrice, then return this.
   */
  @Override
  public ProductSalePriceModel setPrice(long price) {
    onMutation();
    super.updatePrice(price);
    return this;
  }

  public long price() {
    return super.getPrice();
  }

  /**
   * Setting a listener changes equality, hence the onMutation call.
   */
  @Override
  public ProductSalePriceModel onBind(OnModelBoundListener<ProductSalePriceModel, ViewBindingHolder> listener) {
    onMutation();
    this.bindListener = listener;
    return this;
  }

  /**
   * Reports the given message if the model changed after being added but before binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The bind listener runs first, so the following check reports any change it makes.
    if (bindListener != null) {
      bindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ProductSalePriceModel onUnbind(OnModelUnboundListener<ProductSalePriceModel, ViewBindingHolder> listener) {
    onMutation();
    this.unbindListener = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The listener is notified only after the base unbind.
    super.unbind(object);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, object);
    }
  }

  @Override
  public ProductSalePriceModel onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductSalePriceModel, ViewBindingHolder> listener) {
    onMutation();
    visibilityListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                  int visibleHeight, int visibleWidth, ViewBindingHolder object) {
    // Forwards to the listener before the base class. onVisibilityStateChanged below follows the
    // same order.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ProductSalePriceModel onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductSalePriceModel, ViewBindingHolder> listener) {
    onMutation();
    visibilityStateListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Clears every listener and sets price, then originalPrice, to 0 through the update methods
   * before the base reset.
   */
  @Override
  public ProductSalePriceModel reset() {
    bindListener = null;
    unbindListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    super.updatePrice(0L);
    super.updateOriginalPrice(0L);
    super.reset();
    return this;
  }

  /**
   * Pure delegation that returns this typed as ProductSalePriceModel, so chaining keeps the
   * concrete type.
   */
  @Override
  public ProductSalePriceModel hide() {
    super.hide();
    return this;
  }

  @Override
  public ProductSalePriceModel show() {
    super.show();
    return this;
  }

  @Override
  public ProductSalePriceModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProductSalePriceModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProductSalePriceModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProductSalePriceModel id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProductSalePriceModel id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ProductSalePriceModel id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ProductSalePriceModel id(
      @androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProductSalePriceModel layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProductSalePriceModel spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public String toString() {
    // Lists price before originalPrice, then appends the base string.
    return "ProductSalePriceModel_{price=" + getPrice() + ", originalPrice=" + getOriginalPrice() +
        "}" + super.toString();
  }

  /**
   * Layout used unless layout() sets another.
   */
  @Override
  @LayoutRes
  public int getDefaultLayout() {
    return R.layout.item_product_sale_price;
  }
}
