/*
 * Chainable builder contract for the "no more comments" row model. It covers the identity, layout,
 * lifecycle listener and span-size settings, and each method returns the builder, so calls compose
 * in a single chain. The Epoxy build-scope annotation marks it for Epoxy's Kotlin building blocks.
 */
package app.comment.epoxy;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder for the "no more comments" item model.
 */
@EpoxyBuildScope
public interface CommentNoMoreItemModelBuilder {
    /**
     * The six id overloads let the identity be formed from longs, strings, a string plus a long,
     * or several numbers.
     */
    CommentNoMoreItemModelBuilder id(long id);

    CommentNoMoreItemModelBuilder id(long id, long id2);

    CommentNoMoreItemModelBuilder id(@Nullable CharSequence key);

    CommentNoMoreItemModelBuilder id(@Nullable CharSequence key, long id);

    CommentNoMoreItemModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... others);

    CommentNoMoreItemModelBuilder id(@Nullable Number... keys);

    /**
     * Replaces the model's default layout for this instance.
     */
    CommentNoMoreItemModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Listener setters are typed to the concrete no-more model with a plain View as the bound
     * object.
     */
    CommentNoMoreItemModelBuilder onBind(OnModelBoundListener<CommentNoMoreItemModel, View> listener);

    CommentNoMoreItemModelBuilder onUnbind(OnModelUnboundListener<CommentNoMoreItemModel, View> listener);

    CommentNoMoreItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CommentNoMoreItemModel, View> listener);

    CommentNoMoreItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CommentNoMoreItemModel, View> listener);

    /**
     * Null is permitted for the span-size callback.
     */
    CommentNoMoreItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
