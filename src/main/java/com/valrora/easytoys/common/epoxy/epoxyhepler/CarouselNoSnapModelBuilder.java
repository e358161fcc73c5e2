/*
 * Declares the chainable setters that configure one CarouselNoSnap row in an Epoxy list. Each
 * setter returns the builder, so calls can be chained inside an EpoxyBuildScope block.
 * CarouselNoSnapModel_ implements it.
 */
package com.valrora.easytoys.common.epoxy.epoxyhepler;

import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.Carousel;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;

import java.util.List;


@EpoxyBuildScope
public interface CarouselNoSnapModelBuilder {
    CarouselNoSnapModelBuilder hasFixedSize(boolean hasFixedSize);

    CarouselNoSnapModelBuilder id(long id);

    CarouselNoSnapModelBuilder id(long id, long idSuffix);

    CarouselNoSnapModelBuilder id(@Nullable CharSequence id);

    CarouselNoSnapModelBuilder id(@Nullable CharSequence id, long idSuffix);

    CarouselNoSnapModelBuilder id(@Nullable CharSequence id, @Nullable CharSequence... idSuffixes);

    /**
     * The id overloads accept a number, a string or a mix of parts, so a stable key can be built
     * from several values.
     */
    CarouselNoSnapModelBuilder id(@Nullable Number... ids);

    /**
     * initialPrefetchItemCount and numViewsToShowOnScreen are alternatives; in
     * CarouselNoSnapModel_ whichever is called last is the one applied to the view.
     */
    CarouselNoSnapModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount);

    CarouselNoSnapModelBuilder itemDecoration(@org.jetbrains.annotations.Nullable RecyclerView.ItemDecoration itemDecoration);

    /**
     * Required: the model is refused by addTo until this has been called, and a null list is
     * rejected at once.
     */
    CarouselNoSnapModelBuilder models(@NonNull List<? extends EpoxyModel<?>> models);

    CarouselNoSnapModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen);

    /**
     * Each listener receives the model together with the CarouselNoSnap view it is attached to.
     */
    CarouselNoSnapModelBuilder onBind(OnModelBoundListener<CarouselNoSnapModel_, CarouselNoSnap> onModelBoundListener);

    CarouselNoSnapModelBuilder onUnbind(OnModelUnboundListener<CarouselNoSnapModel_, CarouselNoSnap> onModelUnboundListener);

    CarouselNoSnapModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CarouselNoSnapModel_, CarouselNoSnap> onModelVisibilityChangedListener);

    CarouselNoSnapModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CarouselNoSnapModel_, CarouselNoSnap> onModelVisibilityStateChangedListener);

    /**
     * padding, paddingDp and paddingRes are alternatives; the last one called replaces the other
     * two.
     */
    CarouselNoSnapModelBuilder padding(@Nullable Carousel.Padding padding);

    CarouselNoSnapModelBuilder paddingDp(@Dimension(unit = Dimension.DP) int paddingDp);

    CarouselNoSnapModelBuilder paddingRes(@DimenRes int paddingRes);

    CarouselNoSnapModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
