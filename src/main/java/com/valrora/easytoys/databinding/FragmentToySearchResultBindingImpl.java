/*
 * Gives typed access to the views of the toy search result fragment. A static table maps thirteen
 * view ids to slots 1 to 13 of a 14-slot array, which mapBindings fills by walking the root, and
 * the private constructor casts each slot to its view type for the superclass. Slot 0 is the root
 * RelativeLayout, exposed as flContent. No variables or observed fields are bound, so mDirtyFlags
 * only records whether a rebind is pending: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reads it, each under the instance lock.
 */
package com.valrora.easytoys.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrora.easytoys.R;

public class FragmentToySearchResultBindingImpl extends FragmentToySearchResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each value is the slot index that view lands in within the bindings array. For example,
        // R.id.smart_layout maps to 8, so bindings[8] is later cast to SmartRefreshLayout.
        // Changing a number here without changing the matching cast in the constructor would hand
        // the wrong view to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_search_bar, 1);
        sViewsWithIds.put(R.id.tv_search_tag, 2);
        sViewsWithIds.put(R.id.iv_search_tag, 3);
        sViewsWithIds.put(R.id.tv_search_category, 4);
        sViewsWithIds.put(R.id.iv_search_category, 5);
        sViewsWithIds.put(R.id.tv_search_ip, 6);
        sViewsWithIds.put(R.id.iv_search_ip, 7);
        sViewsWithIds.put(R.id.smart_layout, 8);
        sViewsWithIds.put(R.id.toy_search_recycler, 9);
        sViewsWithIds.put(R.id.view_search_tag, 10);
        sViewsWithIds.put(R.id.view_search_ip, 11);
        sViewsWithIds.put(R.id.view_search_category, 12);
        sViewsWithIds.put(R.id.view_advanced_search, 13);
    }

    public FragmentToySearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 14 is the root at slot 0 plus the thirteen mapped ids, and the largest
        // index used is 13. sIncludes is null because this layout maps no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentToySearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (com.valrora.easytoys.search.customView.AdvancedSearchView) bindings[13]
                , (com.valrora.easytoys.search.customView.ToyCategoryView) bindings[12]
                , (com.valrora.easytoys.search.customView.ToyIpView) bindings[11]
                , (com.valrora.easytoys.search.customView.SearchTagView) bindings[10]
        );
        // After clearing the root's own tag, setRootTag ties this binding to the root view so it
        // can later be found from that view.
        this.flContent.setTag(null);
        setRootTag(root);
        // Calling this from the constructor marks the binding dirty and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1L is the only bit this binding uses; any nonzero value counts as a pending
            // rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored and true is returned for every variableId, so callers never see a
        // rejected variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to apply to the views, so the only effect is to clear the pending
            // state that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
