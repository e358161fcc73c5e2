/*
 * Concrete binding for the merchant-detail layout: the static block maps each view id to a slot,
 * the public constructor has mapBindings fill a seven-slot array from the inflated tree, and the
 * private constructor casts those slots into the superclass fields. The layout has no bound
 * variables or expressions, so the dirty-flag cycle only records that one pass is pending:
 * invalidateAll sets the flag and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it.
 */
package com.valrora.easytoys.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrora.easytoys.R;

public class ActivityMerchantDetailBindingImpl extends ActivityMerchantDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayoutCompat mboundView0;
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Slot numbers are indexes into the bindings array and slot 0 is kept for the root layout,
        // so adding an id here means changing the count 7 and the casts below together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.cl_content, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_self, 5);
        sViewsWithIds.put(R.id.rv_content, 6);
    }

    public ActivityMerchantDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
         this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes,
                 sViewsWithIds));
    }

    private ActivityMerchantDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in its own parameter order, so each argument picks its slot
        // by index; for example clContent comes from slot 2 even though toolbar sits in slot 1.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (com.xiaomi.common.widget.AvatarView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6], (com.xiaomi.common.widget.ToolBar) bindings[1]
            , (android.widget.TextView) bindings[4], (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clearing the root's tag and then calling setRootTag lets the library later find this
        // binding from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
