package app.comment.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingHolder;
import com.valrora.easytoys.discovery.follow.bean.PictureInfo;
import com.valrora.easytoys.discovery.follow.bean.UserInfo;

import d.b.c.f1;
import d.b.c.k1;
import d.b.c.l1;
import d.b.c.m1;

import j.k2;

import java.util.List;

import p.e.a.e_2;

/**
 * Chainable builder for the sub-comment row: each setter returns the builder, and
 * ContentDetailSubCommentModel implements it by returning itself.
 */
@d.b.c.t_2
public interface CommentSubModelBuilder {
   CommentSubModelBuilder onBind(f1<ContentDetailSubCommentModel, ViewBindingHolder> boundCallback);

   CommentSubModelBuilder onUnbind(k1<ContentDetailSubCommentModel, ViewBindingHolder> unboundCallback);

   CommentSubModelBuilder onVisibilityStateChanged(m1<ContentDetailSubCommentModel, ViewBindingHolder> visibilityStateChangedCallback);

   CommentSubModelBuilder onVisibilityChanged(l1<ContentDetailSubCommentModel, ViewBindingHolder> visibilityChangedCallback);

   CommentSubModelBuilder setCommentId2(@e_2 String commentId);

   CommentSubModelBuilder setRootCommentId2(String commentId);

   CommentSubModelBuilder setToCommentId2(String commentId);

   /**
    * Takes an int, unlike the string comment ids above; the model compares it by value in equals.
    */
   CommentSubModelBuilder setSubCommentId2(int num);

   CommentSubModelBuilder setContent2(String commentId);

   CommentSubModelBuilder setStatus2(int commentId);

   /**
    * Each data setter here feeds equals and hashCode of the model, so changing a value makes the
    * row count as different.
    */
   CommentSubModelBuilder setLikeStatus2(boolean likeStatus);

   CommentSubModelBuilder setLikeCount2(int likeCount);

   CommentSubModelBuilder setCreateTime2(long time);

   CommentSubModelBuilder setUserInfo2(UserInfo userInfo);

   CommentSubModelBuilder setToUserInfo2(UserInfo toUserInfo);

    // 回调接口
   CommentSubModelBuilder setOnItemClickListener2(j.c3.v.l_2<? super Integer, k2> onItemClickListener);

   CommentSubModelBuilder setPictures2(@e_2 List<PictureInfo> pictures);

   /**
    * The id overloads only forward to the base model; none of them touch the comment fields.
    */
   CommentSubModelBuilder id( long id );

   CommentSubModelBuilder id( long id, long suffix );

   CommentSubModelBuilder id( @Nullable CharSequence key );

   CommentSubModelBuilder id( @Nullable CharSequence key, long suffix );

   CommentSubModelBuilder id(@Nullable CharSequence id1, @Nullable CharSequence... idRest);

   CommentSubModelBuilder id( @Nullable Number... ids );

   CommentSubModelBuilder layout(@LayoutRes int layoutRes );

   CommentSubModelBuilder spanSizeOverride(@Nullable d.b.c.z.c_2 spanSizeOverride);

}
