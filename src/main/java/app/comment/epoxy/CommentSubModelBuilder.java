/*
 * Defines the chainable setup calls for a sub-comment list model. Each method returns the builder,
 * so an Epoxy controller can set ids, layout, lifecycle callbacks and comment data in one
 * expression before adding the model. ContentDetailSubCommentModel implements it and narrows each
 * return type to itself. It stores each data value and callback only after calling onMutation.
 */
package app.comment.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingHolder;
import com.valrora.easytoys.discovery.follow.bean.PictureInfo;
import com.valrora.easytoys.discovery.follow.bean.UserInfo;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@com.airbnb.epoxy.EpoxyBuildScope
public interface CommentSubModelBuilder {
   /**
    * The four callback setters are typed to ContentDetailSubCommentModel and ViewBindingHolder, so
    * a listener receives the concrete model and its holder. The model compares these listeners
    * only by whether they are set.
    */
   CommentSubModelBuilder onBind(OnModelBoundListener<ContentDetailSubCommentModel, ViewBindingHolder> boundCallback);

   CommentSubModelBuilder onUnbind(OnModelUnboundListener<ContentDetailSubCommentModel, ViewBindingHolder> unboundCallback);

   CommentSubModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ContentDetailSubCommentModel, ViewBindingHolder> visibilityStateChangedCallback);

   CommentSubModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ContentDetailSubCommentModel, ViewBindingHolder> visibilityChangedCallback);

   /**
    * Only commentId and pictures are marked not-null in this builder; the other reference setters
    * carry no such annotation.
    */
   CommentSubModelBuilder setCommentId2(@NotNull String commentId);

   CommentSubModelBuilder setRootCommentId2(String commentId);

   CommentSubModelBuilder setToCommentId2(String commentId);

   CommentSubModelBuilder setSubCommentId2(int num);

   CommentSubModelBuilder setContent2(String commentId);

   CommentSubModelBuilder setStatus2(int commentId);

   CommentSubModelBuilder setLikeStatus2(boolean likeStatus);

   CommentSubModelBuilder setLikeCount2(int likeCount);

   CommentSubModelBuilder setCreateTime2(long time);

   CommentSubModelBuilder setUserInfo2(UserInfo userInfo);

   CommentSubModelBuilder setToUserInfo2(UserInfo toUserInfo);

    // 回调接口
   CommentSubModelBuilder setOnItemClickListener2(kotlin.jvm.functions.Function1<? super Integer, Unit> onItemClickListener);

   CommentSubModelBuilder setPictures2(@NotNull List<PictureInfo> pictures);

   /**
    * Epoxy reduces whichever id overload is used to the model's single long id, which it uses to
    * match the same row across diff passes.
    */
   CommentSubModelBuilder id( long id );

   CommentSubModelBuilder id( long id, long suffix );

   CommentSubModelBuilder id( @Nullable CharSequence key );

   CommentSubModelBuilder id( @Nullable CharSequence key, long suffix );

   CommentSubModelBuilder id(@Nullable CharSequence id1, @Nullable CharSequence... idRest);

   CommentSubModelBuilder id( @Nullable Number... ids );

   CommentSubModelBuilder layout(@LayoutRes int layoutRes );

   CommentSubModelBuilder spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

}
