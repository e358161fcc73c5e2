/*
 * Epoxy model for an empty-state view that adds no data of its own, only four optional listeners
 * for bound, unbound, visibility-state and visibility events, and binds to
 * multi_status_empty_view_circle_content by default. Each fluent setter calls onMutation() before
 * storing its value and returns this, so chained calls keep this class's type. addTo records the
 * model's state when it joins a controller, and handlePreBind and handlePostBind check that this
 * state has not moved since then. Listeners count toward equality only by whether they are set.
 */
package app.follow.epoxy;

import android.annotation.SuppressLint;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.valrora.easytoys.R;
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingHolder;

/**
 * ViewBindingHolder is the holder type passed to every bind, unbind and visibility callback in
 * this class.
 */
@SuppressLint("NonConstantResourceId")
public class CircleContentEmptyModel extends BaseCircleContentModel
    implements GeneratedModel<ViewBindingHolder>, CircleContentEmptyModelBuilder {
  /**
   * Each listener field stays null until its fluent setter runs, and reset() clears it again.
   */
  private OnModelBoundListener<CircleContentEmptyModel, ViewBindingHolder> bindListener;
  private OnModelUnboundListener<CircleContentEmptyModel, ViewBindingHolder> unbindListener;
  private OnModelVisibilityStateChangedListener<CircleContentEmptyModel, ViewBindingHolder> visibilityStateChangedListener;
  private OnModelVisibilityChangedListener<CircleContentEmptyModel, ViewBindingHolder> visibilityChangedListener;

  /**
   * super.addTo places the model in the controller, and addWithDebugValidation then records the
   * hash code that the later validate calls compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public CircleContentEmptyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public CircleContentEmptyModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Equality first requires the same class and equal base state. After that, each listener only
   * has to match on being set or unset. For example, two models whose bindListener fields hold
   * different lambdas are still equal, so a new callback alone does not make the diff rebind.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CircleContentEmptyModel)) return false;
    if (!super.equals(o)) return false;
    CircleContentEmptyModel that = (CircleContentEmptyModel) o;
    if ((bindListener == null) != (that.bindListener == null)) {
      return false;
    }
    if ((unbindListener == null) != (that.unbindListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    return (visibilityChangedListener == null) == (that.visibilityChangedListener == null);
  }

  @Override
  public CircleContentEmptyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CircleContentEmptyModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CircleContentEmptyModel id(@Nullable CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  /**
   * If h is super.hashCode() and all four listeners are unset, the result is h·31⁴ = 923521·h in
   * wrapping int arithmetic. Setting only bindListener adds 31³ = 29791 to that.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (bindListener != null ? 1 : 0);
    _result = 31 * _result + (unbindListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityStateChangedListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityChangedListener != null ? 1 : 0);
    return _result;
  }

  @Override
  public CircleContentEmptyModel id(@Nullable CharSequence key1,
      @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public CircleContentEmptyModel id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CircleContentEmptyModel layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * onMutation() runs before the write, so a change made after the model was added to a controller
   * is reported by debug validation instead of slipping through.
   */
  @Override
  public CircleContentEmptyModel onBind(OnModelBoundListener<CircleContentEmptyModel, ViewBindingHolder> listener) {
    onMutation();
    this.bindListener = listener;
    return this;
  }

  @Override
  public CircleContentEmptyModel onUnbind(OnModelUnboundListener<CircleContentEmptyModel, ViewBindingHolder> listener) {
    onMutation();
    this.unbindListener = listener;
    return this;
  }

  @Override
  public CircleContentEmptyModel onVisibilityChanged(OnModelVisibilityChangedListener<CircleContentEmptyModel, ViewBindingHolder> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public CircleContentEmptyModel onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CircleContentEmptyModel, ViewBindingHolder> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  /**
   * The listeners are cleared before super.reset() resets the base state, so a reused model starts
   * with no callbacks.
   */
  @Override
  public CircleContentEmptyModel reset() {
    bindListener = null;
    unbindListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    super.reset();
    return this;
  }

  @Override
  public CircleContentEmptyModel show() {
    super.show();
    return this;
  }

  @Override
  public CircleContentEmptyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CircleContentEmptyModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * The model has no fields of its own, so the braces stay empty and the base class's text follows
   * them.
   */
  @Override
  public String toString() {
    return "CircleContentEmptyModel_{"
        + "}"
        + super.toString();
  }

  /**
   * The bind listener runs before the check, so a listener that changes this model during the bind
   * makes validation fail for that position.
   */
  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    if (bindListener != null) {
      bindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * This check runs before binding and catches any edit made between addTo and the bind.
   */
  @Override
  public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder holder,
      final ViewBindingHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Base unbinding finishes first, and the listener is told afterwards.
   */
  @Override
  public void unbind(ViewBindingHolder object) {
    super.unbind(object);
    if (unbindListener != null)  {
      unbindListener.onModelUnbound(this, object);
    }
  }

  /**
   * The listener sees the visibility numbers before the base class handles them.
   * onVisibilityStateChanged below follows the same order.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ViewBindingHolder object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * This layout applies when no layout was given through layout().
   */
  @Override
  @LayoutRes
  public int getDefaultLayout() {
    return R.layout.multi_status_empty_view_circle_content;
  }
}
