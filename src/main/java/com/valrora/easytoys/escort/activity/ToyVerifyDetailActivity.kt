/*
 * Shows one pending toy-change review and lets the reviewer pass, reject or leave it. The
 * ToyVerifyDetail arrives as a Parcelable intent extra and is read once. It is pushed into the
 * view model's LiveData for data binding, and is also used directly to fill the field titles,
 * change markers, tag text, photo grid and reason text. Pass and reject open dialogs keyed by the
 * detail's id, while the info button opens the toy page by toyId. Leaving goes through a
 * confirmation dialog whose confirm asks the view model to abandon the review by id.
 */
package com.valrora.easytoys.escort.activity

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.xiaomi.common.mvvm.BaseDataBindingActivity
import com.xiaomi.common.mvvm.BaseViewModel
import com.xiaomi.common.widget.CommonDialogFragment
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.ActivityToyVerifyDetailBinding
import com.valrora.easytoys.escort.adapter.ToyVerifyPhotoAdapter
import com.valrora.easytoys.escort.bean.ToyVerifyDetail
import com.valrora.easytoys.escort.dialog.PassToyVerifyDialogFragment
import com.valrora.easytoys.escort.dialog.RejectToyVerifyDialogFragment
import com.valrora.easytoys.escort.viewmodel.ToyVerifyViewModel
import app.category.edit.ToyEditHolder
import app.livedata.postOrSetValue
import app.router.AppRouter
import app.util2.ResourceUtils
import app.util2.ToastUtils
import app.util2.setSingleClickListener

@Route(path = "/app/escort/toy_escort_detail")
class ToyVerifyDetailActivity : BaseDataBindingActivity<ActivityToyVerifyDetailBinding>(),
    CommonDialogFragment.OnDialogClosedListener {

    private val toyVerifyViewModel by lazy { createViewModel(ToyVerifyViewModel::class.java) }

    /**
     * Read from the intent on first access and then cached. As a delegated property it cannot be
     * smart-cast after a null check, which is why each use tests it and then applies !!.
     */
    private val toyVerifyDetail by lazy {
        intent?.getParcelableExtra<ToyVerifyDetail>(KEY_TOY_VERIFY_DETAIL)
    }

    private val adapter by lazy { ToyVerifyPhotoAdapter() }

    override fun shouldProcessEscort(): Boolean = true

    override fun observeData(savedInstanceState: Bundle?) {
        super.observeData(savedInstanceState)

        // 返回 -> 弹出退出审核的确认框
        mBinding.ivBack.setSingleClickListener { onBackPressed() }

        // 原本信息 -> 打开玩具详情
        mBinding.tvInfo.setSingleClickListener {
            if (toyVerifyDetail != null) {
                // This uses toyId, while the pass and reject dialogs take the detail's own id.
                AppRouter.openToyDetail(toyVerifyDetail!!.toyId, fromEscort = false)
            } else {
                ToastUtils.showBlackToast("打开玩具详情时发生未知错误")
            }
        }

        // 通过 -> 打开通过审核弹窗
        mBinding.tvPass.setSingleClickListener {
            // With no detail this tap does nothing, unlike the info button, which shows a toast.
            if (toyVerifyDetail != null) {
                PassToyVerifyDialogFragment.newInstance(toyVerifyDetail!!.id)
                    .show(supportFragmentManager)
            }
        }

        // 驳回 -> 打开驳回审核弹窗
        mBinding.tvReject.setSingleClickListener {
            if (toyVerifyDetail != null) {
                RejectToyVerifyDialogFragment.newInstance(toyVerifyDetail!!.id)
                    .show(supportFragmentManager)
            }
        }

        adapter.setOnItemClickListener { _, _, position ->
            val previewList = arrayListOf<String>().apply {
                adapter.photoList.forEach {
                    this += it
                }
            }
            AppRouter.openImagePreview(previewList, position)
        }
    }

    override fun getLayoutId2(): Int = R.layout.activity_toy_verify_detail

    override fun getViewModels() = listOf<BaseViewModel>(toyVerifyViewModel)

    override fun loadData() {
        // An id of -1 counts as having no detail, so the screen closes.
        if (toyVerifyDetail == null || toyVerifyDetail!!.id == -1L) {
            finish()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The binding receives the LiveData object itself rather than its current value.
        toyVerifyViewModel.toyVerifyDetailLiveData.postOrSetValue(toyVerifyDetail)
        mBinding.toyVerifyDetail = toyVerifyViewModel.toyVerifyDetailLiveData
    }

    override fun initView(savedInstanceState: Bundle?) {
        val itemOffset = ResourceUtils.getDimen(R.dimen.dimen_dp_6)

        mBinding.rvToyPhoto.apply {
            layoutManager = GridLayoutManager(this@ToyVerifyDetailActivity, 3)
            // Every cell gets the 6dp offset on its right and bottom only, so the third column and
            // the last row also carry trailing space.
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // 图片之间留出间距
                    outRect.set(0, 0, itemOffset, itemOffset)
                }
            })
            adapter = this@ToyVerifyDetailActivity.adapter
        }

        // A null or empty officialPic hides the photo block and its spacer together.
        val hasOfficialPic = !(toyVerifyDetail?.officialPic.isNullOrEmpty())
        if (hasOfficialPic) {
            mBinding.clPhoto.visibility = View.VISIBLE
            mBinding.space.visibility = View.VISIBLE
        } else {
            mBinding.clPhoto.visibility = View.GONE
            mBinding.space.visibility = View.GONE
        }

        // each field row's title, as the toy edit form names the field (ToyEditHolder.arrTitle)
        with(mBinding) {
            // Index 13 of arrTitle is used by no row here. The sale date row takes a string
            // resource instead of an arrTitle entry.
            listOf(
                viewToyIp to 0, viewToyCategory to 1, viewToyBrand to 2, viewToySeries to 3, viewToyChildSeries to 4,
                viewToyTag to 5, viewToyName to 6, viewToyVersion to 7, viewToyCount to 8, viewToySpecs to 9,
                viewToyMaterial to 10, viewToyParts to 11, viewToySellPrice to 12, viewToySoldState to 14
            ).forEach { (row, type) -> row.setTitle(ToyEditHolder.arrTitle[type]) }
            viewToySellDate.setTitle(R.string.toy_detail_release_date)
        }

        toyVerifyDetail?.let {
            // Each row shows its edited marker only when changedProperties holds that row's
            // property key, e.g. "soldTime" for the sale date row.
            mBinding.viewToyName.setIsShowAfterEdit(it.changedProperties.contains("name"))
            mBinding.viewToyCategory.setIsShowAfterEdit(it.changedProperties.contains("categoryId"))
            mBinding.viewToyBrand.setIsShowAfterEdit(it.changedProperties.contains("brandId"))
            mBinding.viewToySeries.setIsShowAfterEdit(it.changedProperties.contains("seriesId"))
            mBinding.viewToyChildSeries.setIsShowAfterEdit(
                it.changedProperties.contains("subSeriesId")
            )
            mBinding.viewToyIp.setIsShowAfterEdit(it.changedProperties.contains("ipId"))
            mBinding.viewToyVersion.setIsShowAfterEdit(it.changedProperties.contains("soldVersion"))
            mBinding.viewToySoldState.setIsShowAfterEdit(it.changedProperties.contains("soldState"))
            mBinding.viewToySellDate.setIsShowAfterEdit(it.changedProperties.contains("soldTime"))
            mBinding.viewToySellPrice.setIsShowAfterEdit(it.changedProperties.contains("soldPrice"))
            mBinding.viewToyParts.setIsShowAfterEdit(it.changedProperties.contains("isParts"))
            mBinding.viewToyCount.setIsShowAfterEdit(it.changedProperties.contains("limitNum"))
            mBinding.viewToySpecs.setIsShowAfterEdit(it.changedProperties.contains("specs"))
            mBinding.viewToyMaterial.setIsShowAfterEdit(it.changedProperties.contains("material"))
            mBinding.viewToyTag.setIsShowAfterEdit(it.changedProperties.contains("tag"))

            mBinding.tvIntroductionEdit.visibility =
                if (it.changedProperties.contains("description")) View.VISIBLE else View.GONE

            // Tag names are joined with "/" and the trailing slash is removed. Tags A and B give
            // "A/B", and no tags give an empty string.
            mBinding.viewToyTag.setItemValue(StringBuilder().apply {
                it.tags.forEach { tagBean ->
                    this.append(tagBean.name).append("/")
                }
                if (this.isNotEmpty()) {
                    this.deleteCharAt(this.length - 1)
                }
            }.toString())

            adapter.ifDIY = it.ifDIY
            adapter.photoList = it.officialPic
            mBinding.tvUpdateReason.text = formatFixReason(it.fixReason)
        }
    }

    /**
     * Splits a comma-separated id string and joins the matching labels with " / ". For example,
     * "1,3" gives the first label, then " / ", then the third. An empty input returns "" before
     * splitting.
     */
    private fun formatFixReason(fixReason: String): String {
        if (fixReason.isEmpty()) {
            return ""
        }
        val reasonIdList = fixReason.split(',')
        val reasonMap = hashMapOf<String, String>().apply {
            put("1", "补充实物图")
            put("2", "补充默认图")
            put("3", "信息修正")
        }
        val noDuplicateFormatString = StringBuilder().apply {
            reasonIdList.forEach {
                append(reasonMap[it]).append(" / ")
            }
            if (isNotEmpty()) {
                // Three deletions remove exactly the trailing " / " separator left by the last
                // append.
                repeat(3) {
                    deleteCharAt(length - 1)
                }
            }
        }.toString()
        // noDuplicateFormatString 此时的格式： 修正理由1 / 修正理由2 / 修正理由3
        return noDuplicateFormatString
    }

    override fun onBackPressed() {
        // Replaces the default back behaviour, so neither the system back key nor the back icon
        // closes the screen without this dialog.
        CommonDialogFragment.newInstance("是否退出本条审核", "再看看", "确认退出").show(supportFragmentManager)
    }

    /**
     * Confirming the exit gives the claimed change back, and closes the screen once it is.
     */
    override fun onConfirm() {
        // If the detail is missing, confirming does nothing.
        toyVerifyDetail?.let { toyVerifyViewModel.abandonToyVerify(it.id) }
    }

    override fun onDialogClosed() {
    }

    companion object {
        /**
         * The extra name under which the opener must put the ToyVerifyDetail Parcelable.
         */
        private const val KEY_TOY_VERIFY_DETAIL = "toy_verify_detail"
    }
}
