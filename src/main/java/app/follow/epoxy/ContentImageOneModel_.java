/*
 * Adds Epoxy's setters, listener slots and bind-time state checks to FollowImageOneModel for the
 * one-picture content item. Every setter calls onMutation before it writes. handlePreBind and
 * handlePostBind then check that nothing changed since the model was added, so state has to be
 * complete before addTo. The four lifecycle listeners live here and are called around the parent's
 * own unbind and visibility handling. Equality uses pictures by value and listeners only by
 * presence, which decides when the controller's diff treats the item as changed.
 */
package app.follow.epoxy;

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

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@SuppressLint({"NonConstantResourceId"})
public class ContentImageOneModel_ extends FollowImageOneModel implements GeneratedModel<ViewBindingHolder>, ContentImageOneModelBuilder {
  // The listener slots start out null. Every lifecycle method below tests for null before calling,
  // so leaving one unset just skips that callback.
  private OnModelBoundListener<ContentImageOneModel_, ViewBindingHolder> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ContentImageOneModel_, ViewBindingHolder> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ContentImageOneModel_, ViewBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ContentImageOneModel_, ViewBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    // Runs before binding and fails if the model was changed after it was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // Bind listener first, then the check, so a listener that mutates the model during the bind is
    // reported.
    OnModelBoundListener<ContentImageOneModel_, ViewBindingHolder> listener = this.onBindListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // Parent first, then the listener, so the listener runs after the parent has released the
    // holder.
    super.unbind(object);
    OnModelUnboundListener<ContentImageOneModel_, ViewBindingHolder> listener = this.onUnbindListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ViewBindingHolder object) {
    OnModelVisibilityChangedListener<ContentImageOneModel_, ViewBindingHolder> listener = this.onVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      // Here the order is reversed from unbind: the listener is told first, then the parent
      // handles the change.
      listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
    OnModelVisibilityStateChangedListener<ContentImageOneModel_, ViewBindingHolder> listener = this.onVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // addWithDebugValidation follows the parent's addTo. It adds the model to the controller and,
    // with validation enabled, records its state for the bind checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public ContentImageOneModel_ reset() {
    // All four listeners and both data fields are cleared before super.reset(), which leaves an
    // empty model that can be set up again.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    pictures = null;
    onItemClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public ContentImageOneModel_ hide() {
    // These visibility, id, layout and span methods forward to the parent and return this, so
    // chained calls keep the concrete type.
    super.hide();
    return this;
  }

  @Override
  public ContentImageOneModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ContentImageOneModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ContentImageOneModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ContentImageOneModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ContentImageOneModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ContentImageOneModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ContentImageOneModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ContentImageOneModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ContentImageOneModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ContentImageOneModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ContentImageOneModel_)) return false;
    // Parent fields are compared first, and any difference there ends the check.
    if (!super.equals(o)) return false;
    ContentImageOneModel_ that = (ContentImageOneModel_) o;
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
    // Order-sensitive list comparison: [a, b] and [b, a] are unequal, and null matches only null.
    if (pictures != null ? !pictures.equals(that.pictures) : that.pictures != null) {
      return false;
    }
    // Presence only, so replacing one click lambda with another leaves the models equal and does
    // not count as a change.
    if ((onItemClickListener == null) != (that.onItemClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Built in the same field order as equals, with each listener adding 1 or 0. For example, with
    // parent hash h, one listener set as the last of the four and nothing else set, the result is
    // h·31^6 + 31^2.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (pictures != null ? pictures.hashCode() : 0);
    result = 31 * result + (onItemClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints pictures but no listeners, followed by the parent's own text.
    return "ContentImageOneModel_{" +
        "pictures=" + pictures +
        "}" + super.toString();
  }

  @Override
  public ContentImageOneModel_ onBind(
      OnModelBoundListener<ContentImageOneModel_, ViewBindingHolder> listener) {
    // Setting a listener goes through onMutation like any data field, because its presence takes
    // part in equals and hashCode.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ContentImageOneModel_ onUnbind(
      OnModelUnboundListener<ContentImageOneModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ContentImageOneModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ContentImageOneModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ContentImageOneModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ContentImageOneModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ContentImageOneModel_ onItemClickListener(Function1<? super Integer, Unit> onItemClickListener) {
    // onMutation comes before the assignment, so Epoxy can report a change to a model that has
    // already been added before it takes effect.
    onMutation();
    this.onItemClickListener = onItemClickListener;
    return this;
  }

  public Function1<? super Integer, Unit> onItemClickListener() {
    return onItemClickListener;
  }

  @Override
  public ContentImageOneModel_ pictures(List<String> pictures) {
    // Stored as given, without a copy in this class.
    onMutation();
    this.pictures = pictures;
    return this;
  }

  public List<String> pictures() {
    return pictures;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Used unless layout() has set a different resource.
    return R.layout.item_follow_content_image_one;
  }
}
