/*
 * Chainable builder contract for an Epoxy model of the ActivityPrestartModel view, whose listener
 * types name PrestartEpoxyModel as the model. It carries one value, a nullable start time, plus
 * ids, listeners and span sizing.
 */
package activity.recommend.epoxy;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.valrora.easytoys.pay.originalprice.epoxy_model.ActivityPrestartModel;

/**
 * A builder interface for generating {@link com.airbnb.epoxy.EpoxyModel} instances
 * for the view {@link ActivityPrestartModel}.
 */
@EpoxyBuildScope
public interface ActivityPrestartModelBuilder {
  /**
   * The only value setter: the start time as a nullable Long.
   */
  ActivityPrestartModelBuilder setActivityStartTime(
      @org.jetbrains.annotations.Nullable Long activityStartTime);

  /**
   * Each id overload sets the row's identity and returns the builder, so the chain continues.
   */
  ActivityPrestartModelBuilder id(long id);

  ActivityPrestartModelBuilder id(long id1, long id2);

  ActivityPrestartModelBuilder id(@Nullable CharSequence key);

  ActivityPrestartModelBuilder id(@Nullable CharSequence key1, long id2);

  ActivityPrestartModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

  ActivityPrestartModelBuilder id(@Nullable Number... ids);

  /**
   * Listeners receive the PrestartEpoxyModel and its ActivityPrestartModel view.
   */
  ActivityPrestartModelBuilder onBind(
      OnModelBoundListener<PrestartEpoxyModel, ActivityPrestartModel> listener);

  ActivityPrestartModelBuilder onUnbind(
      OnModelUnboundListener<PrestartEpoxyModel, ActivityPrestartModel> listener);

  ActivityPrestartModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PrestartEpoxyModel, ActivityPrestartModel> listener);

  ActivityPrestartModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PrestartEpoxyModel, ActivityPrestartModel> listener);

  /**
   * Lets a callback decide the row's span size instead of the model's default.
   */
  ActivityPrestartModelBuilder spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeCallback);
}
