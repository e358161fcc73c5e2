/*
 * Chainable builder contract implemented by ActivityOneKeyGoEpoxyModel and marked with
 * EpoxyBuildScope. Each method returns the builder, so calls can be chained before the model is
 * added to a controller.
 */
package activity.recommend.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface for generating {@link com.airbnb.epoxy.EpoxyModel} instances
 * for a view with the layout {@code item_original_price_activity_one_key_go}.
 */
@EpoxyBuildScope
public interface ActivityOneKeyGoModelBuilder {
  /**
   * Sets the callback that receives an Integer argument; in ActivityOneKeyGoEpoxyModel, null
   * clears it.
   */
  ActivityOneKeyGoModelBuilder setOnItemClickListener(
      Function1<? super Integer, Unit> onItemClickListener);

  /**
   * The id overloads set the identity Epoxy uses to match this row across rebuilds.
   */
  ActivityOneKeyGoModelBuilder id(long id);

  ActivityOneKeyGoModelBuilder id(long id1, long id2);

  ActivityOneKeyGoModelBuilder id(@Nullable CharSequence key);

  ActivityOneKeyGoModelBuilder id(@Nullable CharSequence key1, long id2);

  ActivityOneKeyGoModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

  ActivityOneKeyGoModelBuilder id(@Nullable Number... ids);

  /**
   * Replaces the default item_original_price_activity_one_key_go layout for this row.
   */
  ActivityOneKeyGoModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Listener registration: callbacks receive the ActivityOneKeyGoEpoxyModel together with its
   * ViewBindingHolder.
   */
  ActivityOneKeyGoModelBuilder onBind(
      OnModelBoundListener<ActivityOneKeyGoEpoxyModel, ViewBindingHolder> listener);

  ActivityOneKeyGoModelBuilder onUnbind(
      OnModelUnboundListener<ActivityOneKeyGoEpoxyModel, ViewBindingHolder> listener);

  ActivityOneKeyGoModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ActivityOneKeyGoEpoxyModel, ViewBindingHolder> listener);

  ActivityOneKeyGoModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ActivityOneKeyGoEpoxyModel, ViewBindingHolder> listener);

  ActivityOneKeyGoModelBuilder spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeCallback);
}
