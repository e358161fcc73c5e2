/*
 * Chainable configuration contract that ActivityGotCardModel implements, so a caller can set the
 * sign status, both text values, the click callback, ids, layout, span size and lifecycle
 * listeners in one expression. Every method returns the builder itself.
 */
package activity.recommend.epoxy;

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

/**
 * EpoxyBuildScope is a Kotlin DSL marker: it keeps nested builder lambdas from calling an outer
 * builder's methods by accident.
 */
@EpoxyBuildScope
public interface ActivityGotCardModelBuilder {
    ActivityGotCardModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ActivityGotCardModel, ViewBindingHolder> onVisibilityStateChanged);

    /**
     * Declared non-null. The implementation stores the value through the superclass setter.
     */
    ActivityGotCardModelBuilder signDes(@org.jetbrains.annotations.NotNull String signDes);

    ActivityGotCardModelBuilder inviteDes(@org.jetbrains.annotations.NotNull String inviteDes);

    /**
     * The callback takes an Integer and returns Unit. ActivityGotCardModel checks it only for
     * presence in equals and hashCode.
     */
    ActivityGotCardModelBuilder setOnItemClickListener(Function1<? super Integer, Unit> onItemClickListener);

    ActivityGotCardModelBuilder signStatus(int signStatus);

    /**
     * These id overloads follow the signatures of EpoxyModel's id methods and return the builder
     * instead of the model.
     */
    ActivityGotCardModelBuilder id(long id);

    ActivityGotCardModelBuilder id(long id1, long id2);

    ActivityGotCardModelBuilder id(@Nullable CharSequence key);

    ActivityGotCardModelBuilder id(@Nullable CharSequence key, long id);

    ActivityGotCardModelBuilder id(@Nullable CharSequence key1,
                                   @Nullable CharSequence... key2);

    ActivityGotCardModelBuilder id(@Nullable Number... otherIds);

    ActivityGotCardModelBuilder layout(@LayoutRes int layoutRes);

    ActivityGotCardModelBuilder onBind(OnModelBoundListener<ActivityGotCardModel, ViewBindingHolder> onBind);

    ActivityGotCardModelBuilder onUnbind(OnModelUnboundListener<ActivityGotCardModel, ViewBindingHolder> onUnbind);

    ActivityGotCardModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ActivityGotCardModel, ViewBindingHolder> onVisibilityChanged);

    ActivityGotCardModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
