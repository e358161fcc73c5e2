/*
 * Declares the chainable configuration calls for a banner model, each returning the builder so
 * calls can be chained; RecommendBannerModel implements every one by returning itself. Besides the
 * banner's own owner, pictures and two callbacks, it covers the usual id, layout,
 * lifecycle-listener and span-size setters.
 */
package app.home.banner;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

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


@EpoxyBuildScope
public interface RecommendBannerModelBuilder {
  /**
   * The owner may be null; the model compares it with equals, so a different owner counts as a
   * change.
   */
  RecommendBannerModelBuilder lifecycleOwner(@org.jetbrains.annotations.Nullable LifecycleOwner lifecycleOwner);

  /**
   * The callback receives an Integer; only whether it is set affects model equality.
   */
  RecommendBannerModelBuilder onItemClick(
      Function1<? super Integer, Unit> onItemClickListener);

  RecommendBannerModelBuilder onExpose(
      Function1<? super Integer, Unit> exposeListener);

  /**
   * The list is stored through the model's superclass setter, and equals compares it in order.
   */
  RecommendBannerModelBuilder pictures(@org.jetbrains.annotations.Nullable List<String> pictures);

  RecommendBannerModelBuilder id(long id);

  RecommendBannerModelBuilder id(long id1, long id2);

  RecommendBannerModelBuilder id(@Nullable CharSequence key);

  RecommendBannerModelBuilder id(@Nullable CharSequence key, long id);

  RecommendBannerModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  /**
   * These overloads build the model's id from longs, char sequences or numbers.
   */
  RecommendBannerModelBuilder id(@Nullable Number... keys);

  RecommendBannerModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Each listener is called from the matching bind, unbind or visibility hook of the model, and
   * only its presence affects equality.
   */
  RecommendBannerModelBuilder onBind(
      OnModelBoundListener<RecommendBannerModel, ViewBindingHolder> listener);

  RecommendBannerModelBuilder onUnbind(
      OnModelUnboundListener<RecommendBannerModel, ViewBindingHolder> listener);

  RecommendBannerModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RecommendBannerModel, ViewBindingHolder> listener);

  RecommendBannerModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RecommendBannerModel, ViewBindingHolder> listener);

  RecommendBannerModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
