/*
 * Gives DividerModelBase the Epoxy setters, listener slots and bind-time checks for the white
 * divider item, which binds a plain View and has no data fields of its own. Each listener setter
 * calls onMutation before it writes. The pre-bind and post-bind hooks check that nothing changed
 * after addTo. equals and hashCode add only whether each of the four listeners is set to the
 * parent's comparison, so two dividers with the same parent state and the same set of listeners
 * count as equal.
 */
package app.follow.epoxy;

import android.annotation.SuppressLint;
import android.view.View;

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

@SuppressLint({"NonConstantResourceId"})
public class DividerWhiteDp8Item_ extends DividerModelBase implements GeneratedModel<View>, DividerWhiteDp8ItemModelBuilder {
  // These four slots are the model's only fields. Each stays null until its setter runs, and each
  // callback below checks for null first.
  private OnModelBoundListener<DividerWhiteDp8Item_, View> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DividerWhiteDp8Item_, View> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DividerWhiteDp8Item_, View> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DividerWhiteDp8Item_, View> onVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final View object, final int position) {
    // Fails if the model was changed after being added to the controller and before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final View object, int position) {
    // The bind listener runs first. The check after it catches a listener that mutated the model
    // while handling the bind.
    OnModelBoundListener<DividerWhiteDp8Item_, View> listener = this.onBindListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(View object) {
    // The parent's unbind runs before the listener is told.
    super.unbind(object);
    OnModelUnboundListener<DividerWhiteDp8Item_, View> listener = this.onUnbindListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final View object) {
    OnModelVisibilityChangedListener<DividerWhiteDp8Item_, View> listener = this.onVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      // The listener is called before the parent's handling, the reverse of the order in unbind.
      listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final View object) {
    OnModelVisibilityStateChangedListener<DividerWhiteDp8Item_, View> listener = this.onVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The parent's addTo runs first. addWithDebugValidation then adds the model and, with
    // validation enabled, records its state for the bind checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public DividerWhiteDp8Item_ reset() {
    // Only the listeners need clearing here, since this class has no data fields, and then the
    // parent resets its own state.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public DividerWhiteDp8Item_ hide() {
    // hide, show and the id, layout and span overloads only forward to the parent and return this
    // for chaining.
    super.hide();
    return this;
  }

  @Override
  public DividerWhiteDp8Item_ show() {
    super.show();
    return this;
  }

  @Override
  public DividerWhiteDp8Item_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DividerWhiteDp8Item_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DividerWhiteDp8Item_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DividerWhiteDp8Item_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DividerWhiteDp8Item_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public DividerWhiteDp8Item_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DividerWhiteDp8Item_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DividerWhiteDp8Item_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DividerWhiteDp8Item_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public DividerWhiteDp8Item_ onBind(OnModelBoundListener<DividerWhiteDp8Item_, View> listener) {
    // Setting a listener counts as a mutation because whether it is set takes part in equals and
    // hashCode.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DividerWhiteDp8Item_ onUnbind(OnModelUnboundListener<DividerWhiteDp8Item_, View> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DividerWhiteDp8Item_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DividerWhiteDp8Item_, View> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DividerWhiteDp8Item_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DividerWhiteDp8Item_, View> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DividerWhiteDp8Item_)) return false;
    // With no data fields here, equality beyond the parent's comes only from the four presence
    // checks below.
    if (!super.equals(o)) return false;
    DividerWhiteDp8Item_ that = (DividerWhiteDp8Item_) o;
    // Listeners are compared only by whether they are set.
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
    return true;
  }

  @Override
  public int hashCode() {
    // Each listener adds 1 if set and 0 if not. For example, with parent hash h and only the bind
    // listener set, the result is h·31^4 + 31^3.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints empty braces, since no fields are listed, followed by the parent's text.
    return "DividerWhiteDp8Item_{" +
        "}" + super.toString();
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Used unless layout() has set a different resource.
    return R.layout.item_dicussion_divider_dp8_white;
  }
}
