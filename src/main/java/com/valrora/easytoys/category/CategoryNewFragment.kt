/*
 * Toy list fragment whose filters live in SearchToyViewModel. Taps on the IP and category labels
 * open choice panels fed by choiceLiveData. Picking an item writes the IP list or the category
 * back into the view model, and the observers then relabel the tab and call refreshSearch. Refresh
 * results replace the list through toyListLiveData, while load-more pages are appended from
 * moreToyListLiveData. The advanced panel and its label follow advancedSearchShowing and
 * advancedConditions.
 */
package com.valrora.easytoys.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.router.AppRouter
import app.livedata.postOrSetValue
import app.util2.setSingleClickListener
import com.valrora.easytoys.category.adapter.CategoryNewAdapter
import com.valrora.easytoys.category.bean.Category
import com.valrora.easytoys.databinding.FragmentCategoryNewBinding
import com.valrora.easytoys.search.bean.SearchToy
import com.valrora.easytoys.search.customView.ChoicePanelView
import com.valrora.easytoys.search.viewmodel.SearchToyViewModel
import com.xiaomi.common.mvvm.BaseBindingFragment
import com.xiaomi.common.mvvm.BaseViewModel

/**
 * 玩具库：按 IP、品类、品牌 / 系列 / 子系列筛选的玩具列表，条件由宿主页面写进页面级的 [SearchToyViewModel]。
 * 下拉刷新、上拉加载更多，点击玩具打开玩具详情。
 */
class CategoryNewFragment : BaseBindingFragment<FragmentCategoryNewBinding>() {

    /**
     * Fetched lazily, so the lookup happens on first use, after the fragment is attached.
     */
    private val viewModel: SearchToyViewModel by lazy {
        getActivityViewModel(SearchToyViewModel::class.java)
    }

    private val toyAdapter by lazy { CategoryNewAdapter() }

    /** 作为独立页面打开时显示返回键 */
    private var inActivity = false

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCategoryNewBinding {
        return FragmentCategoryNewBinding.inflate(inflater, container, false)
    }

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    /**
     * 由宿主页面调用：显示返回键
     */
    fun initForActivity() {
        // The host may call this before the view exists, so the flag is kept for initView and the
        // view is touched only if it is already created.
        inActivity = true
        if (view != null) {
            binding.ivBack.visibility = View.VISIBLE
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.ivBack.visibility = if (inActivity) View.VISIBLE else View.GONE
        binding.rvProductList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvProductList.adapter = toyAdapter
    }

    override fun initListener(savedInstanceState: Bundle?) {
        // A null item is ignored.
        toyAdapter.setOnItemClickListener { adapter, _, position ->
            val toy = adapter.getItem(position) as SearchToy? ?: return@setOnItemClickListener
            AppRouter.openToyDetails(toy.id, getPageName())
        }
        // Results come back through moreToyListLiveData, while pull-to-refresh results come back
        // through toyListLiveData.
        toyAdapter.loadMoreModule.setOnLoadMoreListener { viewModel.loadMore() }
        binding.refreshLayout.setOnRefreshListener { viewModel.refreshSearch() }
        binding.clSearch.setSingleClickListener { AppRouter.openPage("/app/search") }
        binding.tvSearchIp.setSingleClickListener { toggleChoices(binding.viewSearchIp, 0) }
        binding.tvSearchCategory.setSingleClickListener { toggleChoices(binding.viewSearchCategory, 1) }
        binding.tvSearchTag.setSingleClickListener {
            // Flips the advanced panel with animation; the fragment shows or hides it in the
            // advancedSearchShowing observer.
            viewModel.setAdvancedSearchShowing(!binding.viewAdvancedSearch.isShowing, true)
        }
    }

    /**
     * IP、品类标签：展开对应的筛选栏（可选项按当前条件取），再点收起
     */
    private fun toggleChoices(panel: ChoicePanelView, dimensionType: Int) {
        // A second tap on an open panel only closes it.
        if (panel.isShowing()) {
            panel.hide()
            return
        }
        // Both quick panels close without animation and the advanced panel hides, so at most one
        // filter panel is open; choices for type 0 (IP) or 1 (category) arrive later through
        // choiceLiveData.
        binding.viewSearchIp.hide(false)
        binding.viewSearchCategory.hide(false)
        viewModel.setAdvancedSearchShowing(false, false)
        viewModel.loadChoices(dimensionType)
        panel.show()
    }

    /** 页签里打开时没有宿主页面写条件，显示时按当前条件搜索 */
    override fun isLazyLoad(): Boolean = true

    /**
     * Runs once the fragment is first shown, because isLazyLoad is true.
     */
    override fun loadData() {
        viewModel.refreshSearch()
    }

    override fun initObserver(savedInstanceState: Bundle?) {
        // A refresh replaces the whole list, stops the refresh spinner and re-arms load more.
        viewModel.toyListLiveData.observe(viewLifecycleOwner) { data ->
            binding.refreshLayout.finishRefresh()
            toyAdapter.setList(data?.records.orEmpty())
            toyAdapter.loadMoreModule.loadMoreComplete()
        }
        viewModel.moreToyListLiveData.observe(viewLifecycleOwner) { data ->
            val records = data?.records.orEmpty()
            // An empty page ends load more, so no further pages are requested.
            if (records.isEmpty()) {
                toyAdapter.loadMoreModule.loadMoreEnd()
            } else {
                toyAdapter.addData(records)
                toyAdapter.loadMoreModule.loadMoreComplete()
            }
        }
        // IP、品类条件变化后重新搜索；品牌 / 系列条件由高级搜索栏搜索
        viewModel.getIpChanged().observe(viewLifecycleOwner) {
            // Only entries with a positive id are named: ids 0, 5 "A" and 7 "B" give "A/B". With
            // none, the label keeps its text, but the search still reruns.
            val names = viewModel.getIpList().filter { it.id > 0 }.joinToString("/") { it.name }
            if (names.isNotEmpty()) {
                binding.tvSearchIp.text = names
            }
            viewModel.refreshSearch()
        }
        viewModel.getCategoryData().observe(viewLifecycleOwner) { category ->
            if (category != null && category.id > 0) {
                binding.tvSearchCategory.text = category.name
            }
            viewModel.refreshSearch()
        }
        viewModel.choiceLiveData.observe(viewLifecycleOwner) { (dimensionType, choices) ->
            val items = choices.map { Category(id = it.id, name = it.name, dimensionType = it.dimensionType) }
            // Type 0 fills the IP panel; any other type fills the category panel.
            if (dimensionType == 0) {
                binding.viewSearchIp.setChoices(items) { ip ->
                    binding.viewSearchIp.hide()
                    // Picking an IP replaces the whole list with that single IP, then ipChanged
                    // triggers the relabel and search above.
                    viewModel.getIpList().clear()
                    viewModel.getIpList().add(ip)
                    viewModel.getIpChanged().postOrSetValue(true)
                }
            } else {
                binding.viewSearchCategory.setChoices(items) { category ->
                    binding.viewSearchCategory.hide()
                    // Posting the category fires the getCategoryData observer, which relabels and
                    // searches.
                    viewModel.getCategoryData().postOrSetValue(category)
                }
            }
        }
        // Each value pairs visibility with whether to animate.
        viewModel.advancedSearchShowing().observe(viewLifecycleOwner) { (show, animate) ->
            if (show) binding.viewAdvancedSearch.show(animate) else binding.viewAdvancedSearch.hide(animate)
        }
        viewModel.advancedConditions().observe(viewLifecycleOwner) { conditions ->
            conditions ?: return@observe
            // Up to three conditions join in first, second, third order with nulls dropped; for
            // example, brand "X" and series "Y" give "X/Y". With none, the label keeps its text.
            val names = listOfNotNull(conditions.first, conditions.second, conditions.third).joinToString("/") { it.name }
            if (names.isNotEmpty()) {
                binding.tvSearchTag.text = names
            }
        }
    }
}
