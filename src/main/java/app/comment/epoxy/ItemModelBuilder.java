/*
 * Lists the chainable configuration calls for a list model whose lifecycle callbacks are typed to
 * ContentDetailUserInfoModel. It covers data setters for count, text, subtitle, icon and duration,
 * a click callback, and Epoxy's id, layout and span overrides. Every method returns the builder,
 * so the calls can be chained in one expression before the model is added.
 */
package app.comment.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingHolder;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

@com.airbnb.epoxy.EpoxyBuildScope
public interface ItemModelBuilder {
   ItemModelBuilder setCount(int count);

   /**
    * text and subtitle are declared not-null; the builder's other reference parameters carry no
    * such annotation.
    */
   ItemModelBuilder setText(@NotNull String text);

   ItemModelBuilder setIconRes(int iconRes);

   /**
    * Epoxy turns each id overload's arguments into the model's single long id, which it uses to
    * match the row across diffs.
    */
   ItemModelBuilder id( long id );

   ItemModelBuilder id( long id, long suffix );

   ItemModelBuilder id( @Nullable CharSequence key );

   ItemModelBuilder id( @Nullable CharSequence key, long suffix );

   ItemModelBuilder id(
      @Nullable CharSequence key,
      @Nullable CharSequence... otherKeys );

   ItemModelBuilder id( @Nullable Number... ids );

   ItemModelBuilder layout( @LayoutRes int layoutRes );

   ItemModelBuilder spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

   ItemModelBuilder onBind(OnModelBoundListener<ContentDetailUserInfoModel, ViewBindingHolder> boundCallback);

   ItemModelBuilder onUnbind(OnModelUnboundListener<ContentDetailUserInfoModel, ViewBindingHolder> unboundCallback);

   ItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ContentDetailUserInfoModel, ViewBindingHolder> visibilityStateChangedCallback);

   ItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ContentDetailUserInfoModel, ViewBindingHolder> visibilityChangedCallback);

   ItemModelBuilder setSubtitle(@NotNull String subtitle);

   ItemModelBuilder onItemClickListener( Function0<Unit> onItemClickListener);

   ItemModelBuilder setDuration(long duration);
}
