/*
 * Concrete binding for activity_edit_introduce that locates its views through
 * ViewDataBinding.mapBindings and a fixed ID-to-slot table. Its public constructor builds the slot
 * array, and its private constructor passes the slots to the base class in the base's parameter
 * order. The layout binds no variables and observes no fields, so the dirty-flag cycle is trivial.
 * invalidateAll sets one bit and requests a rebind, executeBindings only clears the flag, and
 * hasPendingBindings reports whether that bit is still set.
 */
package com.valrora.easytoys.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrora.easytoys.R;

public class ActivityEditIntroduceBindingImpl extends ActivityEditIntroduceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its slot in the bindings array; slot 0 is the root, which is why the
     * IDs start at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.announcement_edit_container, 3);
        sViewsWithIds.put(R.id.tv_text_num, 4);
        sViewsWithIds.put(R.id.et_introduce, 5);
    }

    public ActivityEditIntroduceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 6 slots, the root plus the five IDs in sViewsWithIds; sIncludes is null because
        // no included layouts are bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityEditIntroduceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow sViewsWithIds: 3 is announcement_edit_container, 5 is et_introduce,
        // 1 is toolbar, 4 is tv_text_num and 2 is view. The 0 passed to the base means there are
        // no observable fields.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.EditText) bindings[5]
                , (com.xiaomi.common.widget.ToolBar) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried for binding lookup; setRootTag then stores this binding
        // on the root, so a later bind on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, because it schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit suffices because there are no variables to track separately.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any ID and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions are evaluated; only the pending state is cleared, so hasPendingBindings
        // turns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
