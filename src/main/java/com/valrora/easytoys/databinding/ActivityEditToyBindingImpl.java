/*
 * Binds the edit-toy screen's views and forwards a LiveData of ToyDetail to the included edit-area
 * binding. The constructor maps the inflated tree into 18 slots and calls invalidateAll to
 * schedule a first pass. setToyDetail and the change callbacks set bits in mDirtyFlags and request
 * a rebind. executeBindings then snapshots those bits, passes the LiveData to areaEdit when bit
 * 0x1 or 0x4 is set, and runs areaEdit's own pending bindings. Invalidation and the lifecycle
 * owner are passed on to areaEdit as well.
 */
package com.valrora.easytoys.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityEditToyBindingImpl extends ActivityEditToyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sets up 18 slots: the view in slot 1 (the LinearLayout kept as mboundView1) contains the
        // include layout_edit_toy_area_edit, whose binding goes into slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"layout_edit_toy_area_edit"},
            new int[] {3},
            new int[] {com.valrora.easytoys.R.layout.layout_edit_toy_area_edit});
        // Maps view ids to binding slots; slots 0, 1 and 3 are not in this map, and slot 3 comes
        // from sIncludes instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valrora.easytoys.R.id.photo_area, 2);
        sViewsWithIds.put(com.valrora.easytoys.R.id.toolbar, 4);
        sViewsWithIds.put(com.valrora.easytoys.R.id.iv_back, 5);
        sViewsWithIds.put(com.valrora.easytoys.R.id.tv_welfare, 6);
        sViewsWithIds.put(com.valrora.easytoys.R.id.cl_update_area, 7);
        sViewsWithIds.put(com.valrora.easytoys.R.id.tv_update_reason, 8);
        sViewsWithIds.put(com.valrora.easytoys.R.id.tv_must, 9);
        sViewsWithIds.put(com.valrora.easytoys.R.id.cb_image, 10);
        sViewsWithIds.put(com.valrora.easytoys.R.id.tv_image, 11);
        sViewsWithIds.put(com.valrora.easytoys.R.id.cb_self_image, 12);
        sViewsWithIds.put(com.valrora.easytoys.R.id.tv_self_image, 13);
        sViewsWithIds.put(com.valrora.easytoys.R.id.cb_info, 14);
        sViewsWithIds.put(com.valrora.easytoys.R.id.tv_info, 15);
        sViewsWithIds.put(com.valrora.easytoys.R.id.view3, 16);
        sViewsWithIds.put(com.valrora.easytoys.R.id.tv_submit, 17);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityEditToyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityEditToyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: field 0 is the toyDetail LiveData and
        // field 1 is areaEdit, matching the cases in onFieldChange. Slot 2 is wrapped with
        // LayoutEditToyAeraPhotoBinding.bind only when mapBindings found a view there; otherwise
        // that field is null.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.valrora.easytoys.databinding.LayoutEditToyAreaEditBinding) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (bindings[2] != null) ? com.valrora.easytoys.databinding.LayoutEditToyAeraPhotoBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Space) bindings[16]
            );
        // Makes areaEdit a child of this binding, so it is bound from executeBindings through
        // executeBindingsOn.
        setContainedBinding(this.areaEdit);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass; invalidateAll replaces the all-ones initial
        // mDirtyFlags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so other pending bits are dropped. Because 0x4 is
                // inside the 0x5 mask in executeBindings, the next pass still forwards toyDetail
                // to areaEdit.
                mDirtyFlags = 0x4L;
        }
        areaEdit.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included binding also counts, even when this binding's own flags
        // are zero.
        if (areaEdit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the same id that setToyDetail passes to notifyPropertyChanged. Any other id
        // returns false, so the caller knows the variable was not taken.
        if (1 == variableId) {
            setToyDetail((androidx.lifecycle.MutableLiveData<com.valrora.easytoys.category.bean.ToyDetail>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToyDetail(@Nullable androidx.lifecycle.MutableLiveData<com.valrora.easytoys.category.bean.ToyDetail> ToyDetail) {
        // Moves the observer in local field 0 from the old LiveData to the new one, or to none for
        // null. The value is only watched once a lifecycle owner is set.
        updateLiveDataRegistration(0, (androidx.lifecycle.MutableLiveData<com.valrora.easytoys.category.bean.ToyDetail>) ToyDetail);
        this.mToyDetail = ToyDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so LiveData observed inside areaEdit follows the same lifecycle.
        areaEdit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId uses the numbers given to updateLiveDataRegistration and to the
        // constructor's local field count; unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToyDetail((androidx.lifecycle.MutableLiveData<com.valrora.easytoys.category.bean.ToyDetail>) object, fieldId);
            case 1 :
                return onChangeAreaEdit((com.valrora.easytoys.databinding.LayoutEditToyAreaEditBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToyDetail(androidx.lifecycle.MutableLiveData<com.valrora.easytoys.category.bean.ToyDetail> ToyDetail, int fieldId) {
        // fieldId 0 means the whole observed object changed, here a new LiveData value. Returning
        // true has a rebind scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAreaEdit(com.valrora.easytoys.databinding.LayoutEditToyAreaEditBinding AreaEdit, int fieldId) {
        // Sets bit 0x2, which executeBindings does not test; changes inside the child are applied
        // by executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so changes that arrive while binding set
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.valrora.easytoys.category.bean.ToyDetail> toyDetail = mToyDetail;
        com.valrora.easytoys.category.bean.ToyDetail toyDetailP = null;

        if ((dirtyFlags & 0x5L) != 0) {

                if (toyDetail != null) {
                    // read toyDetail.value
                    toyDetailP = toyDetail.getValue();
                }
        }
        // The 0x5 mask covers a new toyDetail (0x1) and full invalidation (0x4). For example,
        // flags of 0x2 alone skip this step and only run areaEdit's pending bindings below.
        if ((dirtyFlags & 0x5L) != 0) {
            this.areaEdit.setToyDetail(toyDetail);
        }
        // Runs areaEdit's binding pass after this one, whatever bits were set.
        executeBindingsOn(areaEdit);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toyDetail
        flag 1 (0x2L): areaEdit
        flag 2 (0x4L): null
    flag mapping end*/
}
