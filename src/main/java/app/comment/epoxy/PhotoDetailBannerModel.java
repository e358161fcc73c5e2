/*
 * A picture banner item model that adds four optional Epoxy lifecycle listeners to
 * ContentDetailBannerModel's picture strings, heights, widths, selected position and click
 * callback. Setters call onMutation and then write through the base's update methods, while the
 * plain getters read back through its get methods. addTo records the model's hash, and
 * handlePreBind and handlePostBind check it again, so nothing that feeds hashCode may change
 * between adding and binding. equals and hashCode use the list contents and the selected position.
 * For each listener and the click callback, they use only whether it is set.
 */
package app.comment.epoxy;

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
import com.valrora.easytoys.discovery.detail.epoxy_models.ContentDetailBannerModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Picture data, selected position and the click callback are held by ContentDetailBannerModel;
 * this class itself keeps only the four listeners.
 */
@SuppressLint("NonConstantResourceId")
public class PhotoDetailBannerModel extends ContentDetailBannerModel implements GeneratedModel<ViewBindingHolder>, ContentDetailBannerModelBuilder {
    /**
     * Each listener stays null until its setter is called, and reset() clears it again.
     */
    private OnModelBoundListener<PhotoDetailBannerModel, ViewBindingHolder> bindListener;
    private OnModelUnboundListener<PhotoDetailBannerModel, ViewBindingHolder> unbindListener;
    private OnModelVisibilityStateChangedListener<PhotoDetailBannerModel, ViewBindingHolder> visibilityStateListener;
    private OnModelVisibilityChangedListener<PhotoDetailBannerModel, ViewBindingHolder> visibilityListener;

    @Override 
    public PhotoDetailBannerModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PhotoDetailBannerModel, ViewBindingHolder> listener) {
        // Setting any listener counts as a mutation, because equals and hashCode track whether it
        // is set.
        onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    @Override 
    public PhotoDetailBannerModel setPictureHeights(@org.jetbrains.annotations.Nullable List<Integer> pictureHeights) {
        // onMutation comes first, so a change after addTo is caught before the base value is
        // replaced.
        onMutation();
        super.updatePictureHeights(pictureHeights);
        return this;
    }

    @org.jetbrains.annotations.Nullable
    public List<Integer> pictureHeights() {
        // Returns whatever the base holds, which can be null after reset or when null was passed
        // in.
        return super.getPictureHeights();
    }

    @Override 
    public PhotoDetailBannerModel setPictureWidths(@org.jetbrains.annotations.Nullable List<Integer> pictureWidths) {
        onMutation();
        super.updatePictureWidths(pictureWidths);
        return this;
    }

    @org.jetbrains.annotations.Nullable
    public List<Integer> pictureWidths() {
        return super.getPictureWidths();
    }

    @Override 
    public PhotoDetailBannerModel setPictures(@org.jetbrains.annotations.Nullable List<String> pictures) {
        onMutation();
        super.updatePictures(pictures);
        return this;
    }

    @org.jetbrains.annotations.Nullable
    public List<String> pictures() {
        return super.getPictures();
    }

    @Override 
    public PhotoDetailBannerModel reset() {
        this.bindListener = null;
        this.unbindListener = null;
        this.visibilityStateListener = null;
        this.visibilityListener = null;
        // The lists go back to null rather than to empty lists, and the position goes to 0. The
        // click callback is also cleared before the base reset runs.
        super.updatePictures(null);
        super.updatePictureHeights(null);
        super.updatePictureWidths(null);
        super.updateSelectedPos(0);
        this.onItemClickListener = null;
        super.reset();
        return this;
    }

    public int selectedPos() {
        // Reads the position kept in the base; reading does not call onMutation.
        return super.getSelectedPos();
    }

    @Override 
    public PhotoDetailBannerModel setSelectedPos(int selectedPos) {
        onMutation();
        super.updateSelectedPos(selectedPos);
        return this;
    }

    @Override 
    public PhotoDetailBannerModel show() {
        super.show();
        return this;
    }

    @Override 
    public PhotoDetailBannerModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override 
    public PhotoDetailBannerModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override 
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // When debug validation is on, this stores the current hashCode after the base addTo, and
        // handlePreBind and handlePostBind later compare against it.
        addWithDebugValidation(controller);
    }

    // Listeners are compared only by whether they are set.
    @Override 
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PhotoDetailBannerModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        PhotoDetailBannerModel that = (PhotoDetailBannerModel) o;
        if ((this.bindListener == null) != (that.bindListener == null)) {
            return false;
        }
        if ((this.unbindListener == null) != (that.unbindListener == null)) {
            return false;
        }
        if ((this.visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((this.visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        // Lists are compared with equals, so separate lists holding the same items in the same
        // order match, and null matches only null. For example, pictures [a, b] against [a, b]
        // passes, while [a, b] against [b, a] returns false.
        if (getPictures() == null ? that.getPictures() == null : getPictures().equals(that.getPictures())) {
            if (getPictureHeights() == null ? that.getPictureHeights() == null : getPictureHeights().equals(that.getPictureHeights())) {
                if (getPictureWidths() == null ? that.getPictureWidths() == null : getPictureWidths().equals(that.getPictureWidths())) {
                    // The selected position and whether a click callback is set decide the result
                    // only once all three lists match; any earlier mismatch returns false.
                    return getSelectedPos() == that.getSelectedPos() && (this.onItemClickListener == null) == (that.onItemClickListener == null);
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override 
    public int hashCode() {
        int result = super.hashCode();
        // Each term is folded in as acc * 31 + term, with silent int overflow. List terms come
        // from List.hashCode, so the lists' contents set the value, not their identity. With a
        // base hash of 0, no listeners, null lists, selectedPos 2 and no click callback, the terms
        // stay 0 until 0*31+2=2, then 2*31+0=62.
        return (((((((((((((((((result * 31) + (this.bindListener != null ? 1 : 0)) * 31) + (this.unbindListener != null ? 1 : 0)) * 31) + (this.visibilityStateListener != null ? 1 : 0)) * 31) + (this.visibilityListener != null ? 1 : 0)) * 31) + (getPictures() != null ? getPictures().hashCode() : 0)) * 31) + (getPictureHeights() != null ? getPictureHeights().hashCode() : 0)) * 31) + (getPictureWidths() != null ? getPictureWidths().hashCode() : 0)) * 31) + getSelectedPos()) * 31) + (this.onItemClickListener == null ? 0 : 1);
    }

    @Override 
    public PhotoDetailBannerModel hide() {
        super.hide();
        return this;
    }

    @Override 
    public PhotoDetailBannerModel id(long id) {
        super.id(id);
        return this;
    }

    @Override 
    public PhotoDetailBannerModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override 
    public PhotoDetailBannerModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override 
    public PhotoDetailBannerModel id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override 
    public PhotoDetailBannerModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override 
    public PhotoDetailBannerModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override 
    public String toString() {
        // The picture data and position come first, followed by the base model's own text.
        return "ContentDetailBannerModel_{pictures=" + getPictures() + ", pictureHeights=" + getPictureHeights() + ", pictureWidths=" + getPictureWidths() + ", selectedPos=" + getSelectedPos() + "}" + super.toString();
    }

    @Override 
    public PhotoDetailBannerModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override 
    public PhotoDetailBannerModel onBind(OnModelBoundListener<PhotoDetailBannerModel, ViewBindingHolder> listener) {
        onMutation();
        this.bindListener = listener;
        return this;
    }

    @Override 
    public PhotoDetailBannerModel onItemClickListener(Function1<? super Integer, Unit> listener) {
        // The callback is stored in the field inherited from the base class. Only whether it is
        // null takes part in equals and hashCode, so swapping one lambda for another does not
        // trigger a rebind.
        onMutation();
        this.onItemClickListener = listener;
        return this;
    }

    /**
     * Returns the stored callback, or null if none was set or the model was reset.
     */
    public Function1<? super Integer, Unit> onItemClickListener() {
        return this.onItemClickListener;
    }

    @Override 
    public PhotoDetailBannerModel onUnbind(OnModelUnboundListener<PhotoDetailBannerModel, ViewBindingHolder> listener) {
        onMutation();
        this.unbindListener = listener;
        return this;
    }

    @Override 
    public PhotoDetailBannerModel onVisibilityChanged(OnModelVisibilityChangedListener<PhotoDetailBannerModel, ViewBindingHolder> listener) {
        onMutation();
        this.visibilityListener = listener;
        return this;
    }

    @Override 
    public void handlePostBind(final ViewBindingHolder object, int position) {
        OnModelBoundListener<PhotoDetailBannerModel, ViewBindingHolder> listener = this.bindListener;
        // The listener runs before the check. A listener that changes the picture data, the
        // position or any listener's presence during binding makes the check report a change
        // during the bind call.
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override 
    public void handlePreBind(final EpoxyViewHolder eModel, final ViewBindingHolder viewHolder, final int position) {
        // Runs before the view is bound and fails if anything that feeds hashCode has changed
        // since addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override 
    public void unbind(ViewBindingHolder view) {
        // The base unbind runs first, so the listener is called after the base has finished with
        // the view.
        super.unbind(view);
        OnModelUnboundListener<PhotoDetailBannerModel, ViewBindingHolder> listener = this.unbindListener;
        if (listener != null) {
            listener.onModelUnbound(this, view);
        }
    }

    @Override 
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewVisibleHeight, int totalViewVisibleWidth, final ViewBindingHolder view) {
        OnModelVisibilityChangedListener<PhotoDetailBannerModel, ViewBindingHolder> listener = this.visibilityListener;
        // The listener runs before the base handler here, which is the reverse of the order in
        // unbind.
        if (listener != null) {
            listener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, totalViewVisibleHeight, totalViewVisibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewVisibleHeight, totalViewVisibleWidth, view);
    }

    @Override 
    public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder view) {
        OnModelVisibilityStateChangedListener<PhotoDetailBannerModel, ViewBindingHolder> listener = this.visibilityStateListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // This layout is used unless layout() has set a different resource.
        return R.layout.item_content_photo_detail_banner;
    }
}
