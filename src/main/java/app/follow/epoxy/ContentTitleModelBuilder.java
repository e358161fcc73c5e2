/*
 * Declares the chainable setters an Epoxy controller uses to fill a ContentTitleModel row: a user
 * id, user name and avatar url, a content time, a relation status, an inspect status and one Int
 * click callback. Each setter returns the builder, so a row is written as one chain. The remaining
 * methods are Epoxy's shared id, layout, visibility, span and lifecycle settings, with listeners
 * typed on ViewBindingHolder.
 */
package app.follow.epoxy;

import android.annotation.SuppressLint;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import com.airbnb.epoxy.EpoxyBuildScope;

/**
 * Chainable setters of ContentTitleModel (the interface Epoxy's processor writes beside a model).
 */
@EpoxyBuildScope
public interface ContentTitleModelBuilder {
    /**
     * Combines both longs into the single id Epoxy uses to tell rows apart when it diffs the list.
     */
    ContentTitleModelBuilder id(long id1, long id2);

    ContentTitleModelBuilder id(@Nullable CharSequence id);

    ContentTitleModelBuilder id(@Nullable CharSequence id, long idSuffix);

    ContentTitleModelBuilder id(@Nullable CharSequence id, @Nullable CharSequence... idSuffixes);

    ContentTitleModelBuilder id(@Nullable Number... ids);

    ContentTitleModelBuilder inspectStatus(int inspectStatus);

    ContentTitleModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * The lifecycle hooks get the model and its ViewBindingHolder at bind, unbind and visibility
     * changes.
     */
    ContentTitleModelBuilder onBind(OnModelBoundListener<ContentTitleModel, ViewBindingHolder> listener);

    ContentTitleModelBuilder onItemClickListener(Function1<? super Integer, Unit> onItemClickListener);

    ContentTitleModelBuilder onUnbind(OnModelUnboundListener<ContentTitleModel, ViewBindingHolder> listener);

    ContentTitleModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ContentTitleModel, ViewBindingHolder> listener);

    ContentTitleModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ContentTitleModel, ViewBindingHolder> listener);

    ContentTitleModelBuilder relationStatus(int relationStatus);

    /**
     * Puts the values set through this builder back to their defaults, so a reused builder does
     * not carry over an earlier row.
     */
    ContentTitleModelBuilder reset();

    ContentTitleModelBuilder show();

    ContentTitleModelBuilder show(boolean show);

    /**
     * Lets the row span a different number of grid columns than the default.
     */
    ContentTitleModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    ContentTitleModelBuilder userId(long userId);

    /**
     * userName and avatarUrl are declared non-null; pass an empty string rather than null.
     */
    ContentTitleModelBuilder userName(@NotNull String userName);

    ContentTitleModelBuilder avatarUrl(@NotNull String avatarUrl);

    ContentTitleModelBuilder contentTime(long contentTime);

    ContentTitleModelBuilder hide();

    ContentTitleModelBuilder id(long id);
}
