package app.comment.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingHolder;

import d.b.c.f1;
import d.b.c.k1;
import d.b.c.l1;
import d.b.c.m1;

import j.c3.v.a_2;
import j.k2;

import p.e.a.e_2;

/**
 * Chainable builder whose bind and visibility callbacks are typed on ContentDetailUserInfoModel;
 * every method returns the builder.
 */
@d.b.c.t_2
public interface ItemModelBuilder {
   ItemModelBuilder setCount(int count);

   ItemModelBuilder setText(@e_2 String text);

   ItemModelBuilder setIconRes(int iconRes);

   ItemModelBuilder id( long id );

   ItemModelBuilder id( long id, long suffix );

   ItemModelBuilder id( @Nullable CharSequence key );

   ItemModelBuilder id( @Nullable CharSequence key, long suffix );

   ItemModelBuilder id(
      @Nullable CharSequence key,
      @Nullable CharSequence... otherKeys );

   ItemModelBuilder id( @Nullable Number... ids );

   ItemModelBuilder layout( @LayoutRes int layoutRes );

   ItemModelBuilder spanSizeOverride(@Nullable d.b.c.z.c_2 spanSizeOverride);

   ItemModelBuilder onBind(f1<ContentDetailUserInfoModel, ViewBindingHolder> boundCallback);

   ItemModelBuilder onUnbind(k1<ContentDetailUserInfoModel, ViewBindingHolder> unboundCallback);

   ItemModelBuilder onVisibilityStateChanged(m1<ContentDetailUserInfoModel, ViewBindingHolder> visibilityStateChangedCallback);

   ItemModelBuilder onVisibilityChanged(l1<ContentDetailUserInfoModel, ViewBindingHolder> visibilityChangedCallback);

   ItemModelBuilder setSubtitle(@e_2 String subtitle);

   /**
    * This click callback takes no arguments.
    */
   ItemModelBuilder onItemClickListener( a_2<k2> onItemClickListener);

   /**
    * Takes a long, unlike setCount, which takes an int.
    */
   ItemModelBuilder setDuration(long duration);
}
