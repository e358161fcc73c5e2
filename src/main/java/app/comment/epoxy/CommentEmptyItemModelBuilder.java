/*
 * Chainable builder contract for the empty-comment row model. Each method returns the builder, so
 * id, layout, listener and span settings can be combined in one expression. The Epoxy build-scope
 * annotation marks it for use inside Epoxy's Kotlin building blocks.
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
 * Builder for the empty comment item model.
 */
@EpoxyBuildScope
public interface CommentEmptyItemModelBuilder {
    /**
     * The id overloads accept numbers, strings or combinations of them, so a stable identity can
     * be built from whatever keys the caller has.
     */
    CommentEmptyItemModelBuilder id(long id);

    CommentEmptyItemModelBuilder id(long id, long id2);

    CommentEmptyItemModelBuilder id(@Nullable CharSequence key);

    CommentEmptyItemModelBuilder id(@Nullable CharSequence key, long id);

    CommentEmptyItemModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... others);

    CommentEmptyItemModelBuilder id(@Nullable Number... keys);

    /**
     * Overrides the model's default layout.
     */
    CommentEmptyItemModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * The four listener setters take listeners typed to the concrete model and a plain View.
     */
    CommentEmptyItemModelBuilder onBind(OnModelBoundListener<CommentEmptyItemModel, View> listener);

    CommentEmptyItemModelBuilder onUnbind(OnModelUnboundListener<CommentEmptyItemModel, View> listener);

    CommentEmptyItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CommentEmptyItemModel, View> listener);

    CommentEmptyItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CommentEmptyItemModel, View> listener);

    /**
     * A null callback is accepted by the annotation.
     */
    CommentEmptyItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
