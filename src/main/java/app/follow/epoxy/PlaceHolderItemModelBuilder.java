/*
 * Sets out the chainable configuration calls for PlaceHolderItemModel, which has no data setters,
 * only ids, a layout, lifecycle listeners and a span size. Each call returns the builder, and
 * @EpoxyBuildScope limits receiver resolution inside Kotlin's builder DSL.
 */
package app.follow.epoxy;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface PlaceHolderItemModelBuilder {
    /**
     * Each id overload gives a key for Epoxy's diffing, from longs, strings or numbers.
     */
    PlaceHolderItemModelBuilder id(long id);

    PlaceHolderItemModelBuilder id(long id1, long id2);

    PlaceHolderItemModelBuilder id(@Nullable CharSequence key);

    PlaceHolderItemModelBuilder id(@Nullable CharSequence key, long id);

    PlaceHolderItemModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    PlaceHolderItemModelBuilder id(@Nullable Number... ids);

    /**
     * This replaces the default placeholder layout for the model.
     */
    PlaceHolderItemModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * The listeners take PlaceHolderItemModel and a plain View.
     */
    PlaceHolderItemModelBuilder onBind(OnModelBoundListener<PlaceHolderItemModel, View> listener);

    PlaceHolderItemModelBuilder onUnbind(OnModelUnboundListener<PlaceHolderItemModel, View> listener);

    PlaceHolderItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PlaceHolderItemModel, View> listener);

    PlaceHolderItemModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<PlaceHolderItemModel, View> listener);

    /**
     * A null span size callback is accepted.
     */
    PlaceHolderItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);
}
