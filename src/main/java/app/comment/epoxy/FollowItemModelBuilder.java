/*
 * Declares the chained setters that configure a comment entry item: identity, layout, lifecycle
 * listeners, a click callback, and the comment's like state, pictures, status, text, creation time
 * and author. Every method returns the builder so calls chain. The lifecycle listeners are typed
 * on ContentDetailCommentModel, which is the model their callbacks receive.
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
import com.valrora.easytoys.discovery.follow.bean.PictureInfo;
import com.valrora.easytoys.discovery.follow.bean.UserInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

@EpoxyBuildScope
public interface FollowItemModelBuilder {
    /**
     * The id overloads give the row a stable identity across list rebuilds; the varargs forms
     * combine several keys or numbers into one id.
     */
    FollowItemModelBuilder id(long id);

    FollowItemModelBuilder id(long id1, long id2);

    FollowItemModelBuilder id(@Nullable CharSequence key);

    FollowItemModelBuilder id(@Nullable CharSequence key, long id);

    FollowItemModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    FollowItemModelBuilder id(@Nullable Number... ids);

    FollowItemModelBuilder layout(@LayoutRes int layoutRes);

    FollowItemModelBuilder onBind(OnModelBoundListener<ContentDetailCommentModel, ViewBindingHolder> listener);

    /**
     * The callback takes a single Integer argument and returns Unit, so a Kotlin lambda fits it
     * directly.
     */
    FollowItemModelBuilder onItemClickListener(Function1<? super Integer, Unit> listener);

    FollowItemModelBuilder onUnbind(OnModelUnboundListener<ContentDetailCommentModel, ViewBindingHolder> listener);

    FollowItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ContentDetailCommentModel, ViewBindingHolder> listener);

    FollowItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ContentDetailCommentModel, ViewBindingHolder> listener);

    /**
     * Like status and like count are set separately; nothing in this interface ties one to the
     * other.
     */
    FollowItemModelBuilder likeStatus(boolean likeStatus);

    FollowItemModelBuilder likeCount(int likeCount);

    /**
     * Pictures, comment id and content are marked NotNull. Pass an empty list or string instead of
     * null.
     */
    FollowItemModelBuilder pictures(@NotNull List<PictureInfo> pictures);

    FollowItemModelBuilder status(int status);

    FollowItemModelBuilder commentId(@NotNull String commentId);

    FollowItemModelBuilder content(@NotNull String content);

    FollowItemModelBuilder createTime(long createTime);

    /**
     * Unlike commentId and content, the author info may be null.
     */
    FollowItemModelBuilder userInfo(@org.jetbrains.annotations.Nullable UserInfo userInfo);

    /**
     * Passing null leaves span sizing to Epoxy's default.
     */
    FollowItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);
}
