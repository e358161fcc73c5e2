package com.valrora.easytoys.discovery.recommend

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.xiaomi.common.mvvm.BaseBindingFragment
import com.valrora.easytoys.R
import com.valrora.easytoys.common.widget.bindIndicator
import com.valrora.easytoys.databinding.FragmentRecommedBinding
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
    /**
     * The adapter and the navigator read the same titles list, so each tab index is also its page
     * index.
     */
    private val recommendPagerAdapter by lazy { RecommendPagerAdapter(titles, this) }
    private lateinit var navigator: CommonNavigator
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
                    // MODE_EXACTLY draws the line at lineWidth (16dp) instead of the title's
                    // width, so every tab gets the same underline.
                    mode = LinePagerIndicator.MODE_EXACTLY
                    lineHeight = this@RecommendFragment.resources.getDimension(R.dimen.dimen_dp_3)
                    lineWidth = this@RecommendFragment.resources.getDimension(R.dimen.dimen_dp_16)
                    roundRadius = this@RecommendFragment.resources.getDimension(R.dimen.dimen_dp_2)
                    yOffset = this@RecommendFragment.resources.getDimension(R.dimen.dimen_dp_1)
                    // The indicator uses the same color as the selected title text.
                    setColors(ContextCompat.getColor(context, R.color.color_222222))
                }
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return ColorTransitionPagerTitleView(context).apply {
                    text = titles[index]
                    normalColor = ContextCompat.getColor(context, R.color.color_a1a7a8)
                    selectedColor = ContextCompat.getColor(context, R.color.color_222222)
                    // The appearance is applied before textSize, so the fixed 15f size wins over
                    // any size the style sets.
                    setTextAppearance(context, R.style.DiscoverFragmentTabStyle)
                    textSize = 15f
                    setOnClickListener {
                        // Jumping straight to index works only because the tabs and the pages come
                        // from the same titles list.
                        this@RecommendFragment.mBinding.viewPager.currentItem = index
                    }
                }

            }
        }
        mBinding.vpIndicator.navigator = navigator
        mBinding.run { viewPager.bindIndicator(vpIndicator) }
        mBinding.viewPager.adapter = recommendPagerAdapter
        //禁用viewpager的bounce效果
        val childAt = mBinding.viewPager.getChildAt(0)
        // Only the pager's first child is touched, and only when it is a RecyclerView; in any
        // other layout the check is false and nothing changes.
        if ((childAt != null) && (childAt is RecyclerView)) childAt.overScrollMode =
            RecyclerView.OVER_SCROLL_NEVER
    }

    override fun loadData() {
    }

    companion object {
        const val TAG = "RecommendFragment"
        fun newInstance() = RecommendFragment()
    }
}
