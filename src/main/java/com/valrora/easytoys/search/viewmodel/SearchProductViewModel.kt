/*
 * Holds the state of product search: the keyword, paging cursor, sort, IP and category choices,
 * and brand/series/sub-series filters. Filters are picked either one per level in the tag bar or
 * up to five per level in advanced search. Picks stay apart from the active conditions until
 * setFilters or commitFilters copies them over, and query reads only the active conditions. search
 * resets the cursor and publishes to productsLiveData; loadMore keeps it and publishes to
 * moreProductsLiveData. Several members are aliases of one LiveData or method, so observers of
 * either name see the same updates.
 */
package com.valrora.easytoys.search.viewmodel

import androidx.lifecycle.MutableLiveData
import app.livedata.postOrSetValue
import app.search.network.SearchRepository
import app.viewmodel.zip.requestNetwork
import com.valrora.easytoys.category.bean.Category
import com.valrora.easytoys.category.bean.SubCategory
import com.valrora.easytoys.pay.data.Product
import com.valrora.easytoys.search.bean.SearchData
import com.valrora.easytoys.search.bean.SearchQueryParameter
import com.xiaomi.common.mvvm.BaseViewModel
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

/**
 * 商品搜索（搜索页的商品结果）：关键词加上 IP、品类、品牌 / 系列 / 子系列条件和价格排序，按 lastId / nextForm 分页。
 * 品牌 / 系列 / 子系列有两种选法：标签栏一级选一个，高级搜索一级选多个（最多 5 个）；确定后才用于搜索。
 */
class SearchProductViewModel : BaseViewModel() {

    companion object {
        private const val PAGE_SIZE = 10
    }

    val searchRepository: SearchRepository by lazy { ProductRepositoryFactory() }

    /** 上一页最后一条的 id，0 表示第一页 */
    val lastId = AtomicLong(0)

    /** 下一页的起始位置 */
    val nextForm = AtomicInteger(0)

    private var keyword = ""

    /** 第一页的结果（搜索） */
    val productsLiveData: MutableLiveData<SearchData<Product>> = ProductListLiveDataFactory()

    /** 后续页的结果（加载更多） */
    val moreProductsLiveData: MutableLiveData<SearchData<Product>> = ProductResultLiveDataFactory()

    /** 排序：0 不排序，1 价格从低到高，2 价格从高到低 */
    val sortTypeLiveData = MutableLiveData(0)

    /** 已选的 IP；确定后 [confirmLiveData] 为 true */
    val selectedIps = mutableListOf<Category>()
    val confirmLiveData = MutableLiveData<Boolean>()

    /** 已选的品类 */
    val selectedCategoryLiveData = MutableLiveData<Category?>()

    /** 生效中的（品牌，系列，子系列），筛选标签显示它们；都为 null 时显示默认文字 */
    val searchTagLiveData = MutableLiveData<Triple<Category?, Category?, Category?>?>()

    /** 上次搜索的方式：100 标签栏，101 高级搜索 */
    val searchModeLiveData = MutableLiveData<Int>()
    /**
     * searchEvent and searchStateEvent both hand out searchModeLiveData itself, not a copy.
     */
    val searchEvent: MutableLiveData<Int> get() = searchModeLiveData
    fun searchStateEvent() = searchModeLiveData

    /** 筛选标签打开哪一栏：(true, false) 标签栏，(false, true) 高级搜索 */
    val filterStateLiveData = MutableLiveData<Pair<Boolean, Boolean>>()
    /**
     * Same object as filterStateLiveData, as is the one commonSearchEvent returns.
     */
    val advancedSearchState: MutableLiveData<Pair<Boolean, Boolean>> get() = filterStateLiveData
    fun commonSearchEvent() = filterStateLiveData

    /** 各栏的展开与收起：(展开, 带动画) */
    val advancedStateLiveData = MutableLiveData<Pair<Boolean, Boolean>?>()
    val tagStateLiveData = MutableLiveData<Pair<Boolean, Boolean>?>()
    val categoryShowLiveData = MutableLiveData<Boolean?>()
    val ipShowLiveData = MutableLiveData<Boolean?>()

    /** 标签栏里选中的品牌、系列、子系列（每级一个） */
    val selectedBrand = MutableLiveData<Category?>()
    val selectedSeriesOne = MutableLiveData<Category?>()
    val selectedSeriesTwo = MutableLiveData<Category?>()
    val selectedTagText = MutableLiveData<String>()

    /** 标签栏翻到第几页：(页, 是否平滑) */
    val pagePosition = MutableLiveData<Pair<Int, Boolean>>()
    val resetEvent = MutableLiveData<Boolean>()

    /** 刚生效的（品牌，系列，子系列）条件 */
    val selectedFilters = MutableLiveData<Triple<List<Category>?, List<Category>?, List<Category>?>?>()
    fun selectedFilters() = selectedFilters

    /** 高级搜索里已选的品牌、系列、子系列 */
    private val addedBrands = MutableLiveData<List<Category>>(emptyList())
    private val addedSeriesOne = MutableLiveData<List<Category>>(emptyList())
    private val addedSeriesTwo = MutableLiveData<List<Category>>(emptyList())
    fun selectedBrands() = addedBrands
    fun selectedSeriesOne() = addedSeriesOne
    fun selectedSeriesTwo() = addedSeriesTwo

    private val refreshEvent = MutableLiveData<Boolean>()
    fun refreshEvent() = refreshEvent

    /** 生效中的品牌、系列、子系列条件 */
    private var conditionBrands: List<Category> = emptyList()
    private var conditionSeriesOne: List<Category> = emptyList()
    private var conditionSeriesTwo: List<Category> = emptyList()

    fun showAdvancedSearch(show: Boolean, animate: Boolean) {
        advancedStateLiveData.postOrSetValue(Pair(show, animate))
    }

    /**
     * Alias of showAdvancedSearch; toggleTagPanel and setCommonSearchMode likewise both post to
     * tagStateLiveData.
     */
    fun toggleAdvancedPanel(show: Boolean, animate: Boolean) = showAdvancedSearch(show, animate)

    fun setPanelShowing(show: Boolean, animate: Boolean) {
        tagStateLiveData.postOrSetValue(Pair(show, animate))
    }

    fun toggleTagPanel(show: Boolean, animate: Boolean) = setPanelShowing(show, animate)

    /** 从高级搜索切回标签栏 */
    fun setCommonSearchMode(show: Boolean, animate: Boolean) = setPanelShowing(show, animate)

    fun toggleCategoryPanel(show: Boolean) {
        categoryShowLiveData.postOrSetValue(show)
    }

    fun toggleIpPanel(show: Boolean) {
        ipShowLiveData.postOrSetValue(show)
    }

    // ---- 标签栏 ----

    /**
     * 标签栏选中一项：品牌（2）、系列（3）、子系列（4）；换了上一级时清空下级，并翻到下一级
     */
    fun selectCategory(dimensionType: Int, category: Category) {
        // Choosing a level clears every level below it, so a lower pick made under the old upper
        // level does not stay. Example: a new brand clears series and sub-series and turns to page
        // 1, the series page; a series turns to page 2. Any type other than 2 or 3 is stored as
        // the sub-series without turning the page.
        when (dimensionType) {
            2 -> {
                selectedBrand.postOrSetValue(category)
                selectedSeriesOne.postOrSetValue(null)
                selectedSeriesTwo.postOrSetValue(null)
                pagePosition.postOrSetValue(Pair(1, true))
            }
            3 -> {
                selectedSeriesOne.postOrSetValue(category)
                selectedSeriesTwo.postOrSetValue(null)
                pagePosition.postOrSetValue(Pair(2, true))
            }
            else -> selectedSeriesTwo.postOrSetValue(category)
        }
        // Rebuilds the tag text after each choice.
        onPanelShown()
    }

    /** 已选项的文字，如 “品牌/系列” */
    fun onPanelShown() {
        // Joins the names of the non-null picks: brand A with series B gives "A/B"; nothing picked
        // gives an empty string.
        selectedTagText.postOrSetValue(
            listOfNotNull(selectedBrand.value, selectedSeriesOne.value, selectedSeriesTwo.value).joinToString("/") { it.name }
        )
    }

    fun clearSelection() {
        selectedBrand.postOrSetValue(null)
        selectedSeriesOne.postOrSetValue(null)
        selectedSeriesTwo.postOrSetValue(null)
        selectedTagText.postOrSetValue("")
    }

    fun resetSelection() {
        clearSelection()
        // Unlike clearSelection, also signals resetEvent.
        resetEvent.postOrSetValue(true)
    }

    fun setCategories(brand: Category?, seriesOne: Category?, seriesTwo: Category?) {
        searchTagLiveData.postOrSetValue(Triple(brand, seriesOne, seriesTwo))
    }

    /**
     * 条件生效：默认是标签栏的选择；都为 null 表示清空条件
     */
    fun setFilters(
        brands: List<Category>? = listOfNotNull(selectedBrand.value),
        seriesOne: List<Category>? = listOfNotNull(selectedSeriesOne.value),
        seriesTwo: List<Category>? = listOfNotNull(selectedSeriesTwo.value)
    ) {
        // Null lists become empty conditions, so null and empty both clear that level for
        // querying; selectedFilters still receives the raw values, nulls included.
        conditionBrands = brands.orEmpty()
        conditionSeriesOne = seriesOne.orEmpty()
        conditionSeriesTwo = seriesTwo.orEmpty()
        // The tag shows only the first item of each level, even when advanced search chose
        // several.
        setCategories(brands?.firstOrNull(), seriesOne?.firstOrNull(), seriesTwo?.firstOrNull())
        selectedFilters.postOrSetValue(Triple(brands, seriesOne, seriesTwo))
    }

    // ---- 高级搜索 ----

    /** 添加一项（最多 5 个，重复的不再添加） */
    fun addCategory(dimensionType: Int, category: Category) {
        val liveData = when (dimensionType) {
            2 -> addedBrands
            3 -> addedSeriesOne
            else -> addedSeriesTwo
        }
        val list = liveData.value.orEmpty()
        // Example: with five brands already added, a sixth is ignored; a brand whose id is already
        // present is ignored at any size.
        if (list.size < 5 && list.none { it.id == category.id }) {
            liveData.postOrSetValue(list + category)
        }
    }

    /** 点击已选的一项：移除 */
    fun clickCategory(item: Category) {
        for (liveData in listOf(addedBrands, addedSeriesOne, addedSeriesTwo)) {
            val list = liveData.value.orEmpty()
            // Removal matches by equality across all three levels, while adding checks ids.
            if (list.contains(item)) {
                liveData.postOrSetValue(list - item)
            }
        }
    }

    fun resetFilters() {
        addedBrands.postOrSetValue(emptyList())
        addedSeriesOne.postOrSetValue(emptyList())
        addedSeriesTwo.postOrSetValue(emptyList())
    }

    /** 高级搜索的已选项生效 */
    fun commitFilters() {
        // Applies the advanced picks, replacing any tag-bar conditions.
        setFilters(addedBrands.value.orEmpty(), addedSeriesOne.value.orEmpty(), addedSeriesTwo.value.orEmpty())
    }

    /** 高级搜索显示生效中的条件 */
    fun refreshAdvancedSearch() {
        // Loads the active conditions back into the advanced picks, dropping uncommitted changes.
        addedBrands.postOrSetValue(conditionBrands)
        addedSeriesOne.postOrSetValue(conditionSeriesOne)
        addedSeriesTwo.postOrSetValue(conditionSeriesTwo)
    }

    // ---- 搜索 ----

    /** 清空所有条件 */
    fun resetSearch() {
        // Clears only the brand levels and tag-bar picks; IPs, category, sort and the advanced
        // picks stay as they are.
        conditionBrands = emptyList()
        conditionSeriesOne = emptyList()
        conditionSeriesTwo = emptyList()
        clearSelection()
        refreshEvent.postOrSetValue(true)
    }

    /** 没有任何筛选条件（结果为空只因为关键词） */
    fun isEmptyResult(): Boolean {
        val category = selectedCategoryLiveData.value
        // A category with id 0 or below counts as no category.
        return conditionBrands.isEmpty() && conditionSeriesOne.isEmpty() && conditionSeriesTwo.isEmpty() &&
            selectedIps.isEmpty() && (category == null || category.id <= 0)
    }

    fun keyword() = keyword

    fun searchKeyword(keyword: String) = search(keyword)

    /** 按关键词和当前条件搜索第一页 */
    fun search(keyword: String) {
        this.keyword = keyword.trim()
        // A new search restarts paging from the first page.
        lastId.set(0)
        nextForm.set(0)
        query(productsLiveData)
    }

    fun loadMore(keyword: String) {
        this.keyword = keyword.trim()
        // Keeps lastId and nextForm, so they must have moved on since the previous page; the
        // result handler is given this view model along with the target LiveData.
        query(moreProductsLiveData)
    }

    /**
     * Ids of 0 or below are dropped: ids 5, -1 and 8 send 5 and 8.
     */
    private fun ids(list: List<Category>) = list.map { it.id }.filter { it > 0 }

    private fun query(liveData: MutableLiveData<SearchData<Product>>) {
        val category = selectedCategoryLiveData.value
        // The parameter is built before the request starts, so later changes to the conditions do
        // not affect a request already running.
        val parameter = SearchQueryParameter(
            keyword = keyword,
            lastId = lastId.get(),
            from = nextForm.get(),
            size = PAGE_SIZE,
            sortType = sortTypeLiveData.value ?: 0,
            brandIds = ids(conditionBrands),
            seriesIds = ids(conditionSeriesOne),
            subSeriesIds = ids(conditionSeriesTwo),
            ipIds = ids(selectedIps),
            categoryIds = if (category != null && category.id > 0) listOf(category.id) else emptyList()
        )
        requestNetwork({
            searchRepository.searchProducts(parameter)
        }, onSuccess = ProductSearchResultHandler(liveData, this), onError = {
            showErrorState()
        })
    }

    /**
     * 一级的可选项：品牌（2）不看 id，系列（3）属于品牌 id，子系列（4）属于系列 id；IP（0）、品类（1）
     */
    fun loadChoices(dimensionType: Int, id: Long, keyWord: String, onLoaded: (List<SubCategory>) -> Unit) {
        // Results go straight to the caller's callback instead of a LiveData, so each tag-panel
        // page receives only its own level's choices.
        requestNetwork({
            ProductChoiceListBlock(dimensionType, id, this@SearchProductViewModel, keyWord).invoke()
        }, onSuccess = {
            onLoaded(it.data.orEmpty())
        })
    }

    fun showContent() = showNormalState()

    fun showEmpty() = showNetworkError()
}
