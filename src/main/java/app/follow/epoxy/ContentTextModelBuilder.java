/*
 * Fluent builder contract whose setters cover a title, subtitle, description, timestamp, count,
 * color, expanded flag, maximum lines, span count, tag, image and id lists, a second text, and
 * click and long-click callbacks. Each setter returns the builder so calls can chain. The bound,
 * unbound and visibility listener methods are typed on ContentOtherModel with ViewBindingHolder,
 * so those callbacks receive that model type.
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

import org.jetbrains.annotations.NotNull;

@EpoxyBuildScope
public interface ContentTextModelBuilder {
  ContentTextModelBuilder setTimestamp(long timestamp);

  ContentTextModelBuilder setTitle(@NotNull String title);

  ContentTextModelBuilder onItemClick(Function1<? super Integer, Unit> onItemClickListener);

  ContentTextModelBuilder setSubtitle(@org.jetbrains.annotations.Nullable String subtitle);

  ContentTextModelBuilder setCount(int count);

  ContentTextModelBuilder setExpanded(boolean expanded);

  ContentTextModelBuilder setColor(int color);

  /**
   * This takes the same Integer-to-Unit Function1 as onItemClick. A Java lambda must return
   * Unit.INSTANCE.
   */
  ContentTextModelBuilder onItemLongClick(Function1<? super Integer, Unit> onItemLongClickListener);

  ContentTextModelBuilder setDescription(@org.jetbrains.annotations.Nullable String description);

  ContentTextModelBuilder setTags(@org.jetbrains.annotations.Nullable List<String> tags);

  ContentTextModelBuilder setImages(@org.jetbrains.annotations.Nullable List<String> images);

  ContentTextModelBuilder setMaxLines(int textLines);

  ContentTextModelBuilder setIds(@org.jetbrains.annotations.Nullable List<Long> ids);

  /**
   * setText2 has no nullability annotation, so Kotlin treats its String parameter as a platform
   * type and enforces neither case.
   */
  ContentTextModelBuilder setText2(String text);

  ContentTextModelBuilder id(long id);

  ContentTextModelBuilder id(long id, long idSuffix);

  ContentTextModelBuilder id(@Nullable CharSequence key);

  ContentTextModelBuilder id(@Nullable CharSequence key, long idSuffix);

  ContentTextModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  ContentTextModelBuilder id(@Nullable Number... otherIds);

  ContentTextModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * These listener setters take ContentOtherModel as their model type argument, so any lambda
   * passed here must be typed against that class.
   */
  ContentTextModelBuilder onBind(OnModelBoundListener<ContentOtherModel, ViewBindingHolder> listener);

  ContentTextModelBuilder onUnbind(OnModelUnboundListener<ContentOtherModel, ViewBindingHolder> listener);

  ContentTextModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ContentOtherModel, ViewBindingHolder> listener);

  ContentTextModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ContentOtherModel, ViewBindingHolder> listener);

  ContentTextModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  ContentTextModelBuilder setSpanCount(int spanCount);
}
