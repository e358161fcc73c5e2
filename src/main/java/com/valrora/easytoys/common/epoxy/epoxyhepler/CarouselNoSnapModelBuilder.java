package com.valrora.easytoys.common.epoxy.epoxyhepler;

import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.Carousel;

import d.b.c.f1;
import d.b.c.k1;
import d.b.c.l1;
import d.b.c.m1;
import d.b.c.t_2;
import d.b.c.z;

import java.util.List;

import p.e.a.f_2;

/**
 * Chainable setters: every call returns the builder, so calls can be strung together.
 */
@t_2
public interface CarouselNoSnapModelBuilder {
    CarouselNoSnapModelBuilder hasFixedSize(boolean hasFixedSize);

    CarouselNoSnapModelBuilder id(long id);

    CarouselNoSnapModelBuilder id(long id, long idSuffix);

    CarouselNoSnapModelBuilder id(@Nullable CharSequence id);

    CarouselNoSnapModelBuilder id(@Nullable CharSequence id, long idSuffix);

    CarouselNoSnapModelBuilder id(@Nullable CharSequence id, @Nullable CharSequence... idSuffixes);

    CarouselNoSnapModelBuilder id(@Nullable Number... ids);

    /**
     * initialPrefetchItemCount and numViewsToShowOnScreen exclude each other. The later call
     * clears the earlier one.
     */
    CarouselNoSnapModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount);

    CarouselNoSnapModelBuilder itemDecoration(@f_2 RecyclerView.ItemDecoration itemDecoration);

    /**
     * Must be non-null and must be set before the model is added, or adding fails.
     */
    CarouselNoSnapModelBuilder models(@NonNull List<? extends z<?>> models);

    CarouselNoSnapModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen);

    CarouselNoSnapModelBuilder onBind(f1<CarouselNoSnapModel_, CarouselNoSnap> onModelBoundListener);

    CarouselNoSnapModelBuilder onUnbind(k1<CarouselNoSnapModel_, CarouselNoSnap> onModelUnboundListener);

    CarouselNoSnapModelBuilder onVisibilityChanged(l1<CarouselNoSnapModel_, CarouselNoSnap> onModelVisibilityChangedListener);

    CarouselNoSnapModelBuilder onVisibilityStateChanged(m1<CarouselNoSnapModel_, CarouselNoSnap> onModelVisibilityStateChangedListener);

    /**
     * padding, paddingDp and paddingRes exclude each other. Only the last one called takes effect.
     */
    CarouselNoSnapModelBuilder padding(@Nullable Carousel.b_2 padding);

    CarouselNoSnapModelBuilder paddingDp(@Dimension(unit = Dimension.DP) int paddingDp);

    CarouselNoSnapModelBuilder paddingRes(@DimenRes int paddingRes);

    CarouselNoSnapModelBuilder spanSizeOverride(@Nullable z.c_2 spanSizeOverrideCallback);
}
