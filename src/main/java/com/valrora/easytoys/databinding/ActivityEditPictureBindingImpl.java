/*
 * Binds the picture-editing screen: it maps the layout's views into the inherited fields, watches
 * the view model's editState LiveData, and toggles which controls show as editing starts and
 * stops. State moves through mDirtyFlags. Setters and LiveData callbacks set bits under a lock and
 * request a rebind, and executeBindings later takes and clears those bits. It then recomputes
 * visibilities and, on a full refresh, attaches the click listeners. Clicks on the cancel and
 * manage buttons come back through onItemClick with source ids 1 and 2, which call stopEditing or
 * startEditing on the current view model.
 */
package com.valrora.easytoys.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrora.easytoys.R;

import app.view.click.IndexedClickListener;

public class ActivityEditPictureBindingImpl extends ActivityEditPictureBinding implements IndexedClickListener.ItemClickCallback {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array. Slots 0 to 5 are not listed because those
     * views are found through binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_title_bar, 6);
        sViewsWithIds.put(R.id.tv_edit_save, 7);
        sViewsWithIds.put(R.id.view_space1, 8);
        sViewsWithIds.put(R.id.guideline_left, 9);
        sViewsWithIds.put(R.id.guideline_right, 10);
        sViewsWithIds.put(R.id.tv_cover, 11);
        sViewsWithIds.put(R.id.tv_cover_tips, 12);
        sViewsWithIds.put(R.id.card_cover, 13);
        sViewsWithIds.put(R.id.iv_edit_cover, 14);
        sViewsWithIds.put(R.id.tv_cancel_cover, 15);
        sViewsWithIds.put(R.id.view_space2, 16);
        sViewsWithIds.put(R.id.tv_physical_map, 17);
        sViewsWithIds.put(R.id.tv_physical_map_tips, 18);
        sViewsWithIds.put(R.id.rv_photo_list, 19);
    }
    /**
     * Slot 0 of the bindings array, the layout's root; only its binding tag is cleared, and
     * nothing else is set on it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 4, a card not exposed by the base class, whose visibility follows editState.
     */
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    /**
     * Listener for the manage button, forwarding to onItemClick with source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Listener for the cancel button, forwarding to onItemClick with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityEditPictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 20 slots, the highest index used (19) plus one, filled from binding tags and
        // the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityEditPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because editState is the only observable registered,
        // in slot 0.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        // Clears the binding tags mapBindings used to locate these views, so they do not linger on
        // the views.
        this.ivBack.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[4];
        this.cardView.setTag(null);
        this.tvEditCancel.setTag(null);
        this.tvEditManage.setTag(null);
        this.tvSetCover.setTag(null);
        // Links the root view back to this binding so DataBindingUtil can retrieve the binding
        // from the view later.
        setRootTag(root);
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback1 = new IndexedClickListener(this, 1);
        // Forces the first full bind, which is the only pass that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 0x4 alone passes the 0x7 check in executeBindings,
                // so every visibility is recomputed and the listeners are set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a rebind was requested and executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the variable id for the view model, the same id setViewModel notifies; any other id
        // returns false as not handled.
        if (4 == variableId) {
            setViewModel((com.valrora.easytoys.category.viewmodel.EditPictureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valrora.easytoys.category.viewmodel.EditPictureViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model, so the next pass re-registers editState from it and
            // recomputes visibilities.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the editState LiveData registered in executeBindings; other ids report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEditState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEditState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEditState, int fieldId) {
        // Bit 0x1 marks editState as changed; returning true tells the base class a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so changes that arrive during this pass set
        // fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEditStateGetValue = false;
        java.lang.Boolean viewModelEditState = null;
        int viewModelManagerStateImageIvBackAndroidxDatabindingViewDataBindingSafeUnboxViewModelEditStateGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEditState1 = null;
        com.valrora.easytoys.category.viewmodel.EditPictureViewModel viewModel = mViewModel;
        int viewModelManagerStateImageIvBackAndroidxDatabindingViewDataBindingSafeUnboxViewModelEditStateGetValueViewGONEViewVISIBLE = 0;

        // 0x7 covers an editState change (0x1), a new view model (0x2) and a full refresh (0x4).
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.editState
                    viewModelEditState1 = viewModel.getEditState();
                }
                // Runs even when viewModelEditState1 is null, so a previously watched LiveData is
                // dropped once the view model is cleared or lacks editState.
                updateLiveDataRegistration(0, viewModelEditState1);


                if (viewModelEditState1 != null) {
                    // read viewModel.editState.getValue()
                    viewModelEditState = viewModelEditState1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.editState.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelEditStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditState);
            // Bits 0x8 to 0x40 are set only on this local copy and are never written back to
            // mDirtyFlags.
            if((dirtyFlags & 0x7L) != 0) {
                // A null view model, editState or value unboxes to false, so the screen falls back
                // to the non-editing layout.
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelEditStateGetValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.editState.getValue()) ? View.GONE : View.VISIBLE
                viewModelManagerStateImageIvBackAndroidxDatabindingViewDataBindingSafeUnboxViewModelEditStateGetValueViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelEditStateGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.editState.getValue()) ? View.VISIBLE : View.GONE
                viewModelManagerStateImageIvBackAndroidxDatabindingViewDataBindingSafeUnboxViewModelEditStateGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelEditStateGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With editState true, ivBack and tvEditManage become GONE and cardView, tvEditCancel
            // and tvSetCover VISIBLE; false swaps every one of them.
            this.ivBack.setVisibility(viewModelManagerStateImageIvBackAndroidxDatabindingViewDataBindingSafeUnboxViewModelEditStateGetValueViewGONEViewVISIBLE);
            this.cardView.setVisibility(viewModelManagerStateImageIvBackAndroidxDatabindingViewDataBindingSafeUnboxViewModelEditStateGetValueViewVISIBLEViewGONE);
            this.tvEditCancel.setVisibility(viewModelManagerStateImageIvBackAndroidxDatabindingViewDataBindingSafeUnboxViewModelEditStateGetValueViewVISIBLEViewGONE);
            this.tvEditManage.setVisibility(viewModelManagerStateImageIvBackAndroidxDatabindingViewDataBindingSafeUnboxViewModelEditStateGetValueViewGONEViewVISIBLE);
            this.tvSetCover.setVisibility(viewModelManagerStateImageIvBackAndroidxDatabindingViewDataBindingSafeUnboxViewModelEditStateGetValueViewVISIBLEViewGONE);
        }
        // Listeners are set only on a full refresh. They read mViewModel at click time, so a later
        // setViewModel needs no re-attach.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvEditCancel.setOnClickListener(mCallback1);
            this.tvEditManage.setOnClickListener(mCallback2);
        }
    }

    // source 1 is the cancel button, source 2 the manage button
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // In both branches a null view model makes the click do nothing.
        if(sourceId == 1) {
            com.valrora.easytoys.category.viewmodel.EditPictureViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.stopEditing();
            }
        }
        else if(sourceId == 2) {
            com.valrora.easytoys.category.viewmodel.EditPictureViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.startEditing();
            }
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
