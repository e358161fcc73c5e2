/*
 * Fluent builder contract for ContentImageTwoModel, in which each method returns the builder so
 * calls can chain. Besides the shared id, layout, lifecycle listener and span-size methods, it
 * declares two data setters: pictures, taking a list of strings, and onItemClick, whose callback
 * receives an Integer and returns Kotlin Unit.
 */
package app.follow.epoxy;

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

@EpoxyBuildScope
public interface ContentImageTwoModelBuilder {

  /**
   * The parameter is a Kotlin Function1, so Kotlin callers can pass a lambda. A Java lambda must
   * return Unit.INSTANCE.
   */
  ContentImageTwoModelBuilder onItemClick(Function1<? super Integer, Unit> onItemClickListener);
  ContentImageTwoModelBuilder pictures(List<String> pictures);
  /**
   * Each id overload forms the model id from numbers, text or both. Diffing matches items on it,
   * so it should stay stable per item.
   */
  ContentImageTwoModelBuilder id(long id);

  ContentImageTwoModelBuilder id(long id, long idSuffix);

  ContentImageTwoModelBuilder id(@Nullable CharSequence key);

  ContentImageTwoModelBuilder id(@Nullable CharSequence key, long idSuffix);

  ContentImageTwoModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  ContentImageTwoModelBuilder id(@Nullable Number... otherIds);

  ContentImageTwoModelBuilder layout(@LayoutRes int layoutRes);

  ContentImageTwoModelBuilder onBind(OnModelBoundListener<ContentImageTwoModel, ViewBindingHolder> listener);

  ContentImageTwoModelBuilder onUnbind(OnModelUnboundListener<ContentImageTwoModel, ViewBindingHolder> listener);

  ContentImageTwoModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ContentImageTwoModel, ViewBindingHolder> listener);

  ContentImageTwoModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ContentImageTwoModel, ViewBindingHolder> listener);

  ContentImageTwoModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
