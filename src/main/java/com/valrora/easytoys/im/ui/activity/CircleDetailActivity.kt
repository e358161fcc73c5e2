/*
 * Shows one circle's detail page: a collapsing header with cover, icon, name, description, owner,
 * member count, category badge and an action button, above a four-tab pager. The view model
 * supplies the detail. bindDetail copies it onto the views, and circleDetailInfo keeps it so that
 * click handlers and bus events can read and update it. Two LiveEventBus channels keep that cached
 * copy and the header in step after a join or an edit, without fetching again. initData must run
 * before initListeners, because initTabNavigator reads the lateinit tabs and pagerAdapter that
 * initData assigns.
 */
package com.valrora.easytoys.im.ui.activity

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import app.chat.ChatStateCache
import app.blur.CountFormatter
import app.appbar.AppBarStateListener
import app.image.ImageLoaderProxy
import app.image.ImageOptions
import app.util.runAfterLogin
import app.router.AppRouter
import app.util2.ResourceUtils
import app.util2.ScreenUtils2
import app.util2.StatusBarUtil as StatusBarUtils
import app.util2.ToastUtils
import app.util2.ViewClickUtil
import app.util.DpUtil
import com.google.android.material.appbar.AppBarLayout
import com.xiaomi.common.mvvm.BaseBindingActivity
import com.xiaomi.common.mvvm.BaseViewModel
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.ActivityGroupDetailLayoutBinding
import com.valrora.easytoys.im.ui.adapter.GroupDetailPagerAdapter
import com.valrora.easytoys.im.ui.bean.CircleDetailInfo
import com.valrora.easytoys.im.ui.bean.CircleEvent
import com.valrora.easytoys.im.ui.bean.JoinCircleEvent
import com.valrora.easytoys.im.ui.viewmodel.CircleDetailViewModel
import com.valrora.easytoys.topic.bean.TopicTabBean
import com.valrora.easytoys.widget.ColorTransitionPagerTitleViewTwo
import com.jeremyliao.liveeventbus.LiveEventBus
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule

@Route(path = "/app/circle/detail")
class CircleDetailActivity : BaseBindingActivity<ActivityGroupDetailLayoutBinding>() {

    companion object {
        private const val TAG = "CircleDetailActivity"
    }


    /**
     * Read lazily on first use, which is normally when the view model factory is first built. It
     * falls back to 0 when the intent or the extra is absent.
     */
    private val circleId: Long by lazy {
        intent?.getLongExtra("key_circle_id", 0) ?: 0
    }

    /**
     * Empty string when the extra is absent; it is passed only to the view model factory.
     */
    private val contentId: String by lazy {
        intent?.getStringExtra("key_content_item_id") ?: ""
    }
    /**
     * Built in initData from tabs and circleId, then attached to the ViewPager in
     * initTabNavigator.
     */
    private lateinit var pagerAdapter: GroupDetailPagerAdapter


    override fun needTrackPage(): Boolean {
        return true
    }

    override fun isImmersiveMode(): Boolean {
        return true
    }

    fun needTitleBar(): Boolean {
        return false
    }

    /**
     * 重试布局的容器id
     */
    override fun rootViewId(): Int = R.id.root

    override fun needLoadView(): Boolean = true

    /**
     * The factory captures circleId and contentId, so both lazy intent reads happen when the view
     * model is first created.
     */
    private val viewModel by viewModels<CircleDetailViewModel> { CircleDetailViewModel.Factory(circleId, contentId) }

    override fun getViewModels(): List<BaseViewModel> {
        return listOf(viewModel)
    }

    override fun initData(bundle: Bundle?) {
        // Four tabs with type values 0 to 3. Indexes in createTabTitle and in the page listener
        // match these positions, so reordering them would change which tab gets the red dot and
        // which tabs show the publish button.
        tabs = listOf(
            TopicTabBean(getString(R.string.circle_detail_tab_discussion_all), 0),
            TopicTabBean(getString(R.string.circle_detail_tab_content_all), 1),
            TopicTabBean(getString(R.string.circle_detail_tab_toy), 2),
            TopicTabBean(getString(R.string.circle_detail_tab_chat), 3),
        )
        pagerAdapter = GroupDetailPagerAdapter(tabs, circleId, supportFragmentManager)
        // bindDetail runs before the cache is assigned. bindDetail reads only its argument, so the
        // order does not affect what it shows.
        viewModel.getCircleDetail().observe(this) {
            bindDetail(it)
            circleDetailInfo = it
        }
        viewModel.getJoinResult().observe(this) {
            if (it) {
                ToastUtils.showBlackToastRes(R.string.circle_detail_join_circle_successful)
                // The join success is not applied here. It is rebroadcast on the join bus channel,
                // which this activity also observes below, so the header updates through the same
                // path that other screens use. Nothing is posted while circleDetailInfo is null.
                postJoinCircle()
            }
        }
        viewModel.getDismissResult().observe(this) {
            if (it) finish()
        }

        // Events for other circles are ignored by the id check, and so is any event that arrives
        // before the detail has loaded.
        LiveEventBus.get<JoinCircleEvent>("key_join_circle").observe(this) {
            circleDetailInfo?.takeIf { info -> info.id == it.circleId }?.let { detailInfo ->
                mBinding.tvGroupAction.isVisible = false
                // The inCircle guard makes duplicate join events harmless. A second event for the
                // same circle finds inCircle already true, so personCount is not raised twice.
                if (!detailInfo.inCircle) {
                    detailInfo.inCircle = true
                    detailInfo.personCount++
                    mBinding.tvGroupMember.text = getString(R.string.circle_detail_member_count_holder, CountFormatter.format(detailInfo.personCount))
                }
            }
        }

        LiveEventBus.get<CircleEvent>("key_circle").observe(this) {
            //先校验是否属于当前圈子
            circleDetailInfo?.let { info ->
                if (it.circleId == info.id) {
                    // Applied only after the id check, so edits made to another circle on another
                    // screen never touch this header.
                    applyCircleEvent(it)
                }
            }
        }


    }

    override fun initListeners(bundle: Bundle?) {
        StatusBarUtils.setTranslucentStatus(this)
        initToolbar()
        initTabNavigator()
        // Does nothing until the detail has loaded. It passes the cached announcement text so the
        // opened screen can start from the current value.
        ViewClickUtil.setSingleClickListener(mBinding.clAnnouncement) {
            circleDetailInfo?.let { detailInfo ->
                AppRouter.openUpdateContent(circleId.toString(), 101, detailInfo.announcement, false)
            }
        }

        // One button, two meanings, chosen by ifMaster: the owner opens circle management, and
        // anyone else requests a join. A join's result comes back through getJoinResult.
        ViewClickUtil.setSingleClickListener(mBinding.tvGroupAction) {
            circleDetailInfo?.let {
                if (it.ifMaster) {
                    AppRouter.openCircleInfo(it.id)
                    trackClick("btn_circle_manage")
                } else {
                    viewModel.joinCircle(circleId)
                    trackClick("btn_join_circle")
                }
            }
        }

        ViewClickUtil.setSingleClickListener(mBinding.ivPublish) {
            // Publishing is wrapped so that PublishAction runs only once the user is logged in.
            runAfterLogin(PublishAction(this@CircleDetailActivity))
        }


        ViewClickUtil.setSingleClickListener(mBinding.tvGroupMember) {
            trackClick("btn_circle_member")
            // Only members may open the member list. A null cache counts as not a member, so the
            // no-permission toast shows before the detail loads.
            if (circleDetailInfo?.inCircle == true) {
                AppRouter.openMemberManager(circleDetailInfo?.id?.toString() ?: "", 100)
            } else {
                ToastUtils.showBlackToastRes(R.string.circle_detail_circle_no_permission)
            }
        }

        // The label and arrow are chosen from the state before the flip. Example: collapsed
        // (false) shows the hide text and icon, then expandStatus becomes true and maxLines is
        // lifted.
        ViewClickUtil.setSingleClickListener(mBinding.tvShowMoreDes) {
            if (!expandStatus) {
                mBinding.tvShowMoreDes.text = getString(R.string.circle_detail_hide_more)
                getDrawable(R.drawable.ic_circle_detail_hide_more)?.let { drawable ->
                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    // The bounds must be set first, because setCompoundDrawables draws using the
                    // drawable's own bounds and not its intrinsic size.
                    mBinding.tvShowMoreDes.setCompoundDrawables(null, null, drawable, null)
                }
            } else {
                mBinding.tvShowMoreDes.text = getString(R.string.circle_detail_show_more)
                getDrawable(R.drawable.ic_circle_detail_show_more)?.let { drawable ->
                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    mBinding.tvShowMoreDes.setCompoundDrawables(null, null, drawable, null)
                }
            }
            expandStatus = !expandStatus
            updateDescriptionMaxLines()
        }
    }

    /**
     * false means the description is collapsed to two lines; bindDetail and the description event
     * both keep whatever state is current.
     */
    private var expandStatus = false


    /**
     * Collapsed is two lines, expanded is unlimited. It is called after every text change so the
     * new text follows the current toggle state.
     */
    private fun updateDescriptionMaxLines() {
        if (!expandStatus) {
            mBinding.tvGroupDes.maxLines = 2
        } else {
            mBinding.tvGroupDes.maxLines = Int.MAX_VALUE
        }
    }

    /**
     * Decides whether the show-more toggle is needed by measuring tvGroupDesCopy rather than
     * tvGroupDes, whose maxLines this class changes. The 100 ms delay gives the copy time to lay
     * out the new text. A null layout or a single line hides the toggle. Otherwise the toggle
     * shows only when the last line reports ellipsized characters, so text that fits on two lines
     * keeps it hidden.
     */
    private fun scheduleEllipsisCheck() {
        mBinding.tvGroupDesCopy.postDelayed({
            val layout = mBinding.tvGroupDesCopy.layout
            if (layout != null && layout.lineCount > 1) {
                timber.log.Timber.tag(TAG).d("${layout.getEllipsisCount(layout.lineCount - 1)}")
                mBinding.tvShowMoreDes.isVisible = layout.getEllipsisCount(layout.lineCount - 1) > 0
            } else {
                mBinding.tvShowMoreDes.isVisible = false
            }
        }, 100)
    }

    /**
     * Connects the indicator strip and the ViewPager. Titles come from createTabTitle, and
     * ViewPagerHelper.bind forwards the pager's scroll and selection to the indicator.
     */
    private fun initTabNavigator() {
        val tabNavigator = CommonNavigator(this)
        tabNavigator.adapter = object : CommonNavigatorAdapter() {
            // Always four, matching the list built in initData.
            override fun getCount(): Int = tabs.size

            override fun getIndicator(context: Context): IPagerIndicator {
                // A short rounded bar, 12dp wide and 4dp tall, under the selected title, in the
                // selected title color.
                val indicator = LinePagerIndicator(context)
                indicator.mode = 2

                indicator.lineHeight = resources.getDimension(R.dimen.dimen_dp_4)
                indicator.lineWidth = resources.getDimension(R.dimen.dimen_dp_12)
                indicator.roundRadius = resources.getDimension(R.dimen.dimen_dp_2)
                indicator.yOffset = resources.getDimension(R.dimen.dimen_dp_2)
                indicator.setColors(ContextCompat.getColor(context, R.color.color_222222))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return createTabTitle(context, index)
            }
        }
        mBinding.vpIndicator.navigator = tabNavigator

        ViewPagerHelper.bind(mBinding.vpIndicator, mBinding.viewPager)
        // Keeps two pages on each side alive, so with four tabs every page stays loaded while any
        // one is shown.
        mBinding.viewPager.offscreenPageLimit = 2
        mBinding.viewPager.adapter = pagerAdapter

        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // onPageScrolled reports the page left of the current scroll, so the button
                // follows the swipe. Example: swiping from tab 1 to tab 2 keeps it visible until
                // the scroll settles on 2, and the reverse swipe shows it as soon as the scroll
                // leaves 2.
                mBinding.ivPublish.visibility = if (position == 0 || position == 1) View.VISIBLE else View.GONE
            }

            override fun onPageSelected(position: Int) {

            }
        })

    }

    /**
     * Public so that it can be called from outside this class; it broadcasts to every observer of
     * the join channel, this activity included.
     */
    fun postJoinCircle() {
        circleDetailInfo?.let { LiveEventBus.get<JoinCircleEvent>("key_join_circle").post(JoinCircleEvent(it.id)) }
    }

    /**
     * Fills every header view from one detail object. It is called on each emission from the view
     * model, including after a retry, so each branch sets both the visible and the hidden state.
     */
    private fun bindDetail(detailInfo: CircleDetailInfo) {
        mBinding.tvToolbarCircleName.text = detailInfo.name
        mBinding.tvGroupName.text = detailInfo.name
        val options = ImageOptions.ImageOptionsBuilder()
            .placeholder(R.drawable.ic_circle_detail_header_default)
            .error(R.drawable.ic_circle_detail_header_default)
            .build()

        ImageLoaderProxy.getInstance().loadUrl(this, mBinding.ivHeader, detailInfo.cover, options)

        val iconOptions = ImageOptions.ImageOptionsBuilder()
            .placeholder(R.drawable.ic_circle_avatar_default)
            .error(R.drawable.ic_circle_avatar_default)
            .build()

        ImageLoaderProxy.getInstance().loadUrl(this, mBinding.ivGroupToolbar, detailInfo.icon, iconOptions)

        ImageLoaderProxy.getInstance().loadUrl(this, mBinding.ivGroup, detailInfo.icon, iconOptions)

        // Null or blank descriptions show a placeholder. Both the shown view and the measuring
        // copy get the same string, so the ellipsis check measures the text the user actually
        // sees.
        val str = if (detailInfo.description.isNullOrBlank()) getString(R.string.circle_detail_no_des) else detailInfo.description
        mBinding.tvGroupDes.text = str
        mBinding.tvGroupDesCopy.text = str
        updateDescriptionMaxLines()

        mBinding.tvMasterName.text = getString(R.string.circle_detail_master_name_holder, detailInfo.masterName)
        mBinding.tvGroupMember.text = getString(R.string.circle_detail_member_count_holder, CountFormatter.format(detailInfo.personCount))
        // The single tag is wrapped in a one-item list for setTag.
        mBinding.tbTag.setTag(listOf(detailInfo.tag))

        mBinding.tvAnnouncementDes.text =
            if (detailInfo.announcement.isNullOrBlank()) getString(R.string.no_announcement) else detailInfo.announcement

        // The owner always sees the manage button. For others it shows only while they are outside
        // the circle, labelled as join.
        if (detailInfo.ifMaster) {
            mBinding.tvGroupAction.text = getString(R.string.manager)
            ContextCompat.getDrawable(this, R.drawable.ic_group_detail_manage)?.let { drawable ->
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                mBinding.tvGroupAction.setCompoundDrawables(drawable, null, null, null)
            }
            mBinding.tvGroupAction.isVisible = true
        } else {
            mBinding.tvGroupAction.isVisible = !detailInfo.inCircle
            if (!detailInfo.inCircle) {
                mBinding.tvGroupAction.text = getString(R.string.circle_detail_join_circle)
                ContextCompat.getDrawable(this, R.drawable.ic_group_detail_add_group)?.let { drawable ->
                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    mBinding.tvGroupAction.setCompoundDrawables(drawable, null, null, null)
                }
            }
        }

        // The category badge uses a 1dp corner radius. Empty color strings fall back to fixed
        // defaults, but a non-empty malformed value makes Color.parseColor throw.
        val cornerRadius = DpUtil.dpToPxFloat(1F)
        val backgroundColor =
            if (detailInfo.categoryBackgroundColor.isEmpty()) "#FF5FA4EE" else detailInfo.categoryBackgroundColor
        val backgroundDrawable = GradientDrawable().apply {
            setColor(Color.parseColor(backgroundColor))
            this.cornerRadius = cornerRadius
        }

        mBinding.tvGroupCategory.background = backgroundDrawable
        mBinding.tvGroupCategory.setTextColor(Color.parseColor(if (detailInfo.fontColor.isEmpty()) "#ffffffff" else detailInfo.fontColor))

        mBinding.tvGroupCategory.text = detailInfo.categoryName

        // With an empty category name the badge is hidden, though its colors are still applied.
        mBinding.tvGroupCategory.visibility = if (detailInfo.categoryName.isNotEmpty()) View.VISIBLE else View.GONE

        // Runs last, after both description views have their text.
        scheduleEllipsisCheck()

    }


    /**
     * Applies a single field edit, keyed by event code, to both the cache and the views. Unknown
     * codes, a null event and non-String data all change nothing. The cache is updated first, so
     * later clicks, such as on the announcement, use the edited value.
     */
    private fun applyCircleEvent(event: CircleEvent?) {
        event?.let {
            when (it.event) {
                100 -> {//头像
                    if (it.data is String) {
                        circleDetailInfo?.icon = it.data as String
                        val icOptions = ImageOptions.ImageOptionsBuilder()
                            .placeholder(R.drawable.ic_circle_avatar_default)
                            .error(R.drawable.ic_circle_avatar_default)
                            .build()

                        // The toolbar and header icons share these options, as in bindDetail, so
                        // an edited icon looks the same in both places.
                        ImageLoaderProxy.getInstance().loadUrl(this, mBinding.ivGroupToolbar, it.data as String, icOptions)

                        ImageLoaderProxy.getInstance().loadUrl(this, mBinding.ivGroup, it.data as String, icOptions)
                    }
                }
                101 -> {//名称
                    if (it.data is String) {
                        circleDetailInfo?.name = it.data as String
                        mBinding.tvToolbarCircleName.text = it.data as String
                        mBinding.tvGroupName.text = it.data as String
                    }
                }
                102 -> {//背景
                    if (it.data is String) {
                        circleDetailInfo?.cover = it.data as String
                        val options = ImageOptions.ImageOptionsBuilder()
                            .placeholder(R.drawable.ic_circle_detail_header_default)
                            .error(R.drawable.ic_circle_detail_header_default)
                            .build()

                        ImageLoaderProxy.getInstance().loadUrl(this, mBinding.ivHeader, it.data as String, options)
                    }
                }
                103 -> {//描述
                    if (it.data is String) {
                        circleDetailInfo?.description = it.data as String
                        // Uses the same placeholder rule as bindDetail. It also runs the ellipsis
                        // check again, because the new text may need the show-more toggle, or no
                        // longer need it.
                        val str = if ((it.data as String).isNullOrBlank()) getString(R.string.circle_detail_no_des) else (it.data as String)
                        mBinding.tvGroupDes.text = str
                        mBinding.tvGroupDesCopy.text = str
                        updateDescriptionMaxLines()
                        scheduleEllipsisCheck()

                    }
                }
                104 -> {//公告
                    if (it.data is String) {
                        circleDetailInfo?.announcement = it.data as String
                        val str = if ((it.data as String).isNullOrBlank()) getString(R.string.no_announcement) else (it.data as String)
                        mBinding.tvAnnouncementDes.text = str
                    }
                }
            }
        }
    }

    /**
     * Null until the first detail arrives. Every click handler and bus observer checks it, so they
     * do nothing before then.
     */
    private var circleDetailInfo: CircleDetailInfo? = null

    private lateinit var tabs: List<TopicTabBean>

    /**
     * Asks the view model for the detail again. A successful result flows back through the same
     * detail observer.
     */
    override fun onClickRetry(retryView: View) {
        viewModel.reload()
    }

    override fun getPageName(): String = "detail_circle"

    override fun createBinding(): ActivityGroupDetailLayoutBinding =
        ActivityGroupDetailLayoutBinding.inflate(layoutInflater)


    /**
     * Wraps each title in a badge container. Both title sizes are 14, so only the color changes on
     * selection. A tap selects the page and records the click for that index.
     */
    private fun createTabTitle(context: Context, index: Int): BadgePagerTitleView {
        val badgePagerTitleView = BadgePagerTitleView(context)
        val tabTitleView = ColorTransitionPagerTitleViewTwo(context)
        tabTitleView.text = tabs[index].name
        tabTitleView.normalColor = ContextCompat.getColor(context, R.color.color_6f7373)
        tabTitleView.selectedColor = ContextCompat.getColor(context, R.color.color_222222)
        tabTitleView.selectedTextSize = 14f
        tabTitleView.unselectedTextSize = 14f
        tabTitleView.setPadding(
            tabTitleView.paddingLeft,
            tabTitleView.paddingTop,
            tabTitleView.paddingRight,
            tabTitleView.resources.getDimension(R.dimen.dimen_dp_6).toInt()
        )
        tabTitleView.setOnClickListener {
            mBinding.viewPager.currentItem = index
            when (index) {
                0 -> {
                    trackClick("btn_circle_tab1")
                }
                1 -> {
                    trackClick("btn_circle_tab2")
                }
                2 -> {
                    trackClick("btn_circle_tab3")
                }
                3 -> {
                    // Records that the chat tab has been opened, which the check below reads when
                    // titles are built.
                    ChatStateCache.markCircleGroupClicked()
                    trackClick("btn_circle_tab4")
                }
            }
        }
        badgePagerTitleView.setInnerPagerTitleView(tabTitleView)

        // The red dot is added only when the title is built and the chat tab has not been opened.
        // It sits 2dp right of the text's right edge and 4dp above its top.
        if (index == 3 && !ChatStateCache.isCircleGroupClicked()) {
            badgePagerTitleView.setBadgeView(LayoutInflater.from(context).inflate(R.layout.red_point_8x8, null))
            badgePagerTitleView.setXBadgeRule(
                BadgeRule(
                    BadgeAnchor.CONTENT_RIGHT,
                    ResourceUtils.getDimen(R.dimen.dimen_dp_2)
                )
            )
            badgePagerTitleView.setYBadgeRule(
                BadgeRule(
                    BadgeAnchor.CONTENT_TOP,
                    -ResourceUtils.getDimen(R.dimen.dimen_dp_4)
                )
            )
        }
        return badgePagerTitleView
    }

    /**
     * The layout is immersive, so each toolbar is made 48dp plus the status bar height tall. The
     * two overlay toolbars also get top padding equal to the status bar height, which keeps their
     * content below it.
     */
    private fun initToolbar() {
        ViewClickUtil.setSingleClickListener(mBinding.btnBack) {
            finish()
        }
        ViewClickUtil.setSingleClickListener(mBinding.btnBackWhite) {
            finish()
        }
        var layoutParams = mBinding.tbToolbar.layoutParams
        layoutParams.height = DpUtil.dpToPx(48) + ScreenUtils2.getStatusBarHeight()
        mBinding.tbToolbar.layoutParams = layoutParams

        layoutParams = mBinding.clToolbarBlack.layoutParams
        layoutParams.height = DpUtil.dpToPx(48) + ScreenUtils2.getStatusBarHeight()
        mBinding.clToolbarBlack.setPadding(
            mBinding.clToolbarBlack.paddingLeft,
            ScreenUtils2.getStatusBarHeight(),
            mBinding.clToolbarBlack.paddingRight,
            mBinding.clToolbarBlack.paddingBottom
        )
        mBinding.clToolbarBlack.layoutParams = layoutParams

        layoutParams = mBinding.clToolbarWhite.layoutParams
        layoutParams.height = DpUtil.dpToPx(48) + ScreenUtils2.getStatusBarHeight()
        mBinding.clToolbarWhite.layoutParams = layoutParams

        mBinding.clToolbarWhite.setPadding(
            mBinding.clToolbarWhite.paddingLeft,
            ScreenUtils2.getStatusBarHeight(),
            mBinding.clToolbarWhite.paddingRight,
            mBinding.clToolbarWhite.paddingBottom
        )
        // Swaps the white and black toolbars as the header collapses. Each visibility change is
        // guarded, so the status bar mode changes only when the toolbars actually swap, not on
        // every scroll offset.
        mBinding.appBar.addOnOffsetChangedListener(object : AppBarStateListener() {
            override fun onOffsetUpdated(
                appBarLayout: AppBarLayout?,
                verticalOffset: Int,
                totalScrollRange: Float,
                collapsedPercent: Float,
                direction: Int
            ) {
                timber.log.Timber.tag(TAG).d("collapsedPercent $collapsedPercent")
                if (collapsedPercent > 0.35f) {
                    //黑色
                    if (mBinding.clToolbarWhite.isVisible) {
                        mBinding.clToolbarWhite.isVisible = false
                    }
                    // The fade starts at the 0.35 threshold. Example: at collapsedPercent 0.6 the
                    // alpha is 1.4 × (0.25 / 0.65), about 0.54.
                    mBinding.clToolbarBlack.alpha = 1.4f * ((collapsedPercent - 0.35f) * (1f / 0.65f))
                    if (!mBinding.clToolbarBlack.isVisible) {
                        mBinding.clToolbarBlack.isVisible = true
                        setStatusBarDarkMode()
                    }

                } else {
                    //白色
                    if (mBinding.clToolbarBlack.isVisible) {
                        mBinding.clToolbarBlack.isVisible = false
                        // Light status bar mode is restored only when the black toolbar was
                        // visible, so it is not reapplied on every offset.
                        setStatusBarLightMode()
                    }
                    if (!mBinding.clToolbarWhite.isVisible) {
                        mBinding.clToolbarWhite.isVisible = true
                    }
                }
            }

            override fun onStateChanged(appBarLayout: AppBarLayout?, state: Int) {
            }

        })
    }
}
