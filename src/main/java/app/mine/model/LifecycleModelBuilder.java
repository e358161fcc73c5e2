/*
 * Chainable builder contract for an Epoxy model that carries a LifecycleOwner, a span index and
 * attach, detach and recycle callbacks; every method returns the builder so calls can be chained.
 * The EpoxyBuildScope annotation marks it as a Kotlin DSL scope, which keeps nested Epoxy builder
 * lambdas from silently calling an outer builder. The bind, unbind and visibility listener methods
 * are typed on InviteCodeModel.
 */
package app.mine.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingHolder;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

@com.airbnb.epoxy.EpoxyBuildScope
public interface LifecycleModelBuilder {
    /**
     * The attach, detach and recycle callbacks take no argument and return Unit, so a
     * parameterless Kotlin lambda can be passed directly.
     */
    LifecycleModelBuilder setOnAttachedCallback(Function0<Unit> callback);

    LifecycleModelBuilder setLifecycleOwner(LifecycleOwner lifecycleOwner);

    LifecycleModelBuilder setOnDetachedCallback(Function0<Unit> callback);

    LifecycleModelBuilder setSpanIndex(int spanIndex);

    LifecycleModelBuilder id(long id);

    LifecycleModelBuilder id(long id1, long id2);

    LifecycleModelBuilder id(@Nullable CharSequence key);

    LifecycleModelBuilder id(@Nullable CharSequence key, long id);

    LifecycleModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);

    LifecycleModelBuilder id(@Nullable Number... ids);

    LifecycleModelBuilder layout(@LayoutRes int layoutRes);

    LifecycleModelBuilder onBind(OnModelBoundListener<InviteCodeModel, ViewBindingHolder> listener);

    LifecycleModelBuilder onUnbind(OnModelUnboundListener<InviteCodeModel, ViewBindingHolder> listener);

    LifecycleModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<InviteCodeModel, ViewBindingHolder> listener);

    LifecycleModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<InviteCodeModel, ViewBindingHolder> listener);

    LifecycleModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    LifecycleModelBuilder setOnRecycledCallback(Function0<Unit> callback);
}
