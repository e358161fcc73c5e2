package app.mine.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingHolder;

import d.b.c.f1;
import d.b.c.k1;
import d.b.c.l1;
import d.b.c.m1;
import d.b.c.z;

import j.c3.v.a_2;
import j.k2;

/**
 * Chainable setters for a model with attach, detach and recycle callbacks, a lifecycle owner and a
 * span index. The bind, unbind and visibility listener methods are typed on InviteCodeModel, so
 * listeners passed here must take that model type.
 */
@d.b.c.t_2
public interface LifecycleModelBuilder {
    LifecycleModelBuilder setOnAttachedCallback(a_2<k2> callback);

    LifecycleModelBuilder setLifecycleOwner(LifecycleOwner lifecycleOwner);

    LifecycleModelBuilder setOnDetachedCallback(a_2<k2> callback);

    LifecycleModelBuilder setSpanIndex(int spanIndex);

    LifecycleModelBuilder id(long id);

    LifecycleModelBuilder id(long id1, long id2);

    LifecycleModelBuilder id(@Nullable CharSequence key);

    LifecycleModelBuilder id(@Nullable CharSequence key, long id);

    LifecycleModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);

    LifecycleModelBuilder id(@Nullable Number... ids);

    LifecycleModelBuilder layout(@LayoutRes int layoutRes);

    LifecycleModelBuilder onBind(f1<InviteCodeModel, ViewBindingHolder> listener);

    LifecycleModelBuilder onUnbind(k1<InviteCodeModel, ViewBindingHolder> listener);

    LifecycleModelBuilder onVisibilityChanged(l1<InviteCodeModel, ViewBindingHolder> listener);

    LifecycleModelBuilder onVisibilityStateChanged(m1<InviteCodeModel, ViewBindingHolder> listener);

    LifecycleModelBuilder spanSizeOverride(@Nullable z.c_2 spanSizeOverride);

    LifecycleModelBuilder setOnRecycledCallback(a_2<k2> callback);
}
