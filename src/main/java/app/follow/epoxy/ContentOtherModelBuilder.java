/*
 * Declares the chainable setters an Epoxy controller uses to fill a ContentOtherModel row. Each
 * call returns the same builder, so a row is written as one chain and then added to the
 * controller. The row carries a circle id and name, title and content text, three topic lists,
 * share, comment and like counts, like and inspect status, and two Int callbacks. The rest are
 * Epoxy's shared id, layout, visibility, span and lifecycle settings, with listeners typed on
 * ViewBindingHolder, the holder the model binds into.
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
import com.valrora.easytoys.R;
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingHolder;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import com.airbnb.epoxy.EpoxyBuildScope;

/**
 * Chainable setters of ContentOtherModel (the interface Epoxy's processor writes beside a model).
 */
@EpoxyBuildScope
public interface ContentOtherModelBuilder {
    /**
     * Puts the values set through this builder back to their defaults, so a reused builder does
     * not carry over an earlier row.
     */
    ContentOtherModelBuilder reset();

    ContentOtherModelBuilder shareCount(int shareCount);

    /**
     * show(false) does the same as hide(); a hidden model keeps its place in the list but draws
     * nothing.
     */
    ContentOtherModelBuilder show();

    ContentOtherModelBuilder show(boolean show);

    ContentOtherModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    ContentOtherModelBuilder title(@org.jetbrains.annotations.Nullable String title);

    /**
     * The three topic lists are passed separately and each may be null.
     */
    ContentOtherModelBuilder topicCovers(@org.jetbrains.annotations.Nullable List<String> topicCovers);

    ContentOtherModelBuilder topicIds(@org.jetbrains.annotations.Nullable List<Long> topicIds);

    ContentOtherModelBuilder topicNames(@org.jetbrains.annotations.Nullable List<String> topicNames);

    ContentOtherModelBuilder circleId(long circleId);

    /**
     * circleName is the one text value declared non-null; pass an empty string rather than null.
     */
    ContentOtherModelBuilder circleName(@NotNull String circleName);

    ContentOtherModelBuilder commentCount(int commentCount);

    ContentOtherModelBuilder content(@org.jetbrains.annotations.Nullable String content);

    ContentOtherModelBuilder contentId(String contentId);

    ContentOtherModelBuilder hide();

    /**
     * Epoxy folds each id overload's arguments into one long id, which must be unique among the
     * models built in one pass.
     */
    ContentOtherModelBuilder id(long id);

    ContentOtherModelBuilder id(long id, long key);

    ContentOtherModelBuilder id(@Nullable CharSequence id);

    ContentOtherModelBuilder id(@Nullable CharSequence id, long key);

    ContentOtherModelBuilder id(@Nullable CharSequence id, @Nullable CharSequence... ids);

    ContentOtherModelBuilder id(@Nullable Number... ids);

    ContentOtherModelBuilder inspectStatus(int inspectStatus);

    /**
     * Replaces the model's default layout resource.
     */
    ContentOtherModelBuilder layout(@LayoutRes int layoutRes);

    ContentOtherModelBuilder likeCount(int likeCount);

    ContentOtherModelBuilder likeStatus(boolean likeStatus);

    /**
     * listener and onItemClickListener are separate slots that each take an Int; setting one does
     * not set the other.
     */
    ContentOtherModelBuilder listener(Function1<? super Integer, Unit> listener);

    /**
     * These hooks receive the model and its ViewBindingHolder at bind, unbind and visibility
     * changes.
     */
    ContentOtherModelBuilder onBind(OnModelBoundListener<ContentOtherModel, ViewBindingHolder> onBind);

    ContentOtherModelBuilder onItemClickListener(Function1<? super Integer, Unit> onItemClickListener);

    ContentOtherModelBuilder onUnbind(OnModelUnboundListener<ContentOtherModel, ViewBindingHolder> onUnbind);

    ContentOtherModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ContentOtherModel, ViewBindingHolder> onVisibilityChanged);

    ContentOtherModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ContentOtherModel, ViewBindingHolder> onVisibilityStateChanged);
}
