/*
 * Epoxy model that holds a list of picture strings and an item-click callback taking an Integer,
 * alongside the four optional lifecycle listeners, and binds to item_follow_content_image_two by
 * default. Each fluent setter calls onMutation() before writing and returns this. addTo records
 * the model's state when it joins a controller, and handlePreBind and handlePostBind check that
 * this state has not changed since. equals and hashCode compare pictures by list contents, but
 * compare the click callback and every listener only by whether it is set.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * ViewBindingHolder is the holder type passed to every bind, unbind and visibility callback here.
 * pictures and onItemClickListener are inherited fields that this class sets, reads and clears.
 */
@SuppressLint("NonConstantResourceId")
public class ContentImageTwoModel extends FollowContentImageTwoModel
    implements GeneratedModel<ViewBindingHolder>, ContentImageTwoModelBuilder {
  /**
   * Each listener field stays null until its setter runs, and reset() clears it.
   */
  private OnModelBoundListener<ContentImageTwoModel, ViewBindingHolder> bindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ContentImageTwoModel, ViewBindingHolder> unbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ContentImageTwoModel, ViewBindingHolder> visibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ContentImageTwoModel, ViewBindingHolder> visibilityChangedListener_epoxyGeneratedModel;

  /**
   * The list reference is stored as given. Editing that list's contents after the model was added
   * changes hashCode, so the bind-time validation can then fail.
   */
  @Override
  public ContentImageTwoModel pictures(List<String> pictures) {
    onMutation();
    this.pictures = pictures;
    return this;
  }

  /**
   * A plain read of pictures that changes nothing, so it does not call onMutation().
   */
  public List<String> getPictures4() {
    return pictures;
  }

  /**
   * The listeners, pictures and the click callback are all nulled before super.reset(), so a
   * reused model carries none of the earlier data.
   */
  @Override
  public ContentImageTwoModel reset() {
    bindListener_epoxyGeneratedModel = null;
    unbindListener_epoxyGeneratedModel = null;
    visibilityStateChangedListener_epoxyGeneratedModel = null;
    visibilityChangedListener_epoxyGeneratedModel = null;
    pictures = null;
    onItemClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public ContentImageTwoModel show() {
    super.show();
    return this;
  }

  @Override
  public ContentImageTwoModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ContentImageTwoModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * super.addTo adds the model, then addWithDebugValidation records the hash code that the later
   * validation compares against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * pictures uses List.equals, so two distinct lists with the same strings in the same order count
   * as equal. The click callback and the listeners only have to agree on being set or null, so
   * swapping one lambda for another leaves the models equal and does not trigger a rebind.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ContentImageTwoModel)) return false;
    if (!super.equals(o)) return false;
    ContentImageTwoModel that = (ContentImageTwoModel) o;
    if ((bindListener_epoxyGeneratedModel == null) != (that.bindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((unbindListener_epoxyGeneratedModel == null) != (that.unbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((visibilityStateChangedListener_epoxyGeneratedModel == null) != (that.visibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((visibilityChangedListener_epoxyGeneratedModel == null) != (that.visibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (pictures != null ? !pictures.equals(that.pictures) : that.pictures != null) {
      return false;
    }
    return (onItemClickListener == null) == (that.onItemClickListener == null);
  }

  /**
   * Example: with h = super.hashCode(), no listeners, pictures ["a"] (list hash 31 + 97 = 128) and
   * no click callback, the result is 887503681·h + 3968 in wrapping int arithmetic. A null
   * pictures list contributes 0 in place of 128.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (bindListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (unbindListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (visibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (visibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (pictures != null ? pictures.hashCode() : 0);
    _result = 31 * _result + (onItemClickListener != null ? 1 : 0);
    return _result;
  }

  @Override
  public ContentImageTwoModel hide() {
    super.hide();
    return this;
  }

  @Override
  public ContentImageTwoModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ContentImageTwoModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ContentImageTwoModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ContentImageTwoModel id(@Nullable CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public ContentImageTwoModel id(@Nullable CharSequence key1,
      @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public ContentImageTwoModel id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ContentImageTwoModel layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * Only pictures is printed. The callback and the listeners are left out.
   */
  @Override
  public String toString() {
    return "ContentImageTwoModel_{"
        + "pictures=" + pictures
        + "}"
        + super.toString();
  }

  @Override
  public ContentImageTwoModel onBind(OnModelBoundListener<ContentImageTwoModel, ViewBindingHolder> listener) {
    onMutation();
    this.bindListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The callback is stored as given. Because equality only checks whether it is set, replacing one
   * click callback with another does not change the hash or cause a rebind.
   */
  @Override
  public ContentImageTwoModel onItemClick(Function1<? super Integer, Unit> onItemClickListener) {
    onMutation();
    this.onItemClickListener = onItemClickListener;
    return this;
  }

  /**
   * A plain read of the click callback that changes nothing, so it does not call onMutation().
   */
  public Function1<? super Integer, Unit> getOnItemClickListener4() {
    return onItemClickListener;
  }

  @Override
  public ContentImageTwoModel onUnbind(OnModelUnboundListener<ContentImageTwoModel, ViewBindingHolder> listener) {
    onMutation();
    this.unbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ContentImageTwoModel onVisibilityChanged(OnModelVisibilityChangedListener<ContentImageTwoModel, ViewBindingHolder> listener) {
    onMutation();
    this.visibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ContentImageTwoModel onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ContentImageTwoModel, ViewBindingHolder> listener) {
    onMutation();
    this.visibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The bind listener runs before the check, so a listener that mutates this model during bind
   * makes validation fail for that position.
   */
  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    if (bindListener_epoxyGeneratedModel != null) {
      bindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * This check runs before binding and catches any edit made between addTo and the bind, such as a
   * new pictures list.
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
    if (unbindListener_epoxyGeneratedModel != null)  {
      unbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * The listener sees the visibility numbers before the base class does. onVisibilityStateChanged
   * below uses the same order.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ViewBindingHolder object) {
    if (visibilityChangedListener_epoxyGeneratedModel != null) {
      visibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
    if (visibilityStateChangedListener_epoxyGeneratedModel != null) {
      visibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * This layout is used when no layout was set through layout().
   */
  @Override
  @LayoutRes
  public int getDefaultLayout() {
    return R.layout.item_follow_content_image_two;
  }
}
