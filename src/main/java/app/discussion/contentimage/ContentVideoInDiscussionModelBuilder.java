package app.discussion.contentimage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.valrora.easytoys.discovery.follow.bean.PlayVideoInfo;
import com.valrora.easytoys.discussion.epoxy_models.ContentVideoInDiscussionModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Chainable builder for the discussion video row: every call returns the builder so it can be used
 * inside an Epoxy controller's build.
 */
@EpoxyBuildScope
public interface ContentVideoInDiscussionModelBuilder {
  /**
   * Epoxy diffs rows by id, so the id must be stable and unique within one controller.
   */
  ContentVideoInDiscussionModelBuilder id(long id);

  ContentVideoInDiscussionModelBuilder id(long id, long id2);

  ContentVideoInDiscussionModelBuilder id(@Nullable CharSequence id);

  ContentVideoInDiscussionModelBuilder id(@Nullable CharSequence id, long id2);

  ContentVideoInDiscussionModelBuilder id(@Nullable CharSequence id,
      @Nullable CharSequence... otherIds);

  ContentVideoInDiscussionModelBuilder id(@Nullable Number... ids);

  /**
   * Only whether this two-string callback is null or not affects model equality, so swapping one
   * non-null callback for another does not count as a change.
   */
  ContentVideoInDiscussionModelBuilder setListener(
      @org.jetbrains.annotations.Nullable Function2<? super String, ? super String, Unit> listener);

  /**
   * @param callback Set a callback to listen for when this view is bound.
   */
  ContentVideoInDiscussionModelBuilder onBind(
      OnModelBoundListener<ContentVideoInDiscussionModelBuilderImpl, ContentVideoInDiscussionModel> callback);

  /**
   * As with setListener, only null versus non-null counts when models are compared.
   */
  ContentVideoInDiscussionModelBuilder setOnPlayListener(
      @org.jetbrains.annotations.Nullable Function1<? super String, Unit> onPlayListener);

  /**
   * @param callback Set a callback to listen for when this view is unbound.
   */
  ContentVideoInDiscussionModelBuilder onUnbind(
      OnModelUnboundListener<ContentVideoInDiscussionModelBuilderImpl, ContentVideoInDiscussionModel> callback);

  /**
   * @param callback Set a callback to listen for when the visible part of this view changes.
   */
  ContentVideoInDiscussionModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ContentVideoInDiscussionModelBuilderImpl, ContentVideoInDiscussionModel> callback);

  /**
   * @param callback Set a callback to listen for when the visibility state of this view changes.
   */
  ContentVideoInDiscussionModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ContentVideoInDiscussionModelBuilderImpl, ContentVideoInDiscussionModel> callback);

  /**
   * @param spanSizeOverride A callback that will return the span size to be used for this model.
   */
  ContentVideoInDiscussionModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Required: null is rejected at once, and adding the model without ever calling this throws.
   */
  ContentVideoInDiscussionModelBuilder setPlayVideoInfo(
      @NonNull PlayVideoInfo playVideoInfo);
}
