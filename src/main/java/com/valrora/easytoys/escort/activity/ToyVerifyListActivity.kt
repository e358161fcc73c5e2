/*
 * Pages the toy-info changes that await review and filters them by up to five picks held in
 * filters. Every refresh and load-more passes the same filter values: the brand, series and
 * sub-series ids, the IP as a one-element list, and the category id. The three labels toggle
 * panels whose choices arrive through categoryListLiveData, tagged with their dimension, and pick
 * stores a choice, updates the label and refreshes. Tapping review asks the view model for the
 * detail, which then opens ToyVerifyDetailActivity. The pass event reloads the list, and the
 * no-authority event closes the page.
 */
package com.valrora.easytoys.escort.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.bus.core.EventBus
import app.util2.setSingleClickListener
import com.valrora.easytoys.R
import com.valrora.easytoys.category.bean.Category
import com.valrora.easytoys.databinding.ActivityToyVerifyListBinding
import com.valrora.easytoys.escort.adapter.ToyVerifyAdapter
import com.valrora.easytoys.escort.viewmodel.ToyVerifyViewModel
import com.valrora.easytoys.search.customView.ChoicePanelView
import com.xiaomi.common.mvvm.BaseBindingActivity
import com.xiaomi.common.mvvm.BaseViewModel

/**
 * Toy-info changes waiting for the team's review. "Review" claims one and opens its detail; a
 * change passed or rejected there leaves the list. The IP, category and tag (brand, then its series, then their
 * sub-series) labels open their panels, whose choices come from the review's choice list; a pick filters the list.
 */
class ToyVerifyListActivity : BaseBindingActivity<ActivityToyVerifyListBinding>() {

    private val viewModel: ToyVerifyViewModel by lazy {
        getActivityViewModel(ToyVerifyViewModel::class.java)
    }

    private val adapter = ToyVerifyAdapter()

    /** The picked filters: IP, category, brand, series, sub-series. */
    private val filters = arrayOfNulls<Category>(5)

    override fun createBinding(): ActivityToyVerifyListBinding =
        ActivityToyVerifyListBinding.inflate(layoutInflater)

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    override fun shouldHandleEscort(): Boolean = true

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.toolbar.title = getString(R.string.toy_examine)
        mBinding.rvVerifyList.layoutManager = LinearLayoutManager(this)
        mBinding.rvVerifyList.adapter = adapter
    }

    private fun refresh(needShowLoading: Boolean = false) {
        // Slots 2 to 4 give brand, series and sub-series, slot 0 the IP as a list of one id, and
        // slot 1 the category; an empty slot leaves that filter off.
        viewModel.refreshToyVerifyList(
            filters[2]?.id, filters[3]?.id, filters[4]?.id, filters[0]?.let { listOf(it.id) }, filters[1]?.id,
            needShowLoading = needShowLoading
        )
    }

    /** A label's panel: opens with the choices of [dimensionType] (the others close), or closes. */
    private fun toggle(panel: ChoicePanelView, dimensionType: Int) {
        // Read before every panel is hidden, so tapping the open label closes it while tapping
        // another label opens that one instead.
        val open = !panel.isShowing()
        listOf(mBinding.viewSearchIp, mBinding.viewSearchCategory, mBinding.viewSearchTag).forEach { it.hide(false) }
        if (open) {
            // Choices are requested before the panel shows, and they fill it when
            // categoryListLiveData posts for this dimension.
            viewModel.loadChoiceList(dimensionType)
            panel.show()
        }
    }

    /** A pick filters the list; a brand or series then offers its series or sub-series. */
    private fun pick(dimensionType: Int, choice: Category) {
        // The dimension type doubles as the index into filters.
        filters[dimensionType] = choice
        when (dimensionType) {
            0 -> {
                mBinding.viewSearchIp.hide()
                mBinding.tvSearchIp.text = choice.name
            }
            1 -> {
                mBinding.viewSearchCategory.hide()
                mBinding.tvSearchCategory.text = choice.name
            }
            else -> {
                (dimensionType + 1..4).forEach { filters[it] = null }
                // The tag label joins the brand chain, e.g. brand A then series B reads "A/B"; the
                // loop above clears deeper levels first, so a new brand never keeps an old series.
                mBinding.tvSearchTag.text = filters.slice(2..4).filterNotNull().joinToString("/") { it.name }
                // A brand or series loads the next level's choices for that id and keeps the panel
                // open; a sub-series is the last level and closes it.
                if (dimensionType < 4) viewModel.loadChoiceList(dimensionType + 1, choice.id) else mBinding.viewSearchTag.hide()
            }
        }
        // Every pick reloads the first page without a loading dialog.
        refresh()
    }

    override fun initListeners(savedInstanceState: Bundle?) {
        mBinding.refreshLayout.setOnRefreshListener { refresh() }
        adapter.loadMoreModule.setOnLoadMoreListener {
            // Uses the same filters as refresh, so later pages match the first one.
            viewModel.loadMoreToyVerifyList(filters[2]?.id, filters[3]?.id, filters[4]?.id, filters[0]?.let { listOf(it.id) }, filters[1]?.id)
        }
        mBinding.tvSearchIp.setSingleClickListener { toggle(mBinding.viewSearchIp, 0) }
        mBinding.tvSearchCategory.setSingleClickListener { toggle(mBinding.viewSearchCategory, 1) }
        mBinding.tvSearchTag.setSingleClickListener { toggle(mBinding.viewSearchTag, 2) }
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tv_to_verify) {
                // Loads the chosen change; the detail page opens only when goToToyVerifyLiveData
                // posts a non-null detail.
                viewModel.goToToyVerify(adapter.getItem(position).id)
            }
        }
    }

    override fun observeData(savedInstanceState: Bundle?) {
        super.observeData(savedInstanceState)
        viewModel.refreshToyVerifyTotalLiveData.observe(this) {
            mBinding.refreshLayout.finishRefresh(true)
            // A refresh replaces the whole list; missing records give an empty list.
            adapter.setList(it?.pageData?.records.orEmpty())
        }
        viewModel.loadMoreToyVerifyTotalLiveData.observe(this) {
            val records = it?.pageData?.records
            // An empty or missing page is treated as the end of the list.
            if (records.isNullOrEmpty()) {
                adapter.loadMoreModule.loadMoreEnd(true)
            } else {
                adapter.addData(records)
                adapter.loadMoreModule.loadMoreComplete()
            }
        }
        viewModel.goToToyVerifyLiveData.observe(this) { detail ->
            detail ?: return@observe
            startActivity(
                Intent(this, ToyVerifyDetailActivity::class.java).putExtra("toy_verify_detail", detail)
            )
        }
        // Each post is a pair of the dimension type and its choices, and every choice is tagged
        // with that type.
        viewModel.categoryListLiveData.observe(this) { (dimensionType, list) ->
            val choices = list.orEmpty().map { Category(id = it.id, name = it.name, dimensionType = dimensionType) }
            // Dimensions 2, 3 and 4 share the one tag panel.
            val panel = when (dimensionType) {
                0 -> mBinding.viewSearchIp
                1 -> mBinding.viewSearchCategory
                else -> mBinding.viewSearchTag
            }
            // a brand without series, a series without sub-series: the pick is the whole filter
            if (dimensionType > 2 && choices.isEmpty()) panel.hide() else panel.setChoices(choices) { pick(dimensionType, it) }
        }
        // Reloads with the current filters when this event posts.
        EventBus.channel("key_toy_verify_pass").observe(this) { refresh() }
        // This event closes the list.
        EventBus.channel("key_no_authority").observe(this) { finish() }
    }

    override fun onPostInit(savedInstanceState: Bundle?) {
        super.onPostInit(savedInstanceState)
        // Only the first load shows the loading dialog; later refreshes rely on the pull
        // indicator.
        refresh(needShowLoading = true)
    }
}
