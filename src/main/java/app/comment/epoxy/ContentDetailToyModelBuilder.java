package app.comment.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingHolder;
import com.valrora.easytoys.discovery.detail.bean.ContentDetailToy;

import d.b.c.f1;
import d.b.c.k1;
import d.b.c.l1;
import d.b.c.m1;

import j.c3.v.a_2;
import j.k2;

import p.e.a.f_2;

/**
 * Chainable builder for ContentDetailToyModel2; every method returns the builder so calls can be
 * strung together.
 */
@d.b.c.t_2
public interface ContentDetailToyModelBuilder {
   ContentDetailToyModelBuilder id(long id);

   ContentDetailToyModelBuilder id(long id, long suffix);

   ContentDetailToyModelBuilder id(@Nullable CharSequence key);

   ContentDetailToyModelBuilder id(@Nullable CharSequence key, long suffix);

   ContentDetailToyModelBuilder id(@Nullable CharSequence key,
                                   @Nullable CharSequence... otherKeys);

   ContentDetailToyModelBuilder id(@Nullable Number... ids);

   ContentDetailToyModelBuilder layout(@LayoutRes int layoutRes);

   ContentDetailToyModelBuilder spanSizeOverride(@Nullable d.b.c.z.c_2 spanSizeOverride);

   ContentDetailToyModelBuilder onBind(f1<ContentDetailToyModel2, ViewBindingHolder> boundCallback);

   ContentDetailToyModelBuilder onUnbind(k1<ContentDetailToyModel2, ViewBindingHolder> unboundCallback);

   ContentDetailToyModelBuilder onVisibilityStateChanged(m1<ContentDetailToyModel2, ViewBindingHolder> visibilityStateChangedCallback);

   ContentDetailToyModelBuilder onVisibilityChanged(l1<ContentDetailToyModel2, ViewBindingHolder> visibilityChangedCallback);

   /**
    * Stored through the model's setToy2. The toy is the only data field and the only value
    * compared by content in equals.
    */
   ContentDetailToyModelBuilder setToy(@f_2 ContentDetailToy toy);

   /**
    * This click callback takes no arguments, unlike the sub-comment builder's, which receives an
    * Integer.
    */
   ContentDetailToyModelBuilder onItemClickListener(a_2<k2> onItemClickListener);
}
