/*
 * Builds a recommendation screen with a tab strip over a pager of six fixed titles, plus a panel
 * where the user picks interest categories in a grid and saves them. initView connects the
 * navigator and pager, which both take their entries from the same titles list, so tab index and
 * page index match. The filter button shows or hides the panel. The first time it opens, the grid
 * and its footer save button are built, and every opening asks the view model for the categories
 * again. The observers load the categories into the adapter, and on a successful save they hide
 * the panel and show a toast.
 */
package com.valrora.easytoys.discovery.recommend

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.runAfterLogin
import app.util2.ToastUtils
import app.util2.setSingleClickListener
import com.xiaomi.common.mvvm.BaseBindingFragment
import com.valrora.easytoys.R
import com.valrora.easytoys.common.widget.bindIndicator
import com.valrora.easytoys.databinding.FragmentRecommedBinding
import com.valrora.easytoys.databinding.ItemInterestCategoryFootBinding
import com.valrora.easytoys.discovery.recommend.adapter.InterestCategoryAdapter
import com.valrora.easytoys.discovery.recommend.adapter.RecommendPagerAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * 推荐 Tab 主页面
 */
class RecommendFragment : BaseBindingFragment<FragmentRecommedBinding>() {

    /**
     * The navigator's count and each title view read from this list by index. The same instance is
     * passed to the pager adapter, so editing it changes both.
     */
    private val titles by lazy {
        mutableListOf(
            "玩具库",
            "精选",
            "拼装模型",
            "可动玩偶",
            "机械玩具",
            "最热玩具"
        )
    }
    private val recommendPagerAdapter by lazy { RecommendPagerAdapter(titles, this) }
    /**
     * This is assigned in initView, and reading it before then throws.
     */
    private lateinit var navigator: CommonNavigator

    private val recommendViewModel by lazy { getViewModel(RecommendViewModel::class.java) }

    /** The interests picker (btn_filter): the categories, a tap picks or unpicks one, the footer saves. */
    private val interestAdapter by lazy { InterestCategoryAdapter() }
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRecommedBinding {
        return FragmentRecommedBinding.inflate(inflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        navigator = CommonNavigator(requireContext())
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    mode = LinePagerIndicator.MODE_EXACTLY
                    lineHeight = this@RecommendFragment.resources.getDimension(R.dimen.dimen_dp_3)
                    lineWidth = this@RecommendFragment.resources.getDimension(R.dimen.dimen_dp_16)
                    roundRadius = this@RecommendFragment.resources.getDimension(R.dimen.dimen_dp_2)
                    yOffset = this@RecommendFragment.resources.getDimension(R.dimen.dimen_dp_1)
                    setColors(ContextCompat.getColor(context, R.color.color_222222))
                }
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return ColorTransitionPagerTitleView(context).apply {
                    text = titles[index]
                    normalColor = ContextCompat.getColor(context, R.color.color_a1a7a8)
                    selectedColor = ContextCompat.getColor(context, R.color.color_222222)
                    setTextAppearance(context, R.style.DiscoverFragmentTabStyle)
                    textSize = 15f
                    setOnClickListener {
                        // Clicking the title at index i opens page i. This relies on the page
                        // order matching the titles order.
                        this@RecommendFragment.mBinding.viewPager.currentItem = index
                    }
                }

            }
        }
        // The navigator is attached here, before the pager is bound to the indicator and given its
        // adapter.
        mBinding.vpIndicator.navigator = navigator
        mBinding.run { viewPager.bindIndicator(vpIndicator) }
        mBinding.viewPager.adapter = recommendPagerAdapter
        //禁用viewpager的bounce效果
        val childAt = mBinding.viewPager.getChildAt(0)
        // The type check means a pager whose first child is not a RecyclerView is left unchanged.
        if ((childAt != null) && (childAt is RecyclerView)) childAt.overScrollMode =
            RecyclerView.OVER_SCROLL_NEVER
    }

    override fun initListener(savedInstanceState: Bundle?) {
        // Hiding the panel only changes its visibility. The grid, its footer and any toggled items
        // stay in the container.
        mBinding.btnFilter.setSingleClickListener {
            if (mBinding.flContainer.isVisible) {
                mBinding.flContainer.isVisible = false
            } else {
                showInterests()
            }
        }
        // This flips isSelect on the adapter's own item and redraws only that row. The selection
        // lives in the item objects until the list is replaced.
        interestAdapter.setOnItemClickListener { _, _, position ->
            val item = interestAdapter.data[position]
            item.isSelect = !item.isSelect
            interestAdapter.notifyItemChanged(position)
        }
    }

    override fun initObserver(savedInstanceState: Bundle?) {
        recommendViewModel.interestCategoryListLiveData.observe(viewLifecycleOwner) {
            // A null result is turned into an empty list, which clears the grid. The footer is
            // added separately, so it remains.
            interestAdapter.setList(it.orEmpty())
        }
        recommendViewModel.saveInterestLiveData.observe(viewLifecycleOwner) {
            // A null result or a failed save leaves the panel open and shows nothing.
            if (it?.isSuccess == true) {
                mBinding.flContainer.isVisible = false
                ToastUtils.showBlackToast(getString(R.string.discover_interest_saved))
            }
        }
    }

    private fun showInterests() {
        // An empty container means this is the first opening. Later openings reuse the
        // RecyclerView and the footer that are already there.
        if (mBinding.flContainer.childCount == 0) {
            val list = RecyclerView(requireContext())
            list.layoutManager = GridLayoutManager(requireContext(), 3).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // the footer takes a whole row
                    override fun getSpanSize(position: Int) = if (position < interestAdapter.data.size) 1 else 3
                }
            }
            list.adapter = interestAdapter
            val foot = ItemInterestCategoryFootBinding.inflate(layoutInflater, list, false)
            foot.button.setSingleClickListener {
                runAfterLogin {
                    // The ids are read from the adapter's current items at the moment of the tap.
                    // If nothing is selected, an empty list is sent.
                    val ids = interestAdapter.data.filter { it.isSelect }.map { it.id }
                    recommendViewModel.saveInterest(hashMapOf("categoryIds" to ids))
                }
            }
            interestAdapter.addFooterView(foot.root)
            mBinding.flContainer.addView(list)
        }
        mBinding.flContainer.isVisible = true
        // A new request is made on every opening. When it arrives, the observer replaces the
        // adapter's items with the delivered list.
        recommendViewModel.getInterestCategoryList()
    }

    override fun loadData() {
    }

    companion object {
        const val TAG = "RecommendFragment"
        fun newInstance() = RecommendFragment()
    }
}
