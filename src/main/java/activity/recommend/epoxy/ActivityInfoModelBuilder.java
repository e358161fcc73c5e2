/*
 * Chainable configuration contract for ActivityInfoEpoxyModel, whose listeners receive an
 * ActivityInfoModel as the bound object. It covers start and end times, a type id, an item id,
 * title, description, status, an enabled flag and a click callback, plus ids, span size and
 * lifecycle listeners. Every property setter takes a boxed or nullable type, so null is accepted
 * at the type level. Each method returns the builder so calls can be chained. Unlike
 * ActivityGotCardModelBuilder, it declares no layout method.
 */
package activity.recommend.epoxy;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.valrora.easytoys.pay.originalprice.epoxy_model.ActivityInfoModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin DSL marker that stops nested builder lambdas from reaching an outer builder's methods.
 */
@EpoxyBuildScope
public interface ActivityInfoModelBuilder {
    /**
     * Times are boxed Long values, so null can be passed as well as a number.
     */
    ActivityInfoModelBuilder setStartTime(@org.jetbrains.annotations.Nullable Long startTime);

    ActivityInfoModelBuilder setEndTime(@org.jetbrains.annotations.Nullable Long endTime);

    ActivityInfoModelBuilder setTypeId(@org.jetbrains.annotations.Nullable Long typeId);

    ActivityInfoModelBuilder setTitle(@org.jetbrains.annotations.Nullable String title);

    ActivityInfoModelBuilder setDescription(@org.jetbrains.annotations.Nullable String description);

    /**
     * Boxed Integer, so callers may pass null in place of a status number.
     */
    ActivityInfoModelBuilder setStatus(@org.jetbrains.annotations.Nullable Integer status);

    ActivityInfoModelBuilder setOnItemClickListener(
            @org.jetbrains.annotations.Nullable Function1<? super Integer, Unit> onItemClickListener);

    /**
     * Boxed Boolean, so this setter takes three states: true, false or null.
     */
    ActivityInfoModelBuilder setEnabled(@org.jetbrains.annotations.Nullable Boolean enabled);

    ActivityInfoModelBuilder id(long id);

    ActivityInfoModelBuilder id(long id1, long id2);

    ActivityInfoModelBuilder id(@Nullable CharSequence key);

    ActivityInfoModelBuilder id(@Nullable CharSequence key, long id);

    ActivityInfoModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

    ActivityInfoModelBuilder id(@Nullable Number... otherIds);

    /**
     * Separate from the id overloads above, which follow EpoxyModel's id signatures.
     */
    ActivityInfoModelBuilder setItemId(@org.jetbrains.annotations.Nullable Long itemId);

    /**
     * Listener generics pair ActivityInfoEpoxyModel with ActivityInfoModel from the pay package as
     * the object passed to each callback.
     */
    ActivityInfoModelBuilder onBind(OnModelBoundListener<ActivityInfoEpoxyModel, ActivityInfoModel> onBind);

    ActivityInfoModelBuilder onUnbind(
            OnModelUnboundListener<ActivityInfoEpoxyModel, ActivityInfoModel> onUnbind);

    ActivityInfoModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ActivityInfoEpoxyModel, ActivityInfoModel> onVisibilityChanged);

    ActivityInfoModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ActivityInfoEpoxyModel, ActivityInfoModel> onVisibilityStateChanged);

    ActivityInfoModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
