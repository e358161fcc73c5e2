/*
 * Chainable builder contract for ContentDetailModel: the shared Epoxy id, layout,
 * lifecycle-listener and span-size methods, plus setters for a click callback, like and comment
 * counts, circle name and id, inspect status and content id, each returning the builder for
 * further calls.
 */
package app.follow.epoxy;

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
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * A builder interface for {@link ContentDetailModel}
 */
@EpoxyBuildScope
public interface ContentDetailModelBuilder {

    /**
     * Each id overload yields the model's Epoxy id, which should stay the same for one content
     * item across rebuilds so diffing can match it.
     */
    ContentDetailModelBuilder id(long id);

    ContentDetailModelBuilder id(long id, long key);

    ContentDetailModelBuilder id(@Nullable CharSequence idString);

    ContentDetailModelBuilder id(@Nullable CharSequence idString, long key);

    ContentDetailModelBuilder id(@Nullable CharSequence idString, @Nullable CharSequence... otherIds);

    ContentDetailModelBuilder id(@Nullable Number... ids);

    ContentDetailModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Listener generics name ContentDetailModel, so callbacks get the concrete model type.
     */
    ContentDetailModelBuilder onBind(OnModelBoundListener<ContentDetailModel, ViewBindingHolder> listener);

    ContentDetailModelBuilder onUnbind(OnModelUnboundListener<ContentDetailModel, ViewBindingHolder> listener);

    ContentDetailModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ContentDetailModel, ViewBindingHolder> listener);

    ContentDetailModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ContentDetailModel, ViewBindingHolder> listener);

    ContentDetailModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    ContentDetailModelBuilder setOnItemClick(Function1<? super Integer, Unit> onItemClick);

    ContentDetailModelBuilder setLikeCount(int likeCount);

    /**
     * commentCount is taken as a long here, while likeCount is an int.
     */
    ContentDetailModelBuilder setCommentCount(long commentCount);

    ContentDetailModelBuilder setCircleName(@NotNull String circleName);

    ContentDetailModelBuilder setCircleId(long circleId);

    ContentDetailModelBuilder setInspectStatus(int inspectStatus);

    ContentDetailModelBuilder setContentId(@NotNull String contentId);
}
