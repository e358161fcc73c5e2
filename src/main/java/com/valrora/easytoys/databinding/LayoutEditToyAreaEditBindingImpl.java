/*
 * Binds a toy-edit layout, mapped into 27 view slots, to one MutableLiveData<ToyDetail>. It writes
 * fourteen of the toy's text values into ToyEditItemView rows through setItemValue, and any empty
 * value is replaced by the category_need_add string. setToyDetail (or setVariable with id 1)
 * registers the LiveData in observer slot 0 and sets bit 0x1 of mDirtyFlags; a LiveData update
 * reaches onFieldChange, which sets the same bit, and invalidateAll sets bit 0x2. executeBindings,
 * scheduled by requestRebind, takes and clears those bits under the object's lock and rewrites
 * every row when either is set. The tag row's text comes from ToyEditHolder.INSTANCE, and only the
 * null check on the tags list comes from the observed value.
 */
package com.valrora.easytoys.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrora.easytoys.R;

import app.category.edit.ToyEditHolder;

public class LayoutEditToyAreaEditBindingImpl extends LayoutEditToyAreaEditBinding {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding tag to their slots in the bindings array, 15 through 26;
     * slots 0 to 14 are filled from the views' binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_toy_diy_state, 15);
        sViewsWithIds.put(R.id.group_diy, 16);
        sViewsWithIds.put(R.id.btn_diy_y, 17);
        sViewsWithIds.put(R.id.btn_diy_n, 18);
        sViewsWithIds.put(R.id.view_toy_sold_state, 19);
        sViewsWithIds.put(R.id.group_sold, 20);
        sViewsWithIds.put(R.id.btn_sold_y, 21);
        sViewsWithIds.put(R.id.btn_sold_n, 22);
        sViewsWithIds.put(R.id.view_toy_parts, 23);
        sViewsWithIds.put(R.id.group_part, 24);
        sViewsWithIds.put(R.id.btn_part_y, 25);
        sViewsWithIds.put(R.id.btn_part_n, 26);
    }
    /**
     * Root LinearLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public LayoutEditToyAreaEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy into a 27-slot array, placing tagged views by
        // their tag index and the ids in sViewsWithIds at the slots listed there; the private
        // constructor then casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private LayoutEditToyAreaEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, matching the single slot 0 used by
        // updateLiveDataRegistration. The casts must follow the superclass parameter order, and a
        // slot holding a view of another type throws ClassCastException here.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.RadioGroup) bindings[24]
            , (android.widget.RadioGroup) bindings[20]
            , (com.valrora.easytoys.category.view.ToyEditItemView) bindings[3]
            , (com.valrora.easytoys.category.view.ToyEditItemView) bindings[2]
            , (com.valrora.easytoys.category.view.ToyEditItemView) bindings[5]
            , (com.valrora.easytoys.category.view.ToyEditItemView) bindings[10]
            , (com.valrora.easytoys.category.view.ToyEditItemView) bindings[15]
            , (com.valrora.easytoys.category.view.ToyEditItemView) bindings[14]
            , (com.valrora.easytoys.category.view.ToyEditItemView) bindings[6]
            , (com.valrora.easytoys.category.view.ToyEditItemView) bindings[12]
            , (com.valrora.easytoys.category.view.ToyEditItemView) bindings[1]
            , (com.valrora.easytoys.category.view.ToyEditItemView) bindings[23]
            , (com.valrora.easytoys.category.view.ToyEditItemView) bindings[8]
            , (com.valrora.easytoys.category.view.ToyEditItemView) bindings[9]
            , (com.valrora.easytoys.category.view.ToyEditItemView) bindings[4]
            , (com.valrora.easytoys.category.view.ToyEditItemView) bindings[19]
            , (com.valrora.easytoys.category.view.ToyEditItemView) bindings[11]
            , (com.valrora.easytoys.category.view.ToyEditItemView) bindings[13]
            , (com.valrora.easytoys.category.view.ToyEditItemView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Binding tags are needed only while mapBindings locates views; clearing them leaves each
        // view's tag null for other code.
        this.rootLayout.setTag(null);
        this.viewToyBrand.setTag(null);
        this.viewToyCategory.setTag(null);
        this.viewToyChildSeries.setTag(null);
        this.viewToyCount.setTag(null);
        this.viewToyIntroduction.setTag(null);
        this.viewToyIp.setTag(null);
        this.viewToyMaterial.setTag(null);
        this.viewToyName.setTag(null);
        this.viewToySellDate.setTag(null);
        this.viewToySellPrice.setTag(null);
        this.viewToySeries.setTag(null);
        this.viewToySpecs.setTag(null);
        this.viewToyTag.setTag(null);
        this.viewToyVersion.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass writes every row even before any ToyDetail
        // is set; with no value yet, every row shows the placeholder.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: it replaces the all-ones starting value of
                // mDirtyFlags, and bit 0x2 alone passes each 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value held until the
            // constructor reaches invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id for toyDetail, the same id later passed to notifyPropertyChanged; any other
        // id returns false. A value for id 1 that is not a MutableLiveData fails the cast with
        // ClassCastException.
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
        // Observes the new LiveData in slot 0 and drops the registration on the previous instance.
        // LiveData updates are delivered only once a lifecycle owner is set on the binding.
        updateLiveDataRegistration(0, (androidx.lifecycle.MutableLiveData<com.valrora.easytoys.category.bean.ToyDetail>) ToyDetail);
        this.mToyDetail = ToyDetail;
        synchronized(this) {
            // The field is stored before this bit is set and the rebind requested, so the
            // scheduled pass reads the new LiveData.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that property 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and 0 is the only slot
        // registered.
        switch (localFieldId) {
            case 0 :
                return onChangeToyDetail((androidx.lifecycle.MutableLiveData<com.valrora.easytoys.category.bean.ToyDetail>) object, fieldId);
        }
        // Unknown slots return false, so the base class requests no rebind for them.
        return false;
    }
    private boolean onChangeToyDetail(androidx.lifecycle.MutableLiveData<com.valrora.easytoys.category.bean.ToyDetail> toyDetail, int fieldId) {
        // fieldId 0 means the observed object changed as a whole, which for a LiveData is each new
        // value; returning true makes the base class schedule a rebind.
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
        // Snapshot and clear under the lock: a change that arrives while this pass runs sets its
        // bit again and is handled by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once keeps the whole pass on one LiveData instance, even if
        // setToyDetail replaces it meanwhile.
        androidx.lifecycle.MutableLiveData<com.valrora.easytoys.category.bean.ToyDetail> toyDetail = mToyDetail;
        com.valrora.easytoys.category.bean.ToyDetail toyDetailValue = null;
        java.util.ArrayList<com.valrora.easytoys.category.bean.TagInfo> toyDetailGetTags = null;
        java.lang.String brandName = null;
        java.lang.String soldPrice = null;
        java.lang.String limitNum = null;
        java.lang.String ipName = null;
        java.lang.String specs = null;
        java.lang.String seriesName = null;
        java.lang.String description = null;
        java.lang.String material = null;
        java.lang.String soldVersion = null;
        java.lang.String subSeriesName = null;
        java.lang.String soldTime = null;
        java.lang.String categoryName = null;
        java.lang.String toyName = null;
        java.lang.String tagsDisplay = null;
        boolean toyDetailGetTagsIsNull = false;
        boolean brandNameNotEmpty = false;
        boolean soldPriceNotEmpty = false;
        boolean limitNumNotEmpty = false;
        boolean ipNameNotEmpty = false;
        boolean specsNotEmpty = false;
        boolean seriesNameNotEmpty = false;
        boolean descriptionNotEmpty = false;
        boolean materialNotEmpty = false;
        boolean soldVersionNotEmpty = false;
        boolean subSeriesNameNotEmpty = false;
        boolean soldTimeNotEmpty = false;
        boolean categoryNameNotEmpty = false;
        boolean toyNameNotEmpty = false;
        boolean tagsDisplayNotEmpty = false;
        // These fourteen display strings stay null when neither 0x1 nor 0x2 is set, and in that
        // case the write-out block is skipped, so null is never passed to setItemValue.
        java.lang.String viewToyBrandViewNameNeedAdd = null;
        java.lang.String viewToyCategoryViewNameNeedAdd = null;
        java.lang.String viewToyChildSeriesViewNameNeedAdd = null;
        java.lang.String viewToyCountViewNameNeedAdd = null;
        java.lang.String viewToyIntroductionViewNameNeedAdd = null;
        java.lang.String viewToyIpViewNameNeedAdd = null;
        java.lang.String viewToyMaterialViewNameNeedAdd = null;
        java.lang.String viewToyNameNameNeedAdd = null;
        java.lang.String viewToySellDateViewNameNeedAdd = null;
        java.lang.String viewToySoldPriceNameNeedAdd = null;
        java.lang.String viewToySeriesNameNeedAdd = null;
        java.lang.String viewToySpecsViewNameNeedAdd = null;
        java.lang.String viewToyTagViewNameNeedAdd = null;
        java.lang.String viewToyVersionViewNameNeedAdd = null;

        // Values are recomputed only when the LiveData changed (0x1) or everything was invalidated
        // (0x2); otherwise each row keeps its last text.
        if ((dirtyFlags & 0x3L) != 0) {

            if (toyDetail != null) {
                // read toyDetail.getValue()
                toyDetailValue = toyDetail.getValue();
            }

            // A null LiveData or a null value leaves every getter unread, so all strings stay null
            // and each row later shows the placeholder.
            if (toyDetailValue != null) {
                brandName = toyDetailValue.getBrandName();
                soldPrice = toyDetailValue.getSoldPrice();
                limitNum = toyDetailValue.getLimitNum();
                ipName = toyDetailValue.getIpName();
                specs = toyDetailValue.getSpecs();
                seriesName = toyDetailValue.getSeriesName();
                description = toyDetailValue.getDescription();
                material = toyDetailValue.getMaterial();
                soldVersion = toyDetailValue.getSoldVersion();
                subSeriesName = toyDetailValue.getSubSeriesName();
                toyDetailGetTags = toyDetailValue.getTags();
                soldTime = toyDetailValue.getSoldTime();
                categoryName = toyDetailValue.getCategoryName();
                toyName = toyDetailValue.getName();
            }

            // read (toyDetail.getValue().getTags()) == (null)
            toyDetailGetTagsIsNull = (toyDetailGetTags) == (null);
        // The 0x80000003 mask contains 0x3, so inside this block the test always passes. The bits
        // ORed into the local copy here and below record which branch each value took; mDirtyFlags
        // itself is not changed by them.
        if((dirtyFlags & 0x80000003L) != 0) {
            if(toyDetailGetTagsIsNull) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }

            // TextUtils.isEmpty treats both null and a zero-length string as empty, while a string
            // of spaces counts as present. Example: a brandName of "" yields false, so the brand
            // row gets the placeholder.
            brandNameNotEmpty = !android.text.TextUtils.isEmpty(brandName);
            soldPriceNotEmpty = !android.text.TextUtils.isEmpty(soldPrice);
            limitNumNotEmpty = !android.text.TextUtils.isEmpty(limitNum);
            ipNameNotEmpty = !android.text.TextUtils.isEmpty(ipName);
            specsNotEmpty = !android.text.TextUtils.isEmpty(specs);
            seriesNameNotEmpty = !android.text.TextUtils.isEmpty(seriesName);
            descriptionNotEmpty = !android.text.TextUtils.isEmpty(description);
            materialNotEmpty = !android.text.TextUtils.isEmpty(material);
            soldVersionNotEmpty = !android.text.TextUtils.isEmpty(soldVersion);
            subSeriesNameNotEmpty = !android.text.TextUtils.isEmpty(subSeriesName);
            soldTimeNotEmpty = !android.text.TextUtils.isEmpty(soldTime);
            categoryNameNotEmpty = !android.text.TextUtils.isEmpty(categoryName);
            toyNameNotEmpty = !android.text.TextUtils.isEmpty(toyName);

            // without tags the tag row shows the placeholder, otherwise the held tag text
            if (toyDetailGetTagsIsNull) {
                tagsDisplay = this.viewToyTag.getResources().getString(R.string.category_need_add);
            }
            else {
                // The text comes from ToyEditHolder, not from the tags list. Only the
                // list's null check comes from toyDetail. Nothing here observes the holder, so its
                // text appears only when a rebind runs.
                tagsDisplay = ToyEditHolder.INSTANCE.getTagsDisplay();
            }

        if((dirtyFlags & 0x3L) != 0) {
            if(brandNameNotEmpty) {
                    dirtyFlags |= 0x2000000L;
            }
            else {
                    dirtyFlags |= 0x1000000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(soldPriceNotEmpty) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(limitNumNotEmpty) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(ipNameNotEmpty) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(specsNotEmpty) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(seriesNameNotEmpty) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(descriptionNotEmpty) {
                    dirtyFlags |= 0x20000000L;
            }
            else {
                    dirtyFlags |= 0x10000000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(materialNotEmpty) {
                    dirtyFlags |= 0x8000000L;
            }
            else {
                    dirtyFlags |= 0x4000000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(soldVersionNotEmpty) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(subSeriesNameNotEmpty) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(soldTimeNotEmpty) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(categoryNameNotEmpty) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(toyNameNotEmpty) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }

            // When tags is null, tagsDisplay already holds the placeholder, so the tag row shows
            // it either way. When tags exists but the holder returns null or "", the ternary below
            // substitutes the placeholder too.
            tagsDisplayNotEmpty = !android.text.TextUtils.isEmpty(tagsDisplay);
        if((dirtyFlags & 0x3L) != 0) {
            if(tagsDisplayNotEmpty) {
                    dirtyFlags |= 0x80000000L;
            }
            else {
                    dirtyFlags |= 0x40000000L;
            }
        }
        }

        // Each ternary keeps the value when it is non-empty and otherwise looks up
        // category_need_add through that row's own view resources.
        if ((dirtyFlags & 0x3L) != 0) {

                // empty values fall back to the category_need_add placeholder
                viewToySpecsViewNameNeedAdd = specsNotEmpty ? specs : this.viewToySpecs.getResources().getString(R.string.category_need_add);
                viewToyCountViewNameNeedAdd = limitNumNotEmpty ? limitNum : this.viewToyCount.getResources().getString(R.string.category_need_add);
                viewToySeriesNameNeedAdd = seriesNameNotEmpty ? seriesName : this.viewToySeries.getResources().getString(R.string.category_need_add);
                viewToyNameNameNeedAdd = toyNameNotEmpty ? toyName : this.viewToyName.getResources().getString(R.string.category_need_add);
                viewToyCategoryViewNameNeedAdd = categoryNameNotEmpty ? categoryName : this.viewToyCategory.getResources().getString(R.string.category_need_add);
                viewToyChildSeriesViewNameNeedAdd = subSeriesNameNotEmpty ? subSeriesName : this.viewToyChildSeries.getResources().getString(R.string.category_need_add);
                viewToyVersionViewNameNeedAdd = soldVersionNotEmpty ? soldVersion : this.viewToyVersion.getResources().getString(R.string.category_need_add);
                viewToySellDateViewNameNeedAdd = soldTimeNotEmpty ? soldTime : this.viewToySellDate.getResources().getString(R.string.category_need_add);
                viewToySoldPriceNameNeedAdd = soldPriceNotEmpty ? soldPrice : this.viewToySellPrice.getResources().getString(R.string.category_need_add);
                viewToyIpViewNameNeedAdd = ipNameNotEmpty ? ipName : this.viewToyIp.getResources().getString(R.string.category_need_add);
                viewToyBrandViewNameNeedAdd = brandNameNotEmpty ? brandName : this.viewToyBrand.getResources().getString(R.string.category_need_add);
                viewToyMaterialViewNameNeedAdd = materialNotEmpty ? material : this.viewToyMaterial.getResources().getString(R.string.category_need_add);
                viewToyIntroductionViewNameNeedAdd = descriptionNotEmpty ? description : this.viewToyIntroduction.getResources().getString(R.string.category_need_add);
                viewToyTagViewNameNeedAdd = tagsDisplayNotEmpty ? tagsDisplay : this.viewToyTag.getResources().getString(R.string.category_need_add);
        }

        // All fourteen rows are written together. The views in slots 15 to 26, including the radio
        // groups and buttons, only get their references in the constructor and are not touched
        // here.
        if ((dirtyFlags & 0x3L) != 0) {

            this.viewToyBrand.setItemValue(viewToyBrandViewNameNeedAdd);
            this.viewToyCategory.setItemValue(viewToyCategoryViewNameNeedAdd);
            this.viewToyChildSeries.setItemValue(viewToyChildSeriesViewNameNeedAdd);
            this.viewToyCount.setItemValue(viewToyCountViewNameNeedAdd);
            this.viewToyIntroduction.setItemValue(viewToyIntroductionViewNameNeedAdd);
            this.viewToyIp.setItemValue(viewToyIpViewNameNeedAdd);
            this.viewToyMaterial.setItemValue(viewToyMaterialViewNameNeedAdd);
            this.viewToyName.setItemValue(viewToyNameNameNeedAdd);
            this.viewToySellDate.setItemValue(viewToySellDateViewNameNeedAdd);
            this.viewToySellPrice.setItemValue(viewToySoldPriceNameNeedAdd);
            this.viewToySeries.setItemValue(viewToySeriesNameNeedAdd);
            this.viewToySpecs.setItemValue(viewToySpecsViewNameNeedAdd);
            this.viewToyTag.setItemValue(viewToyTagViewNameNeedAdd);
            this.viewToyVersion.setItemValue(viewToyVersionViewNameNeedAdd);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
