/*
 * Epoxy model that carries an exam status flag and an unread count, both stored in
 * MineTitleBaseModel, plus four optional listeners for bind, unbind, visibility and
 * visibility-state events. Each chainable setter calls onMutation before writing and returns this
 * typed as MineTitleModel. equals and hashCode use the two values and only whether each listener
 * is set. During binding, handlePreBind checks that the model still matches its state when added,
 * and handlePostBind calls the bind listener and checks again. reset clears the listeners and
 * returns the values to false and 0.
 */
package app.mine.model;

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
public class MineTitleModel extends MineTitleBaseModel
        implements GeneratedModel<ViewBindingHolder>, ItemModelBuilder {
  /**
   * A null listener means no callback. The instance itself never affects equality; only whether
   * the slot is filled does.
   */
  private OnModelBoundListener<MineTitleModel, ViewBindingHolder> bindListener;
  private OnModelUnboundListener<MineTitleModel, ViewBindingHolder> unbindListener;
  private OnModelVisibilityStateChangedListener<MineTitleModel, ViewBindingHolder> visibilityStateListener;
  private OnModelVisibilityChangedListener<MineTitleModel, ViewBindingHolder> visibilityListener;

  /**
   * The base add happens first, then addWithDebugValidation records the model so that
   * validateStateHasNotChangedSinceAdded can detect later changes.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MineTitleModel)) return false;
    // The base comparison must pass first. After it, replacing one listener lambda with another
    // leaves two models equal, while setting or clearing a listener does not.
    if (!super.equals(o)) return false;
    MineTitleModel that = (MineTitleModel) o;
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
    if (getExamStatus() != that.getExamStatus()) {
      return false;
    }
    if (getUnreadCount() != that.getUnreadCount()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // This matches equals. Each listener slot and the flag add 1 or 0 and the count adds its own
    // value, each folded in by multiplying the running result by 31.
    result = 31 * result + (bindListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (getExamStatus() != false ? 1 : 0);
    result = 31 * result + getUnreadCount();
    return result;
  }

  /**
   * Writes the exam status. onMutation comes first, so a change to a model that was already added
   * can be caught before anything is written.
   */
  @Override
  public MineTitleModel setEnabled(boolean examStatus) {
    onMutation();
    super.setExamStatus(examStatus);
    return this;
  }

  /**
   * Reads the value that setEnabled writes.
   */
  public boolean isExamStatus() {
    return super.getExamStatus();
  }

  /**
   * Writes the unread count, in the same onMutation-first order as setEnabled.
   */
  @Override
  public MineTitleModel setSortOrder(int unreadCount) {
    onMutation();
    super.setUnreadCount(unreadCount);
    return this;
  }

  public int getMessageUnreadCount() {
    return super.getUnreadCount();
  }

  @Override
  public MineTitleModel onBind(OnModelBoundListener<MineTitleModel, ViewBindingHolder> listener) {
    // Registering a listener is also a mutation, since the listener's presence is part of equals.
    onMutation();
    this.bindListener = listener;
    return this;
  }

  /**
   * Runs before binding and reports the given message if the state differs from what it was when
   * the model was added to the controller.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The listener runs before the second check, so a listener that alters the model while binding
    // is reported as a change during the bind call.
    if (bindListener != null) {
      bindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MineTitleModel onUnbind(OnModelUnboundListener<MineTitleModel, ViewBindingHolder> listener) {
    onMutation();
    this.unbindListener = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The base unbind runs before the listener is told.
    super.unbind(object);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, object);
    }
  }

  @Override
  public MineTitleModel onVisibilityChanged(
      OnModelVisibilityChangedListener<MineTitleModel, ViewBindingHolder> listener) {
    onMutation();
    visibilityListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                  int visibleHeight, int visibleWidth, ViewBindingHolder object) {
    // The listener hears of the change before the base class handles it. The visibility-state
    // callback below uses the same order.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MineTitleModel onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MineTitleModel, ViewBindingHolder> listener) {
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
  public MineTitleModel reset() {
    // Clears all four listeners and returns examStatus and unreadCount to false and 0 before the
    // base reset runs.
    bindListener = null;
    unbindListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    super.setExamStatus(false);
    super.setUnreadCount(0);
    super.reset();
    return this;
  }

  /**
   * hide, show, id, layout and spanSizeOverride only forward to the base class, returning this as
   * MineTitleModel so chains keep the concrete type.
   */
  @Override
  public MineTitleModel hide() {
    super.hide();
    return this;
  }

  @Override
  public MineTitleModel show() {
    super.show();
    return this;
  }

  @Override
  public MineTitleModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MineTitleModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MineTitleModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MineTitleModel id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MineTitleModel id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MineTitleModel id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MineTitleModel id(
      @androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MineTitleModel layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MineTitleModel spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public String toString() {
    // The unread count is printed under the key messageUnreadCount, followed by the base string.
    return "MineTitleModel_{examStatus=" + getExamStatus() + ", messageUnreadCount=" + getUnreadCount() +
        "}" + super.toString();
  }

  /**
   * Layout used when no layout() call overrides it.
   */
  @Override
  @LayoutRes
  public int getDefaultLayout() {
    return R.layout.model_mine_title;
  }
}
