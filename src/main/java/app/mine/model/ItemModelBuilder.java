/*
 * Declares the chainable setter contract for an Epoxy item model whose bind, unbind and visibility
 * listeners are typed on MineTitleModel with a ViewBindingHolder. Every method returns the
 * builder, so calls can be strung together in one expression, and the EpoxyBuildScope annotation
 * marks the interface for Epoxy's builder DSL.
 */
package app.mine.model;

import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingHolder;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;

@com.airbnb.epoxy.EpoxyBuildScope
public interface ItemModelBuilder {

    /**
     * The six id overloads give the model its identity from numbers, one long, two longs, or one
     * or more char sequence keys; in Epoxy a later id call replaces an earlier one.
     */
    ItemModelBuilder id(@androidx.annotation.Nullable Number... ids);

    ItemModelBuilder id(long id);

    ItemModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    ItemModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    ItemModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    ItemModelBuilder id(long id1, long id2);

    ItemModelBuilder layout(@androidx.annotation.LayoutRes int layoutRes);

    ItemModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * setEnabled takes a boolean, while setSortOrder takes an int.
     */
    ItemModelBuilder setEnabled(boolean examStatus);

    /**
     * The listener setters fix MineTitleModel as the model type, so a listener written for another
     * model class does not type-check against this builder.
     */
    ItemModelBuilder onBind(OnModelBoundListener<MineTitleModel, ViewBindingHolder> listener);

    ItemModelBuilder onUnbind(OnModelUnboundListener<MineTitleModel, ViewBindingHolder> listener);

    ItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MineTitleModel, ViewBindingHolder> listener);

    ItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MineTitleModel, ViewBindingHolder> listener);

    ItemModelBuilder setSortOrder(int unreadCount);
}
