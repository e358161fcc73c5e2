/*
 * A list item model for the Epoxy RecyclerView library that shows a product description in the
 * item_product_intro layout. The text is kept in the inherited comment property. Chainable setters
 * call onMutation before changing state and return this. equals and hashCode decide whether the
 * controller treats two builds of the item as the same. Four optional listeners are stored here
 * and called from the bind, unbind and visibility callbacks that the library drives. handlePreBind
 * and handlePostBind reject setter calls made after addTo, so the model must be fully configured
 * before it is added.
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

import org.jetbrains.annotations.NotNull;

@SuppressLint("NonConstantResourceId")
public class ProductIntroModel extends ProductDetailCommentBaseModel
    implements GeneratedModel<ViewBindingHolder>, ProductDetailCommentItemModelBuilder {
  /**
   * Called after each bind from handlePostBind. Null means no callback runs; the same holds for
   * the other three listener fields.
   */
  private OnModelBoundListener<ProductIntroModel, ViewBindingHolder> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ProductIntroModel, ViewBindingHolder> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ProductIntroModel, ViewBindingHolder> onVisibilityStateListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ProductIntroModel, ViewBindingHolder> onVisibilityListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model so that validateStateHasNotChangedSinceAdded can later detect a setter
    // that ran after this point.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ProductIntroModel)) {
      return false;
    }
    // Base-class state is compared first, so two intros with the same text but different ids are
    // never equal.
    if (!super.equals(o)) {
      return false;
    }
    ProductIntroModel that = (ProductIntroModel) o;
    // Listeners count only by presence. Two models holding different non-null bind listeners are
    // still equal, so replacing one lambda with another does not by itself change equality.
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
    // The text comparison is null-safe. Two null texts are equal, but a null text never equals a
    // non-null one.
    if (getComment() != null ? !getComment().equals(that.getComment()) : that.getComment() != null)     {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Each listener adds 1 or 0, which matches the presence-only check in equals. For example,
    // with only onBind set, the four steps fold in 1, 0, 0, 0, each after a multiply by 31.
    _result = 31 * _result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityStateListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getComment() != null ? getComment().hashCode() : 0);
    return _result;
  }

  @LayoutRes
  @Override
  public int getDefaultLayout() {
    // Used unless layout(...) has set a different resource.
    return R.layout.item_product_intro;
  }

  @Override
  public ProductIntroModel hide() {
    super.hide();
    return this;
  }

  @Override
  public ProductIntroModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProductIntroModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProductIntroModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProductIntroModel id(@Nullable CharSequence key1,
      long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public ProductIntroModel id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ProductIntroModel id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProductIntroModel layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProductIntroModel onBind(
      OnModelBoundListener<ProductIntroModel, ViewBindingHolder> listener) {
    // onMutation runs before the field changes, so a call made after the model was added is
    // detected before any state is altered.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProductIntroModel onUnbind(
      OnModelUnboundListener<ProductIntroModel, ViewBindingHolder> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProductIntroModel onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductIntroModel, ViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProductIntroModel onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductIntroModel, ViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityStateListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProductIntroModel comment(@NotNull String productDes) {
    // The text is stored through setComment, so getComment and getProductDes return this same
    // value.
    onMutation();
    this.setComment(productDes);
    return this;
  }

  @NotNull
  public String getProductDes() {
    return this.getComment();
  }

  @Override
  public ProductIntroModel reset() {
    // Clears this class's state before the base reset, which returns the model to its freshly
    // built form. Note that the text becomes null, not an empty string.
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateListener_epoxyGeneratedModel = null;
    this.onVisibilityListener_epoxyGeneratedModel = null;
    this.setComment(null);
    super.reset();
    return this;
  }

  @Override
  public String toString() {
    // Only the text is printed; the listeners are left out.
    return "ProductIntroModel_{"
        + "productDes=" + getComment() +
        "}"
        + super.toString();
  }

  @Override
  public ProductIntroModel show() {
    super.show();
    return this;
  }

  @Override
  public ProductIntroModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProductIntroModel spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback override) {
    super.spanSizeOverride(override);
    return this;
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The listener runs before the validation. If it calls a setter, the "changed during the bind
    // call" check fails.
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
    // The base unbind runs first, so the listener sees the holder after the base cleanup.
    super.unbind(holder);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ViewBindingHolder holder) {
    // The listener is called before the superclass handles the same visibility values.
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
