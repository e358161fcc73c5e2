/*
 * Chainable builder contract that CircleContentHeaderModel implements; every method returns the
 * builder so calls can be strung together, while the model's overrides return the concrete model
 * type.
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

/**
 * A builder interface for {@link CircleContentHeaderModel}
 */
@EpoxyBuildScope
public interface CircleContentHeaderModelBuilder {

    /**
     * The id overloads set the Epoxy model id used to match models across diffs, so an id should
     * stay stable for the same row and differ between rows in one controller.
     */
    CircleContentHeaderModelBuilder id(long id);

    CircleContentHeaderModelBuilder id(long id, long key);

    CircleContentHeaderModelBuilder id(@Nullable CharSequence idString);

    CircleContentHeaderModelBuilder id(@Nullable CharSequence idString, long key);

    CircleContentHeaderModelBuilder id(@Nullable CharSequence idString, @Nullable CharSequence... otherIds);

    CircleContentHeaderModelBuilder id(@Nullable Number... ids);

    /**
     * Replaces the default layout resource the model would otherwise inflate.
     */
    CircleContentHeaderModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Listener types name the concrete model, so callbacks receive CircleContentHeaderModel
     * without a cast.
     */
    CircleContentHeaderModelBuilder onBind(OnModelBoundListener<CircleContentHeaderModel, ViewBindingHolder> listener);

    CircleContentHeaderModelBuilder onUnbind(OnModelUnboundListener<CircleContentHeaderModel, ViewBindingHolder> listener);

    CircleContentHeaderModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CircleContentHeaderModel, ViewBindingHolder> listener);

    CircleContentHeaderModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CircleContentHeaderModel, ViewBindingHolder> listener);

    CircleContentHeaderModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    CircleContentHeaderModelBuilder setOnItemClick(Function1<? super Integer, Unit> onItemClick);

    /**
     * Sort type and the arrow flag are the header's display state; in the implementing class each
     * setter marks the model as changed.
     */
    CircleContentHeaderModelBuilder setSortType(int sortType);

    CircleContentHeaderModelBuilder setArrowDown(boolean arrowDown);
}
