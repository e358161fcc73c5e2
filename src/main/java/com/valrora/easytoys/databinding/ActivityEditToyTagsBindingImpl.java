/*
 * Fills the fields of ActivityEditToyTagsBinding from the inflated tree. The screen has no bound
 * variables or observed fields, so a binding pass only clears the dirty flag. The constructor maps
 * 11 slots, with the root in slot 0 and the other views placed by sViewsWithIds. It then calls
 * invalidateAll, which leaves one pending bit until executeBindings runs.
 */
package com.valrora.easytoys.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityEditToyTagsBindingImpl extends ActivityEditToyTagsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so every slot after the root comes from the id map below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valrora.easytoys.R.id.toolbar, 1);
        sViewsWithIds.put(com.valrora.easytoys.R.id.btn_confirm, 2);
        sViewsWithIds.put(com.valrora.easytoys.R.id.view1, 3);
        sViewsWithIds.put(com.valrora.easytoys.R.id.ll_selected_tags, 4);
        sViewsWithIds.put(com.valrora.easytoys.R.id.tv_none_tag, 5);
        sViewsWithIds.put(com.valrora.easytoys.R.id.rv_selected_tags, 6);
        sViewsWithIds.put(com.valrora.easytoys.R.id.tv_all_data, 7);
        sViewsWithIds.put(com.valrora.easytoys.R.id.et_search_toy_info, 8);
        sViewsWithIds.put(com.valrora.easytoys.R.id.iv_delete, 9);
        sViewsWithIds.put(com.valrora.easytoys.R.id.rv_to_select_tag, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityEditToyTagsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 covers slot 0 for the root plus slots 1 to 10 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityEditToyTagsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.xiaomi.common.widget.ToolBar) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 only records that a pass is due; executeBindings has no views to update.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change callback reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flags makes hasPendingBindings return false again after a pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
