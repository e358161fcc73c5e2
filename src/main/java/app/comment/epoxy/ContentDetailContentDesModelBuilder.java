/*
 * Declares the chained configuration calls for the content description model. Each method sets one
 * property, id form, layout or callback and returns the builder so that calls can be strung
 * together. The @EpoxyBuildScope marker keeps nested Kotlin builder lambdas from implicitly
 * reaching an outer builder.
 */
package app.comment.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * A builder interface for {@link ContentDetailContentDesModel}.
 */
@EpoxyBuildScope
public interface ContentDetailContentDesModelBuilder {
  /**
   * Property setters. In the model, each one calls onMutation before storing its value, so they
   * belong before the model is added to a controller.
   */
  ContentDetailContentDesModelBuilder circleId(long circleId);

  ContentDetailContentDesModelBuilder circleName(
      @NotNull java.lang.String circleName);

  ContentDetailContentDesModelBuilder content(@org.jetbrains.annotations.Nullable java.lang.String content);

  ContentDetailContentDesModelBuilder contentId(
      java.lang.String contentId);

  ContentDetailContentDesModelBuilder inspectStatus(
      int inspectStatus);

  ContentDetailContentDesModelBuilder title(@org.jetbrains.annotations.Nullable java.lang.String title);

  /**
   * Id overloads accept a long, two longs, a key, a key with a hash, several keys, or several
   * numbers. The model forwards each one unchanged to the base id handling.
   */
  ContentDetailContentDesModelBuilder id(
      long id);

  ContentDetailContentDesModelBuilder id(
      long id1, long id2);

  ContentDetailContentDesModelBuilder id(
      @Nullable java.lang.CharSequence id);

  ContentDetailContentDesModelBuilder id(
      @Nullable java.lang.CharSequence id, long hash2);

  ContentDetailContentDesModelBuilder id(
      @Nullable java.lang.CharSequence key1, @Nullable java.lang.CharSequence... key2);

  ContentDetailContentDesModelBuilder id(
      @Nullable java.lang.Number... ids);

  ContentDetailContentDesModelBuilder topicCovers(
      @org.jetbrains.annotations.Nullable java.util.List<java.lang.String> topicCovers);

  ContentDetailContentDesModelBuilder topicIds(
      @org.jetbrains.annotations.Nullable java.util.List<java.lang.Long> topicIds);

  ContentDetailContentDesModelBuilder topicNames(
      @org.jetbrains.annotations.Nullable java.util.List<java.lang.String> topicNames);

  ContentDetailContentDesModelBuilder layout(
      @LayoutRes int layoutRes);

  /**
   * Listener setters take callbacks typed to the concrete model. Passing null stores null, and
   * only whether a listener is set counts toward equality and the hash.
   */
  ContentDetailContentDesModelBuilder onBind(
      OnModelBoundListener<ContentDetailContentDesModel, com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingHolder> listener);

  ContentDetailContentDesModelBuilder onItemClickListener(
      Function0<Unit> onItemClickListener);

  ContentDetailContentDesModelBuilder onUnbind(
      OnModelUnboundListener<ContentDetailContentDesModel, com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingHolder> listener);

  ContentDetailContentDesModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ContentDetailContentDesModel, com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingHolder> listener);

  ContentDetailContentDesModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ContentDetailContentDesModel, com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingHolder> listener);

  /**
   * The callback is passed unchanged to the base model's span size handling.
   */
  ContentDetailContentDesModelBuilder spanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeOverride);
}
