/*
 * Shows the captain's pending and handled join applications as two paged lists in a ViewPager2,
 * with a tab indicator kept in step with the pager. Each list has its own adapter, fed by a pair
 * of view model LiveData: one for a refresh that replaces the list and one for a load-more that
 * appends. finishPage reads each page's nextFrom to decide whether more can load. Both lists are
 * refreshed on every onResume, and tapping a row opens its detail with the application id and
 * whether it is still pending.
 */
package com.valrora.easytoys.escort.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.ActivityEscortMemberExamineBinding
import com.valrora.easytoys.escort.adapter.EscortMemberExamineMultiAdapter
import com.valrora.easytoys.escort.bean.EscortMemberExamineList
import com.valrora.easytoys.escort.bean.EscortMemberExamineStateEnum
import com.valrora.easytoys.escort.viewmodel.EscortMemberExamineViewModel
import com.xiaomi.common.mvvm.BaseBindingActivity
import com.xiaomi.common.mvvm.BaseViewModel
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * The captain's review of applications to join the escort team: a tab of pending applications
 * and a tab of handled ones. Tapping one opens its detail, where a pending one is passed or
 * rejected.
 */
class EscortMemberExamineActivity : BaseBindingActivity<ActivityEscortMemberExamineBinding>() {

    /**
     * Comes from the base activity's getActivityViewModel, created on first use.
     */
    private val viewModel: EscortMemberExamineViewModel by lazy {
        getActivityViewModel(EscortMemberExamineViewModel::class.java)
    }

    /**
     * One adapter per tab, in the same order as the tab titles: pending first, then handled.
     */
    private val waitAdapter = EscortMemberExamineMultiAdapter()
    private val approvedAdapter = EscortMemberExamineMultiAdapter()

    override fun createBinding(): ActivityEscortMemberExamineBinding =
        ActivityEscortMemberExamineBinding.inflate(layoutInflater)

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    override fun shouldHandleEscort(): Boolean = true

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.toolbar.title = getString(R.string.into_group_examine)
        val titles = listOf(getString(R.string.escort_examine_wait), getString(R.string.escort_examine_done))
        val pages = listOf(waitAdapter, approvedAdapter)
        // Each pager page is a plain RecyclerView holding one of the two adapters.
        mBinding.viewPager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = pages.size
            // Using the position as the view type gives each page its own holder, built once with
            // its own adapter.
            override fun getItemViewType(position: Int) = position
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val list = RecyclerView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    layoutManager = LinearLayoutManager(parent.context)
                    adapter = pages[viewType]
                }
                return object : RecyclerView.ViewHolder(list) {}
            }
            // Nothing to bind, since the page's adapter is set when its RecyclerView is created.
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
        }
        val navigator = CommonNavigator(this)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = titles.size

            override fun getIndicator(context: Context): IPagerIndicator = LinePagerIndicator(context).apply {
                setColors(ContextCompat.getColor(context, R.color.color_222222))
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView =
                ColorTransitionPagerTitleView(context).apply {
                    text = titles[index]
                    normalColor = ContextCompat.getColor(context, R.color.color_a1a7a8)
                    selectedColor = ContextCompat.getColor(context, R.color.color_222222)
                    // Tapping a tab moves the pager to it. The indicator then follows through the
                    // page callback below.
                    setOnClickListener { mBinding.viewPager.currentItem = index }
                }
        }
        mBinding.indicator.navigator = navigator
        // Passes every pager event on to the indicator, so swiping and tab taps keep the two in
        // step.
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
                mBinding.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)

            override fun onPageSelected(position: Int) = mBinding.indicator.onPageSelected(position)

            override fun onPageScrollStateChanged(state: Int) = mBinding.indicator.onPageScrollStateChanged(state)
        })
    }

    override fun initListeners(savedInstanceState: Bundle?) {
        listOf(waitAdapter, approvedAdapter).forEach { adapter ->
            adapter.setOnItemClickListener { _, _, position ->
                val item = adapter.getItem(position)
                // Sends the application id and whether its status is the pending one, which the
                // detail uses to allow passing or rejecting.
                startActivity(
                    Intent(this, EscortMemberExamineDetailActivity::class.java)
                        .putExtra(EscortMemberExamineDetailActivity.KEY_APPLY_ID, item.id)
                        .putExtra(
                            EscortMemberExamineDetailActivity.KEY_WAITING,
                            item.examineStatus == EscortMemberExamineStateEnum.WAIT.type
                        )
                )
            }
        }
        // Each list pages on its own through its own load-more call.
        waitAdapter.loadMoreModule.setOnLoadMoreListener { viewModel.loadMoreEscortMemberWaitExamineList() }
        approvedAdapter.loadMoreModule.setOnLoadMoreListener { viewModel.loadMoreEscortMemberApprovedExamineList() }
    }

    override fun observeData(savedInstanceState: Bundle?) {
        super.observeData(savedInstanceState)
        observePages(viewModel.refreshEscortMemberWaitExamineListLiveData, viewModel.loadMoreEscortMemberWaitExamineListLiveData, waitAdapter)
        observePages(viewModel.refreshEscortMemberApprovedExamineListLiveData, viewModel.loadMoreEscortMemberApprovedExamineListLiveData, approvedAdapter)
    }

    private fun observePages(
        refresh: MutableLiveData<EscortMemberExamineList?>,
        loadMore: MutableLiveData<EscortMemberExamineList?>,
        adapter: EscortMemberExamineMultiAdapter
    ) {
        // A null refresh page shows an empty list and ends load-more.
        refresh.observe(this) { page ->
            adapter.setList(page?.records.orEmpty())
            finishPage(adapter, page)
        }
        loadMore.observe(this) { page ->
            if (page == null) {
                adapter.loadMoreModule.loadMoreFail()
                return@observe
            }
            adapter.addData(page.records.orEmpty())
            finishPage(adapter, page)
        }
    }

    private fun finishPage(adapter: EscortMemberExamineMultiAdapter, page: EscortMemberExamineList?) {
        // A null page or an empty or missing nextFrom means no more pages, so load-more ends.
        // Otherwise it completes and waits for the next scroll.
        if (page?.nextFrom.isNullOrEmpty()) {
            adapter.loadMoreModule.loadMoreEnd(true)
        } else {
            adapter.loadMoreModule.loadMoreComplete()
        }
    }

    /** Loaded on each return, so an application handled in its detail moves tab. */
    override fun onResume() {
        super.onResume()
        viewModel.refreshEscortMemberWaitExamineList(false)
        viewModel.refreshEscortMemberApprovedExamineList(false)
    }
}
