/*
 * Epoxy model for a row inflated from item_original_price_activity_one_key_go and held in a
 * ViewBindingHolder. No bind is overridden here, so binding comes from ViewBindingEpoxyModel. This
 * class adds the lifecycle listeners, the click callback setter and the equality used for diffing.
 * Listeners are stored through chained setters that call onMutation, and they are fired from
 * handlePostBind, unbind and the visibility hooks. Beyond the base comparison, equality depends
 * only on which callbacks are set.
 */
package activity.recommend.epoxy;

import android.annotation.SuppressLint;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.valrora.easytoys.R;
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@SuppressLint("NonConstantResourceId")
public class ActivityOneKeyGoEpoxyModel extends ViewBindingEpoxyModel
    implements GeneratedModel<ViewBindingHolder>, ActivityOneKeyGoModelBuilder {
  /**
   * Optional lifecycle callbacks, where null means none. equals and hashCode note only whether
   * each is set.
   */
  private OnModelBoundListener<ActivityOneKeyGoEpoxyModel, ViewBindingHolder> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ActivityOneKeyGoEpoxyModel, ViewBindingHolder> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ActivityOneKeyGoEpoxyModel, ViewBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ActivityOneKeyGoEpoxyModel, ViewBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The layout inflated for this row unless another is set through layout().
   */
  @Override
  @LayoutRes
  public int getDefaultLayout() {
    return R.layout.item_original_price_activity_one_key_go;
  }

  /**
   * Runs the base add and then Epoxy's debug validation, so the later checks can detect changes
   * made after the model was added.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Calls the bound listener, then checks that the model was not changed during bind. There is no
   * afterPropsSet step here.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Fails if the model changed between addTo and binding.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Each listener setter calls onMutation first, so a change made after adding to a controller is
   * rejected. It then stores the listener; null clears it.
   */
  @Override
  public ActivityOneKeyGoEpoxyModel onBind(
      OnModelBoundListener<ActivityOneKeyGoEpoxyModel, ViewBindingHolder> listener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ActivityOneKeyGoEpoxyModel onUnbind(
      OnModelUnboundListener<ActivityOneKeyGoEpoxyModel, ViewBindingHolder> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ActivityOneKeyGoEpoxyModel onVisibilityChanged(
      OnModelVisibilityChangedListener<ActivityOneKeyGoEpoxyModel, ViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Forwards visibility changes to the listener, if set, and then to the base handling.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ViewBindingHolder object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ActivityOneKeyGoEpoxyModel onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ActivityOneKeyGoEpoxyModel, ViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Runs the base unbind first and then the unbind listener; the click callback is not cleared
   * here.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void unbind(ViewBindingHolder object) {
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Beyond the base checks, listeners and the click callback are compared only by whether they are
   * set. Swapping one non-null click callback for another therefore leaves the model equal for
   * Epoxy's diffing.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ActivityOneKeyGoEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ActivityOneKeyGoEpoxyModel that = (ActivityOneKeyGoEpoxyModel) o;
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
    if ((onItemClickListener == null) != (that.onItemClickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Adds a 1 or 0 for each callback that is set, matching what equals compares.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onItemClickListener != null ? 1 : 0);
    return result;
  }

  /**
   * There are no value fields to list, so the braces stay empty.
   */
  @Override
  public String toString() {
    return "ActivityOneKeyGoModel_{"
        + "}"
        + super.toString();
  }

  /**
   * Stores the Integer-taking click callback after onMutation; null clears it.
   */
  @Override
  public ActivityOneKeyGoEpoxyModel setOnItemClickListener(
      Function1<? super Integer, Unit> onItemClickListener) {
    onMutation();
    this.onItemClickListener = onItemClickListener;
    return this;
  }

  public Function1<? super Integer, Unit> getOnItemClickListener() {
    return onItemClickListener;
  }

  /**
   * The id overloads pass through to the base model and return this, keeping the chain's type.
   */
  @Override
  public ActivityOneKeyGoEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ActivityOneKeyGoEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ActivityOneKeyGoEpoxyModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ActivityOneKeyGoEpoxyModel id(@Nullable CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public ActivityOneKeyGoEpoxyModel id(@Nullable CharSequence key1,
      @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public ActivityOneKeyGoEpoxyModel id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Unlike the view-built model, this accepts a layout id and hands it to the base model, which
   * then uses it in place of the default layout.
   */
  @Override
  public ActivityOneKeyGoEpoxyModel layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * Passes the callback to the base model, which can then size the row's span instead of using the
   * default.
   */
  @Override
  public ActivityOneKeyGoEpoxyModel spanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * show, show(boolean) and hide pass through to the base model and return this for chaining.
   */
  @Override
  public ActivityOneKeyGoEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public ActivityOneKeyGoEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ActivityOneKeyGoEpoxyModel hide() {
    super.hide();
    return this;
  }

  /**
   * Clears the four listeners and the click callback before the base reset.
   */
  @Override
  public ActivityOneKeyGoEpoxyModel reset() {
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    this.onItemClickListener = null;
    super.reset();
    return this;
  }
}
