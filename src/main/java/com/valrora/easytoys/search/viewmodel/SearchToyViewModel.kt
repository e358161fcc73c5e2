/*
 * Holds toy search state shared by the search results and the category page's toy list. It keeps
 * the keyword, paging cursor, sort, category, IP and advanced brand/series/sub-series conditions,
 * plus flags for which panels are open. Advanced picks live in the added lists until
 * updateConditions or selectBrandSeries makes them active, and query reads only the active lists.
 * refreshSearch resets the cursor and fills toyListLiveData; loadMore continues from the cursor
 * into moreToyListLiveData. A successful non-empty page advances the cursor.
 */
package com.valrora.easytoys.search.viewmodel

import androidx.lifecycle.MutableLiveData
import app.livedata.postOrSetValue
import app.search.network.SearchRepository
import app.viewmodel.zip.requestNetwork
import com.valrora.easytoys.category.bean.Category
import com.valrora.easytoys.category.bean.SubCategory
import com.valrora.easytoys.search.bean.SearchData
import com.valrora.easytoys.search.bean.SearchQueryParameter
import com.valrora.easytoys.search.bean.SearchToy
import com.xiaomi.common.mvvm.BaseViewModel
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

/**
 * 玩具搜索（搜索页的玩具结果、分类页的玩具列表共用）：关键词加上 IP、品类、品牌 / 系列 / 子系列条件和排序，
 * 按 lastId / nextForm 分页。
 */
class SearchToyViewModel : BaseViewModel() {

    companion object {
        /** 排序：101 综合，102 最新，103 价格 */
        const val SORT_DEFAULT = 101
        private const val PAGE_SIZE = 10
    }

    val searchRepository: SearchRepository by lazy { SearchRepository() }

    /** 上一页最后一条的 id，0 表示第一页 */
    val lastId = AtomicLong(0)

    /** 下一页的起始位置 */
    val nextForm = AtomicInteger(0)

    private var keyword = ""

    /** 第一页的结果（刷新） */
    val toyListLiveData = MutableLiveData<SearchData<SearchToy>?>()

    /** 后续页的结果（加载更多） */
    val moreToyListLiveData = MutableLiveData<SearchData<SearchToy>?>()

    /** 结果区的状态：first 正在加载，second 是否有结果 */
    val loadStateLiveData = MutableLiveData<Pair<Boolean, Boolean>>()

    /** 筛选栏、排序栏是否展开 */
    val toyFilterLiveData = MutableLiveData<Boolean>()
    val toySortLiveData = MutableLiveData<Boolean>()

    /** 已选的品类（-1 为全部）和可选的品类 */
    val categoryList = mutableListOf<Category>()
    /**
     * Read at query time; a value whose id is 0 or below, such as -1 for all, sends no category
     * filter.
     */
    val categoryLiveData = MutableLiveData<Category>()

    /** 已选的 IP */
    private val ipList = mutableListOf<Category>()
    private val ipChanged = MutableLiveData<Boolean>()

    /**
     * Holds values from SORT_DEFAULT upwards; query sends it as an offset from SORT_DEFAULT.
     */
    private val sortType = MutableLiveData(SORT_DEFAULT)

    /** 高级搜索里已选的品牌、系列、子系列 */
    private val addedBrands = MutableLiveData<List<Category>>(emptyList())
    private val addedSeries = MutableLiveData<List<Category>>(emptyList())
    private val addedSubSeries = MutableLiveData<List<Category>>(emptyList())

    /** 本次选中的（品牌，系列，子系列）；都为 null 表示没有新条件 */
    private val advancedConditions = MutableLiveData<Triple<Category?, Category?, Category?>?>()

    /** 生效中的高级条件，确定后才用于搜索 */
    private var conditionBrands: List<Category> = emptyList()
    private var conditionSeries: List<Category> = emptyList()
    private var conditionSubSeries: List<Category> = emptyList()

    private val advancedSearchShowing = MutableLiveData<Pair<Boolean, Boolean>>()
    private val commonSearchEvent = MutableLiveData<Pair<Boolean, Boolean>>()
    private val searchMode = MutableLiveData<Pair<Boolean, Boolean>>()
    private val refreshEvent = MutableLiveData<Boolean>()

    fun updateLoadState(loading: Boolean, hasResult: Boolean) {
        loadStateLiveData.postOrSetValue(Pair(loading, hasResult))
    }

    fun setToyFilter(show: Boolean) {
        toyFilterLiveData.postOrSetValue(show)
    }

    fun setToySort(show: Boolean) {
        toySortLiveData.postOrSetValue(show)
    }

    fun sortType() = sortType

    fun getIpList() = ipList

    fun getIpChanged() = ipChanged

    fun getCategoryData() = categoryLiveData

    fun addedBrands() = addedBrands

    fun addedSeries() = addedSeries

    fun addedSubSeries() = addedSubSeries

    fun advancedConditions() = advancedConditions

    fun refreshEvent() = refreshEvent

    fun toCommonSearchEvent() = commonSearchEvent

    fun advancedSearchShowing() = advancedSearchShowing

    fun searchMode() = searchMode

    fun setAdvancedSearchShowing(show: Boolean, animate: Boolean) {
        advancedSearchShowing.postOrSetValue(Pair(show, animate))
    }

    /** first 为 true 时是普通搜索，second 为是否带动画 */
    fun switchSearchMode(common: Boolean, animate: Boolean) {
        searchMode.postOrSetValue(Pair(common, animate))
    }

    fun setConditions(brand: Category?, series: Category?, subSeries: Category?) {
        advancedConditions.postOrSetValue(Triple(brand, series, subSeries))
    }

    /**
     * 直接按品牌 / 系列 / 子系列筛选（分类页进入时），条件立即生效
     */
    fun selectBrandSeries(brand: Category?, series: Category?, subSeries: Category?) {
        // Fills both the picks and the active conditions, so advanced search shows them and the
        // next query uses them without updateConditions; null levels become empty lists.
        addedBrands.postOrSetValue(listOfNotNull(brand))
        addedSeries.postOrSetValue(listOfNotNull(series))
        addedSubSeries.postOrSetValue(listOfNotNull(subSeries))
        conditionBrands = listOfNotNull(brand)
        conditionSeries = listOfNotNull(series)
        conditionSubSeries = listOfNotNull(subSeries)
        setConditions(brand, series, subSeries)
    }

    /**
     * 点击已选的条件：从对应的已选列表中移除
     */
    fun onCategoryClick(item: Category) {
        // Matches by equality and removes the item from whichever list holds it; the active
        // conditions change only on updateConditions.
        for (liveData in listOf(addedBrands, addedSeries, addedSubSeries)) {
            val list = liveData.value.orEmpty()
            if (list.contains(item)) {
                liveData.postOrSetValue(list - item)
            }
        }
    }

    fun resetSelected() {
        addedBrands.postOrSetValue(emptyList())
        addedSeries.postOrSetValue(emptyList())
        addedSubSeries.postOrSetValue(emptyList())
    }

    /** 已选的条件生效 */
    fun updateConditions() {
        // Does not search; a refreshSearch must follow for the results to reflect the new
        // conditions.
        conditionBrands = addedBrands.value.orEmpty()
        conditionSeries = addedSeries.value.orEmpty()
        conditionSubSeries = addedSubSeries.value.orEmpty()
    }

    fun search(keyword: String) {
        this.keyword = keyword.trim()
        refreshSearch()
    }

    /** 按当前关键词和条件重新搜索第一页 */
    fun refreshSearch() {
        lastId.set(0)
        nextForm.set(0)
        // Marks loading with no result before the request; query's callbacks set the final state.
        updateLoadState(true, false)
        query(toyListLiveData)
    }

    /**
     * Uses the keyword stored by the last search and the cursor left by the last non-empty page.
     */
    fun loadMore() {
        query(moreToyListLiveData)
    }

    private fun ids(list: List<Category>) = list.map { it.id }.filter { it > 0 }

    private fun query(liveData: MutableLiveData<SearchData<SearchToy>?>) {
        val category = categoryLiveData.value
        // Sort example: 101 sends 0, 102 sends 1 and 103 sends 2; an unset value counts as 101.
        val parameter = SearchQueryParameter(
            keyword = keyword,
            lastId = lastId.get(),
            from = nextForm.get(),
            size = PAGE_SIZE,
            sortType = (sortType.value ?: SORT_DEFAULT) - SORT_DEFAULT,
            brandIds = ids(conditionBrands),
            seriesIds = ids(conditionSeries),
            subSeriesIds = ids(conditionSubSeries),
            ipIds = ids(ipList),
            categoryIds = if (category != null && category.id > 0) listOf(category.id) else emptyList()
        )
        // On error the target LiveData receives null, which ToySearchFragment treats as an empty
        // page.
        requestNetwork({
            searchRepository.searchToysByParameter(parameter)
        }, onSuccess = {
            liveData.postOrSetValue(it.data)
            val data = it.data
            if (data != null && data.records.isNotEmpty()) {
                // The cursor moves to the last record's id and the server's nextForm, so the next
                // loadMore continues after this page.
                lastId.set(data.records.last().id)
                nextForm.set(data.nextForm)
                updateLoadState(false, true)
                showContent()
            } else if (lastId.get() == 0L) {
                // Only a first page with no records shows the empty state; an empty later page
                // leaves the load state alone.
                updateLoadState(false, false)
                showEmpty()
            }
        }, onError = {
            liveData.postOrSetValue(null)
            updateLoadState(false, false)
            showErrorState()
        })
    }

    /** IP（0）、品类（1）筛选栏的可选项：(dimensionType, 当前关键词下的玩具具有的值) */
    val choiceLiveData = MutableLiveData<Pair<Int, List<SubCategory>>>()

    fun loadChoices(dimensionType: Int) {
        requestNetwork({
            // Uses the stored keyword so the choices match the toys of the current search; results
            // come back tagged with their dimension type, so one LiveData serves both the IP and
            // the category panels.
            searchRepository.searchSubCategories(dimensionType, keyword, null, null)
        }, onSuccess = {
            choiceLiveData.postOrSetValue(Pair(dimensionType, it.data.orEmpty()))
        })
    }

    fun showContent() = showNormalState()

    fun showEmpty() = showNetworkError()
}
