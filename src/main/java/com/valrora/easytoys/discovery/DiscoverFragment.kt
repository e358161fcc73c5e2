/*
 * Builds the Discover tab. The top half holds search, a publish button and a tip for continuing a
 * draft. Below it is a pager with one child page per PAGES entry and a MagicIndicator title strip.
 * The channel filter runs as a three-step chain of LiveData observers: a tap requests the user's
 * channels, their arrival requests all channels, and the arrival of all channels opens
 * ChannelFilterDialog. filterRequested gates each step, so values that are delivered again do not
 * reopen the popup. Publishing, or continuing a draft, first goes through runAfterAnswerCheck with
 * SWITCH_PUBLISH.
 */
package com.valrora.easytoys.discovery

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import app.init.runAfterAnswerCheck
import app.router.AppRouter
import app.util2.setSingleClickListener
import com.valrora.easytoys.R
import net.lucode.hackware.magicindicator.ViewPagerHelper
import com.valrora.easytoys.databinding.FragmentDiscoverBinding
import com.valrora.easytoys.common.data.database.entities.ContentDraftEntity
import com.valrora.easytoys.discovery.follow.FollowFragment
import com.valrora.easytoys.discovery.publish.ContentPublishActivity
import com.valrora.easytoys.discovery.recommend.RecommendFragment
import com.xiaomi.common.mvvm.BaseBindingFragment
import com.xiaomi.common.mvvm.BaseViewModel
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * 发现 tab：搜索、发布、草稿提示，下面是关注、推荐两个子页面；子页面类还不存在时不显示
 */
class DiscoverFragment : BaseBindingFragment<FragmentDiscoverBinding>() {

    companion object {
        private const val PATH_SEARCH = "/app/search"

        /** The exam switch that publishing content is gated by (runAfterAnswerCheck). */
        const val SWITCH_PUBLISH = "answer_check"

        /** Discover's channels: all of them (no name filter), of the Discover type. */
        private const val TAB_NAME = ""
        private const val TAB_TYPE = 1

        /**
         * 子页面标题与页面类
         */
        private val PAGES = listOf<Pair<String, () -> Fragment>>(
            "关注" to { FollowFragment() },
            "推荐" to { RecommendFragment() }
        )

        @JvmStatic
        fun newInstance() = DiscoverFragment()
    }

    /**
     * Resolved on first use and returned by getViewModels.
     */
    private val discoverViewModel: DiscoverViewModel by lazy {
        getViewModel(DiscoverViewModel::class.java)
    }

    /** The draft the "continue" tip opens, the newest saved one. */
    private var draft: ContentDraftEntity? = null

    /** True from a tap on the channel filter until its popup shows. */
    private var filterRequested = false
    /**
     * Kept so that a successful save can dismiss the open popup.
     */
    private var channelDialog: ChannelFilterDialog? = null

    private val pages = PAGES

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDiscoverBinding {
        return FragmentDiscoverBinding.inflate(inflater, container, false)
    }

    override fun getViewModels(): List<BaseViewModel> = listOf(discoverViewModel)

    override fun initView(savedInstanceState: Bundle?) {
        // FragmentPagerAdapter calls getItem only for a page that is not already in
        // childFragmentManager, so each factory lambda makes a fresh page just when one is needed.
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches RESUMED.
        mBinding.viewPager.adapter = object : FragmentPagerAdapter(
            childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount(): Int = pages.size

            override fun getItem(position: Int): Fragment =
                pages[position].second()

            override fun getPageTitle(position: Int): CharSequence = pages[position].first
        }
        val navigator = CommonNavigator(requireContext())
        // The titles come from the same PAGES list as the pager adapter, so title i and page i
        // always match.
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = pages.size

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    mode = LinePagerIndicator.MODE_EXACTLY
                    lineHeight = resources.getDimension(R.dimen.dimen_dp_3)
                    lineWidth = resources.getDimension(R.dimen.dimen_dp_16)
                    roundRadius = resources.getDimension(R.dimen.dimen_dp_2)
                    setColors(ContextCompat.getColor(context, R.color.color_222222))
                }
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return ColorTransitionPagerTitleView(context).apply {
                    text = pages[index].first
                    normalColor = ContextCompat.getColor(context, R.color.color_a1a7a8)
                    selectedColor = ContextCompat.getColor(context, R.color.color_222222)
                    setTextAppearance(context, R.style.DiscoverFragmentTabStyle)
                    // A title tap changes the pager, and the pager's scroll then moves the
                    // indicator through ViewPagerHelper below.
                    setOnClickListener { mBinding.viewPager.currentItem = index }
                }
            }
        }
        mBinding.indicator.navigator = navigator
        // Feeds the ViewPager's scroll and selection events to the indicator.
        ViewPagerHelper.bind(mBinding.indicator, mBinding.viewPager)
    }

    override fun initListener(savedInstanceState: Bundle?) {
        mBinding.searchLayout.setSingleClickListener { AppRouter.openPage(PATH_SEARCH) }
        mBinding.btnFilter.setSingleClickListener {
            // Setting the flag before the request lets the observers below tell a tap-driven load
            // from any other value the view model publishes.
            filterRequested = true
            discoverViewModel.requestAllMyTabs(TAB_NAME, TAB_TYPE)
        }
        mBinding.btnPublish.setSingleClickListener {
            // The publish screen opens only if runAfterAnswerCheck calls the lambda.
            runAfterAnswerCheck(SWITCH_PUBLISH) { ContentPublishActivity.launch(requireContext()) }
        }
        mBinding.contentDraftContinueText.setSingleClickListener {
            // Passes the kept draft. It is null when no draft exists, and the tip is hidden in
            // that case.
            runAfterAnswerCheck(SWITCH_PUBLISH) { ContentPublishActivity.launch(requireContext(), draft) }
        }
    }

    override fun initObserver(savedInstanceState: Bundle?) {
        // the channel filter: the user's channels, then every channel, then the popup
        discoverViewModel.allMyTabs.observe(viewLifecycleOwner) {
            // Loading all channels follows only a pending tap. A user-channel value that arrives
            // without a tap does nothing.
            if (filterRequested) discoverViewModel.requestAllTabs(TAB_NAME)
        }
        discoverViewModel.allTabs.observe(viewLifecycleOwner) { tabs ->
            if (!filterRequested) return@observe
            // Cleared before the dialog is built, so a later allTabs value shows no second popup
            // until the next tap.
            filterRequested = false
            // The dialog gets every channel plus the user's channels read from allMyTabs at this
            // moment. A null list on either side becomes empty. The save callback passes the
            // joined ids and TAB_TYPE to saveMyTabs.
            channelDialog = ChannelFilterDialog(
                requireContext(), tabs?.list.orEmpty(), discoverViewModel.allMyTabs.value?.list.orEmpty()
            ) { ids -> discoverViewModel.saveMyTabs(ids, TAB_TYPE) }.also { it.show() }
        }
        discoverViewModel.saveMyTabSuccess.observe(viewLifecycleOwner) {
            // Closes the popup only on a true result. On false or null it stays open so the user
            // can retry.
            if (it == true) channelDialog?.dismiss()
        }
        // 有未发布的草稿时提示继续编辑
        discoverViewModel.allContentDraftEntities.observe(viewLifecycleOwner) { drafts ->
            draft = drafts?.lastOrNull()
            // A null or empty list hides the tip. In that case draft was set to null by the line
            // above.
            mBinding.contentDraftTips.isVisible = !drafts.isNullOrEmpty()
        }
    }
}
