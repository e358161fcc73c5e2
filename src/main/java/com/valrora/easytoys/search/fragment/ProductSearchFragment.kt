/*
 * Shows product search results in a two-column staggered grid and drives the filter bar above it:
 * tag, advanced, category, IP and price sort. The keyword comes from the activity-scoped
 * SearchViewModel, and each change of searchRealText starts a search in the activity-scoped
 * SearchProductViewModel, whose first-page and load-more results return through LiveData into the
 * adapter. Filter panels open and close only inside the view model's state observers. Click
 * handlers just ask the view model to toggle, and the observers close the other panels using the
 * isShowSearch*Bar flags and rotate the arrow icons. Selected tag, category, IP and search mode
 * are kept here so the add-toy screen can be prefilled, and an off-sale event removes the matching
 * product from the list.
 */
package com.valrora.easytoys.search.fragment

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.xiaomi.common.mvvm.BaseBindingFragment
import com.xiaomi.common.mvvm.BaseViewModel
import com.valrora.easytoys.R
import com.valrora.easytoys.category.EditToyActivity
import com.valrora.easytoys.category.bean.Category
import com.valrora.easytoys.databinding.FooterAddToyBinding
import com.valrora.easytoys.databinding.FragmentProductSearchResultBinding
import com.valrora.easytoys.pay.data.Product
import com.valrora.easytoys.search.adapter.SearchProductAdapter
import com.valrora.easytoys.search.viewmodel.SearchProductViewModel
import com.valrora.easytoys.search.viewmodel.SearchViewModel
import com.zyyoona7.itemdecoration.RecyclerViewDivider
import app.bus.core.EventBus
import app.build.event.product.ProductOffSaleEvent
import app.livedata.postOrSetValue
import app.router.AppRouter
import app.util.runAfterLogin
import app.util2.ResourceUtils
import app.util2.setSingleClickListener

/**
 * Both view models are obtained at activity scope, so their state is shared with whatever else the
 * host activity shows, not owned by this fragment.
 */
class ProductSearchFragment :
    BaseBindingFragment<FragmentProductSearchResultBinding>() {

    /**
     * Item clicks cast the adapter item to Product, so every item must be a Product. The listener
     * opens the detail page and records the "btn_good_search_result" event.
     */
    private val goodsSearchAdapter = SearchProductAdapter().apply {
        setOnItemClickListener { adapter, view, position ->
            openProductDetail(adapter.getItem(position) as Product)
            this@ProductSearchFragment.trackEvent("btn_good_search_result")
        }
        // Load-more reads the keyword at the moment of scrolling, with "" used when searchRealText
        // is null. The next page then arrives through moreProductsLiveData, not productsLiveData.
        loadMoreModule.setOnLoadMoreListener {
            searchProductViewModel.loadMore(searchViewModel.searchRealText.value ?: "")
        }
    }


    /**
     * Only search types 100 and 103 lead anywhere. For any other type, a tap still records the
     * tracking event but opens nothing.
     */
    private fun openProductDetail(product: Product) {
        when (searchViewModel.searchType) {
            100, 103 -> {
                // The referer passed here is the value from getReferer, "search_result".
                AppRouter.openMarketProductDetail(product.id, referer = getReferer())
            }
        }
    }

    /**
     * Each flag records which panel the observers last opened. They are read before opening
     * another panel so that at most one panel stays open. The advanced and tag observers both
     * write isShowSearchTagBar.
     */
    private var isShowSearchTagBar = false
    private var isShowSearchCategoryBar = false
    private var isShowSearchIpBar = false

    private val searchProductViewModel: SearchProductViewModel by lazy {
        getActivityViewModel(SearchProductViewModel::class.java)
    }


    private val searchViewModel by lazy {
        getActivityViewModel(SearchViewModel::class.java)
    }


    private var selectedCategory: Category? = null

    private var advancedRotateAnimator: ObjectAnimator? = null
    /**
     * Opening hides the category and IP panels by calling hide(false) on them, then shows the
     * advanced panel. The same ivSearchTag arrow turns to -180° when opening and back to 0° when
     * closing.
     */
    private fun toggleAdvancedSearch(open: Boolean, needAnimation: Boolean = true) {
        // Cancelling first makes the new animation start from the arrow's current angle. For
        // example, if the arrow is at -90° partway through opening, closing animates from -90° to
        // 0° instead of jumping.
        advancedRotateAnimator?.cancel()
        if (open) {
            if (needAnimation) {
                binding.viewSearchCategory.hide(false)
                binding.viewSearchIp.hide(false)
                binding.viewAdvancedSearch.show()
                advancedRotateAnimator = ObjectAnimator.ofFloat(
                    binding.ivSearchTag,
                    "rotation",
                    binding.ivSearchTag.rotation,
                    -180f
                )
                advancedRotateAnimator?.duration = 200
                advancedRotateAnimator?.start()
            } else {
                // With needAnimation false, the panel's show/hide is called with false and the
                // arrow is not rotated. The caller in the tag observer uses this to swap panels
                // quietly.
                binding.viewAdvancedSearch.show(false)
            }
        } else {
            if (needAnimation) {
                binding.viewAdvancedSearch.hide()
                advancedRotateAnimator = ObjectAnimator.ofFloat(
                    binding.ivSearchTag,
                    "rotation",
                    binding.ivSearchTag.rotation,
                    0f
                )
                advancedRotateAnimator?.duration = 200
                advancedRotateAnimator?.start()
            } else {
                binding.viewAdvancedSearch.hide(false)
            }
        }
    }

    private var tagRotateAnimator: ObjectAnimator? = null
    /**
     * Follows the same pattern as toggleAdvancedSearch and rotates the same ivSearchTag arrow, but
     * through its own tagRotateAnimator. Cancelling one of the two animators does not stop the
     * other.
     */
    private fun toggleSearchTag(open: Boolean, needAnimation: Boolean = true) {
        tagRotateAnimator?.cancel()
        if (open) {
            if (needAnimation) {
                binding.viewSearchCategory.hide(false)
                binding.viewSearchIp.hide(false)
                binding.viewSearchTag.showPanel()
                tagRotateAnimator = ObjectAnimator.ofFloat(
                    binding.ivSearchTag,
                    "rotation",
                    binding.ivSearchTag.rotation,
                    -180f
                )
                tagRotateAnimator?.duration = 200
                tagRotateAnimator?.start()
            } else {
                binding.viewSearchTag.showPanel(false)
            }
        } else {
            if (needAnimation) {
                binding.viewSearchTag.hidePanel()
                tagRotateAnimator = ObjectAnimator.ofFloat(
                    binding.ivSearchTag,
                    "rotation",
                    binding.ivSearchTag.rotation,
                    0f
                )
                tagRotateAnimator?.duration = 200
                tagRotateAnimator?.start()
            } else {
                binding.viewSearchTag.hidePanel(false)
            }
        }
    }

    private var categoryRotateAnimator: ObjectAnimator? = null
    /**
     * Opening hides every other panel and snaps ivSearchTag to 0° directly, so the tag arrow does
     * not stay flipped while the category panel is shown. There is no needAnimation option, so the
     * category arrow always animates over 200 ms.
     */
    private fun toggleCategory(open: Boolean) {
        categoryRotateAnimator?.cancel()
        if (open) {
            binding.viewSearchTag.hidePanel(false)
            binding.viewSearchIp.hide(false)
            binding.viewAdvancedSearch.hide(false)
            binding.ivSearchTag.rotation = 0f
            binding.viewSearchCategory.show()
            categoryRotateAnimator = ObjectAnimator.ofFloat(
                binding.ivSearchCategory,
                "rotation",
                binding.ivSearchCategory.rotation,
                -180f
            )
            categoryRotateAnimator?.duration = 200
            categoryRotateAnimator?.start()
        } else {
            binding.viewSearchCategory.hide()
            categoryRotateAnimator = ObjectAnimator.ofFloat(
                binding.ivSearchCategory,
                "rotation",
                binding.ivSearchCategory.rotation,
                0f
            )
            categoryRotateAnimator?.duration = 200
            categoryRotateAnimator?.start()
        }
    }

    private var ipRotateAnimator: ObjectAnimator? = null
    /**
     * Opening hides the tag, category and advanced panels before showing the IP panel and rotating
     * ivSearchIp to -180°. Closing animates the arrow back to 0°.
     */
    private fun toggleIp(open: Boolean) {
        ipRotateAnimator?.cancel()
        if (open) {
            binding.viewSearchTag.hidePanel(false)
            binding.viewSearchCategory.hide(false)
            binding.viewAdvancedSearch.hide(false)
            binding.viewSearchIp.show()
            ipRotateAnimator = ObjectAnimator.ofFloat(
                binding.ivSearchIp,
                "rotation",
                binding.ivSearchIp.rotation,
                -180f
            )
            ipRotateAnimator?.duration = 200
            ipRotateAnimator?.start()
        } else {
            binding.viewSearchIp.hide()
            ipRotateAnimator = ObjectAnimator.ofFloat(
                binding.ivSearchIp,
                "rotation",
                binding.ivSearchIp.rotation,
                0f
            )
            ipRotateAnimator?.duration = 200
            ipRotateAnimator?.start()
        }
    }

    /**
     * Existing footers are removed before adding, so repeated calls leave exactly one add-toy
     * footer. Its button runs startEditToyActivity through runAfterLogin.
     */
    private fun initFooter() {
        val footerBinding =
            FooterAddToyBinding.inflate(layoutInflater, binding.toySearchRecycler, false)
        footerBinding.footerAddToyAdd.setSingleClickListener {
            runAfterLogin {
                startEditToyActivity()
            }
        }
        goodsSearchAdapter.removeAllFooterView()
        goodsSearchAdapter.addFooterView(footerBinding.root)
    }

    /**
     * Prefills EditToyActivity with whatever filters are currently selected. Each brand, series
     * and category extra is added only when that value is non-null. Only the first selected IP is
     * passed, even when several are selected.
     */
    private fun startEditToyActivity() {
        val intent = Intent(getHostContext(), EditToyActivity::class.java)
        selectedSearchTag.first?.let {
            intent.putExtra("key_brand", it.name)
            intent.putExtra("brandId", it.id)
        }
        selectedSearchTag.second?.let {
            intent.putExtra("key_series_one", it.name)
            intent.putExtra("seriesOneId", it.id)
        }
        selectedSearchTag.third?.let {
            intent.putExtra("key_series_two", it.name)
            intent.putExtra("seriesTwoId", it.id)
        }
        selectedCategory?.let {
            intent.putExtra("key_category", it.name)
            intent.putExtra("categoryId", it.id)
        }
        if (searchProductViewModel.selectedIps.isNotEmpty()) {
            intent.putExtra(
                "key_ip", searchProductViewModel.selectedIps[0].name
            )
            intent.putExtra(
                "ipId", searchProductViewModel.selectedIps[0].id
            )
        }
        // searchMode is the last value from searchModeLiveData, or 100 if none has arrived yet.
        intent.putExtra("search_type", searchMode)
        startActivity(intent)
    }

    /**
     * Holds the brand, first series and second series confirmed in the tag panel. Its positions
     * map to the key_brand, key_series_one and key_series_two extras.
     */
    private var selectedSearchTag: Triple<Category?, Category?, Category?> =
        Triple(null, null, null)
    private var searchMode = 100
    /**
     * Uses 8dp spacing, including the outer and start edges of the staggered grid, and is attached
     * once in initView.
     */
    private val gridItemDecoration =
        RecyclerViewDivider.staggeredGrid().includeEdge().includeStartEdge().spacingSize(ResourceUtils.getDimen(R.dimen.dimen_dp_8)).build()

    /**
     * The keyword observer is registered here, so no search runs until lazy loading fires. Every
     * keyword change is pushed to the tag and advanced panels before the search starts, and a null
     * keyword is treated as "".
     */
    override fun onLazyLoad() {
        super.onLazyLoad()
        searchViewModel.searchRealText.observe(this) {
            binding.viewSearchTag.loadKeyword(it ?: "")
            binding.viewAdvancedSearch.setSearchKeyword(it ?: "")
            searchProductViewModel.searchKeyword(it ?: "")
        }
    }

    /**
     * Only searchProductViewModel is returned. searchViewModel is not in this list.
     */
    override fun getViewModels(): List<BaseViewModel> =
        listOf(searchProductViewModel)

    /**
     * Clears the sort, the IP selection, the search state and the category before any observer is
     * attached. The sort value 0 falls into the unsorted branch of the sort observer.
     */
    override fun initParam(arguments: Bundle?) {
        searchProductViewModel.sortTypeLiveData.value = 0
        searchProductViewModel.selectedIps.clear()
        searchProductViewModel.resetSearch()
        searchProductViewModel.selectedCategoryLiveData.value = null
    }

    /**
     * Two vertical columns in a staggered grid. The adapter and decoration are attached to the
     * same RecyclerView.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.toySearchRecycler.layoutManager = layoutManager
        binding.toySearchRecycler.adapter = goodsSearchAdapter
        gridItemDecoration.addTo(binding.toySearchRecycler)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentProductSearchResultBinding {
        return FragmentProductSearchResultBinding.inflate(inflater, container, false)
    }

    /**
     * A retry repeats the first-page search for the current keyword.
     */
    override fun onRetry(retryView: View) {
        searchProductViewModel.searchKeyword(searchViewModel.searchRealText.value ?: "")
    }

    override fun initData(arguments: Bundle?) {
        super.initData(arguments)
        // A new first page replaces the list through setList, and the footer is removed on every
        // result. On an empty page the adapter list is left untouched, and the filter bar is
        // hidden only when isEmptyResult reports true.
        searchProductViewModel.productsLiveData.observe(this) { data ->
            goodsSearchAdapter.removeAllFooterView()
            if (data.records.isNullOrEmpty()) {
                if (searchProductViewModel.isEmptyResult()) {
                    binding.llSearchBar.visibility = View.GONE
                }
            } else { // 筛选不为空
                binding.llSearchBar.visibility = View.VISIBLE
                goodsSearchAdapter.setList(data.records)
                // hasMore false ends paging; otherwise the load-more state is reset so the next
                // scroll can request another page.
                if (!data.hasMore) {
                    goodsSearchAdapter.loadMoreModule.loadMoreEnd(true)
                } else {
                    goodsSearchAdapter.loadMoreModule.loadMoreComplete()
                }
            }
        }

        // Pages are appended with addData. An empty page ends loading even if hasMore was true.
        searchProductViewModel.moreProductsLiveData.observe(this) { data ->
            if (data.records.isNullOrEmpty()) {
                goodsSearchAdapter.loadMoreModule.loadMoreEnd(true)
            } else {
                goodsSearchAdapter.addData(data.records)
                if (!data.hasMore) {
                    goodsSearchAdapter.loadMoreModule.loadMoreEnd(true)
                } else {
                    goodsSearchAdapter.loadMoreModule.loadMoreComplete()
                }
            }
        }

        // confirm tag filter
        searchProductViewModel.searchTagLiveData.observe(this) { triple ->
            triple ?: return@observe
            // When all three parts are null, the label returns to the default search_tag string
            // and the method returns before selectedSearchTag is assigned.
            if (triple.first == null && triple.second == null && triple.third == null) {
                binding.tvSearchTag.text = getString(R.string.search_tag)
                return@observe
            }
            selectedSearchTag = Triple(triple.first, triple.second, triple.third)
            // Non-null names are joined with "/". For example, brand "A" and second series "C"
            // with no first series give "A/C". Brand null with a first series "B" gives "/B".
            binding.tvSearchTag.text = buildString {
                triple.first?.let { append(it.name) }
                triple.second?.let { append("/").append(it.name) }
                triple.third?.let { append("/").append(it.name) }
            }
        }

        // confirm category
        searchProductViewModel.selectedCategoryLiveData.observe(this) { category ->
            category?: return@observe
            // A null category is ignored, so the label and selectedCategory keep their previous
            // values.
            binding.tvSearchCategory.text = category.name
            selectedCategory = category
        }

        // search mode
        searchProductViewModel.searchModeLiveData.observe(this) {
            searchMode = it
        }

        // 1 = price ascending, 2 = price descending, anything else = unsorted
        searchProductViewModel.sortTypeLiveData.observe(this) { sortType ->
            when (sortType) {
                1 -> {
                    binding.tvSearchOrder.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_28d0b4
                        )
                    )
                    binding.ivSearchOrder.setImageResource(R.drawable.ic_search_product_price_order_up)
                }
                2 -> {
                    binding.tvSearchOrder.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_28d0b4
                        )
                    )
                    binding.ivSearchOrder.setImageResource(R.drawable.ic_search_product_price_order_down)
                }
                else -> {
                    binding.tvSearchOrder.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_222222
                        )
                    )
                    binding.ivSearchOrder.setImageResource(R.drawable.ic_search_product_price_order_total)
                }
            }
        }

        searchProductViewModel.confirmLiveData.observe(this) {
            // Only a true confirmation refreshes the IP label. The selected IP names are joined
            // with "/", so ["X", "Y", "Z"] becomes "X/Y/Z".
            if (it == true) {
                var ips = ""
                searchProductViewModel.selectedIps.let {
                    ips = StringBuilder().apply {
                        if (!it.isNullOrEmpty()) {
                            append(it[0].name)
                            if (it.size > 1) {
                                for (i in 1 until it.size) {
                                    append("/").append(it[i].name)
                                }
                            }
                        }
                    }.toString()
                }
                // No selected IP leaves an empty string, and the label falls back to "IP".
                if (TextUtils.isEmpty(ips)) {
                    binding.tvSearchIp.text = "IP"
                } else {
                    binding.tvSearchIp.text = ips
                }
            }
        }

        // Both the label and the arrow of each filter send the inverse of the panel's current
        // visibility to the view model. The panel itself changes only when the matching state
        // LiveData emits.
        binding.tvSearchCategory.setOnClickListener {
            searchProductViewModel.toggleCategoryPanel(!binding.viewSearchCategory.isShowing())
        }

        // category panel open/close
        binding.ivSearchCategory.setOnClickListener {
            searchProductViewModel.toggleCategoryPanel(
                !binding.viewSearchCategory.isShowing()
            )
        }
        // tag or advanced panel open/close
        binding.tvSearchTag.setOnClickListener {
            val filterState = searchProductViewModel.filterStateLiveData.value
            // When filterState has first false and second true, the tag label controls the
            // advanced panel; otherwise, including a null state, it controls the tag panel.
            if (filterState != null && !filterState.first && filterState.second) {
                searchProductViewModel.toggleAdvancedPanel(!binding.viewAdvancedSearch.isShowing, true)
            } else {
                searchProductViewModel.toggleTagPanel(
                    !binding.viewSearchTag.isShowing, true
                )
            }
        }

        // tag or advanced panel open/close
        binding.ivSearchTag.setOnClickListener {
            val filterState = searchProductViewModel.filterStateLiveData.value
            if (filterState != null && !filterState.first && filterState.second) {
                searchProductViewModel.toggleAdvancedPanel(!binding.viewAdvancedSearch.isShowing, true)
            } else {
                searchProductViewModel.toggleTagPanel(
                    !binding.viewSearchTag.isShowing, true
                )
            }
        }

        // ip panel open/close
        binding.tvSearchIp.setSingleClickListener {
            searchProductViewModel.toggleIpPanel(!binding.viewSearchIp.isShowing())
        }

        // ip panel open/close
        binding.ivSearchIp.setSingleClickListener {
            searchProductViewModel.toggleIpPanel(!binding.viewSearchIp.isShowing())
        }

        // sort
        binding.ivSearchOrder.setSingleClickListener {
            // Clicks cycle the sort between 1 and 2. Starting from 0 the order is 1, 2, 1, 2, and
            // no click returns it to 0. Each click also closes the category panel and searches
            // again with the new order.
            if (searchProductViewModel.sortTypeLiveData.value != 1) {
                searchProductViewModel.sortTypeLiveData.postOrSetValue(1)
            } else {
                searchProductViewModel.sortTypeLiveData.postOrSetValue(2)
            }
            searchProductViewModel.toggleCategoryPanel(false)
            searchProductViewModel.searchKeyword(searchViewModel.searchRealText.value ?: "")
        }

        // sort
        binding.tvSearchOrder.setSingleClickListener {
            if (searchProductViewModel.sortTypeLiveData.value != 1) {
                searchProductViewModel.sortTypeLiveData.postOrSetValue(1)
            } else {
                searchProductViewModel.sortTypeLiveData.postOrSetValue(2)
            }
            searchProductViewModel.toggleCategoryPanel(false)
            searchProductViewModel.searchKeyword(searchViewModel.searchRealText.value ?: "")
        }


        // observe search state and animation
        searchProductViewModel.advancedStateLiveData.observe(this) {
            it ?: return@observe
            if(isShowSearchCategoryBar) toggleCategory(false)
            if(isShowSearchIpBar) toggleIp(false)
            isShowSearchTagBar = it.first
            if (it.first) {
                toggleSearchTag(false, false)
                toggleAdvancedSearch(it.first, it.second)
            } else {
                toggleAdvancedSearch(false, it.second)
            }
        }
        // This mirrors the advanced observer with the roles reversed. Opening the tag panel
        // quietly closes the advanced panel first.
        searchProductViewModel.tagStateLiveData.observe(this) {
            it ?: return@observe
            if(isShowSearchCategoryBar) toggleCategory(false)
            if(isShowSearchIpBar) toggleIp(false)
            isShowSearchTagBar = it.first
            if (it.first) {
                toggleAdvancedSearch(false, false)
                toggleSearchTag(it.first, it.second)
            } else {
                toggleSearchTag(false, it.second)
            }
        }
        // A boolean state; null is ignored. The flags of the other panels are checked before this
        // flag is updated, so a panel that was open gets closed.
        searchProductViewModel.categoryShowLiveData.observe(this) {
            it ?: return@observe
            if(isShowSearchTagBar) toggleSearchTag(false)
            if(isShowSearchIpBar) toggleIp(false)
            isShowSearchCategoryBar = it
            toggleCategory(it)
        }
        // Closes category and tag if either is flagged open, then records and applies the IP panel
        // state.
        searchProductViewModel.ipShowLiveData.observe(this) {
            it ?: return@observe
            if(isShowSearchCategoryBar) toggleCategory(false)
            if(isShowSearchTagBar) toggleSearchTag(false)
            isShowSearchIpBar = it
            toggleIp(it)
        }

        // 当玩具下架后，找到对用的id remove
        EventBus.get<ProductOffSaleEvent>("key_product_offsale")
            .observe(this) { eventContent ->
            val index: Int =
                goodsSearchAdapter.data.indexOfFirst { it.id == eventContent.productId }
            if (index != -1) {
                goodsSearchAdapter.data.removeAt(index)
                goodsSearchAdapter.notifyItemRemoved(index)
            }
                // This check runs even when no item matched. If the list is empty afterwards, a
                // fresh search starts through searchViewModel, which re-emits the keyword path.
                val data = goodsSearchAdapter.data
                if(data.size == 0){
                    searchViewModel.search()
                }
        }
    }

    override fun getStateLayoutId(): Int = R.id.smart_layout

    override fun isBindingEnabled(): Boolean = true

    override fun needTrackPage(): Boolean = true

    /**
     * Lazy loading is enabled, and the keyword observer is registered in onLazyLoad.
     */
    override fun needLazyLoad(): Boolean = true

    override fun needStateLayout(): Boolean = true

    /**
     * Passed as the referer when a product detail page is opened from this list.
     */
    override fun getReferer(): String = "search_result"
}
