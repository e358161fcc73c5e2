/*
 * Epoxy model holding three long values (preSaleStartTime, preSaleEndTime,
 * createProductFinishTime) and an int preSaleStep, all stored in ProductPresaleProcessBaseModel,
 * along with four optional listeners. The setters preSalePrice, price, originalPrice and spanSize
 * write those four values in that order. Each calls onMutation first and returns this for
 * chaining. equals and hashCode compare the four values and only whether each listener is set.
 * Binding checks the model against its state when added, both before and after the bind listener
 * runs, and reset zeroes everything.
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

@SuppressLint("NonConstantResourceId")
public class ProductPresaleProcessModel extends ProductPresaleProcessBaseModel
        implements GeneratedModel<ViewBindingHolder>, PreSaleModelBuilder {
  /**
   * Each slot is optional, and equals and hashCode look only at whether it is null.
   */
  private OnModelBoundListener<ProductPresaleProcessModel, ViewBindingHolder> bindListener;
  private OnModelUnboundListener<ProductPresaleProcessModel, ViewBindingHolder> unbindListener;
  private OnModelVisibilityStateChangedListener<ProductPresaleProcessModel, ViewBindingHolder> visibilityStateListener;
  private OnModelVisibilityChangedListener<ProductPresaleProcessModel, ViewBindingHolder> visibilityListener;

  /**
   * Debug validation is registered after the base add, which lets the pre- and post-bind checks
   * below notice changes.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ProductPresaleProcessModel)) return false;
    // The base comparison must pass before the listener slots and the four values are checked.
    if (!super.equals(o)) return false;
    ProductPresaleProcessModel that = (ProductPresaleProcessModel) o;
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
    // This is a primitive long comparison, so 0 on both sides counts as equal, which is the state
    // reset leaves.
    if (getPreSaleStartTime() != that.getPreSaleStartTime()) {
      return false;
    }
    if (getPreSaleEndTime() != that.getPreSaleEndTime()) {
      return false;
    }
    if (getCreateProductFinishTime() != that.getCreateProductFinishTime()) {
      return false;
    }
    if (getPreSaleStep() != that.getPreSaleStep()) {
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
    // Each long is folded to an int by XOR of its high and low 32 bits. For example, 4294967297
    // has a high word of 1 and a low word of 1, so it contributes 0, the same as the value 0.
    result = 31 * result + (int) (getPreSaleStartTime() ^ (getPreSaleStartTime() >>> 32));
    result = 31 * result + (int) (getPreSaleEndTime() ^ (getPreSaleEndTime() >>> 32));
    result = 31 * result + (int) (getCreateProductFinishTime() ^ (getCreateProductFinishTime() >>> 32));
    // The step is an int and is added directly.
    result = 31 * result + getPreSaleStep();
    return result;
  }

  /**
   * preSalePrice writes the start time. onMutation runs before the write, so a change made after
   * adding can be caught first.
   */
  @Override
  public ProductPresaleProcessModel preSalePrice(long preSaleStartTime) {
    onMutation();
    super.setPreSaleStartTime(preSaleStartTime);
    return this;
  }

  /**
   * Reads back what preSalePrice stored.
   */
  public long preSaleStartTime() {
    return super.getPreSaleStartTime();
  }

  /**
   * price writes the end time, with the same onMutation-first order.
   */
  @Override
  public ProductPresaleProcessModel price(long preSaleEndTime) {
    onMutation();
    super.setPreSaleEndTime(preSaleEndTime);
    return this;
  }

  public long preSaleEndTime() {
    return super.getPreSaleEndTime();
  }

  /**
   * originalPrice writes createProductFinishTime.
   */
  @Override
  public ProductPresaleProcessModel originalPrice(long createProductFinishTime) {
    onMutation();
    super.setCreateProductFinishTime(createProductFinishTime);
    return this;
  }

  public long createProductFinishTime() {
    return super.getCreateProductFinishTime();
  }

  /**
   * spanSize writes the int step. It does not touch the span size callback set by
   * spanSizeOverride.
   */
  @Override
  public ProductPresaleProcessModel spanSize(int preSaleStep) {
    onMutation();
    super.setPreSaleStep(preSaleStep);
    return this;
  }

  public int preSaleStep() {
    return super.getPreSaleStep();
  }

  /**
   * Registering a listener counts as a mutation because whether the slot is filled is part of
   * equality.
   */
  @Override
  public ProductPresaleProcessModel onBind(OnModelBoundListener<ProductPresaleProcessModel, ViewBindingHolder> listener) {
    onMutation();
    this.bindListener = listener;
    return this;
  }

  /**
   * Pre-bind check: compares the current state with the state recorded when the model was added,
   * and reports the given message on a mismatch.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // Calling the listener before the post-bind check means a listener that changes the model is
    // caught with the bind-call message.
    if (bindListener != null) {
      bindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ProductPresaleProcessModel onUnbind(OnModelUnboundListener<ProductPresaleProcessModel, ViewBindingHolder> listener) {
    onMutation();
    this.unbindListener = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The base unbind runs first, then the unbind listener.
    super.unbind(object);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, object);
    }
  }

  @Override
  public ProductPresaleProcessModel onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductPresaleProcessModel, ViewBindingHolder> listener) {
    onMutation();
    visibilityListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                  int visibleHeight, int visibleWidth, ViewBindingHolder object) {
    // The listener runs first, then the base handling. The visibility-state callback below keeps
    // the same order.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ProductPresaleProcessModel onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductPresaleProcessModel, ViewBindingHolder> listener) {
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

  @Override
  public ProductPresaleProcessModel reset() {
    // The listeners go back to null and all three times and the step go back to 0, then the base
    // reset runs.
    bindListener = null;
    unbindListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    super.setPreSaleStartTime(0);
    super.setPreSaleEndTime(0);
    super.setCreateProductFinishTime(0);
    super.setPreSaleStep(0);
    super.reset();
    return this;
  }

  /**
   * These overrides only delegate to the base class and narrow the return type, so chains stay on
   * ProductPresaleProcessModel.
   */
  @Override
  public ProductPresaleProcessModel hide() {
    super.hide();
    return this;
  }

  @Override
  public ProductPresaleProcessModel show() {
    super.show();
    return this;
  }

  @Override
  public ProductPresaleProcessModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProductPresaleProcessModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProductPresaleProcessModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProductPresaleProcessModel id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProductPresaleProcessModel id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ProductPresaleProcessModel id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ProductPresaleProcessModel id(
      @androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProductPresaleProcessModel layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProductPresaleProcessModel spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public String toString() {
    // Prints the fields under their stored names, then the base string.
    return "ProductPresaleProcessModel_{preSaleStartTime=" + getPreSaleStartTime() + ", preSaleEndTime=" + getPreSaleEndTime() + ", createProductFinishTime=" + getCreateProductFinishTime() + ", preSaleStep=" + getPreSaleStep() +
        "}" + super.toString();
  }

  /**
   * Default layout, replaced only by an explicit layout() call.
   */
  @Override
  @LayoutRes
  public int getDefaultLayout() {
    return R.layout.item_product_presale_process;
  }
}
