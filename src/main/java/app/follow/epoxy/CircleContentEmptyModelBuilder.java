/*
 * Fluent builder contract for CircleContentEmptyModel, in which every method returns the builder
 * so calls can chain. It covers the id overloads, an explicit layout, the four lifecycle listeners
 * typed on CircleContentEmptyModel and ViewBindingHolder, and a span size override. It declares no
 * data setters, which matches a model with no fields of its own.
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

@EpoxyBuildScope
public interface CircleContentEmptyModelBuilder {
  /**
   * The id overloads let callers build the model id from a number, text or a mix of both. Diffing
   * matches items on this id, so it should stay stable for the same item.
   */
  CircleContentEmptyModelBuilder id(long id);

  CircleContentEmptyModelBuilder id(long id, long idSuffix);

  CircleContentEmptyModelBuilder id(@Nullable CharSequence key);

  CircleContentEmptyModelBuilder id(@Nullable CharSequence key, long idSuffix);

  CircleContentEmptyModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  CircleContentEmptyModelBuilder id(@Nullable Number... otherIds);

  CircleContentEmptyModelBuilder layout(@LayoutRes int layoutRes);

  CircleContentEmptyModelBuilder onBind(OnModelBoundListener<CircleContentEmptyModel, ViewBindingHolder> listener);

  CircleContentEmptyModelBuilder onUnbind(OnModelUnboundListener<CircleContentEmptyModel, ViewBindingHolder> listener);

  CircleContentEmptyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CircleContentEmptyModel, ViewBindingHolder> listener);

  CircleContentEmptyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CircleContentEmptyModel, ViewBindingHolder> listener);

  CircleContentEmptyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
