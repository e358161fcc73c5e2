/*
 * Backs one sub-comment row in an Epoxy list. A controller configures it through the chainable
 * CommentSubModelBuilder setters and adds it, and Epoxy later binds it to a ViewBindingHolder for
 * item_content_detail_sub_comment. Comment data lives partly in fields inherited from
 * SubCommentEpoxyModel and partly behind that class's getters and setters. equals and hashCode
 * cover every data field, so the diff rebinds a row when any of them changes, while listeners
 * count only as present or absent. The lifecycle hooks forward to the optional listeners and check
 * that nothing changed the model after it was added.
 */
package app.comment.epoxy;

import android.annotation.SuppressLint;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.valrora.easytoys.R;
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

/**
 * Implementing GeneratedModel makes Epoxy call handlePreBind and handlePostBind around each bind,
 * and implementing CommentSubModelBuilder lets the controller configure the model by chaining.
 * Every override here narrows its return type to this class.
 */
@SuppressLint("NonConstantResourceId")
public class ContentDetailSubCommentModel extends SubCommentEpoxyModel
   implements com.airbnb.epoxy.GeneratedModel<ViewBindingHolder>, CommentSubModelBuilder {

   /**
    * Optional lifecycle callbacks set through onBind, onUnbind, onVisibilityStateChanged and
    * onVisibilityChanged. Each is invoked from its matching hook below and cleared by reset.
    */
   private OnModelBoundListener<ContentDetailSubCommentModel, ViewBindingHolder> bindListener;
   private OnModelUnboundListener<ContentDetailSubCommentModel, ViewBindingHolder> unbindListener;
   private OnModelVisibilityStateChangedListener<ContentDetailSubCommentModel, ViewBindingHolder> visibilityStateListener;
   private OnModelVisibilityChangedListener<ContentDetailSubCommentModel, ViewBindingHolder> visibilityListener;


   public UserInfo getToUserInfo2( ) {
      return toUserInfo;
   }


   @Override
   public ContentDetailSubCommentModel setUserInfo2( UserInfo userInfo ) {
      // onMutation comes before the write so Epoxy can report the change if the model was already
      // added to a controller. Every builder setter in this class follows the same order.
      this.onMutation();
      this.userInfo = userInfo;
      return this;
   }

   public UserInfo getUserInfo2( ) {
      return userInfo;
   }

   @Override
   public ContentDetailSubCommentModel setCommentId2( @NotNull String commentId ) {
      this.onMutation();
      // commentId is kept by the base class, so it is written and read through the base setter and
      // getter rather than through a field here.
      super.setCommentId( commentId );
      return this;
   }

   @NotNull
   public String getCommentId2( ) {
      return super.getCommentId( );
   }


   @Override
   public ContentDetailSubCommentModel setContent2( String content ) {
      this.onMutation();
      this.content = content;
      return this;
   }

   public String getContent2( ) {
      return content;
   }


   public long getCreateTime2( ) {
      return super.getCreateTime( );
   }

   @Override
   public ContentDetailSubCommentModel setCreateTime2( long createTime ) {
      this.onMutation();
      super.setCreateTime( createTime );
      return this;
   }

   @Override
   public ContentDetailSubCommentModel hide( ) {
      super.hide( );
      return this;
   }


   @Override
   public ContentDetailSubCommentModel id( long id ) {
      super.id( id );
      return this;
   }


   @Override
   public ContentDetailSubCommentModel id( long id, long suffix ) {
      super.id( id, suffix );
      return this;
   }

   @Override
   public ContentDetailSubCommentModel id( @Nullable CharSequence key ) {
      super.id( key );
      return this;
   }


   @Override
   public ContentDetailSubCommentModel id( @Nullable CharSequence key, long suffix ) {
      super.id( key, suffix );
      return this;
   }

   @Override
   public ContentDetailSubCommentModel id( @Nullable CharSequence key, @Nullable CharSequence... otherKeys ) {
      super.id( key, otherKeys );
      return this;
   }

   @Override
   public ContentDetailSubCommentModel id( @Nullable Number... ids ) {
      super.id( ids );
      return this;
   }


   @Override
   public ContentDetailSubCommentModel layout( @LayoutRes int layoutRes ) {
      super.layout( layoutRes );
      return this;
   }

   /**
    * super.addTo hands the model to the controller. addWithDebugValidation then records the state
    * that validateStateHasNotChangedSinceAdded later checks against in handlePreBind and
    * handlePostBind.
    */
   @Override
   public void addTo( com.airbnb.epoxy.EpoxyController controller ) {
      super.addTo( controller );
      addWithDebugValidation( controller );
   }


   public int getLikeCount2( ) {
      return super.getLikeCount( );
   }

   //设置评论点赞数
   @Override
   public ContentDetailSubCommentModel setLikeCount2( int likeCount ) {
      this.onMutation();
      super.setLikeCount( likeCount );
      return this;
   }


   //设置点赞状态
   @Override
   public ContentDetailSubCommentModel setLikeStatus2( boolean likeStatus ) {
      this.onMutation();
      super.setLikeStatus( likeStatus );
      return this;

   }

   // 获取点赞状态
   public boolean isLikeStatus2( ) {
      return super.getLikeStatus( );
   }

   /**
    * Starts with super.equals for the base model's own state, then compares listeners only by
    * null-ness and every data field by value. Two models holding different lambdas still compare
    * equal, so replacing a click handler alone does not make Epoxy rebind the row.
    */
   @Override
   public boolean equals( Object o ) {
      if ( o == this ) {
         return true;
      }
      if ( !( o instanceof ContentDetailSubCommentModel ) ) {
         return false;
      }
      if ( !super.equals( o ) ) {
         return false;
      }
      ContentDetailSubCommentModel that = ( ContentDetailSubCommentModel ) o;
      if ( ( bindListener == null ) != ( that.bindListener == null ) ) {
         return false;
      }
      if ( ( unbindListener == null ) != ( that.unbindListener == null ) ) {
         return false;
      }
      if ( ( visibilityStateListener == null ) != ( that.visibilityStateListener == null ) ) {
         return false;
      }
      if ( ( visibilityListener == null ) != ( that.visibilityListener == null ) ) {
         return false;
      }
      if ( ( onItemClickListener == null ) != ( that.onItemClickListener == null ) ) {
         return false;
      }
      // userInfo and toUserInfo rely on UserInfo.equals, so a row rebinds only when that method
      // reports a difference.
      if ( userInfo != null ? !userInfo.equals( that.userInfo ) : that.userInfo != null ) {
         return false;
      }
      if ( toUserInfo != null ? !toUserInfo.equals( that.toUserInfo ) : that.toUserInfo != null ) {
         return false;
      }
      if ( content != null ? !content.equals( that.content ) : that.content != null ) {
         return false;
      }
      if ( getLikeCount( ) != that.getLikeCount( ) ) {
         return false;
      }
      if ( getCommentId( ) != null ? !getCommentId( ).equals( that.getCommentId( ) ) : that.getCommentId( ) != null ) {
         return false;
      }
      if ( getSubCommentId( ) != that.getSubCommentId( ) ) {
         return false;
      }
      if ( getLikeStatus( ) != that.getLikeStatus( ) ) {
         return false;
      }
      if ( rootCommentId != null ? !rootCommentId.equals( that.rootCommentId ) : that.rootCommentId != null ) {
         return false;
      }
      if ( toCommentId != null ? !toCommentId.equals( that.toCommentId ) : that.toCommentId != null ) {
         return false;
      }


      if ( getStatus( ) != that.getStatus( ) ) {
         return false;
      }
      if ( getCreateTime( ) != that.getCreateTime( ) ) {
         return false;
      }
      // pictures is compared with List.equals, so two lists with equal elements in the same order
      // match even when they are different instances.
      return getPictures( ) != null ? getPictures( ).equals( that.getPictures( ) )
         : that.getPictures( ) == null;
   }




   @Override
   public ContentDetailSubCommentModel onBind( OnModelBoundListener<ContentDetailSubCommentModel, ViewBindingHolder> listener ) {
      this.onMutation();
      this.bindListener = listener;
      return this;
   }

   //设置回调interface
   @Override
   public ContentDetailSubCommentModel setOnItemClickListener2( kotlin.jvm.functions.Function1<? super Integer, Unit> onItemClickListener ) {
      // The stored function takes one Integer argument. equals and hashCode see only whether it is
      // set, so swapping it for another lambda leaves the model equal.
      this.onMutation();
      this.onItemClickListener = onItemClickListener;
      return this;
   }

   public kotlin.jvm.functions.Function1<? super Integer, Unit> getOnItemClickListener2( ) {
      return onItemClickListener;
   }

   /**
    * Folds the same fields that equals compares, multiplying by 31 at each step, and listeners
    * contribute only 1 or 0. This keeps equal models at equal hashes and lets
    * validateStateHasNotChangedSinceAdded notice data edits made after the model was added.
    */
   @Override
   public int hashCode( ) {
      int result = super.hashCode( );
      result = 31 * result + ( bindListener != null ? 1 : 0 );
      result = 31 * result + ( unbindListener != null ? 1 : 0 );
      result = 31 * result + ( visibilityStateListener != null ? 1 : 0 );
      result = 31 * result + ( visibilityListener != null ? 1 : 0 );
      result = 31 * result + ( onItemClickListener != null ? 1 : 0 );
      result = 31 * result + ( userInfo != null ? userInfo.hashCode( ) : 0 );
      result = 31 * result + ( toUserInfo != null ? toUserInfo.hashCode( ) : 0 );
      result = 31 * result + ( content != null ? content.hashCode( ) : 0 );
      result = 31 * result + getLikeCount( );
      result = 31 * result + ( getCommentId( ) != null ? getCommentId( ).hashCode( ) : 0 );
      result = 31 * result + getSubCommentId( );
      result = 31 * result + ( getLikeStatus( ) ? 1 : 0 );

      result = 31 * result + ( rootCommentId != null ? rootCommentId.hashCode( ) : 0 );
      result = 31 * result + ( toCommentId != null ? toCommentId.hashCode( ) : 0 );
      result = 31 * result + getStatus( );
      // Because >>> binds tighter than ^, this is x ^ (x >>> 32), which folds the long into an
      // int. For example, createTime 0x100000002 gives 0x100000003, which truncates to 3.
      result = 31 * result + ( int ) ( getCreateTime( ) ^ getCreateTime( ) >>> 32 );
      result = 31 * result + ( getPictures( ) != null ? getPictures( ).hashCode( ) : 0 );
      return result;
   }

   @Override
   public ContentDetailSubCommentModel onUnbind( OnModelUnboundListener<ContentDetailSubCommentModel, ViewBindingHolder> listener ) {
      this.onMutation();
      this.unbindListener = listener;
      return this;
   }

   @Override
   public ContentDetailSubCommentModel onVisibilityChanged( OnModelVisibilityChangedListener<ContentDetailSubCommentModel, ViewBindingHolder> listener ) {
      this.onMutation();
      this.visibilityListener = listener;
      return this;
   }

   @Override
   public ContentDetailSubCommentModel onVisibilityStateChanged( OnModelVisibilityStateChangedListener<ContentDetailSubCommentModel, ViewBindingHolder> listener ) {
      this.onMutation();
      this.visibilityStateListener = listener;
      return this;
   }

   @Override
   public ContentDetailSubCommentModel setPictures2( @NotNull List<PictureInfo> pictures ) {
      this.onMutation();
      super.setPictures( pictures );
      return this;
   }
   @NotNull
   public List<PictureInfo> getPictures2( ) {
      return super.getPictures( );
   }


   /**
    * Returns every field to its default, listeners included, then lets the base class reset its
    * own state, so a reused model carries nothing from its previous setup. These writes go
    * straight to fields and base setters without calling onMutation.
    */
   @Override
   public ContentDetailSubCommentModel reset( ) {
      this.bindListener = null;
      this.unbindListener = null;
      this.visibilityStateListener = null;
      this.visibilityListener = null;
      this.onItemClickListener = null;
      this.userInfo = null;
      this.toUserInfo = null;
      this.content = null;
      // Numeric and boolean values go back to 0 and false through the base setters, while
      // reference fields become null.
      super.setLikeCount( 0 );
      super.setCommentId( null );
      super.setSubCommentId( 0 );

      super.setLikeStatus( false );
      this.rootCommentId = null;
      this.toCommentId = null;
      super.setStatus( 0 );
      super.setCreateTime( 0 );
      super.setPictures( null );

      super.reset( );

      return this;
   }

   @Override
   public ContentDetailSubCommentModel setRootCommentId2( String rootCommentId ) {
      this.onMutation();
      this.rootCommentId = rootCommentId;
      return this;
   }

   public String getRootCommentId2( ) {
      return rootCommentId;
   }

   @Override
   public ContentDetailSubCommentModel show( ) {
      super.show( );
      return this;
   }

   @Override
   public ContentDetailSubCommentModel show( boolean show ) {
      super.show( show );
      return this;
   }

   @Override
   public ContentDetailSubCommentModel spanSizeOverride( @Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride ) {
      super.spanSizeOverride( spanSizeOverride );
      return this;
   }

   public int getStatus2( ) {
      return super.getStatus( );
   }

   /**
    * Prints the data fields only, not the listeners, followed by the base model's string.
    */
   @Override
   public String toString( ) {
      return "ContentDetailSubCommentModel_{" +
         "userInfo=" + userInfo +
         ", toUserInfo=" + toUserInfo +
         ", content=" + content +
         ", likeCount=" + getLikeCount( ) +
         ", commentId=" + getCommentId( ) +
         ", subCommentId=" + getSubCommentId( ) +
         ", likeStatus=" + getLikeStatus( ) +
         ", rootCommentId=" + rootCommentId +
         ", toCommentId=" + toCommentId +
         ", status=" + getStatus( ) +
         ", createTime=" + getCreateTime( ) +
         ", pictures=" + getPictures( ) +
         "}" + super.toString( );
   }

   @Override
   public ContentDetailSubCommentModel setStatus2( int status ) {
      this.onMutation();
      super.setStatus( status );
      return this;
   }

   public int getSubCommentId2( ) {
      return super.getSubCommentId( );
   }

   @Override
   public ContentDetailSubCommentModel setSubCommentId2( int subCommentId ) {
      this.onMutation();
      super.setSubCommentId( subCommentId );
      return this;
   }

   @Override
   public ContentDetailSubCommentModel setToCommentId2( String toCommentId ) {
      this.onMutation();
      this.toCommentId = toCommentId;
      return this;
   }

   public String getToCommentId2( ) {
      return toCommentId;
   }

   @Override
   public ContentDetailSubCommentModel setToUserInfo2( UserInfo toUserInfo ) {
      this.onMutation();
      this.toUserInfo = toUserInfo;
      return this;
   }


   /**
    * Epoxy falls back to this layout resource when layout() has not set one.
    */
   @Override
   @LayoutRes
   public int getDefaultLayout( ) {
      return R.layout.item_content_detail_sub_comment;
   }

   // region 固定的 实现
   @Override
   public void handlePostBind( final ViewBindingHolder object, int position ) {
      // The bind listener runs before the check, so a listener that edits the model during bind
      // trips validateStateHasNotChangedSinceAdded with the message below.
      if ( bindListener != null ) {
         bindListener.onModelBound( this, object, position );
      }
      validateStateHasNotChangedSinceAdded( "The model was changed during the bind call.", position );
   }

   @Override
   public void handlePreBind( final EpoxyViewHolder eph, final ViewBindingHolder poi, final int position ) {
      // Runs before binding and only validates: a data change made between addTo and bind alters
      // hashCode and is reported here.
      validateStateHasNotChangedSinceAdded( "The model was changed between being added to the " +
         "controller and being bound.", position );
   }

   @Override
   public void unbind( ViewBindingHolder object ) {
      // super.unbind runs before the listener, so the listener is told only after the base class
      // has handled the holder.
      super.unbind( object );
      if ( unbindListener != null ) {
         unbindListener.onModelUnbound( this, object );
      }
   }

   @Override
   public void onVisibilityChanged( float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
                                    int visibleWidth,
                                    final ViewBindingHolder object ) {
      // The listener hears each visibility change before the base class handles it;
      // onVisibilityStateChanged below uses the same order.
      if ( visibilityListener != null ) {
         visibilityListener.onVisibilityChanged( this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight,
            visibleWidth );
      }
      super.onVisibilityChanged( percentVisibleHeight, percentVisibleWidth, visibleHeight,
         visibleWidth, object );
   }

   @Override
   public void onVisibilityStateChanged( int visibilityState, final ViewBindingHolder object ) {
      if ( visibilityStateListener != null ) {
         visibilityStateListener.onVisibilityStateChanged( this, object, visibilityState );
      }
      super.onVisibilityStateChanged( visibilityState, object );
   }


   // endregion
}
