/*
 * Shows one toy. initData asks for the tabs and the detail together, and the observers then draw
 * the detail, build the bottom tabs and react to picture, collect and off-shelf results. toyDetail
 * holds the last detail shown; collect, share and the attribute rows do nothing until it has
 * arrived. A collect tap made while logged out sets collectAfterLogin, and onResume finishes that
 * collect once the user is logged in.
 */
package com.valrora.easytoys.category

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import app.mmkv.AppSettings
import app.router.AppRouter
import app.util.runAfterLogin
import app.util2.ToastUtils
import app.util2.setSingleClickListener
import com.valrora.easytoys.R
import com.valrora.easytoys.category.adapter.BannerAdapter
import com.valrora.easytoys.category.bean.DetailPageTab
import com.valrora.easytoys.category.bean.ImageInfo
import com.valrora.easytoys.category.bean.ToyDetail
import com.valrora.easytoys.category.view.TitledPages
import com.valrora.easytoys.category.viewmodel.ToyDetailsViewModel
import com.valrora.easytoys.databinding.ActivityToyDetailsBinding
import com.valrora.easytoys.databinding.MenuToyDetailEditBinding
import com.valrora.easytoys.im.share.fragment.ShareFragment
import com.valrora.easytoys.im.share.source.ToyShareSource
import com.xiaomi.common.mvvm.BaseBindingActivity

/**
 * 玩具详情：图片、名称、指导价、品牌 / IP / 系列 / 子系列 / 品类、规格材质、发售信息、标签、建档人，
 * 收藏与编辑入口。参数 toy_id（Long），from_page 来源页，key_from_escort 来自护卫队审核。
 */
class ToyDetailsActivity : BaseBindingActivity<ActivityToyDetailsBinding>() {

    companion object {
        /**
         * These keys are public so callers can build the intent.
         */
        const val KEY_TOY_ID = "toy_id"
        const val KEY_FROM_PAGE = "from_page"
        const val KEY_FROM_ESCORT = "key_from_escort"

        /**
         * 详情下方各页（按服务端配置的 tabType）的页面类，参数 toyId
         */
        private val TAB_PAGES = mapOf<Int, () -> Fragment>(
            1 to { RecommendedToyFragment() },
            2 to { RecommendedProductFragment() },
            3 to { RecommendedContentFragment() }
        )
    }

    private val viewModel: ToyDetailsViewModel by lazy {
        getActivityViewModel(ToyDetailsViewModel::class.java)
    }

    private val bannerAdapter by lazy { BannerAdapter() }

    /**
     * Stays -1 when the extra is missing, and initData then closes the page.
     */
    private var toyId: Long = -1L
    private var fromEscort = false
    private var toyDetail: ToyDetail? = null

    /** 未登录时点了收藏：登录回来后收藏 */
    private var collectAfterLogin = false

    /** 点的是第几张图，全部图片取回后从这张看起 */
    private var picturePosition = 0

    override fun getPageName(): String = "toy_detail"

    override fun createBinding(): ActivityToyDetailsBinding =
        ActivityToyDetailsBinding.inflate(layoutInflater)

    override fun initParams(savedInstanceState: Bundle?) {
        toyId = intent.getLongExtra(KEY_TOY_ID, -1L)
        fromEscort = intent.getBooleanExtra(KEY_FROM_ESCORT, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.rvBanner.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.rvBanner.adapter = bannerAdapter
        // Each swipe settles on exactly one picture.
        PagerSnapHelper().attachToRecyclerView(mBinding.rvBanner)
        // 从护卫队审核进入时只看详情，不再编辑
        mBinding.ivEditToy.isVisible = !fromEscort
    }

    override fun initData(savedInstanceState: Bundle?) {
        // No request is made for a missing or non-positive id.
        if (toyId <= 0L) {
            finish()
            return
        }
        viewModel.getTabAndDetail(toyId)
    }

    override fun initListeners(savedInstanceState: Bundle?) {
        mBinding.btnBack.setSingleClickListener { finish() }
        mBinding.ivCollect.setSingleClickListener {
            // Records whether this tap happened while logged out, for onResume to act on.
            collectAfterLogin = !AppSettings.getInstance().isLogin()
            runAfterLogin {
                val detail = toyDetail ?: return@runAfterLogin
                // The current state decides the call: 1 means collected, so the tap cancels; any
                // other value collects.
                if (detail.isCollection == 1) {
                    viewModel.postCancelCollectToy(detail.id)
                } else {
                    viewModel.postCollectToy(detail.id)
                }
            }
        }
        mBinding.ivEditToy.setSingleClickListener {
            runAfterLogin { showEditMenu() }
        }
        mBinding.ivShare.setSingleClickListener { share() }
        bannerAdapter.setOnItemClickListener { _, _, position ->
            picturePosition = position
            // Asks for the first page of all pictures; the firstGetToyPicsList observer opens the
            // preview from the remembered position.
            viewModel.getFirstToyPicsList(toyId, 1)
        }
        // 属性行打开玩具库，按这一项筛选（dimension_type：0 IP，1 品类，2 品牌，3 品牌 + 系列，4 品牌 + 两级系列）
        mBinding.consIp.setSingleClickListener {
            val detail = toyDetail ?: return@setSingleClickListener
            // Each row passes both the id and the label of its filter. Values that are still null
            // become empty query values in openLibrary.
            openLibrary(0, "dimension_ip" to detail.ipId, "ipLable" to detail.ipName)
        }
        mBinding.consCategory.setSingleClickListener {
            val detail = toyDetail ?: return@setSingleClickListener
            openLibrary(1, "categoryId" to detail.categoryId, "categoryLabel" to detail.categoryName)
        }
        mBinding.consBrand.setSingleClickListener {
            val detail = toyDetail ?: return@setSingleClickListener
            openLibrary(2, "brandId" to detail.brandId, "brandLabel" to detail.brandName)
        }
        mBinding.consSeries.setSingleClickListener {
            val detail = toyDetail ?: return@setSingleClickListener
            openLibrary(
                3, "brandId" to detail.brandId, "brandLabel" to detail.brandName,
                "seriesOneId" to detail.seriesId, "seriesOneLabel" to detail.seriesName
            )
        }
        mBinding.tvChildSeries.setSingleClickListener {
            val detail = toyDetail ?: return@setSingleClickListener
            openLibrary(
                4, "brandId" to detail.brandId, "brandLabel" to detail.brandName,
                "seriesOneId" to detail.seriesId, "seriesOneLabel" to detail.seriesName,
                "seriesTwoId" to detail.subSeriesId, "seriesTwoIdLabel" to detail.subSeriesName
            )
        }
    }

    override fun onResume() {
        super.onResume()
        val detail = toyDetail
        // Collects at most once per logged-out tap, and skips if the toy is already collected.
        if (collectAfterLogin && detail != null && AppSettings.getInstance().isLogin()) {
            collectAfterLogin = false
            if (detail.isCollection != 1) {
                viewModel.postCollectToy(detail.id)
            }
        }
    }

    private fun openLibrary(dimensionType: Int, vararg extras: Pair<String, Any?>) {
        val uri = Uri.Builder().path("/app/category/new/fragment")
            .appendQueryParameter("dimension_type", dimensionType.toString())
        // Every value is added as a query parameter, and null becomes "". For example,
        // openLibrary(2, "brandId" to 7, "brandLabel" to "A") builds
        // /app/category/new/fragment?dimension_type=2&brandId=7&brandLabel=A.
        for ((name, value) in extras) {
            uri.appendQueryParameter(name, value?.toString().orEmpty())
        }
        AppRouter.openPageByUri(uri.build().toString(), "", getPageName())
    }

    /**
     * 分享面板（站内好友、群聊与其他分享方式）
     */
    private fun share() {
        val detail = toyDetail ?: return
        // Falls back to officialPic when officialPicV1 is null, empty, or has a first entry
        // without a URL.
        val firstPicture = detail.officialPicV1?.firstOrNull()?.url ?: detail.officialPic?.firstOrNull()
        // A non-numeric id is shared as -1. An empty or null icon is replaced by the first
        // picture, and by "" when there are no pictures.
        ShareFragment.newInstance(
            ToyShareSource(
                detail.id.toLongOrNull() ?: -1L,
                detail.icon?.ifEmpty { null } ?: firstPicture.orEmpty(),
                detail.name.orEmpty(),
                detail.brandName.orEmpty(),
                detail.seriesName.orEmpty(),
                detail.ipName.orEmpty(),
                detail.shareInfo?.title ?: "",
                detail.shareInfo?.description ?: "",
                detail.shareInfo?.icon ?: "",
                detail.shareInfo?.link ?: ""
            )
        ).show(supportFragmentManager)
    }

    /**
     * 编辑菜单：编辑图片（图片编辑页）、编辑信息（玩具信息编辑页）
     */
    private fun showEditMenu() {
        val menu = MenuToyDetailEditBinding.inflate(layoutInflater)
        // Each menu item closes the dialog before it navigates.
        val dialog = Dialog(this)
        dialog.setContentView(menu.root)
        menu.imageText.setSingleClickListener {
            dialog.dismiss()
            startActivity(Intent(this, EditPictureActivity::class.java).putExtra("toy_id", toyId))
        }
        menu.toyText.setSingleClickListener {
            dialog.dismiss()
            AppRouter.startEditToy(toyId)
        }
        dialog.show()
    }

    override fun observeData(savedInstanceState: Bundle?) {
        super.observeData(savedInstanceState)
        viewModel.toyDetailLiveData.observe(this) { detail ->
            if (detail != null) {
                showDetail(detail)
            }
        }
        viewModel.toyDetailPageTabsListLiveData.observe(this) { result ->
            showTabs(result?.data?.tabList.orEmpty())
        }
        viewModel.toyOffShelvesLiveData.observe(this) { offShelves ->
            if (offShelves == true) {
                ToastUtils.showBlackToastRes(R.string.toy_detail_off_shelves)
            }
        }
        viewModel.firstGetToyPicsList.observe(this) { result ->
            val urls = result?.data?.records.orEmpty().mapNotNull { it.url }
            if (urls.isNotEmpty()) {
                // The position is clamped to the last picture received. For example, a tap on
                // index 4 with 3 URLs opens index 2.
                AppRouter.openPicturePreview(ArrayList(urls), picturePosition.coerceAtMost(urls.size - 1))
            }
        }
        viewModel.collectToyLiveData.observe(this) { result ->
            if (result != null && result.isSuccess) {
                // Only a successful result changes the icon and the held state.
                setCollected(true)
            }
        }
        viewModel.cancelCollectToyLiveData.observe(this) { result ->
            if (result != null && result.isSuccess) {
                setCollected(false)
            }
        }
    }

    private fun setCollected(collected: Boolean) {
        // Updating the held detail keeps the next tap's collect or cancel choice in step with the
        // icon.
        toyDetail?.isCollection = if (collected) 1 else 0
        mBinding.ivCollect.isSelected = collected
    }

    private fun showDetail(detail: ToyDetail) {
        toyDetail = detail
        with(mBinding) {
            tvName.text = detail.name
            tvPrice.text = (detail.suggestPrice / 100).toString()
            // For the first four rows the clickable container is passed as the title, so the whole
            // row hides when the value is empty.
            showRow(tvBrand, consBrand, detail.brandName)
            showRow(tvIp, consIp, detail.ipName)
            showRow(tvSeries, consSeries, detail.seriesName)
            showRow(tvCategory, consCategory, detail.categoryName)
            showRow(tvChildSeries, tvChildSeriesTitle, detail.subSeriesName)
            showRow(tvSpecs, tvSpecsTitle, detail.specs)
            showRow(tvMaterial, tvMaterialTitle, detail.material)
            showRow(tvReleaseDate, tvReleaseDateTitle, detail.soldTime)
            showRow(tvReleasePrice, tvReleasePriceTitle, detail.soldPrice)
            showRow(tvSoldVersion, tvSoldVersionTitle, detail.soldVersion)
            showRow(tvLimitNum, tvLimitNumTitle, detail.limitNum)
            // Tags are joined with spaces and build persons with "、". A null list leaves the row
            // hidden.
            showRow(tvTags, tvTagsTitle, detail.tags?.joinToString(" ") { it.name })
            showRow(tvBuildPerson, tvBuildPersonTitle, detail.buildPersons?.joinToString("、"))
            showRow(tvIntroductions, tvIntroductionsTitle, detail.description)
            tvIsParts.text = getString(if (detail.isParts == 1) R.string.yes else R.string.no)
            ivCollect.isSelected = detail.isCollection == 1
        }
        // 新版图片带上传人信息，旧版只有地址
        val pictures = detail.officialPicV1?.takeIf { it.isNotEmpty() }
            ?: detail.officialPic.orEmpty().map { ImageInfo(url = it) }
        // Prefers officialPicV1. Otherwise the plain URLs are wrapped as ImageInfo so one adapter
        // can show both kinds.
        bannerAdapter.setList(pictures)
        // With no pictures the banner takes no space.
        mBinding.rvBanner.isVisible = pictures.isNotEmpty()
    }

    /**
     * 相关玩具、相关商品等页；不在本构建中的页不显示
     */
    private fun showTabs(tabList: List<DetailPageTab>) {
        // Unknown tab types are removed. For example, tab types [1, 5, 3] become [1, 3], and later
        // indices refer to this filtered list.
        val tabs = tabList.filter { tab -> TAB_PAGES.containsKey(tab.tabType) }
        TitledPages.show(
            supportFragmentManager, lifecycle, mBinding.viewPager, mBinding.vpIndicator,
            tabs.map { it.tabName to TAB_PAGES.getValue(it.tabType) }, bundleOf("toyId" to toyId)
        )
        val selected = tabs.indexOfFirst { it.select }
        // With the first tab selected, or no tab selected, the pager stays on page 0 without being
        // moved.
        if (selected > 0) {
            mBinding.viewPager.setCurrentItem(selected, false)
        }
    }

    /**
     * 值为空时连同标题一起隐藏
     */
    private fun showRow(value: TextView, title: View, text: String?) {
        value.text = text
        // A null or empty value hides both the value and its title.
        value.isVisible = !text.isNullOrEmpty()
        title.isVisible = !text.isNullOrEmpty()
    }
}
