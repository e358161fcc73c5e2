/*
 * A concrete binding for activity_toy_verify_detail that copies a ToyVerifyDetail, held in a
 * MutableLiveData, into an introduction text view and the detail rows. The constructor collects 29
 * views with mapBindings, passes them to the superclass constructor, clears their layout tags and
 * marks everything dirty. setToyVerifyDetail and LiveData value changes set a dirty bit and
 * request a rebind. executeBindings then takes and clears the bits under the instance lock and, if
 * either of the two low bits is set, reads every detail field and writes it to its view.
 * mDirtyFlags and mToyVerifyDetail are the state these paths share.
 */
package com.valrora.easytoys.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.valrora.easytoys.R;
import com.valrora.easytoys.escort.bean.ToyVerifyDetail;

public class ActivityToyVerifyDetailBindingImpl extends ActivityToyVerifyDetailBinding {

    /**
     * Null because the layout has no included layouts that need bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots 16 to 28 of the bindings array for views that are found
        // only by id; slot 0 is the root, and slots 1 to 15 are views that carry binding tags
        // because expressions write to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.iv_back, 17);
        sViewsWithIds.put(R.id.tv_info, 18);
        sViewsWithIds.put(R.id.cl_photo, 19);
        sViewsWithIds.put(R.id.rv_toy_photo, 20);
        sViewsWithIds.put(R.id.space, 21);
        sViewsWithIds.put(R.id.cl_info, 22);
        sViewsWithIds.put(R.id.view_toy_tag, 23);
        sViewsWithIds.put(R.id.tv_introduction_title, 24);
        sViewsWithIds.put(R.id.tv_introduction_edit, 25);
        sViewsWithIds.put(R.id.tv_update_reason, 26);
        sViewsWithIds.put(R.id.tv_reject, 27);
        sViewsWithIds.put(R.id.tv_pass, 28);
    }
    /**
     * Slot 0 of the bindings array, the layout's ConstraintLayout root.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityToyVerifyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the size of the bindings array, one slot each for indices 0 to 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityToyVerifyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which reserves observable slot 0 for the LiveData
        // variable. Each cast must match the slot mapping; for example, viewToyTag is slot 23 from
        // sViewsWithIds, while viewToyName is slot 1 from its layout tag.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.Space) bindings[21]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (com.valrora.easytoys.escort.view.ToyVerifyItemView) bindings[3]
            , (com.valrora.easytoys.escort.view.ToyVerifyItemView) bindings[2]
            , (com.valrora.easytoys.escort.view.ToyVerifyItemView) bindings[5]
            , (com.valrora.easytoys.escort.view.ToyVerifyItemView) bindings[12]
            , (com.valrora.easytoys.escort.view.ToyVerifyItemView) bindings[6]
            , (com.valrora.easytoys.escort.view.ToyVerifyItemView) bindings[14]
            , (com.valrora.easytoys.escort.view.ToyVerifyItemView) bindings[1]
            , (com.valrora.easytoys.escort.view.ToyVerifyItemView) bindings[11]
            , (com.valrora.easytoys.escort.view.ToyVerifyItemView) bindings[9]
            , (com.valrora.easytoys.escort.view.ToyVerifyItemView) bindings[10]
            , (com.valrora.easytoys.escort.view.ToyVerifyItemView) bindings[4]
            , (com.valrora.easytoys.escort.view.ToyVerifyItemView) bindings[8]
            , (com.valrora.easytoys.escort.view.ToyVerifyItemView) bindings[13]
            , (com.valrora.easytoys.escort.view.ToyVerifyItemView) bindings[23]
            , (com.valrora.easytoys.escort.view.ToyVerifyItemView) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find the expression views, leaving
        // their tags free; setRootTag then links this binding to the root so it can be looked up
        // from the view later.
        this.rootLayout.setTag(null);
        this.tvToyIntroduction.setTag(null);
        this.viewToyBrand.setTag(null);
        this.viewToyCategory.setTag(null);
        this.viewToyChildSeries.setTag(null);
        this.viewToyCount.setTag(null);
        this.viewToyIp.setTag(null);
        this.viewToyMaterial.setTag(null);
        this.viewToyName.setTag(null);
        this.viewToyParts.setTag(null);
        this.viewToySellDate.setTag(null);
        this.viewToySellPrice.setTag(null);
        this.viewToySeries.setTag(null);
        this.viewToySoldState.setTag(null);
        this.viewToySpecs.setTag(null);
        this.viewToyVersion.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass write every view even though no variable has been
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. executeBindings tests the mask 0x3, so this bit
                // alone makes it rewrite every view; with no detail set, the text values are null
                // and the two flag rows get the no and not-sold strings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a variable change, a LiveData update or an invalidate-all has not yet
            // been applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is recognised, the same id the setter passes to
        // notifyPropertyChanged. Any other id changes nothing and returns false. A value of the
        // wrong type fails the unchecked cast with a ClassCastException.
        if (2 == variableId) {
            setToyVerifyDetail((MutableLiveData<com.valrora.easytoys.escort.bean.ToyVerifyDetail>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToyVerifyDetail(@Nullable MutableLiveData<com.valrora.easytoys.escort.bean.ToyVerifyDetail> ToyVerifyDetail) {
        // Registers the new holder in observable slot 0 before storing it, replacing any earlier
        // registration, so its value updates arrive through onFieldChange with localFieldId 0.
        updateLiveDataRegistration(0, ToyVerifyDetail);
        this.mToyVerifyDetail = ToyVerifyDetail;
        synchronized(this) {
            // Bit 0x1 marks the variable dirty; it falls inside the 0x3 mask that executeBindings
            // checks.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners of this binding that bindable id 2 changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot returns false and schedules no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToyVerifyDetail((MutableLiveData<ToyVerifyDetail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToyVerifyDetail(MutableLiveData<ToyVerifyDetail> ToyVerifyDetail, int fieldId) {
        // fieldId 0 is the whole-object change that a LiveData value update reports; returning
        // true tells ViewDataBinding to schedule a rebind.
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
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets a new bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String toyVerifyDetailSoldPrice = null;
        java.lang.String toyVerifyDetailSpecs = null;
        java.lang.String toyVerifyDetailLimitNum = null;
        java.lang.String toyVerifyDetailSeries = null;
        java.lang.String toyVerifyDetailBrand = null;
        java.lang.String toyVerifyDetailMaterial = null;
        java.lang.String toyVerifyDetailSoldTime = null;
        java.lang.String toyVerifyDetailSoldVersion = null;
        int toyVerifyDetailIsParts = 0;
        com.valrora.easytoys.escort.bean.ToyVerifyDetail toyVerifyDetail = null;
        java.lang.String viewToyPartsStringToyVerifyDetailIsPartsYesViewToyPartsStringNo = null;
        int toyVerifyDetailSoldState = 0;
        // The field is read once, so every read below uses the same holder even if the setter
        // replaces it during the pass.
        androidx.lifecycle.MutableLiveData<com.valrora.easytoys.escort.bean.ToyVerifyDetail> toyVerifyDetail1 = mToyVerifyDetail;
        java.lang.String toyVerifyDetailIp = null;
        java.lang.String toyVerifyDetailCategory = null;
        java.lang.String toyVerifyDetailName = null;
        java.lang.String viewToySoldStateStringToyVerifyDetailSoldStateAlreadySoldViewToySoldStateStringAlreadyNotSold = null;
        java.lang.String toyVerifyDetailIntroduction = null;
        java.lang.String toyVerifyDetailSubSeries = null;

        // The mask 0x3 covers the variable bit 0x1 and the invalidate-all bit 0x2; if neither is
        // set, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null holder or a null value leaves every string null and both ints 0, and the
                // code below treats those ints as not parts and not sold.
                if (toyVerifyDetail1 != null) {
                    // read toyVerifyDetail.getValue()
                    toyVerifyDetail = toyVerifyDetail1.getValue();
                }


                if (toyVerifyDetail != null) {
                    // read toyVerifyDetail.soldTime
                    toyVerifyDetailSoldTime = toyVerifyDetail.getSoldTime();
                    // read toyVerifyDetail.specs
                    toyVerifyDetailSpecs = toyVerifyDetail.getSpecs();
                    // read toyVerifyDetail.description
                    toyVerifyDetailIntroduction = toyVerifyDetail.getDescription();
                    // read toyVerifyDetail.category
                    toyVerifyDetailCategory = toyVerifyDetail.getCategory();
                    // read toyVerifyDetail.isParts
                    toyVerifyDetailIsParts = toyVerifyDetail.isParts();
                    // read toyVerifyDetail.series
                    toyVerifyDetailSeries = toyVerifyDetail.getSeries();
                    // read toyVerifyDetail.soldVersion
                    toyVerifyDetailSoldVersion = toyVerifyDetail.getSoldVersion();
                    // read toyVerifyDetail.material
                    toyVerifyDetailMaterial = toyVerifyDetail.getMaterial();
                    // read toyVerifyDetail.ip
                    toyVerifyDetailIp = toyVerifyDetail.getIp();
                    // read toyVerifyDetail.limitNum
                    toyVerifyDetailLimitNum = toyVerifyDetail.getLimitNum();
                    // read toyVerifyDetail.subSeries
                    toyVerifyDetailSubSeries = toyVerifyDetail.getSubSeries();
                    // read toyVerifyDetail.soldPrice
                    toyVerifyDetailSoldPrice = toyVerifyDetail.getSoldPrice();
                    // read toyVerifyDetail.soldState
                    toyVerifyDetailSoldState = toyVerifyDetail.getSoldState();
                    // read toyVerifyDetail.name
                    toyVerifyDetailName = toyVerifyDetail.getName();
                    // read toyVerifyDetail.brand
                    toyVerifyDetailBrand = toyVerifyDetail.getBrand();
                }

                // branch flags for isParts and soldState
                if ((dirtyFlags & 0x3L) != 0) {
                    // Only the value 1 counts as true for isParts; for example, isParts 1 selects
                    // R.string.yes below, while 0, 2 or -1 all select R.string.no.
                    if (toyVerifyDetailIsParts == 1) {
                        dirtyFlags |= 0x8L;
                    } else {
                        dirtyFlags |= 0x4L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    // soldState 1 selects R.string.already_sold; any other value, including the 0
                    // left by a missing detail, selects R.string.already_not_sold.
                    if (toyVerifyDetailSoldState == 1) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }

                    // read (toyVerifyDetail.isParts == 1) ? R.string.yes : R.string.no
                    viewToyPartsStringToyVerifyDetailIsPartsYesViewToyPartsStringNo =
                    viewToyParts.getResources().getString((toyVerifyDetailIsParts == 1) ? R.string.yes : R.string.no);

                    // read (toyVerifyDetail.soldState == 1) ? R.string.already_sold : R.string.already_not_sold
                    viewToySoldStateStringToyVerifyDetailSoldStateAlreadySoldViewToySoldStateStringAlreadyNotSold =
                    viewToySoldState.getResources().getString((toyVerifyDetailSoldState == 1) ? R.string.already_sold : R.string.already_not_sold);
        }
        // The writes come after all the reads and use the same mask, so one pass applies a single
        // consistent snapshot of the detail.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves the view as it is when the new text equals the
            // current text.
            TextViewBindingAdapter.setText(this.tvToyIntroduction, toyVerifyDetailIntroduction);
            this.viewToyBrand.setVerifyValue(toyVerifyDetailBrand);
            this.viewToyCategory.setVerifyValue(toyVerifyDetailCategory);
            this.viewToyChildSeries.setVerifyValue(toyVerifyDetailSubSeries);
            this.viewToyCount.setVerifyValue(toyVerifyDetailLimitNum);
            this.viewToyIp.setVerifyValue(toyVerifyDetailIp);
            this.viewToyMaterial.setVerifyValue(toyVerifyDetailMaterial);
            this.viewToyName.setVerifyValue(toyVerifyDetailName);
            // The parts row and the sold-state row get resolved string resources, not the raw
            // ints.
            this.viewToyParts.setVerifyValue(viewToyPartsStringToyVerifyDetailIsPartsYesViewToyPartsStringNo);
            this.viewToySellDate.setVerifyValue(toyVerifyDetailSoldTime);
            this.viewToySellPrice.setVerifyValue(toyVerifyDetailSoldPrice);
            this.viewToySeries.setVerifyValue(toyVerifyDetailSeries);
            this.viewToySoldState.setVerifyValue(viewToySoldStateStringToyVerifyDetailSoldStateAlreadySoldViewToySoldStateStringAlreadyNotSold);
            this.viewToySpecs.setVerifyValue(toyVerifyDetailSpecs);
            this.viewToyVersion.setVerifyValue(toyVerifyDetailSoldVersion);
        }
    }
    /**
     * Starts with every bit set; the initializer runs after the superclass constructor but before
     * the constructor body, so the constructor's invalidateAll still sets it to 0x2. Every access
     * synchronizes on this.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
