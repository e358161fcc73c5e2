/*
 * Keeps the search EditText and the view model's search text LiveData in sync in both directions,
 * and shows the clear button only while the text is non-empty. Setting the view model, or a change
 * to the LiveData, sets dirty bits and requests a rebind. executeBindings then re-registers the
 * LiveData and writes the text and the button visibility; on a full rebind it also attaches the
 * click listener and the text watcher. Typing flows back through searchEdittextAttrChanged into
 * the LiveData, and tapping the clear button calls clearSearchText on the view model.
 */
package com.valrora.easytoys.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrora.easytoys.R;

public class ActivityOrderListBindingImpl extends ActivityOrderListBinding implements app.view.click.IndexedClickListener.ItemClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 10 hold the views found by id. Slots 0 to 2, the root, the search edit and
        // the clear button, are read by the constructor, which also clears their tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_title_bar, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.cl_search, 5);
        sViewsWithIds.put(R.id.cons_address, 6);
        sViewsWithIds.put(R.id.tv_address, 7);
        sViewsWithIds.put(R.id.iv_address, 8);
        sViewsWithIds.put(R.id.vp_indicator, 9);
        sViewsWithIds.put(R.id.view_pager, 10);
    }


    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    /**
     * Bit 0x1 is a search text change, 0x2 a new view model and 0x4 a full rebind. Bits 0x8 and
     * 0x10 exist only in the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.EditText) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.viewpager2.widget.ViewPager2) bindings[10]
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[9]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchClearInput.setTag(null);
        this.searchEdit.setTag(null);
        setRootTag(root);
        // Index 1 is handed to onItemClick, which ignores it. The listener is created once and
        // attached on the first full rebind.
        mCallback29 = new app.view.click.IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only bit that attaches the listeners, so they are set on the first bind
            // and again after any later invalidateAll.
            mDirtyFlags = 4;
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
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((com.valrora.easytoys.pay.viewmodel.OrderListSearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valrora.easytoys.pay.viewmodel.OrderListSearchViewModel ViewModel) {
        // The view model itself is not observed here; its search text LiveData is registered
        // inside executeBindings instead.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onSearchTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onSearchTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> SearchText, int fieldId) {
        // Only fieldId 0 counts. It sets 0x1 so the next bind rereads the text.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringSearchTextGetValue = null;
        com.valrora.easytoys.pay.viewmodel.OrderListSearchViewModel viewModel = mViewModel;
        int javaLangStringSearchTextGetValueLength = 0;
        boolean javaLangStringSearchTextGetValueLength0Int0 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> searchText = null;
        int searchClearInputVISIBLESearchClearInputGONE = 0;

        // Mask 0x7 matches any dirty bit, so every pass rereads the search text.
        if ((dirtyFlags & 0x7L) != 0L) {



            if (viewModel != null) {
                // read viewModel.getSearchText()
                searchText = viewModel.getSearchText();
            }
            // Registering on every pass keeps local field 0 pointed at whichever LiveData the
            // current view model returns.
            updateLiveDataRegistration(0, searchText);


            if (searchText != null) {
                // read viewModel.getSearchText().getValue()
                javaLangStringSearchTextGetValue = searchText.getValue();
            }


            if (javaLangStringSearchTextGetValue != null) {
                // read viewModel.getSearchText().getValue().length()
                javaLangStringSearchTextGetValueLength = javaLangStringSearchTextGetValue.length();
            }


            // read viewModel.getSearchText().getValue().length() > 0
            javaLangStringSearchTextGetValueLength0Int0 = (javaLangStringSearchTextGetValueLength) > (0);
            // Worked example: null or empty text gives length 0, bit 0x8 and GONE, while "ab"
            // gives length 2, bit 0x10 and VISIBLE.
            if((dirtyFlags & 0x7L) != 0) {
                if(javaLangStringSearchTextGetValueLength0Int0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read viewModel.getSearchText().getValue().length() > 0 ? View.VISIBLE : View.GONE
                searchClearInputVISIBLESearchClearInputGONE = ((javaLangStringSearchTextGetValueLength0Int0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.searchClearInput.setOnClickListener(mCallback29);
            // The other watcher callbacks are passed as null and the inverse listener is
            // installed, so edits are written back to the LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, null, null, null, searchEdittextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.searchClearInput.setVisibility(searchClearInputVISIBLESearchClearInputGONE);
            // An edit sets the LiveData, which sets 0x1 and rebinds, so the same text comes back
            // into the EditText here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, javaLangStringSearchTextGetValue);
        }
    }

    @Override
    public final void onItemClick(int index, android.view.View view) {
        // viewModel
        com.valrora.easytoys.pay.viewmodel.OrderListSearchViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.clearSearchText();
        }
    }
    /**
     * Runs when the EditText text changes. It writes only when both the view model and its search
     * text LiveData are non-null; otherwise the edit stays in the view alone.
     */
    androidx.databinding.InverseBindingListener searchEdittextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.getSearchText()
            java.lang.String androidTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEdit);
            // viewModel.getSearchText()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.valrora.easytoys.pay.viewmodel.OrderListSearchViewModel viewModel = mViewModel;
            // viewModel.getSearchText() != null
            boolean viewModelSearchTextJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSearchText = viewModel.getSearchText();

                viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
                if (viewModelSearchTextJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread. The new value then reaches
                    // onSearchTextChanged, and the next bind updates the clear button.
                    viewModelSearchText.setValue(androidTextString);
                }
            }
        }
    };
}
