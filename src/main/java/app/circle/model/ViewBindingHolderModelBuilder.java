package app.circle.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Chainable row builder whose bind, unbind and visibility callbacks receive a
 * CircleContentOtherModel and a ViewBindingHolder.
 */
@EpoxyBuildScope
public interface ViewBindingHolderModelBuilder {
  /**
   * The callback receives an Integer; this interface attaches no meaning or range to it.
   */
  ViewBindingHolderModelBuilder setOnBindCallback(Function1<? super Integer, Unit> onBind);

  ViewBindingHolderModelBuilder setTitle(@org.jetbrains.annotations.Nullable String title);

  /**
   * No ordering between max and min count is enforced by this interface.
   */
  ViewBindingHolderModelBuilder setMaxCount(int maxCount);

  ViewBindingHolderModelBuilder setEnabled(boolean enabled);

  ViewBindingHolderModelBuilder setColor2(int shareCount);

  ViewBindingHolderModelBuilder setOnSelectedCallback(Function1<? super Integer, Unit> onSelected);

  ViewBindingHolderModelBuilder setSubtitle(@org.jetbrains.annotations.Nullable String subtitle);

  ViewBindingHolderModelBuilder id(long id);

  ViewBindingHolderModelBuilder id(long id, long id2);

  ViewBindingHolderModelBuilder id(@Nullable CharSequence id);

  ViewBindingHolderModelBuilder id(@Nullable CharSequence id, long id2);

  ViewBindingHolderModelBuilder id(@Nullable CharSequence id,
      @Nullable CharSequence... otherIds);

  ViewBindingHolderModelBuilder id(@Nullable Number... ids);

  ViewBindingHolderModelBuilder setLabels(@org.jetbrains.annotations.Nullable List<String> labels);

  ViewBindingHolderModelBuilder setTags2(@org.jetbrains.annotations.Nullable List<String> tags);

  /**
   * Unlike the video builder, this one takes its view from a layout resource.
   */
  ViewBindingHolderModelBuilder layout(@LayoutRes int layoutRes);

  ViewBindingHolderModelBuilder setSelectedIndex(int selectedIndex);

  /**
   * Nullable list of ids; no check here ties its size to the labels or tags lists.
   */
  ViewBindingHolderModelBuilder setIds(@org.jetbrains.annotations.Nullable List<Long> ids);

  ViewBindingHolderModelBuilder setIcon(String icon);

  /**
   * @param callback Set a callback to listen for when this view is bound.
   */
  ViewBindingHolderModelBuilder onBind(
      OnModelBoundListener<CircleContentOtherModel, ViewBindingHolder> callback);

  /**
   * @param callback Set a callback to listen for when this view is unbound.
   */
  ViewBindingHolderModelBuilder onUnbind(
      OnModelUnboundListener<CircleContentOtherModel, ViewBindingHolder> callback);

  /**
   * @param callback Set a callback to listen for when the visible part of this view changes.
   */
  ViewBindingHolderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CircleContentOtherModel, ViewBindingHolder> callback);

  /**
   * @param callback Set a callback to listen for when the visibility state of this view changes.
   */
  ViewBindingHolderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CircleContentOtherModel, ViewBindingHolder> callback);

  ViewBindingHolderModelBuilder setVisible(boolean visible);

  /**
   * @param spanSizeOverride A callback that will return the span size to be used for this model.
   */
  ViewBindingHolderModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  ViewBindingHolderModelBuilder setColor(int color);
}
