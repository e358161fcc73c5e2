/*
 * Declares the chainable setters that DividerWhiteDp8Item_ implements for the white divider item.
 * Every method returns this builder, so id, layout, span and listener calls can be chained. The
 * listeners are typed on DividerWhiteDp8Item_ with a plain View, so callbacks receive that
 * concrete model and its view.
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
public interface DividerWhiteDp8ItemModelBuilder {

    /**
     * The id overloads accept a long, two longs, a char sequence, a key with a long, several char
     * sequences, or several numbers.
     */
    DividerWhiteDp8ItemModelBuilder id(long id);

    DividerWhiteDp8ItemModelBuilder id(long id, long id2);

    DividerWhiteDp8ItemModelBuilder id(@Nullable CharSequence key);

    DividerWhiteDp8ItemModelBuilder id(@Nullable CharSequence key, long id);

    DividerWhiteDp8ItemModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

    DividerWhiteDp8ItemModelBuilder id(@Nullable Number... keys);

    DividerWhiteDp8ItemModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * The bound listener receives the DividerWhiteDp8Item_ and the bound View.
     */
    DividerWhiteDp8ItemModelBuilder onBind(OnModelBoundListener<DividerWhiteDp8Item_, View> onModelBoundListener);

    DividerWhiteDp8ItemModelBuilder onUnbind(OnModelUnboundListener<DividerWhiteDp8Item_, View> onModelUnboundListener);

    DividerWhiteDp8ItemModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<DividerWhiteDp8Item_, View> onModelVisibilityStateChangedListener);

    DividerWhiteDp8ItemModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<DividerWhiteDp8Item_, View> onModelVisibilityChangedListener);

    /**
     * A null callback is accepted here.
     */
    DividerWhiteDp8ItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
