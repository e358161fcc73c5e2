/*
 * Hosts a search screen that keeps one fragment at a time in the search_content container and
 * picks it from a numeric search type read from the intent plus the text live data in
 * SearchViewModel. After binding, the type is dispatched once to show either hot searches with the
 * keyboard or toy results directly. From then on, observers on the typed text, the suggestion
 * words and the submitted text switch between hot search, suggestions and per-type results. Type
 * 101 is a toy mode in which text changes never switch fragments. Most edit interactions first
 * clear the toy filter, sort and load flags held in SearchToyViewModel.
 */
package com.valrora.easytoys.search

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import app.livedata.postOrSetValue
import app.util2.KeyboardUtils2
import app.util2.ToastUtils
import app.util2.ViewClickUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.xiaomi.common.mvvm.BaseDataBindingActivity
import com.valrora.easytoys.R
import com.valrora.easytoys.category.bean.Category
import com.valrora.easytoys.databinding.ActivitySearchBinding
import com.valrora.easytoys.search.fragment.AllSearchFragment
import com.valrora.easytoys.search.fragment.HotSearchFragment
import com.valrora.easytoys.search.fragment.ProductSearchFragment
import com.valrora.easytoys.search.fragment.SuggestSearchFragment
import com.valrora.easytoys.search.fragment.ToySearchFragment
import com.valrora.easytoys.search.viewmodel.SearchToyViewModel
import com.valrora.easytoys.search.viewmodel.SearchViewModel

@Route(path = "/app/search")
class SearchActivity : BaseDataBindingActivity<ActivitySearchBinding>() {

    companion object {
        /**
         * Each show method looks up its fragment by one of these tags so that an already visible
         * fragment of the same kind is not replaced again.
         */
        private const val HOT_SEARCH_TAG = "tag_hot_search"
        private const val SUGGEST_SEARCH_TAG = "tag_search_recommend"
        private const val TOY_SEARCH_RESULT_TAG = "tag_toy_search_result"
        private const val SEARCH_RESULT_TAG = "tag_search_result"
        private const val PRODUCT_SEARCH_RESULT_TAG = "tag_product_search_result"

        const val ITEM_TYPE_TOY: Int = 1
        const val ITEM_TYPE_PRODUCT: Int = 2

        const val MAX_COUNT_SEARCH_HISTORY: Int = 5
        const val MAX_COUNT_SEARCH_RECOMMEND: Int = 6
        const val COUNT_LOAD_MORE: Int = 10
        const val MAX_COUNT_QUERY_KEY_WORD = 10
    }

    private val viewModel: SearchViewModel by lazy {
        createViewModel(SearchViewModel::class.java)
    }
    private val searchToyViewModel: SearchToyViewModel by lazy {
        createViewModel(SearchToyViewModel::class.java)
    }

    override fun getPageName(): String = "search_result"

    override fun isSwipeBackEnabled(): Boolean = true

    override fun getLayoutId2(): Int = R.layout.activity_search

    override fun initData(savedInstanceState: Bundle?) {
        intent?.let {
            // A missing extra falls back to 100, which showResultsForType maps to the all-results
            // fragment.
            viewModel.searchType = it.getIntExtra("search_type", 100)
        }
    }

    override fun initListeners(savedInstanceState: Bundle?) {
        // The keyboard overlays the window instead of resizing it, so the fragment container keeps
        // its size while typing.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        mBinding.viewModel = viewModel
        mBinding.lifecycleOwner = this
        // Posting defers dispatch until the edit view has been laid out, after the binding above
        // has been attached.
        mBinding.searchEdit.post {
            dispatchSearchType()
        }
    }

    override fun observeData(savedInstanceState: Bundle?) {
        super.observeData(savedInstanceState)
        ViewClickUtil.setSingleClickListener(mBinding.searchBack) { finish() }
        ViewClickUtil.setSingleClickListener(mBinding.searchClearInput) { mBinding.searchEdit.setText("") }
        mBinding.searchEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A search submitted from the keyboard first closes any open toy filter, sort or
                // load state.
                resetToyState()
                val text = viewModel.searchText.value?.trim()?.toString()
                // In toy mode, empty text clears the submitted text; in the other modes a toast is
                // shown; search() runs afterwards in both cases.
                if (text.isNullOrEmpty()) {
                    if (isToySearchMode()) viewModel.clearSearchRealText()
                    else ToastUtils.showBlackToastRes(R.string.search_not_null)
                }
                viewModel.search()
            }
            // Returning false leaves the action unconsumed, so default editor handling still
            // follows.
            false
        }
        mBinding.searchEdit.setOnClickListener { resetToyState() }
        mBinding.searchEdit.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                resetToyState()
            }
        }
        viewModel.searchText.observe(this) {
            resetToyState()
            // In toy mode, typing only calls restoreSearchRealText and never swaps fragments.
            if (isToySearchMode()) {
                viewModel.restoreSearchRealText()
                return@observe
            }
            // Clearing the box brings back hot searches and hides the overlay.
            if (it.isNullOrEmpty()) {
                showHotSearch(viewModel.searchType)
                mBinding.vBg.setVisibility(View.GONE)
            }
        }
        viewModel.suggestWordLiveData.observe(this) {
            // Acts only while the typed text differs from the last submitted text, that is, while
            // the user is still editing. An empty suggestion list for non-empty text falls back to
            // hot search with the overlay shown; otherwise suggestions replace it.
            if (viewModel.searchRealText.value != viewModel.searchText.value && !isToySearchMode()) {
                if (it == null || it.isEmpty()) {
                    viewModel.searchText.value?.let { currentText ->
                        if (currentText.isNotEmpty()) {
                            showHotSearch(viewModel.searchType)
                            mBinding.vBg.setVisibility(View.VISIBLE)
                        }
                    }
                } else {
                    showSuggestions()
                    mBinding.vBg.setVisibility(View.GONE)
                }
            }
        }
        viewModel.searchRealText.observe(this) {
            if (isToySearchMode()) {
                return@observe
            }
            // 延迟隐藏输入法和列表
            handler.postDelayed(
                {
                    mBinding.searchEdit.setSelection(mBinding.searchEdit.text.length)
                    if (!it.isNullOrEmpty() && !it.isBlank()) {
                        showResultsForType()
                        mBinding.vBg.setVisibility(View.GONE)

                        KeyboardUtils2.hideSoftInputForView(mBinding.searchEdit)
                    } else {
                        showHotSearch(viewModel.searchType)
                    }

                },
                50
            )
        }
        // Tapping the overlay only hides it; the fragment underneath stays.
        ViewClickUtil.setSingleClickListener(mBinding.vBg) {
            mBinding.vBg.setVisibility(View.GONE)
        }
    }

    private fun resetToyState() {
        // Each flag is reset only when it is set, so unchanged live data is not written again. A
        // load state whose first value is true becomes updateLoadState(false, true).
        val loadState = searchToyViewModel.loadStateLiveData.value
        if (loadState != null) {
            if (loadState.first) {
                searchToyViewModel.updateLoadState(false, true)
            }
        }

        val isFirst = searchToyViewModel.toyFilterLiveData.value
        if (isFirst == true) {
            searchToyViewModel.setToyFilter(false)
        }
        val flag = searchToyViewModel.toySortLiveData.value
        if (flag == true) {
            searchToyViewModel.setToySort(false)
        }
    }

    // search type 101 is the toy-only search
    private fun isToySearchMode(): Boolean = viewModel.searchType == 101

    /**
     * Types 100, 102 and 103 open on hot search, with the keyboard requested 500 ms later. Type
     * 101 goes straight to toy results with the submitted text cleared. Any other value shows no
     * fragment.
     */
    private fun dispatchSearchType() {
        when (viewModel.searchType) {
            100,
            102,
            103 -> {
                showHotSearch(viewModel.searchType)
                mBinding.searchEdit.requestFocus()
                mBinding.searchEdit.postDelayed({ showKeyboard() }, 500)
            }

            101 -> {
                showToyResults()
                viewModel.clearSearchRealText()
            }
        }
    }

    private fun showHotSearch(type: Int) {
        // Because of the tag check, the type reaches HotSearchFragment only when it is created; an
        // existing instance is kept as is.
        if (supportFragmentManager.findFragmentByTag(HOT_SEARCH_TAG) == null) {
            showFragment(HotSearchFragment.newInstance(type), HOT_SEARCH_TAG)
        }
    }

    private fun showSuggestions() {
        if (supportFragmentManager.findFragmentByTag(SUGGEST_SEARCH_TAG) == null) {
            showFragment(SuggestSearchFragment(), SUGGEST_SEARCH_TAG)
        }
    }

    private fun showResultsForType() {
        // The mapping is 100 to all results, 101 and 102 to toy results, and 103 to product
        // results; other values leave the container unchanged.
        when (viewModel.searchType) {
            100 -> showAllResults()
            101, 102 -> showToyResults()
            103 -> showProductResults()
        }
    }

    private fun showAllResults() {
        if (supportFragmentManager.findFragmentByTag(SEARCH_RESULT_TAG) == null) {
            showFragment(AllSearchFragment(), SEARCH_RESULT_TAG)
        }
    }

    private fun showToyResults() {
        if (supportFragmentManager.findFragmentByTag(TOY_SEARCH_RESULT_TAG) == null) {
            showFragment(ToySearchFragment(), TOY_SEARCH_RESULT_TAG)
        }
    }

    private fun showProductResults() {
        if (supportFragmentManager.findFragmentByTag(PRODUCT_SEARCH_RESULT_TAG) == null) {
            showFragment(ProductSearchFragment(), PRODUCT_SEARCH_RESULT_TAG)
        }
    }

    private fun showFragment(fragment: Fragment, tag: String) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // replace removes whichever fragment is in the container, so only one of the tagged
        // fragments exists at a time. commitAllowingStateLoss lets delayed callbacks commit even
        // after state has been saved, at the risk of losing that change.
        fragmentTransaction.replace(R.id.search_content, fragment, tag)
        fragmentTransaction.commitAllowingStateLoss()
    }

    private fun showKeyboard() {
        // Guards the 500 ms delayed call from dispatchSearchType against running after the
        // activity has been destroyed.
        if (isDestroyed) return
        KeyboardUtils2.showSoftInput(mBinding.searchEdit)
    }

    private fun resetCategoryFilter() {
        // Empties the selected categories and publishes a synthetic category named with the all
        // string and id -1 through postOrSetValue.
        searchToyViewModel.categoryList.clear()
        postOrSetValue(
            searchToyViewModel.categoryLiveData,
            Category().apply {
                name = resources.getString(R.string.all)
                id = -1L
            })
    }
}
