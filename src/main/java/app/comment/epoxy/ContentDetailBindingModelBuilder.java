/*
 * Chainable builder contract exposing identity, layout, span-size and lifecycle-listener setters,
 * plus a relation status setter. The listener setters are typed to CommentTitleModel with a
 * ViewBindingHolder as the bound object, so registered callbacks receive that model and holder.
 * Every method returns the builder, so settings can be chained in one expression.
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

@EpoxyBuildScope
public interface ContentDetailBindingModelBuilder {
    /**
     * The id overloads build a model identity from longs, strings or combinations of them.
     */
    ContentDetailBindingModelBuilder id(long id);

    ContentDetailBindingModelBuilder id(long id, long id2);

    ContentDetailBindingModelBuilder id(@Nullable CharSequence key);

    ContentDetailBindingModelBuilder id(@Nullable CharSequence key, long id);

    ContentDetailBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... others);

    ContentDetailBindingModelBuilder id(@Nullable Number... keys);

    /**
     * Sets a layout to use instead of the model's default.
     */
    ContentDetailBindingModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * The four listener setters expect listeners parameterized by CommentTitleModel and
     * ViewBindingHolder.
     */
    ContentDetailBindingModelBuilder onBind(OnModelBoundListener<CommentTitleModel, ViewBindingHolder> listener);

    ContentDetailBindingModelBuilder onUnbind(OnModelUnboundListener<CommentTitleModel, ViewBindingHolder> listener);

    ContentDetailBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CommentTitleModel, ViewBindingHolder> listener);

    ContentDetailBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CommentTitleModel, ViewBindingHolder> listener);

    /**
     * A null span-size callback is allowed by the annotation.
     */
    ContentDetailBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * This is the only data setter here. It takes the relation status as a plain int and, like
     * every other member, returns the builder.
     */
    ContentDetailBindingModelBuilder setRelationStatus(int relationStatus);
}
