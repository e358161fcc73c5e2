/*
 * Shows one topic: a header with cover, name, description, counts and follow state, above a pager
 * of two content lists, under a collapsing app bar that switches between a light and a dark
 * toolbar. The topic id, name and cover first come from intent extras and let the header fill at
 * once; `initData` then observes the view model's topic detail, which fills the header and
 * overwrites those fields with server values. `initTabs` reads `tabs` and `pagerAdapter`, which
 * `initData` creates, so it relies on `initData` having run first. A publish started here comes
 * back through `onActivityResult`, which reloads the detail and refreshes the lists.
 */
package com.valrora.easytoys.topic.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.xiaomi.common.mvvm.BaseBindingActivity
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.ActivityTagDetailContentListLayoutBinding
import com.valrora.easytoys.discovery.publish.ContentPublishActivity
import com.valrora.easytoys.im.share.fragment.ShareFragment
import com.valrora.easytoys.im.share.source.TopicShareSource
import com.valrora.easytoys.topic.bean.TopicDetailBean
import com.valrora.easytoys.topic.bean.TopicTabBean
import com.valrora.easytoys.widget.ColorTransitionPagerTitleViewTwo
import app.image.ImageLoaderProxy
import app.util.runAfterLogin
import app.util2.StatusBarUtil
import app.util2.ToastUtils
import app.util2.setSingleClickListener
import app.util2.ScreenUtils
import app.appbar.AppBarStateListener
import app.util.DpUtil
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import timber.log.Timber

/**
 * Opened through ARouter by this path; the caller passes `key_topic_id`, `key_topic_name` and
 * `key_topic_cover` as extras.
 */
@Route(path = "/app/topic/detail")
class TopicDetailContentListActivity :
    BaseBindingActivity<ActivityTagDetailContentListLayoutBinding>() {

    private lateinit var tabs: List<TopicTabBean>
    /**
     * Starts as the intent extra, or 0 when it is missing, and is replaced by the loaded detail's
     * id.
     */
    private var topicId: Long = 0

    private var topicDetailInfo: TopicDetailBean? = null

    private lateinit var pagerAdapter: TopicContentPagerAdapter

    /**
     * The factory lambda runs only on first access to `viewModel`, which happens in `initData`
     * after `topicId` is read, so the view model gets the extra's id; an earlier access would pass
     * 0.
     */
    private val viewModel: TopicDetailViewModel by viewModels {
        TopicDetailViewModel.Factory(topicId, 0)
    }
    private var topicName: String = ""
    private var topicCover: String = ""
    private var topicDes: String = ""

    /**
     * False means the description is capped at two lines; the toggle flips it.
     */
    private var expandStatus: Boolean = false
    override fun initData(savedInstanceState: Bundle?) {
        topicId = intent.getLongExtra("key_topic_id", 0)
        topicName = intent.getStringExtra("key_topic_name") ?: ""
        topicCover = intent.getStringExtra("key_topic_cover") ?: ""

        // The list order gives the pager positions: "hottest" at 0 and "latest" at 1.
        tabs = arrayOf(
            TopicTabBean(
                getString(R.string.hottest),
                0
            ),
            TopicTabBean(getString(R.string.latest), 1)
        ).toList()
        pagerAdapter = TopicContentPagerAdapter(
            tabs,
            topicId,
            supportFragmentManager
        )

        // Runs on each detail emission, including the reload that `onActivityResult` triggers.
        viewModel.topicDetail.observe(this) {
            topicDetailInfo = it
            if (topicCover.isEmpty()) {
                ImageLoaderProxy.instance.loadImage(this, mBinding.ivHeader, it.cover)
            }
            mBinding.tvTopicTitle.text =
                getString(R.string.topic_name_holder_two, it.topicName)
            mBinding.tvToolbarTopicName.text = getString(R.string.topic_name_holder, it.topicName)
            mBinding.tvTopicDes.text = it.description
            // The hidden copy gets the same text so that `checkEllipsis` can measure truncation
            // without depending on the visible view's expanded state.
            mBinding.tvTopicDesCopy.text = it.description
            // Applies the current expand state to the new description.
            updateDescriptionLines()
            mBinding.tvTotalContentCount.text =
                getString(R.string.topic_content_total_size_holder, it.contentSize)
            mBinding.tvTotalExposureCount.text =
                getString(R.string.topic_exposure_total_size_holder, it.exposureSize)
            // The header and the toolbar each show a follow control, and both are given the same
            // state.
            mBinding.topicFollowStatus.setFollowStatus(topicId, it.follow)
            mBinding.tbTopicFollowStatue.setFollowStatus(topicId, it.follow)
            // These are overwritten after the views are filled, so publishing and sharing use the
            // server's id, name, cover and description.
            topicId = it.id
            topicName = it.topicName
            topicCover = it.cover
            topicDes = it.description
            // A status of 0 shows the deleted-topic toast and closes the page 400 ms later.
            if (it.status == 0) {
                ToastUtils.showBlackToastRes(R.string.topic_deleted)
                mBinding.root.postDelayed({ finish() }, 400)
            }

            // Deferred because the copy's text layout is not ready right after its text is set.
            postEllipsisCheck()
        }
    }

    override fun initListeners(savedInstanceState: Bundle?) {
        StatusBarUtil.setTransparent(this)
        initToolbar()
        initTabs()
        mBinding.ivPublish.setSingleClickListener {
            // Publishing runs only after login.
            runAfterLogin {
                val cover = if (topicCover.isEmpty()) {
                    ""
                } else {
                    topicCover
                }
                // The request code lets `onActivityResult` recognise this publish.
                ContentPublishActivity.launch(this, topicId, topicName, cover, REQUEST_CODE_PUBLISH)
            }
        }
        // The label and icon show what the next tap will do. `expandStatus` flips only after they
        // are set, and then the line limit follows it.
        mBinding.tvShowMoreDes.setSingleClickListener {
            if (!expandStatus) {
                mBinding.tvShowMoreDes.text = getString(R.string.circle_detail_hide_more)
                val drawable =
                    getDrawable(R.drawable.ic_circle_detail_hide_more)
                // `setCompoundDrawables` draws with the drawable's existing bounds, so the bounds
                // must be set to its intrinsic size; otherwise the icon does not appear.
                if (drawable != null) {
                    drawable.setBounds(
                        0,
                        0,
                        drawable.intrinsicWidth,
                        drawable.intrinsicHeight
                    )
                    mBinding.tvShowMoreDes.setCompoundDrawables(null, null, drawable, null)
                }
            } else {
                mBinding.tvShowMoreDes.text = getString(R.string.circle_detail_show_more)

                val drawable =
                    getDrawable(R.drawable.ic_circle_detail_show_more)

                if (drawable != null) {
                    drawable.setBounds(
                        0,
                        0,
                        drawable.intrinsicWidth,
                        drawable.intrinsicHeight
                    )
                    mBinding.tvShowMoreDes.setCompoundDrawables(null, null, drawable, null)
                }
            }
            expandStatus = !expandStatus
            updateDescriptionLines()
        }

    }

    /**
     * Two lines when collapsed, no limit when expanded.
     */
    private fun updateDescriptionLines() {
        if (!expandStatus) {
            mBinding.tvTopicDes.maxLines = 2
        } else {
            mBinding.tvTopicDes.maxLines = Int.MAX_VALUE
        }
    }

    private fun postEllipsisCheck() {
        // Waits 100 ms on the copy's own queue so it has been laid out before `checkEllipsis`
        // reads its layout.
        mBinding.tvTopicDesCopy.postDelayed({
            checkEllipsis()
        }, 100)
    }

    // The toggle is only shown when the last line of the description copy is ellipsized.
    private fun checkEllipsis() {
        // The layout is null before the view is measured; in that case the toggle stays hidden.
        val layout = mBinding.tvTopicDesCopy.layout
        if (layout != null) {
            val lines = layout.lineCount
            // For example, a description that the copy cuts to 2 lines has `lineCount` 2 and a
            // nonzero ellipsis count on line index 1, so the toggle shows. A single-line text
            // always hides it.
            if (lines > 1) {
                Timber.tag(TAG).d(
                    layout.getEllipsisCount(layout.lineCount - 1)
                        .toString()
                )
                (mBinding.tvShowMoreDes).visibility =
                    if (layout.getEllipsisCount(layout.lineCount - 1) > 0) View.VISIBLE else View.GONE
            } else {
                mBinding.tvShowMoreDes.visibility = View.GONE
            }
        } else {
            mBinding.tvShowMoreDes.visibility = View.GONE
        }

    }

    /**
     * Each button exists twice, once per toolbar variant, and both copies do the same thing.
     */
    private fun initToolbar() {
        mBinding.btnBack.setSingleClickListener {
            finish()
        }
        mBinding.btnBackWhite.setSingleClickListener {
            finish()
        }
        // Fills the title and cover from intent extras so the header is not blank until the detail
        // arrives.
        if (topicName.isNotEmpty()) {
            mBinding.tvTopicTitle.text = getString(R.string.topic_name_holder_two, topicName)
            mBinding.tvToolbarTopicName.text = getString(R.string.topic_name_holder, topicName)
        }
        if (topicCover.isNotEmpty()) {
            ImageLoaderProxy.instance.loadImage(this, mBinding.ivHeader, topicCover)
        }
        mBinding.btnShare.setSingleClickListener {
            share()
        }
        mBinding.btnShareWhite.setSingleClickListener {
            share()
        }

        // The status bar is transparent and content draws under it, so each bar is 48 dp plus the
        // status bar height. For example, at density 3 with a 72 px status bar, that is 144 + 72 =
        // 216 px.
        val toolbarBlackLayoutParams = mBinding.tbToolbar.layoutParams
        toolbarBlackLayoutParams.height =
            DpUtil.dpToPx(48) + ScreenUtils.getStatusBarHeight()
        mBinding.tbToolbar.layoutParams = toolbarBlackLayoutParams

        val blackParams = mBinding.clToolbarBlack.layoutParams
        blackParams.height =
            DpUtil.dpToPx(48) + ScreenUtils.getStatusBarHeight()
        // Top padding equal to the status bar height keeps the toolbar's contents below the status
        // bar.
        mBinding.clToolbarBlack.setPadding(
            mBinding.clToolbarBlack.paddingLeft,
            ScreenUtils.getStatusBarHeight(),
            mBinding.clToolbarBlack.paddingRight,
            mBinding.clToolbarBlack.paddingBottom
        )
        mBinding.clToolbarBlack.layoutParams = blackParams

        val whiteParams = mBinding.clToolbarWhite.layoutParams
        whiteParams.height =
            DpUtil.dpToPx(48) + ScreenUtils.getStatusBarHeight()
        mBinding.clToolbarWhite.layoutParams = whiteParams
        mBinding.clToolbarWhite.setPadding(
            mBinding.clToolbarWhite.paddingLeft,
            ScreenUtils.getStatusBarHeight(),
            mBinding.clToolbarWhite.paddingRight,
            mBinding.clToolbarWhite.paddingBottom
        )

        mBinding.appBar.addOnOffsetChangedListener(object :
            AppBarStateListener() {
            override fun onOffsetUpdated(
                appBarLayout: AppBarLayout?,
                offset: Int,
                fraction: Float,
                collapsedPercent: Float,
                appBarHeight: Int
            ) {
                Timber.tag(TAG).d("collapsedPercent $collapsedPercent")

                // Past 35 % collapse the dark toolbar replaces the light one. The factor 1.5384616
                // is 1/0.65, so alpha goes from 0 at 0.35 to 1 at full collapse; at 0.675, alpha
                // is 0.5.
                if (collapsedPercent > 0.35f) {
                    if (mBinding.clToolbarWhite.visibility == View.VISIBLE) {
                        mBinding.clToolbarWhite.visibility = View.GONE
                    }
                    // Fade the dark toolbar in over the remaining collapse range.
                    mBinding.clToolbarBlack.alpha =
                        (collapsedPercent - 0.35f) * 1.5384616f

                    // The visibility checks make the status bar mode change only when the dark
                    // toolbar appears or disappears, not on every offset update.
                    if (mBinding.clToolbarBlack.visibility != View.VISIBLE) {
                        mBinding.clToolbarBlack.visibility = View.VISIBLE
                        setStatusBarDarkMode()
                    }
                } else {
                    // At or below 0.35 the dark toolbar is hidden, the status bar mode is switched
                    // back, and the light toolbar is shown again.
                    if (mBinding.clToolbarBlack.visibility == View.VISIBLE) {
                        mBinding.clToolbarBlack.visibility = View.GONE
                        setStatusBarLightMode()
                    }
                    if (mBinding.clToolbarWhite.visibility != View.VISIBLE) {
                        mBinding.clToolbarWhite.visibility = View.VISIBLE
                    }
                }
            }

            // Only offsets are used; state changes are ignored.
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: Int) {
            }
        })
    }

    private fun initTabs() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabs.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.run {
                    // `MODE_EXACTLY` draws the line at the fixed 12 dp `lineWidth` instead of the
                    // title's width.
                    mode = LinePagerIndicator.MODE_EXACTLY
                    lineHeight =
                        this@TopicDetailContentListActivity.resources.getDimension(R.dimen.dimen_dp_4)
                    lineWidth =
                        this@TopicDetailContentListActivity.resources.getDimension(R.dimen.dimen_dp_12)
                    roundRadius =
                        this@TopicDetailContentListActivity.resources.getDimension(R.dimen.dimen_dp_2)
                    yOffset =
                        this@TopicDetailContentListActivity.resources.getDimension(R.dimen.dimen_dp_2)
                    setColors(
                        ContextCompat.getColor(
                            context,
                            R.color.color_222222
                        )
                    )
                }
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val title =
                    ColorTransitionPagerTitleViewTwo(context)
                // `index` comes from `getCount`, so it is always within `tabs`.
                title.text = tabs[index].name
                title.normalColor = ContextCompat.getColor(context, R.color.color_6f7373)
                title.selectedColor = ContextCompat.getColor(context, R.color.color_222222)
                title.selectedTextSize = 16f
                title.unselectedTextSize = 14f
                title.setPadding(
                    title.paddingLeft,
                    title.paddingTop,
                    title.paddingRight,
                    this@TopicDetailContentListActivity.resources.getDimension(
                        R.dimen.dimen_dp_6
                    ).toInt()
                )
                // Tapping a title moves the pager to that tab; `ViewPagerHelper.bind` below keeps
                // the indicator in step with swipes.
                title.setOnClickListener {
                    mBinding.viewPager.currentItem = index
                }
                return title
            }
        }

        mBinding.vpIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(mBinding.vpIndicator, mBinding.viewPager)
        mBinding.viewPager.adapter = pagerAdapter
    }

    /** A post published from here: the topic's post count and its lists again. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for the publish request is handled; anything else only reaches
        // `super`.
        if (requestCode == REQUEST_CODE_PUBLISH && resultCode == Activity.RESULT_OK) {
            // Reloads the header so the content count includes the new post.
            viewModel.getTopicDetail()
            // Refreshes every `TopicContentListFragment` attached to `supportFragmentManager`, so
            // each tab shows the new post.
            supportFragmentManager.fragments.filterIsInstance<TopicContentListFragment>().forEach { it.refresh() }
        }
    }

    private fun share() {
        // Does nothing until the first detail has loaded. The name comes from the detail, while
        // the description and cover come from the fields the observer stored. Any missing share
        // info becomes an empty string.
        topicDetailInfo?.let { detail ->
            ShareFragment.newInstance(
                TopicShareSource(
                    topicId,
                    detail.topicName,
                    topicDes,
                    topicCover,
                    detail.shareInfo?.title ?: "",
                    detail.shareInfo?.description ?: "",
                    detail.shareInfo?.icon ?: "",
                    detail.shareInfo?.link ?: ""
                )
            ).show(supportFragmentManager)
        }
    }

    override fun createBinding(): ActivityTagDetailContentListLayoutBinding {
        return ActivityTagDetailContentListLayoutBinding.inflate(layoutInflater)
    }

    override fun needSwipeBack(): Boolean {
        return true
    }

    override fun isImmersiveMode(): Boolean {
        return true
    }

    override fun isStatusBarDark(): Boolean {
        return false
    }

    override fun getPageName(): String {
        return "topic_land"
    }


    companion object {
        /**
         * Tag used for this screen's Timber debug logs.
         */
        private const val TAG = "TagDetailActivity"
        /**
         * Must match the code passed to `ContentPublishActivity.launch` for `onActivityResult` to
         * act.
         */
        private const val REQUEST_CODE_PUBLISH = 1001
    }
}
