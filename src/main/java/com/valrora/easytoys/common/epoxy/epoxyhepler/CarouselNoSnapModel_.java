/*
 * Holds the settings for one CarouselNoSnap row in an Epoxy list and applies them to the view.
 * Fluent setters store each value, call onMutation and mark a bit in
 * assignedAttributes_epoxyGeneratedModel. Those bits make
 * numViewsToShowOnScreen/initialPrefetchItemCount one exclusive group and
 * paddingRes/paddingDp/padding another, so the latest call in each group wins. addTo refuses a
 * model whose models list was never set. bind(object) pushes every value, bind(object, previous)
 * pushes only what differs from the earlier model, and unbind and reset clear state so views and
 * models can be reused.
 */
package com.valrora.easytoys.common.epoxy.epoxyhepler;

import android.view.ViewGroup;

import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyViewHolder;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

import java.util.BitSet;
import java.util.List;


public class CarouselNoSnapModel_ extends EpoxyModel<CarouselNoSnap> implements GeneratedModel<CarouselNoSnap>, CarouselNoSnapModelBuilder {
    /**
     * Optional callbacks; equals and hashCode only look at whether each one is set, not at which
     * instance it is.
     */
    private OnModelBoundListener<CarouselNoSnapModel_, CarouselNoSnap> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<CarouselNoSnapModel_, CarouselNoSnap> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<CarouselNoSnapModel_, CarouselNoSnap> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<CarouselNoSnapModel_, CarouselNoSnap> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Records which grouped setters were called: bit 2 numViewsToShowOnScreen, 3
     * initialPrefetchItemCount, 4 paddingRes, 5 paddingDp, 6 padding, 7 models. bind reads the
     * bits to choose which variant of a group to apply, and addTo checks bit 7.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(8);
    @org.jetbrains.annotations.Nullable
    private RecyclerView.ItemDecoration itemDecoration_ItemDecoration = null;
    private boolean hasFixedSize_Boolean = false;
    private float numViewsToShowOnScreen_Float = 0.0f;
    private int initialPrefetchItemCount_Int = 0;
    @DimenRes
    private int paddingRes_Int = 0;
    @Dimension(unit = Dimension.DP)
    private int paddingDp_Int = -1;

    @Nullable
    private Carousel.Padding padding_Padding = null;

    @NonNull
    private List<? extends EpoxyModel<?>> models_List;

    @Override
    public CarouselNoSnapModel_ hasFixedSize(boolean hasFixedSize) {
        // onMutation runs before the field changes so EpoxyModel can detect edits made after the
        // model was added to a controller.
        onMutation();
        this.hasFixedSize_Boolean = hasFixedSize;
        return this;
    }

    /**
     * The getters return the stored field as is, including the default when its setter was never
     * called.
     */
    public boolean hasFixedSize() {
        return this.hasFixedSize_Boolean;
    }

    @org.jetbrains.annotations.Nullable
    public RecyclerView.ItemDecoration itemDecoration() {
        return this.itemDecoration_ItemDecoration;
    }

    @Override
    public CarouselNoSnapModel_ itemDecoration(@org.jetbrains.annotations.Nullable RecyclerView.ItemDecoration itemDecoration) {
        onMutation();
        this.itemDecoration_ItemDecoration = itemDecoration;
        return this;
    }

    @NonNull
    public List<? extends EpoxyModel<?>> models() {
        return this.models_List;
    }

    @Override
    public CarouselNoSnapModel_ models(@NonNull List<? extends EpoxyModel<?>> models) {
        // The annotation does not stop a null at run time, so null is rejected here with
        // IllegalArgumentException before any state changes.
        if (models == null) {
            throw new IllegalArgumentException("models cannot be null");
        }
        // Bit 7 is the flag addTo checks before it accepts the model.
        this.assignedAttributes_epoxyGeneratedModel.set(7);
        onMutation();
        this.models_List = models;
        return this;
    }

    public float numViewsToShowOnScreenFloat() {
        return this.numViewsToShowOnScreen_Float;
    }

    @Override
    public CarouselNoSnapModel_ numViewsToShowOnScreen(float numViewsToShowOnScreen) {
        // Choosing the visible-count variant drops an earlier initialPrefetchItemCount: its bit is
        // cleared and its value zeroed, so equals and hashCode see no stale count.
        this.assignedAttributes_epoxyGeneratedModel.set(2);
        this.assignedAttributes_epoxyGeneratedModel.clear(3);
        this.initialPrefetchItemCount_Int = 0;
        onMutation();
        this.numViewsToShowOnScreen_Float = numViewsToShowOnScreen;
        return this;
    }

    public int initialPrefetchItemCountInt() {
        return this.initialPrefetchItemCount_Int;
    }

    @Override
    public CarouselNoSnapModel_ initialPrefetchItemCount(int initialPrefetchItemCount) {
        // Mirror of numViewsToShowOnScreen: the visible count's bit is cleared and its value reset
        // to 0.0f.
        this.assignedAttributes_epoxyGeneratedModel.set(3);
        this.assignedAttributes_epoxyGeneratedModel.clear(2);
        this.numViewsToShowOnScreen_Float = 0.0f;
        onMutation();
        this.initialPrefetchItemCount_Int = initialPrefetchItemCount;
        return this;
    }

    @DimenRes
    public int paddingResInt() {
        return this.paddingRes_Int;
    }

    @Override
    public CarouselNoSnapModel_ paddingRes(@DimenRes int paddingRes) {
        // The three padding setters are exclusive. This one sets bit 4, clears bits 5 and 6, and
        // restores paddingDp to -1 and padding to null. For example, paddingDp(8) followed by
        // paddingRes(r) leaves only r to be applied in bind.
        this.assignedAttributes_epoxyGeneratedModel.set(4);
        this.assignedAttributes_epoxyGeneratedModel.clear(5);
        this.paddingDp_Int = -1;
        this.assignedAttributes_epoxyGeneratedModel.clear(6);
        this.padding_Padding = null;
        onMutation();
        this.paddingRes_Int = paddingRes;
        return this;
    }

    @Dimension(unit = Dimension.DP)
    public int paddingDpInt() {
        return this.paddingDp_Int;
    }

    @Override
    public CarouselNoSnapModel_ paddingDp(@Dimension(unit = Dimension.DP) int paddingDp) {
        // Sets bit 5 and resets the resource and object variants to 0 and null.
        this.assignedAttributes_epoxyGeneratedModel.set(5);
        this.assignedAttributes_epoxyGeneratedModel.clear(4);
        this.paddingRes_Int = 0;
        this.assignedAttributes_epoxyGeneratedModel.clear(6);
        this.padding_Padding = null;
        onMutation();
        this.paddingDp_Int = paddingDp;
        return this;
    }

    @Nullable
    public Carousel.Padding paddingPadding() {
        return this.padding_Padding;
    }

    @Override
    public CarouselNoSnapModel_ padding(@Nullable Carousel.Padding padding) {
        // Sets bit 6 even for a null Padding, so bind calls setPadding(null) instead of falling
        // back to the dp default.
        this.assignedAttributes_epoxyGeneratedModel.set(6);
        this.assignedAttributes_epoxyGeneratedModel.clear(4);
        this.paddingRes_Int = 0;
        this.assignedAttributes_epoxyGeneratedModel.clear(5);
        this.paddingDp_Int = -1;
        onMutation();
        this.padding_Padding = padding;
        return this;
    }

    /**
     * The view is built in code by buildView, so there is no layout resource; both this and layout
     * throw UnsupportedOperationException.
     */
    @Override
    @LayoutRes
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public CarouselNoSnapModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        // The base add and the debug validation run first. The missing-models check comes after
        // them and throws IllegalStateException when bit 7 is unset.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        if (this.assignedAttributes_epoxyGeneratedModel.get(7)) {
            return;
        }
        throw new IllegalStateException("A value is required for setModels");
    }

    @Override
    public CarouselNoSnap buildView(ViewGroup viewGroup) {
        CarouselNoSnap carouselNoSnap = new CarouselNoSnap(viewGroup.getContext());
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the carousel spans the row
        // and its height follows its content.
        carouselNoSnap.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return carouselNoSnap;
    }

    @Override
    public void handlePostBind(final CarouselNoSnap object, int position) {
        // Runs after bind. The bound listener fires first, then the check that nothing changed the
        // model during binding, then useProps on the view.
        if (this.onModelBoundListener_epoxyGeneratedModel != null) {
            this.onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        object.useProps();
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyViewHolder, final CarouselNoSnap object, final int position) {
        // Throws if the model was mutated after addTo but before it is bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CarouselNoSnapModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CarouselNoSnapModel_ carouselNoSnapModel_ = (CarouselNoSnapModel_) o;
        // Listeners are compared only by whether they are set, so two models that differ only in
        // which listener instance they hold are equal.
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (carouselNoSnapModel_.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (carouselNoSnapModel_.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (carouselNoSnapModel_.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (carouselNoSnapModel_.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // itemDecoration is also compared by null-ness only. Floats go through Float.compare, so
        // NaN equals NaN and 0.0f differs from -0.0f.
        if ((this.itemDecoration_ItemDecoration == null) != (carouselNoSnapModel_.itemDecoration_ItemDecoration == null) || this.hasFixedSize_Boolean != carouselNoSnapModel_.hasFixedSize_Boolean || Float.compare(carouselNoSnapModel_.numViewsToShowOnScreen_Float, this.numViewsToShowOnScreen_Float) != 0 || this.initialPrefetchItemCount_Int != carouselNoSnapModel_.initialPrefetchItemCount_Int || this.paddingRes_Int != carouselNoSnapModel_.paddingRes_Int || this.paddingDp_Int != carouselNoSnapModel_.paddingDp_Int) {
            return false;
        }
        if (this.padding_Padding == null ? carouselNoSnapModel_.padding_Padding != null : !this.padding_Padding.equals(carouselNoSnapModel_.padding_Padding)) {
            return false;
        }
        if (this.models_List == null ? carouselNoSnapModel_.models_List != null : !this.models_List.equals(carouselNoSnapModel_.models_List)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i;
        int i2 = 0;
        // Mirrors equals: each term is added and the total multiplied by 31. Listeners and
        // itemDecoration add 1 if set, else 0. A visible count of 0.0f adds 0 instead of its bit
        // pattern. With every field at its default, the four int fields add 0, 0, 0 and -1 in that
        // order.
        int hashCode = ((((((((((((((((((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.itemDecoration_ItemDecoration == null ? 0 : 1)) * 31) + (this.hasFixedSize_Boolean ? 1 : 0)) * 31) + (this.numViewsToShowOnScreen_Float != 0.0f ? Float.floatToIntBits(this.numViewsToShowOnScreen_Float) : 0)) * 31) + this.initialPrefetchItemCount_Int) * 31) + this.paddingRes_Int) * 31) + this.paddingDp_Int) * 31;
        // padding and models add their own hashCode, or 0 when null, so equal models keep equal
        // hashes.
        if (this.padding_Padding != null) {
            i = this.padding_Padding.hashCode();
        } else {
            i = 0;
        }
        hashCode = (hashCode + i) * 31;
        if (this.models_List != null) {
            i2 = this.models_List.hashCode();
        }
        return hashCode + i2;
    }

    @Override
    public String toString() {
        // Listeners are left out; the base model's description follows after the closing brace.
        return "CarouselNoSnapModel_{itemDecoration_ItemDecoration=" + this.itemDecoration_ItemDecoration + ", hasFixedSize_Boolean=" + this.hasFixedSize_Boolean + ", numViewsToShowOnScreen_Float=" + this.numViewsToShowOnScreen_Float + ", initialPrefetchItemCount_Int=" + this.initialPrefetchItemCount_Int + ", paddingRes_Int=" + this.paddingRes_Int + ", paddingDp_Int=" + this.paddingDp_Int + ", padding_Padding=" + this.padding_Padding + ", models_List=" + this.models_List + "}" + super.toString();
    }

    @Override
    public void unbind(CarouselNoSnap carouselNoSnap) {
        // After the base unbind and the unbound listener, the decoration is set to null and clear
        // is called, so neither the decoration nor the carousel contents are left on a recycled
        // view.
        super.unbind(carouselNoSnap);
        if (this.onModelUnboundListener_epoxyGeneratedModel != null) {
            this.onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, carouselNoSnap);
        }
        carouselNoSnap.setItemDecoration(null);
        carouselNoSnap.clear();
    }

    @Override
    public CarouselNoSnapModel_ onBind(OnModelBoundListener<CarouselNoSnapModel_, CarouselNoSnap> onModelBoundListener) {
        // Assigning a listener counts as a mutation, just like the value setters.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public CarouselNoSnapModel_ onUnbind(OnModelUnboundListener<CarouselNoSnapModel_, CarouselNoSnap> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public CarouselNoSnapModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CarouselNoSnapModel_, CarouselNoSnap> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public CarouselNoSnapModel_ onVisibilityChanged(OnModelVisibilityChangedListener<CarouselNoSnapModel_, CarouselNoSnap> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public CarouselNoSnapModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CarouselNoSnapModel_ show() {
        super.show();
        return this;
    }

    @Override
    public CarouselNoSnapModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public CarouselNoSnapModel_ id(@Nullable Number... keys) {
        super.id(keys);
        return this;
    }

    @Override
    public CarouselNoSnapModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CarouselNoSnapModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CarouselNoSnapModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CarouselNoSnapModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public CarouselNoSnapModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the full span count makes the carousel take a whole row in a grid.
        return totalSpanCount;
    }

    @Override
    public boolean shouldSaveViewState() {
        // True makes Epoxy save and restore the carousel's view state, such as its scroll
        // position, across recycling.
        return true;
    }

    @Override
    public void bind(final CarouselNoSnap object) {
        super.bind(object);
        // Padding precedence is paddingRes, then paddingDp, then padding. With no bit set it still
        // calls setPaddingDp with the -1 default, so the view always gets exactly one padding
        // call.
        if (this.assignedAttributes_epoxyGeneratedModel.get(4)) {
            object.setPaddingRes(this.paddingRes_Int);
        } else if (this.assignedAttributes_epoxyGeneratedModel.get(5)) {
            object.setPaddingDp(this.paddingDp_Int);
        } else if (this.assignedAttributes_epoxyGeneratedModel.get(6)) {
            object.setPadding(this.padding_Padding);
        } else {
            object.setPaddingDp(this.paddingDp_Int);
        }
        object.setHasFixedSize(this.hasFixedSize_Boolean);
        // numViewsToShowOnScreen takes precedence over initialPrefetchItemCount; with neither set,
        // the 0.0f default is passed.
        if (this.assignedAttributes_epoxyGeneratedModel.get(2)) {
            object.setNumViewsToShowOnScreen(this.numViewsToShowOnScreen_Float);
        } else if (this.assignedAttributes_epoxyGeneratedModel.get(3)) {
            object.setInitialPrefetchItemCount(this.initialPrefetchItemCount_Int);
        } else {
            object.setNumViewsToShowOnScreen(this.numViewsToShowOnScreen_Float);
        }
        object.setModels(this.models_List);
        object.setItemDecoration(this.itemDecoration_ItemDecoration);
    }

    @Override
    public void bind(final CarouselNoSnap object, EpoxyModel epoxyModel) {
        // Diff bind: epoxyModel is the model last bound to this view. Any other model type falls
        // back to the full bind.
        if (!(epoxyModel instanceof CarouselNoSnapModel_)) {
            bind(object);
            return;
        }
        CarouselNoSnapModel_ carouselNoSnapModel_ = (CarouselNoSnapModel_) epoxyModel;
        // From here only the values that differ from the previous model are pushed to the view.
        super.bind(object);
        if (this.assignedAttributes_epoxyGeneratedModel.get(4)) {
            if (this.paddingRes_Int != carouselNoSnapModel_.paddingRes_Int) {
                object.setPaddingRes(this.paddingRes_Int);
            }
        } else if (this.assignedAttributes_epoxyGeneratedModel.get(5)) {
            if (this.paddingDp_Int != carouselNoSnapModel_.paddingDp_Int) {
                object.setPaddingDp(this.paddingDp_Int);
            }
        } else if (this.assignedAttributes_epoxyGeneratedModel.get(6)) {
            // If the previous model used another padding variant, padding is pushed without
            // comparing, because the view currently holds padding from a different setter.
            if (carouselNoSnapModel_.assignedAttributes_epoxyGeneratedModel.get(6)) {
                if (this.padding_Padding != null ? !this.padding_Padding.equals(carouselNoSnapModel_.padding_Padding) : carouselNoSnapModel_.padding_Padding != null) {
                    object.setPadding(this.padding_Padding);
                }
            } else {
                object.setPadding(this.padding_Padding);
            }
        } else if (carouselNoSnapModel_.assignedAttributes_epoxyGeneratedModel.get(4) || carouselNoSnapModel_.assignedAttributes_epoxyGeneratedModel.get(5) || carouselNoSnapModel_.assignedAttributes_epoxyGeneratedModel.get(6)) {
            object.setPaddingDp(this.paddingDp_Int);
        }
        if (this.hasFixedSize_Boolean != carouselNoSnapModel_.hasFixedSize_Boolean) {
            object.setHasFixedSize(this.hasFixedSize_Boolean);
        }
        if (this.assignedAttributes_epoxyGeneratedModel.get(2)) {
            if (Float.compare(carouselNoSnapModel_.numViewsToShowOnScreen_Float, this.numViewsToShowOnScreen_Float) != 0) {
                object.setNumViewsToShowOnScreen(this.numViewsToShowOnScreen_Float);
            }
        } else if (this.assignedAttributes_epoxyGeneratedModel.get(3)) {
            if (this.initialPrefetchItemCount_Int != carouselNoSnapModel_.initialPrefetchItemCount_Int) {
                object.setInitialPrefetchItemCount(this.initialPrefetchItemCount_Int);
            }
        } else if (carouselNoSnapModel_.assignedAttributes_epoxyGeneratedModel.get(2) || carouselNoSnapModel_.assignedAttributes_epoxyGeneratedModel.get(3)) {
            object.setNumViewsToShowOnScreen(this.numViewsToShowOnScreen_Float);
        }
        // models are compared with List.equals, which in turn relies on each EpoxyModel's equals.
        if (this.models_List != null ? !this.models_List.equals(carouselNoSnapModel_.models_List) : carouselNoSnapModel_.models_List != null) {
            object.setModels(this.models_List);
        }
        // Only a change between null and non-null reapplies the decoration, in line with equals.
        if ((this.itemDecoration_ItemDecoration == null) != (carouselNoSnapModel_.itemDecoration_ItemDecoration == null)) {
            object.setItemDecoration(this.itemDecoration_ItemDecoration);
        }
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final CarouselNoSnap object) {
        // The listener is notified before the base class handles the visibility change;
        // onVisibilityStateChanged uses the same order.
        if (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final CarouselNoSnap object) {
        if (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public CarouselNoSnapModel_ reset() {
        // Returns every field to its declared default and clears all bits, so a reset model must
        // get models again before addTo accepts it.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.assignedAttributes_epoxyGeneratedModel.clear();
        this.itemDecoration_ItemDecoration = null;
        this.hasFixedSize_Boolean = false;
        this.numViewsToShowOnScreen_Float = 0.0f;
        this.initialPrefetchItemCount_Int = 0;
        this.paddingRes_Int = 0;
        this.paddingDp_Int = -1;
        this.padding_Padding = null;
        this.models_List = null;
        super.reset();
        return this;
    }

    @Override
    public CarouselNoSnapModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public int getViewType() {
        return 0;
    }
}
