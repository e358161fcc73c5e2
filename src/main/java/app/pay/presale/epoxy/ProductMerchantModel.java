/*
 * A list item model for the Epoxy RecyclerView library that shows a merchant's name, picture and
 * type in the item_product_merchant layout, and holds a Kotlin no-argument click callback. Name,
 * picture and callback are inherited fields written directly. The type goes through the
 * superclass's setMerchantType2 and getMerchantType. Each setter calls onMutation before it writes
 * and returns this so that calls chain. equals and hashCode compare name, picture and type by
 * value, but the click callback and the four lifecycle listeners only by whether they are set.
 * handlePreBind and handlePostBind reject changes made after addTo, so every setter must run
 * before the model is added.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@SuppressLint("NonConstantResourceId")
public class ProductMerchantModel extends MerchantModel
    implements GeneratedModel<ViewBindingHolder>, ProductMerchantModelBuilder {
  private OnModelBoundListener<ProductMerchantModel, ViewBindingHolder> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ProductMerchantModel, ViewBindingHolder> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ProductMerchantModel, ViewBindingHolder> onVisibilityStateListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ProductMerchantModel, ViewBindingHolder> onVisibilityListener_epoxyGeneratedModel;

  @Override
  public ProductMerchantModel setOnClickListener(
      Function0<Unit> onClickListener) {
    // Must come before the write so that a callback set after addTo is detected.
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  /**
   * Returns the stored callback, which is null after reset or if it was never set.
   */
  public Function0<Unit> getOnClickListener4(
      ) {
    return this.onClickListener;
  }

  @Override
  public ProductMerchantModel onUnbind(
      OnModelUnboundListener<ProductMerchantModel, ViewBindingHolder> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProductMerchantModel onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductMerchantModel, ViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProductMerchantModel onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductMerchantModel, ViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityStateListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProductMerchantModel reset() {
    // Returns every field to its unset value before the base reset. Name, picture and callback
    // become null and the type becomes 0.
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateListener_epoxyGeneratedModel = null;
    this.onVisibilityListener_epoxyGeneratedModel = null;
    this.merchantName = null;
    this.merchantPic = null;
    // The type lives in the superclass, so it is cleared through its setter rather than by a field
    // write.
    super.setMerchantType2(0);
    this.onClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public ProductMerchantModel show() {
    super.show();
    return this;
  }

  @Override
  public ProductMerchantModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProductMerchantModel spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback override) {
    super.spanSizeOverride(override);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state at add time, which the pre-bind and post-bind checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ProductMerchantModel)) {
      return false;
    }
    // Base-class state such as the id is compared before any merchant field.
    if (!super.equals(o)) {
      return false;
    }
    ProductMerchantModel that = (ProductMerchantModel) o;
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateListener_epoxyGeneratedModel == null) != (that.onVisibilityStateListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityListener_epoxyGeneratedModel == null) != (that.onVisibilityListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-safe string comparison: both null counts as equal, and one null does not.
    if (merchantName != null ? !merchantName.equals(that.merchantName) : that.merchantName != null)     {
      return false;
    }
    if (merchantPic != null ? !merchantPic.equals(that.merchantPic) : that.merchantPic != null)     {
      return false;
    }
    // The type is compared as a plain int, so 0 and an unset type cannot be told apart.
    if (getMerchantType() != that.getMerchantType()) {
      return false;
    }
    // Presence only: two different non-null click lambdas still make the models equal, so changing
    // only the lambda does not change equality.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityStateListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (merchantName != null ? merchantName.hashCode() : 0);
    _result = 31 * _result + (merchantPic != null ? merchantPic.hashCode() : 0);
    // The raw type value is folded in. For example, type 2 adds 2 after that step's multiply by
    // 31.
    _result = 31 * _result + getMerchantType();
    _result = 31 * _result + (onClickListener != null ? 1 : 0);
    return _result;
  }

  @LayoutRes
  @Override
  public int getDefaultLayout() {
    // Used unless layout(...) has set a different resource.
    return R.layout.item_product_merchant;
  }

  @Override
  public ProductMerchantModel hide() {
    super.hide();
    return this;
  }

  @Override
  public ProductMerchantModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProductMerchantModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProductMerchantModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProductMerchantModel id(@Nullable CharSequence key1,
      long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public ProductMerchantModel id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ProductMerchantModel id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProductMerchantModel layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProductMerchantModel setMerchantName(String merchantName) {
    // onMutation guards the write, so renaming an added model is detected.
    onMutation();
    this.merchantName = merchantName;
    return this;
  }

  @Override
  public String toString() {
    // Prints name, picture and type. The click callback and listeners are left out.
    return "ProductMerchantModel_{"
        + "merchantName=" + merchantName
        + ", merchantPic=" + merchantPic
        + ", merchantType=" + getMerchantType()
        + "}"
        + super.toString();
  }

  public String getMerchantName2() {
    return merchantName;
  }

  @Override
  public ProductMerchantModel setMerchantPic(String merchantPic) {
    onMutation();
    this.merchantPic = merchantPic;
    return this;
  }

  public String getMerchantPic2() {
    return merchantPic;
  }

  /**
   * Reads through getMerchantType, while setMerchantType writes through setMerchantType2.
   */
  public int getMerchantType2() {
    return super.getMerchantType();
  }

  @Override
  public ProductMerchantModel setMerchantType(int merchantType) {
    // onMutation must run before the superclass write so that a change after addTo is detected.
    onMutation();
    super.setMerchantType2(merchantType);
    return this;
  }

  @Override
  public ProductMerchantModel onBind(
      OnModelBoundListener<ProductMerchantModel, ViewBindingHolder> listener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The listener runs before the validation, so a setter called inside it fails the "changed
    // during the bind call" check.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final ViewBindingHolder object,
      final int position) {
    // Fails if any setter ran between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(ViewBindingHolder holder) {
    // The base unbind runs first, then the listener if one is set.
    super.unbind(holder);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ViewBindingHolder holder) {
    // The listener sees the visibility values before the superclass handles them.
    if (onVisibilityListener_epoxyGeneratedModel != null) {
      onVisibilityListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
    if (onVisibilityStateListener_epoxyGeneratedModel != null) {
      onVisibilityStateListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }
}
