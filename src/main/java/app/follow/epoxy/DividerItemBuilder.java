/*
 * Chainable builder view of the divider row model, which has no content of its own. Only identity,
 * layout, lifecycle listeners and span size can be set, and DividerItemModel implements each
 * method by delegating or storing and then returning itself.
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
public interface DividerItemBuilder {
    DividerItemBuilder id(long id);

    DividerItemBuilder id(long id, long id2);

    DividerItemBuilder id(@Nullable CharSequence key);

    DividerItemBuilder id(@Nullable CharSequence key, long id2);

    DividerItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    DividerItemBuilder id(@Nullable Number... ids);

    DividerItemBuilder layout(@LayoutRes int layoutRes);

    /**
     * Listeners receive the plain View, since the divider has no holder type. In DividerItemModel
     * they count in equality only by nullness.
     */
    DividerItemBuilder onBind(OnModelBoundListener<DividerItemModel, View> listener);

    DividerItemBuilder onUnbind(OnModelUnboundListener<DividerItemModel, View> listener);

    DividerItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DividerItemModel, View> listener);

    DividerItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DividerItemModel, View> listener);

    DividerItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
