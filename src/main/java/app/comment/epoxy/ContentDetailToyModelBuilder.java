/*
 * Lists the chainable configuration calls for the toy row model ContentDetailToyModel2. That class
 * implements each call and returns itself, so a controller can set the id, layout, callbacks and
 * toy in one expression before adding the model.
 */
package app.comment.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingHolder;
import com.valrora.easytoys.discovery.detail.bean.ContentDetailToy;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;


@com.airbnb.epoxy.EpoxyBuildScope
public interface ContentDetailToyModelBuilder {
   /**
    * Each id overload ends up as the model's single long id, which Epoxy uses to match a row
    * across diffs.
    */
   ContentDetailToyModelBuilder id(long id);

   ContentDetailToyModelBuilder id(long id, long suffix);

   ContentDetailToyModelBuilder id(@Nullable CharSequence key);

   ContentDetailToyModelBuilder id(@Nullable CharSequence key, long suffix);

   ContentDetailToyModelBuilder id(@Nullable CharSequence key,
                                   @Nullable CharSequence... otherKeys);

   ContentDetailToyModelBuilder id(@Nullable Number... ids);

   ContentDetailToyModelBuilder layout(@LayoutRes int layoutRes);

   ContentDetailToyModelBuilder spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

   /**
    * Lifecycle callbacks receive the concrete ContentDetailToyModel2 and its ViewBindingHolder;
    * the model calls each one only when it is set.
    */
   ContentDetailToyModelBuilder onBind(OnModelBoundListener<ContentDetailToyModel2, ViewBindingHolder> boundCallback);

   ContentDetailToyModelBuilder onUnbind(OnModelUnboundListener<ContentDetailToyModel2, ViewBindingHolder> unboundCallback);

   ContentDetailToyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ContentDetailToyModel2, ViewBindingHolder> visibilityStateChangedCallback);

   ContentDetailToyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ContentDetailToyModel2, ViewBindingHolder> visibilityChangedCallback);

   /**
    * Stored through the model's setToy. The toy is the only data field and the only value
    * compared by content in equals.
    */
   ContentDetailToyModelBuilder toy(@org.jetbrains.annotations.Nullable ContentDetailToy toy);

   /**
    * Takes a callback with no arguments. Replacing it with another non-null lambda leaves the
    * model equal to its previous state.
    */
   ContentDetailToyModelBuilder onItemClickListener(Function0<Unit> onItemClickListener);
}
