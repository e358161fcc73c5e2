/*
 * Provides the concrete binding for activity_circle_info. A static table maps each child view id
 * to a slot number; the public constructor has the library fill an array of views by that table
 * and passes the slots to the base class in its parameter order. The layout has no bound variables
 * or observed fields, so the rebind cycle of invalidateAll, requestRebind and executeBindings only
 * sets and clears a dirty flag. Reads and writes of that flag are synchronized on the binding.
 */
package com.valrora.easytoys.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrora.easytoys.R;

public class ActivityCircleInfoBindingImpl extends ActivityCircleInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array; indices run from 1 to 21 because
        // slot 0 holds the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.circle_info_back, 1);
        sViewsWithIds.put(R.id.circle_info_title, 2);
        sViewsWithIds.put(R.id.circle_icon, 3);
        sViewsWithIds.put(R.id.circle_name_container, 4);
        sViewsWithIds.put(R.id.circle_name_tag, 5);
        sViewsWithIds.put(R.id.circle_name, 6);
        sViewsWithIds.put(R.id.circle_cover_container, 7);
        sViewsWithIds.put(R.id.circle_cover_tag, 8);
        sViewsWithIds.put(R.id.circle_cover, 9);
        sViewsWithIds.put(R.id.circle_des_container, 10);
        sViewsWithIds.put(R.id.circle_des_tag, 11);
        sViewsWithIds.put(R.id.circle_des_icon, 12);
        sViewsWithIds.put(R.id.circle_des, 13);
        sViewsWithIds.put(R.id.circle_announcement_container, 14);
        sViewsWithIds.put(R.id.circle_announcement_tag, 15);
        sViewsWithIds.put(R.id.circle_announcement_icon, 16);
        sViewsWithIds.put(R.id.circle_announcement, 17);
        sViewsWithIds.put(R.id.circle_join_manner_container, 18);
        sViewsWithIds.put(R.id.circle_join_manner_tag, 19);
        sViewsWithIds.put(R.id.circle_join_manner_icon, 20);
        sViewsWithIds.put(R.id.circle_join_manner, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Collects the views before delegating, because a constructor call must come first and the
     * private constructor needs the finished array.
     */
    public ActivityCircleInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for an array of 22 slots, one more than the highest index in sViewsWithIds, so that
        // slot 21 fits; a smaller count would leave views without a place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityCircleInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed local fields, then each view cast from its slot in the order the
        // base constructor lists them, for example slot 17, the circle_announcement view, as the
        // first view argument.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the layout root; it is kept here because the base class has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once it has been found so it is not left set on the view.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Marks the binding dirty and schedules a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes under the binding's lock so a concurrent executeBindings or hasPendingBindings
        // sees a consistent flag.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag counts as pending; the flag is read under the same lock that writes it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set without storing a value; this subclass keeps no
        // variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no bound values to write to the views, so executing bindings only clears the
        // dirty flag, after which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
