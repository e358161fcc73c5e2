/*
 * Chainable setter contract for the discussion row model: DiscussionOtherModel2 implements every
 * method by returning itself, so a caller can set data, listeners, id and layout in one
 * expression. The data setters (like and comment counts, discussion id, like status, master flag)
 * feed the model's equality, while the listener setters register callbacks that equality checks
 * only by presence, apart from the long-click function.
 */
package app.circle.discussion.other;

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

/**
 * EpoxyBuildScope is Epoxy's DSL marker, which limits the builder receivers reachable without
 * qualification inside nested Kotlin build blocks.
 */
@EpoxyBuildScope
public interface DiscussionOtherModelBuilder {

    public abstract DiscussionOtherModelBuilder setDiscussionId(String discussionId);

    public abstract DiscussionOtherModelBuilder setOnItemClickListener(Function1<? super Integer, Unit> onItemClickListener);

    public abstract DiscussionOtherModelBuilder setLikeStatus(boolean likeStatus);

    public abstract DiscussionOtherModelBuilder setLikeCount(int likeCount);

    public abstract DiscussionOtherModelBuilder setOnItemLongClickListener(Function1<? super Integer, Unit> listener);

    /**
     * Each id overload identifies the row for Epoxy's diffing; one of them is set before the model
     * is added.
     */
    public abstract DiscussionOtherModelBuilder id(long id);

    public abstract DiscussionOtherModelBuilder id(long id, long id2);

    public abstract DiscussionOtherModelBuilder id(@Nullable CharSequence key);

    public abstract DiscussionOtherModelBuilder id(@Nullable CharSequence key, long id2);

    public abstract DiscussionOtherModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    public abstract DiscussionOtherModelBuilder id(@Nullable Number... ids);

    public abstract DiscussionOtherModelBuilder layout(@LayoutRes int layoutRes);

    public abstract DiscussionOtherModelBuilder setCommentCount(int commentCount);

    /**
     * The bind, unbind and visibility callbacks are typed on DiscussionOtherModel2, so they
     * receive the concrete model and its ViewBindingHolder rather than this interface.
     */
    public abstract DiscussionOtherModelBuilder onBind(OnModelBoundListener<DiscussionOtherModel2, ViewBindingHolder> listener);

    public abstract DiscussionOtherModelBuilder onUnbind(OnModelUnboundListener<DiscussionOtherModel2, ViewBindingHolder> listener);

    public abstract DiscussionOtherModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DiscussionOtherModel2, ViewBindingHolder> listener);

    public abstract DiscussionOtherModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DiscussionOtherModel2, ViewBindingHolder> listener);

    public abstract DiscussionOtherModelBuilder setUserIsMaster(boolean userIsMaster);

    public abstract DiscussionOtherModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

}
