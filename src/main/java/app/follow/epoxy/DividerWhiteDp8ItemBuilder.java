/*
 * Declares chainable id, layout, span and lifecycle-listener setters for a white divider item.
 * Every method returns this builder. Its four listener setters are typed on DividerWhiteItemModel
 * with a plain View, so callbacks get that model type rather than DividerWhiteDp8Item_.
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
public interface DividerWhiteDp8ItemBuilder {

    /**
     * The id overloads take longs, char sequences, or numbers, and the annotations allow null
     * keys.
     */
    DividerWhiteDp8ItemBuilder id(long id);

    DividerWhiteDp8ItemBuilder id(long id, long id2);

    DividerWhiteDp8ItemBuilder id(@Nullable CharSequence key);

    DividerWhiteDp8ItemBuilder id(@Nullable CharSequence key, long id);

    DividerWhiteDp8ItemBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

    DividerWhiteDp8ItemBuilder id(@Nullable Number... keys);

    DividerWhiteDp8ItemBuilder layout(@LayoutRes int layoutRes);

    /**
     * The bound listener receives the DividerWhiteItemModel and the bound View.
     */
    DividerWhiteDp8ItemBuilder onBind(OnModelBoundListener<DividerWhiteItemModel, View> onModelBoundListener);

    DividerWhiteDp8ItemBuilder onUnbind(OnModelUnboundListener<DividerWhiteItemModel, View> onModelUnboundListener);

    DividerWhiteDp8ItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<DividerWhiteItemModel, View> onModelVisibilityStateChangedListener);

    DividerWhiteDp8ItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<DividerWhiteItemModel, View> onModelVisibilityChangedListener);

    /**
     * A null callback is accepted here.
     */
    DividerWhiteDp8ItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
