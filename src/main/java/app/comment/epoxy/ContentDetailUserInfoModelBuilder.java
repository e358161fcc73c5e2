/*
 * Declares the chainable setters for ContentDetailUserInfoModel. Each one returns the builder, so
 * a whole model is described in one expression inside an Epoxy controller. It covers the bind,
 * unbind and visibility listeners, the click callback and the five data fields the base model
 * binds, the id overloads, and the layout and span overrides.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * A builder interface for {@link ContentDetailUserInfoModel}.
 */
@EpoxyBuildScope
public interface ContentDetailUserInfoModelBuilder {
    ContentDetailUserInfoModelBuilder onBind(OnModelBoundListener<ContentDetailUserInfoModel, ViewBindingHolder> listener);

    ContentDetailUserInfoModelBuilder onUnbind(OnModelUnboundListener<ContentDetailUserInfoModel, ViewBindingHolder> listener);

    /**
     * The visibility listeners fire only once an EpoxyVisibilityTracker is attached to the
     * RecyclerView.
     */
    ContentDetailUserInfoModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ContentDetailUserInfoModel, ViewBindingHolder> listener);

    ContentDetailUserInfoModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ContentDetailUserInfoModel, ViewBindingHolder> listener);

    /**
     * This is the callback run on taps of the avatar and the name; passing null leaves those taps
     * doing nothing.
     */
    ContentDetailUserInfoModelBuilder onItemClickListener(Function0<Unit> onItemClickListener);

    /**
     * userName and avatarUrl are marked not-null here, so callers pass a string even though the
     * model fields themselves accept null.
     */
    ContentDetailUserInfoModelBuilder userName(@NotNull String userName);

    ContentDetailUserInfoModelBuilder avatarUrl(@NotNull String avatarUrl);

    ContentDetailUserInfoModelBuilder userId(long userId);

    ContentDetailUserInfoModelBuilder relationStatus(int relationStatus);

    /**
     * Only 0 shows the under-review marker; any other value hides it.
     */
    ContentDetailUserInfoModelBuilder inspectStatus(int inspectStatus);

    /**
     * Each id overload turns its longs, strings or numbers into the single id Epoxy uses to match
     * models between builds.
     */
    ContentDetailUserInfoModelBuilder id(long id);

    ContentDetailUserInfoModelBuilder id(long id1, long id2);

    ContentDetailUserInfoModelBuilder id(@Nullable CharSequence key);

    ContentDetailUserInfoModelBuilder id(@Nullable CharSequence key, long id);

    ContentDetailUserInfoModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... others);

    ContentDetailUserInfoModelBuilder id(@Nullable Number... keys);

    ContentDetailUserInfoModelBuilder layout(@LayoutRes int layoutRes);

    ContentDetailUserInfoModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
