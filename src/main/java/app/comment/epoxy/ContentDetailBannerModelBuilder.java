/*
 * Declares the chained setters that configure a picture banner item: identity, layout, lifecycle
 * listeners, a click callback, picture lists and a selected position. PhotoDetailBannerModel
 * implements it and returns itself from every method, so the calls can be strung together.
 * @EpoxyBuildScope marks the interface as a scope for Kotlin builder blocks.
 */
package app.comment.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingHolder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface ContentDetailBannerModelBuilder {
    /**
     * The id overloads give the item a stable identity across list rebuilds; the varargs forms
     * combine several keys or numbers into a single id.
     */
    ContentDetailBannerModelBuilder id(long id);

    ContentDetailBannerModelBuilder id(long id1, long id2);

    ContentDetailBannerModelBuilder id(@Nullable CharSequence key);

    ContentDetailBannerModelBuilder id(@Nullable CharSequence key, long id);

    ContentDetailBannerModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    ContentDetailBannerModelBuilder id(@Nullable Number... ids);

    ContentDetailBannerModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * The bound, unbound and visibility listeners receive the concrete PhotoDetailBannerModel, not
     * this interface.
     */
    ContentDetailBannerModelBuilder onBind(OnModelBoundListener<PhotoDetailBannerModel, ViewBindingHolder> listener);

    /**
     * The click callback takes a single Integer and returns Unit, so a Kotlin lambda can be passed
     * directly.
     */
    ContentDetailBannerModelBuilder onItemClickListener(Function1<? super Integer, Unit> listener);

    ContentDetailBannerModelBuilder onUnbind(OnModelUnboundListener<PhotoDetailBannerModel, ViewBindingHolder> listener);

    ContentDetailBannerModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PhotoDetailBannerModel, ViewBindingHolder> listener);

    ContentDetailBannerModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PhotoDetailBannerModel, ViewBindingHolder> listener);

    /**
     * All three lists accept null. The implementation compares them by content in equals and
     * treats two nulls as equal.
     */
    ContentDetailBannerModelBuilder setPictureHeights(@org.jetbrains.annotations.Nullable List<Integer> pictureHeights);

    ContentDetailBannerModelBuilder setPictureWidths(@org.jetbrains.annotations.Nullable List<Integer> pictureWidths);

    ContentDetailBannerModelBuilder setPictures(@org.jetbrains.annotations.Nullable List<String> pictures);

    ContentDetailBannerModelBuilder setSelectedPos(int selectedPos);

    ContentDetailBannerModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);
}
