/*
 * Holds the data for one list row that shows a video in a discussion, and applies it to a
 * ContentVideoInDiscussionModel view that it builds in code instead of inflating a layout. The
 * setters store a required PlayVideoInfo, two optional callbacks and four optional lifecycle
 * listeners, and each setter calls onMutation before the field changes. addTo fails if
 * PlayVideoInfo was never set. bind copies the values onto the view, handlePostBind then calls
 * bindVideo, and unbind detaches the callbacks and recycles the view. equals and hashCode compare
 * PlayVideoInfo by value and every listener only by whether it is set, which decides when Epoxy
 * rebinds a row.
 */
package app.discussion.contentimage;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.valrora.easytoys.discovery.follow.bean.PlayVideoInfo;
import com.valrora.easytoys.discussion.epoxy_models.ContentVideoInDiscussionModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.BitSet;

public class ContentVideoInDiscussionModelBuilderImpl extends EpoxyModel<ContentVideoInDiscussionModel> implements GeneratedModel<ContentVideoInDiscussionModel>,
    ContentVideoInDiscussionModelBuilder {
  /**
   * Only bit 0 is set or read here: it records that setPlayVideoInfo ran, and addTo requires it.
   */
  private final BitSet setFlags = new BitSet(3);

  /**
   * The four lifecycle listeners are optional; each is called with this model and the view before
   * the view's own handler runs.
   */
  private OnModelBoundListener<ContentVideoInDiscussionModelBuilderImpl, ContentVideoInDiscussionModel> bindListener;

  private OnModelUnboundListener<ContentVideoInDiscussionModelBuilderImpl, ContentVideoInDiscussionModel> unbindListener;

  private OnModelVisibilityStateChangedListener<ContentVideoInDiscussionModelBuilderImpl, ContentVideoInDiscussionModel> visibilityStateListener;

  private OnModelVisibilityChangedListener<ContentVideoInDiscussionModelBuilderImpl, ContentVideoInDiscussionModel> visibilityListener;

  /**
   * Null until setPlayVideoInfo is called and again after reset, despite the annotation; addTo
   * rejects the model in that state.
   */
  @NonNull
  private PlayVideoInfo playVideoInfo$list;

  /**
   * Null is allowed; bind hands it to the view, and unbind clears it from the view.
   */
  @org.jetbrains.annotations.Nullable
  private Function2<? super String, ? super String, Unit> listener$list = null;

  @org.jetbrains.annotations.Nullable
  private Function1<? super String, Unit> onPlayListener$list = null;

  @Override
  public ContentVideoInDiscussionModelBuilderImpl setPlayVideoInfo(@NonNull PlayVideoInfo playVideoInfo) {
    // The check runs before the flag is set, so a rejected null leaves the model as it was.
    if (playVideoInfo == null) {
      throw new IllegalArgumentException("playVideoInfo cannot be null");
    }
    setFlags.set(0);
    // Called before the field changes, so the base class can detect a change made after the model
    // was added to a controller.
    this.onMutation();
    playVideoInfo$list = playVideoInfo;
    return this;
  }

  @NonNull
  public PlayVideoInfo getPlayVideoInfo() {
    return playVideoInfo$list;
  }

  @Override
  public ContentVideoInDiscussionModelBuilderImpl setListener(@org.jetbrains.annotations.Nullable Function2<? super String, ? super String, Unit> listener) {
    this.onMutation();
    listener$list = listener;
    return this;
  }

  @org.jetbrains.annotations.Nullable
  public Function2<? super String, ? super String, Unit> getListener() {
    return listener$list;
  }

  @Override
  public ContentVideoInDiscussionModelBuilderImpl setOnPlayListener(@org.jetbrains.annotations.Nullable Function1<? super String, Unit> onPlayListener) {
    this.onMutation();
    onPlayListener$list = onPlayListener;
    return this;
  }

  @org.jetbrains.annotations.Nullable
  public Function1<? super String, Unit> getOnPlayListener() {
    return onPlayListener$list;
  }

  @Override
  public ContentVideoInDiscussionModelBuilderImpl onBind(
      OnModelBoundListener<ContentVideoInDiscussionModelBuilderImpl, ContentVideoInDiscussionModel> listener) {
    this.onMutation();
    this.bindListener = listener;
    return this;
  }

  @Override
  public ContentVideoInDiscussionModelBuilderImpl onUnbind(
      OnModelUnboundListener<ContentVideoInDiscussionModelBuilderImpl, ContentVideoInDiscussionModel> listener) {
    this.onMutation();
    this.unbindListener = listener;
    return this;
  }

  @Override
  public ContentVideoInDiscussionModelBuilderImpl onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ContentVideoInDiscussionModelBuilderImpl, ContentVideoInDiscussionModel> listener) {
    this.onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public ContentVideoInDiscussionModelBuilderImpl onVisibilityChanged(
      OnModelVisibilityChangedListener<ContentVideoInDiscussionModelBuilderImpl, ContentVideoInDiscussionModel> listener) {
    this.onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The required-value check runs after the model is added, so a missing PlayVideoInfo makes
    // addTo throw.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!setFlags.get(0)) {
      throw new IllegalStateException("A value is required for playVideoInfo");
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ContentVideoInDiscussionModel object,
      final int position) {
    // Throws if any setter ran between addTo and this bind, because the state no longer matches
    // what was recorded when the model was added.
    this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ContentVideoInDiscussionModel object, int position) {
    // The bind listener runs after bind has copied the values, and the check that follows throws
    // if the listener changed this model.
    if (bindListener != null) {
      bindListener.onModelBound(this, object, position);
    }
    this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // Runs last, so the view already holds this row's playVideoInfo and callbacks when bindVideo
    // is called.
    object.bindVideo();
  }

  @Override
  public void unbind(ContentVideoInDiscussionModel object) {
    super.unbind(object);
    // The unbind listener sees the view while it still holds this row's callbacks.
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, object);
    }
    // Callbacks are cleared before onViewRecycled so a reused view cannot call back into this row.
    object.setListener(null);
    object.setOnPlayListener(null);
    object.onViewRecycled();
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ContentVideoInDiscussionModel object) {
    // Order is the listener, then the view, then the base class; the view's handler runs whether
    // or not a listener is set.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }

    object.onVisibilityStateChanged(visibilityState);
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ContentVideoInDiscussionModel object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }

    object.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ContentVideoInDiscussionModelBuilderImpl reset() {
    // Everything is cleared, including the flag, so a reused instance needs setPlayVideoInfo again
    // before addTo succeeds.
    bindListener = null;
    unbindListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    setFlags.clear();
    playVideoInfo$list = null;
    listener$list = null;
    onPlayListener$list = null;
    super.reset();
    return this;
  }

  @Override
  public void bind(final ContentVideoInDiscussionModel object) {
    super.bind(object);
    // All three values are written, nulls included, so a view reused from another row ends up
    // holding only this row's callbacks.
    object.setOnPlayListener(onPlayListener$list);
    object.playVideoInfo = playVideoInfo$list;
    object.setListener(listener$list);
  }

  // Only applies what differs from the previously bound model; listeners are compared by presence.
  @Override
  public void bind(final ContentVideoInDiscussionModel object,
      EpoxyModel previousModel) {
    // A previous model of another type says nothing about the view's current state, so the full
    // bind is applied.
    if (!(previousModel instanceof ContentVideoInDiscussionModelBuilderImpl)) {
      bind(object);
      return;
    }
    ContentVideoInDiscussionModelBuilderImpl that = (ContentVideoInDiscussionModelBuilderImpl) previousModel;
    super.bind(object);
    // Written only when presence differs: for example, previous null and current set gives the
    // view the new callback, while two non-null callbacks leave the view as it was.
    if ((onPlayListener$list == null) != (that.onPlayListener$list == null)) {
      object.setOnPlayListener(onPlayListener$list);
    }
    // Null-safe equality: equal values skip the write, and a null current value with a non-null
    // previous one writes null.
    if (playVideoInfo$list != null ? !playVideoInfo$list.equals(that.playVideoInfo$list) : that.playVideoInfo$list != null) {
      object.playVideoInfo = playVideoInfo$list;
    }
    if ((listener$list == null) != (that.listener$list == null)) {
      object.setListener(listener$list);
    }
  }

  @Override
  public ContentVideoInDiscussionModelBuilderImpl spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * The show, hide and id overrides below pass through to the base class and return this type for
   * chaining.
   */
  @Override
  public ContentVideoInDiscussionModelBuilderImpl show() {
    super.show();
    return this;
  }

  @Override
  public ContentVideoInDiscussionModelBuilderImpl show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ContentVideoInDiscussionModelBuilderImpl hide() {
    super.hide();
    return this;
  }

  @Override
  public ContentVideoInDiscussionModelBuilderImpl id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ContentVideoInDiscussionModelBuilderImpl id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ContentVideoInDiscussionModelBuilderImpl id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ContentVideoInDiscussionModelBuilderImpl id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ContentVideoInDiscussionModelBuilderImpl id(@Nullable CharSequence key1,
      @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public ContentVideoInDiscussionModelBuilderImpl id(@Nullable Number... keys) {
    super.id(keys);
    return this;
  }

  @Override
  public ContentVideoInDiscussionModelBuilderImpl layout(@LayoutRes int layoutRes) {
    // The view comes from buildView, so a layout resource can never be used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Throws for the same reason as layout; getViewType below is overridden so it does not depend
    // on this method.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getViewType() {
    // Returns a fixed 0 instead of a layout-based value, since getDefaultLayout throws.
    return 0;
  }

  @Override
  public ContentVideoInDiscussionModel buildView(ViewGroup parent) {
    // Built from the parent's context, full width and as tall as its content; the
    // MarginLayoutParams allow the view's margins to be set later.
    ContentVideoInDiscussionModel v = new ContentVideoInDiscussionModel(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // The row always spans the full width of a grid: with 3 spans it takes all 3.
    return spanCount;
  }

  @Override
  public String toString() {
    // Only PlayVideoInfo is listed; the callbacks and listeners are left out.
    return "ContentVideoInDiscussionModelModel_{"
        + "playVideoInfo_PlayVideoInfo=" + playVideoInfo$list
        + "}"
        + super.toString();
  }

  @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
  @Override
  public boolean equals(Object o) {
    // Two models with equal PlayVideoInfo and the same listeners set are equal, whichever listener
    // instances they hold.
    if (this == o) {
      return true;
    }
    if (!(o instanceof ContentVideoInDiscussionModelBuilderImpl)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    ContentVideoInDiscussionModelBuilderImpl that = (ContentVideoInDiscussionModelBuilderImpl) o;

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
    if (playVideoInfo$list != null ? !playVideoInfo$list.equals(that.playVideoInfo$list) : that.playVideoInfo$list != null) {
      return false;
    }
    if ((listener$list == null) != (that.listener$list == null)) {
      return false;
    }
    return (onPlayListener$list == null) == (that.onPlayListener$list == null);
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0 by presence, and PlayVideoInfo adds its own hash,
    // or 0 when null.
    int result = super.hashCode();
    result = 31 * result + (bindListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (playVideoInfo$list != null ? playVideoInfo$list.hashCode() : 0);
    result = 31 * result + (listener$list != null ? 1 : 0);
    result = 31 * result + (onPlayListener$list != null ? 1 : 0);
    return result;
  }
}
