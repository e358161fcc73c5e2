/*
 * Backs one toy row in an Epoxy list. A controller chains the ContentDetailToyModelBuilder calls
 * to set a ContentDetailToy, a click callback and optional lifecycle listeners, then adds the
 * model, and Epoxy binds it to a ViewBindingHolder for item_content_detail_toy. The toy is stored
 * through the base ContentDetailToyModel setter, and each configuring setter calls onMutation
 * first. equals and hashCode compare the toy by value and the listeners only by presence. The bind
 * hooks check that the model was not changed after it was added.
 */
package app.comment.epoxy;

import android.annotation.SuppressLint;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.valrora.easytoys.R;
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingHolder;
import com.valrora.easytoys.discovery.detail.bean.ContentDetailToy;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;


@SuppressLint("NonConstantResourceId")
public class ContentDetailToyModel2 extends ContentDetailToyModel
   implements com.airbnb.epoxy.GeneratedModel<ViewBindingHolder>, ContentDetailToyModelBuilder {
   /**
    * Optional lifecycle callbacks. Each is called from its matching hook below, counted in equals
    * only by null-ness, and cleared by reset.
    */
   private OnModelBoundListener<ContentDetailToyModel2, ViewBindingHolder> bindListener;
   private OnModelUnboundListener<ContentDetailToyModel2, ViewBindingHolder> unbindListener;
   private OnModelVisibilityStateChangedListener<ContentDetailToyModel2, ViewBindingHolder> visibilityStateListener;
   private OnModelVisibilityChangedListener<ContentDetailToyModel2, ViewBindingHolder> visibilityListener;

   @Override
   public void addTo( com.airbnb.epoxy.EpoxyController controller ) {
      // super.addTo gives the model to the controller. addWithDebugValidation then records the
      // state that validateStateHasNotChangedSinceAdded checks in handlePreBind and
      // handlePostBind.
      super.addTo( controller );
      addWithDebugValidation( controller );
   }

   /**
    * After super.equals, only getToy is compared by value. Two models with different click lambdas
    * but equal toys are equal, so changing just the callback does not trigger a rebind.
    */
   @Override
   public boolean equals( Object o ) {
      if ( o == this ) {
         return true;
      }
      if ( !( o instanceof ContentDetailToyModel2 ) ) {
         return false;
      }
      if ( !super.equals( o ) ) {
         return false;
      }
      ContentDetailToyModel2 that = ( ContentDetailToyModel2 ) o;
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
      if ( getToy( ) != null ? !getToy( ).equals( that.getToy( ) ) : that.getToy( ) != null ) {
         return false;
      }
      if ( ( onItemClickListener == null ) != ( that.onItemClickListener == null ) ) {
         return false;
      }
      return true;
   }

   @Override
   public ContentDetailToyModel2 hide( ) {
      super.hide( );
      return this;
   }

   /**
    * Mirrors equals field for field so that equal models hash alike. At its step, a set listener
    * adds 1 and a missing one adds 0, and each step multiplies by 31.
    */
   @Override
   public int hashCode( ) {
      int result = super.hashCode( );
      result = 31 * result + ( bindListener != null ? 1 : 0 );
      result = 31 * result + ( unbindListener != null ? 1 : 0 );
      result = 31 * result + ( visibilityStateListener != null ? 1 : 0 );
      result = 31 * result + ( visibilityListener != null ? 1 : 0 );
      result = 31 * result + ( getToy( ) != null ? getToy( ).hashCode( ) : 0 );
      result = 31 * result + ( onItemClickListener != null ? 1 : 0 );
      return result;
   }

   /**
    * Like show, hide, layout and spanSizeOverride, these overloads only delegate to the base class
    * and return this as the concrete type for chaining.
    */
   @Override
   public ContentDetailToyModel2 id(long id) {
      super.id(id);
      return this;
   }
   @Override
   public ContentDetailToyModel2 id(long id, long suffix) {
      super.id(id, suffix);
      return this;
   }
   @Override
   public ContentDetailToyModel2 id(@Nullable CharSequence key) {
      super.id(key);
      return this;
   }
   @Override
   public ContentDetailToyModel2 id(@Nullable CharSequence key, long suffix) {
      super.id(key, suffix);
      return this;
   }
   @Override
   public ContentDetailToyModel2 id(@Nullable CharSequence key,
                                    @Nullable CharSequence... otherKeys) {
      super.id(key, otherKeys);
      return this;
   }
   @Override
   public ContentDetailToyModel2 id(@Nullable Number... ids) {
      super.id(ids);
      return this;
   }
   @Override
   public ContentDetailToyModel2 layout(@LayoutRes int layoutRes) {
      super.layout(layoutRes);
      return this;
   }
   @Override
   public ContentDetailToyModel2 onBind(OnModelBoundListener<ContentDetailToyModel2, ViewBindingHolder> listener) {
      // Calling onMutation before the write lets Epoxy report a change made after the model was
      // added. Every setter in this class follows that order.
      this.onMutation();
      bindListener = listener;
      return this;
   }

   @Override
   public ContentDetailToyModel2 onItemClickListener(Function0<Unit> onItemClickListener) {
      this.onMutation();
      this.onItemClickListener = onItemClickListener;
      return this;
   }

   @Override
   public ContentDetailToyModel2 onUnbind(OnModelUnboundListener<ContentDetailToyModel2, ViewBindingHolder> listener) {
      this.onMutation();
      unbindListener = listener;
      return this;
   }

   @Override
   public ContentDetailToyModel2 onVisibilityChanged(OnModelVisibilityChangedListener<ContentDetailToyModel2, ViewBindingHolder> listener) {
      this.onMutation();
      visibilityListener = listener;
      return this;
   }

   @Override
   public ContentDetailToyModel2 onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ContentDetailToyModel2, ViewBindingHolder> listener) {
      this.onMutation();
      visibilityStateListener = listener;
      return this;
   }

   @Override
   public String toString( ) {
      // Prints only the toy, then the base model's string; the listeners are left out.
      return "ContentDetailToyModel_{" +
         "toy=" + getToy( ) +
         "}" + super.toString( );
   }

   /**
    * Clears the listeners, the toy and the click callback before the base reset, so a reused
    * instance keeps nothing from its last configuration.
    */
   @Override
   public ContentDetailToyModel2 reset( ) {
      this.bindListener = null;
      this.unbindListener = null;
      this.visibilityStateListener = null;
      this.visibilityListener = null;
      super.setToy(null );
      this.onItemClickListener = null;
      super.reset( );
      return this;
   }

   @Override
   public ContentDetailToyModel2 show( ) {
      super.show( );
      return this;
   }

   @Override
   public ContentDetailToyModel2 show( boolean show ) {
      super.show( show );
      return this;
   }

   @Override
   public ContentDetailToyModel2 spanSizeOverride( @Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride ) {
      super.spanSizeOverride( spanSizeOverride );
      return this;
   }

   @org.jetbrains.annotations.Nullable
   public ContentDetailToy getToy2( ) {
      return super.getToy();
   }
   @Override
   public ContentDetailToyModel2 toy( @org.jetbrains.annotations.Nullable ContentDetailToy toy) {
      // Null is accepted; equals and hashCode treat a null toy as distinct from any non-null one.
      this.onMutation();
      super.setToy( toy);
      return this;
   }

   @Override
   @LayoutRes
   public int getDefaultLayout( ) {
      // Epoxy falls back to this layout when layout() has not set one.
      return R.layout.item_content_detail_toy;
   }

   // region 固定的 实现
   @Override
   public void handlePostBind( final ViewBindingHolder object, int position ) {
      // The bind listener runs before validation, so a listener that edits the model during bind
      // is reported by the check below.
      if ( bindListener != null ) {
         bindListener.onModelBound( this, object, position );
      }
      validateStateHasNotChangedSinceAdded( "The model was changed during the bind call.", position );
   }

   @Override
   public void handlePreBind( final EpoxyViewHolder eph, final ViewBindingHolder poi, final int position ) {
      // Only validates: a data change between addTo and bind alters hashCode and is reported here.
      validateStateHasNotChangedSinceAdded( "The model was changed between being added to the " +
         "controller and being bound.", position );
   }

   /**
    * This getter shares the setter's name and returns the stored callback or null.
    */
   public Function0<Unit> onItemClickListener( ) {
      return onItemClickListener;
   }

   @Override
   public void unbind( ViewBindingHolder object ) {
      // The base class handles the holder before the unbind listener is told.
      super.unbind( object );
      if ( unbindListener != null ) {
         unbindListener.onModelUnbound( this, object );
      }
   }

   @Override
   public void onVisibilityChanged( float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
                                    final ViewBindingHolder object ) {
      // In both visibility hooks, listeners hear each event before the base class does.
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
