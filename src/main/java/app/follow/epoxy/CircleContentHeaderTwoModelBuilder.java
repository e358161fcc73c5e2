/*
 * Declares the chainable calls used to configure a CircleContentHeaderTwoModel: id overloads,
 * layout, lifecycle listeners, span size, the click callback, the arrow flag and the sort type.
 * CircleContentHeaderTwoModel implements every method here and returns itself, which lets calls be
 * strung together.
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
 * A builder interface for {@link CircleContentHeaderTwoModel}
 */
@EpoxyBuildScope
public interface CircleContentHeaderTwoModelBuilder {

    /**
     * The callback receives an Integer and returns Unit, so a Kotlin lambda can be passed
     * directly.
     */
    CircleContentHeaderTwoModelBuilder setOnItemClickListener(Function1<? super Integer, Unit> viewClickListener1);

    /**
     * Each id overload gives the model the stable identity Epoxy uses to match rows between
     * builds.
     */
    CircleContentHeaderTwoModelBuilder id(long id);

    CircleContentHeaderTwoModelBuilder id(long id1, long id2);

    CircleContentHeaderTwoModelBuilder id(@Nullable CharSequence id);

    CircleContentHeaderTwoModelBuilder id(@Nullable CharSequence id, long idSuffix);

    CircleContentHeaderTwoModelBuilder id(@Nullable CharSequence id, @Nullable CharSequence... idSuffixes);

    CircleContentHeaderTwoModelBuilder id(@Nullable Number... ids);

    CircleContentHeaderTwoModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Listeners are typed on the concrete model and ViewBindingHolder, so callbacks get both
     * without casts.
     */
    CircleContentHeaderTwoModelBuilder onBind(OnModelBoundListener<CircleContentHeaderTwoModel, ViewBindingHolder> listener);

    CircleContentHeaderTwoModelBuilder onUnbind(OnModelUnboundListener<CircleContentHeaderTwoModel, ViewBindingHolder> listener);

    CircleContentHeaderTwoModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CircleContentHeaderTwoModel, ViewBindingHolder> listener);

    CircleContentHeaderTwoModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CircleContentHeaderTwoModel, ViewBindingHolder> listener);

    CircleContentHeaderTwoModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    CircleContentHeaderTwoModelBuilder setArrowDown(boolean arrowDown);

    /**
     * The sort type is a plain int; this interface places no range on it.
     */
    CircleContentHeaderTwoModelBuilder setSortType(int sortType);

}
