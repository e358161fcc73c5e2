/*
 * Keeps the search box in two-way sync with the view model's searchText LiveData, and shows the
 * clear-input icon only while that text is non-empty. Setting a view model, or a change in
 * searchText, sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears the flags under the lock, re-registers the LiveData observer, and writes the text and the
 * icon visibility. Typed edits travel back through searchTextListener, which writes the new string
 * into searchText. Bit 0x1 means searchText changed, 0x2 means the view model was replaced, and
 * 0x4 means a full invalidate, which also installs the text watcher.
 */
package com.valrora.easytoys.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrora.easytoys.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without expressions are listed here; searchEdit and searchClearInput take
        // slots 1 and 2 from the layout's binding tags, and the constructor casts rely on all of
        // these numbers.
        sViewsWithIds.put(R.id.cl_top, 3);
        sViewsWithIds.put(R.id.search_back, 4);
        sViewsWithIds.put(R.id.search_content, 5);
        sViewsWithIds.put(R.id.v_bg, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchTextListener = new androidx.databinding.InverseBindingListener() {
        // Runs when searchEdit's text changes through the watcher installed in executeBindings; if
        // the view model or its searchText is null, the typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText.get()
            //         is viewModel.searchText.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEdit);
            // viewModel != null
            boolean viewModelSearchTextJavaLangObjectNull = false;
            // viewModel.searchText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;
            // viewModel.searchText != null
            boolean viewModelSearchTextSetViewModelSearchText = false;
            // viewModel
            com.valrora.easytoys.search.viewmodel.SearchViewModel viewModel = mViewModel;



            viewModelSearchTextJavaLangObjectNull = (viewModel) != (null);
            if (viewModelSearchTextJavaLangObjectNull) {


                viewModelSearchText = viewModel.getSearchText();
                viewModelSearchTextSetViewModelSearchText = (viewModelSearchText) != (null);
                if (viewModelSearchTextSetViewModelSearchText) {




                    // LiveData.setValue must run on the main thread; it notifies the registered
                    // observer, which sets 0x1 and schedules a pass that writes the same text
                    // back, and setText skips text equal to what is already shown.
                    viewModelSearchText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the two tagged views at 1 and 2, and the four listed ids at
        // 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the searchText LiveData registered at index 0 in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on the two views with expressions now that mapBindings has read
        // them.
        this.searchClearInput.setTag(null);
        this.searchEdit.setTag(null);
        setRootTag(root);
        // Sets 0x4 so that the first pass writes everything, including the inverse text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, since executeBindings tests 0x7 and 0x4
                // alone rewrites every bound value.
                mDirtyFlags = 0x4L;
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
        // 4 is the variable id for viewModel; any other id leaves the binding unchanged and
        // returns false.
        if (4 == variableId) {
            setViewModel((com.valrora.easytoys.search.viewmodel.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valrora.easytoys.search.viewmodel.SearchViewModel ViewModel) {
        // The field is written before the flag is set, so the scheduled pass reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of the bindable viewModel property, which uses the same id 4.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot passed to updateLiveDataRegistration for searchText.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchText, int fieldId) {
        // For a LiveData, fieldId 0 means its value changed; the returned true tells the base
        // class to schedule a rebind.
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
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a change arriving
            // during the pass sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valrora.easytoys.search.viewmodel.SearchViewModel viewModel = mViewModel;
        java.lang.String viewModelSearchTextGet = null;
        int viewModelSearchTextLength = 0;
        int viewModelSearchTextLengthInt0ViewVISIBLEViewGONE = 0;
        boolean viewModelSearchTextLengthInt0 = false;
        java.lang.String javaLangObjectNull = null;
        java.lang.String containerBindingViewModelSearchTextGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;

        // Any of the three bits, 0x1, 0x2 or 0x4, requires searchText to be re-read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.searchText
                    viewModelSearchText = viewModel.getSearchText();
                }
                // Runs even when the view model is null, so the previous LiveData stops being
                // observed and a new one starts before its value is read.
                updateLiveDataRegistration(0, viewModelSearchText);


                if (viewModelSearchText != null) {
                    // read viewModel.searchText.get()
                    viewModelSearchTextGet = viewModelSearchText.getValue();
                }


                // read viewModel.searchText.get().length()
                viewModelSearchTextLength = (viewModelSearchTextGet) != null ? viewModelSearchTextGet.length() : 0;
                // read viewModel.searchText.get().length() > 0
                viewModelSearchTextLengthInt0 = (viewModelSearchTextLength) > (0);
            // Records which branch of the visibility choice was taken: bit 0x10 for non-empty text
            // and 0x8 for empty text.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelSearchTextLengthInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.searchText.get().length() > 0 ? View.VISIBLE : View.GONE
                viewModelSearchTextLengthInt0ViewVISIBLEViewGONE = ((viewModelSearchTextLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // javaLangObjectNull is always null, so this passes either the text or null to
                // setText.
                containerBindingViewModelSearchTextGet = ((viewModelSearchTextGet) != null) ? (viewModelSearchTextGet) : (javaLangObjectNull);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.searchClearInput.setVisibility(viewModelSearchTextLengthInt0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, containerBindingViewModelSearchTextGet);
        }
        // The watcher is installed only on a full invalidate, because searchTextListener is one
        // fixed object for the binding's life.
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the inverse listener is given; the before, on and after text callbacks are
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchTextListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
