/*
 * Shows one circle's details and sends each edit to its own place. initParams resolves the view
 * model and circle id before initData loads. show renders each CircleInfo and caches it in info,
 * which later edit screens read for their starting text and join rule. A name edit goes from
 * CommonEditTextDialog through onConfirm to setName. Pictures come back in onActivityResult. A
 * saved join rule triggers a full reload, and field updates posted on the "key_circle" bus are
 * patched into the cached info.
 */
package com.valrora.easytoys.im.ui.activity

import android.content.Intent
import android.os.Bundle
import app.image.ImageLoaderProxy
import app.router.AppRouter
import app.util2.setSingleClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.ActivityCircleInfoBinding
import com.valrora.easytoys.im.ui.bean.CircleEvent
import com.valrora.easytoys.im.ui.bean.CircleInfo
import com.valrora.easytoys.im.ui.viewmodel.CircleInfoViewModel
import com.xiaomi.common.mvvm.BaseBindingActivity
import com.xiaomi.common.mvvm.BaseViewModel
import com.xiaomi.common.widget.CommonEditTextDialog
import com.xiaomi.common.widget.photopicker.PhotoPickerActivity
import lib.common.core.widget.OnEditTextDialogListener

/**
 * Manage my circle (extra key_circle_id): its icon, name, cover, description, announcement and join rule;
 * the name is changed here, the description and announcement in the text editor, the icon and cover with a picture
 * from the photo picker, the join rule on its own screen.
 */
class CircleInfoActivity : BaseBindingActivity<ActivityCircleInfoBinding>(), OnEditTextDialogListener {

    private lateinit var viewModel: CircleInfoViewModel

    /**
     * The last rendered circle. It stays null until the first load, and until then bus updates are
     * ignored, the editors get null text and the join rule screen gets 1.
     */
    private var info: CircleInfo? = null

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    override fun createBinding(): ActivityCircleInfoBinding = ActivityCircleInfoBinding.inflate(layoutInflater)

    override fun getPageName(): String = "circle_info"

    override fun initParams(savedInstanceState: Bundle?) {
        viewModel = getActivityViewModel(CircleInfoViewModel::class.java)
        // A missing extra leaves the id at 0.
        viewModel.circleId = intent.getLongExtra("key_circle_id", 0)
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.load()
    }

    override fun initListeners(savedInstanceState: Bundle?) {
        mBinding.circleInfoBack.setSingleClickListener { finish() }
        mBinding.circleNameContainer.setSingleClickListener {
            CommonEditTextDialog.newInstance(
                getString(R.string.circle_info_name), getString(R.string.cancel), getString(R.string.save),
                getString(R.string.circle_info_name_empty), this
            ).showAllowingStateLoss(supportFragmentManager)
        }
        mBinding.circleDesContainer.setSingleClickListener {
            // 103 here and 101 below are the numbers UpdateContentActivity reads as circle
            // description and circle announcement. The true lets the text be edited.
            AppRouter.openUpdateContent(viewModel.circleId.toString(), 103, info?.description, true)
        }
        mBinding.circleAnnouncementContainer.setSingleClickListener {
            AppRouter.openUpdateContent(viewModel.circleId.toString(), 101, info?.announcement, true)
        }
        // Each picker request carries its own code, so onActivityResult can tell icon from cover.
        mBinding.circleIcon.setSingleClickListener { PhotoPickerActivity.startPickerForResult(this, 1, REQUEST_ICON) }
        mBinding.circleCoverContainer.setSingleClickListener {
            PhotoPickerActivity.startPickerForResult(this, 1, REQUEST_COVER)
        }
        mBinding.circleJoinMannerContainer.setSingleClickListener {
            val intent = Intent(this, SetJoinMannerActivity::class.java)
                .putExtra("key_circle_id", viewModel.circleId)
                .putExtra(SetJoinMannerActivity.KEY_JOIN_MANNER, info?.joinManner ?: 1)
            startActivityForResult(intent, REQUEST_JOIN_MANNER)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker or join rule screen changes nothing.
        if (resultCode != RESULT_OK) return
        // Only the first path is used. It is null if nothing came back, and the `?: return` below
        // then skips the update.
        val picked = data?.getStringArrayListExtra(PhotoPickerActivity.PICKER_RESULT_KEY)?.firstOrNull()
        when (requestCode) {
            // 100 and 102 are the same numbers the bus handler below treats as icon and cover.
            REQUEST_ICON -> viewModel.setPicture(100, picked ?: return)
            REQUEST_COVER -> viewModel.setPicture(102, picked ?: return)
            // The join rule screen returns no value, only RESULT_OK, so the circle is reloaded
            // instead of patched.
            REQUEST_JOIN_MANNER -> viewModel.load()
        }
    }

    override fun observeData(savedInstanceState: Bundle?) {
        super.observeData(savedInstanceState)
        viewModel.circleInfo.observe(this) { it?.let { show(it) } }
        viewModel.nameResult.observe(this) { name ->
            if (name != null) {
                // A non-null result closes every open name dialog. A null result leaves the dialog
                // up, so the input isn't lost.
                supportFragmentManager.fragments.filterIsInstance<CommonEditTextDialog>().forEach { it.dismissAllowingStateLoss() }
            }
        }
        LiveEventBus.get<CircleEvent>("key_circle").observe(this) { event ->
            val current = info ?: return@observe
            // Events for another circle, or with a non-String payload, are dropped.
            if (event.circleId != viewModel.circleId || event.data !is String) return@observe
            val text = event.data as String
            when (event.event) {
                // Each code replaces one field on a copy and re-renders it; for example, event 101
                // with "Toys" changes only the name. Unknown codes are ignored.
                100 -> show(current.copy(icon = text))
                101 -> show(current.copy(name = text))
                102 -> show(current.copy(cover = text))
                103 -> show(current.copy(description = text))
                104 -> show(current.copy(announcement = text))
            }
        }
    }

    override fun onConfirm(input: String) {
        // Called by the name dialog opened in initListeners.
        viewModel.setName(input)
    }

    private fun show(circle: CircleInfo) {
        info = circle
        mBinding.circleName.text = circle.name
        // A null or blank description (for example "  ") shows the placeholder text.
        mBinding.circleDes.text = circle.description?.ifBlank { null } ?: getString(R.string.circle_detail_no_des)
        mBinding.circleAnnouncement.text = circle.announcement?.ifBlank { null } ?: getString(R.string.no_announcement)
        mBinding.circleJoinManner.setText(
            if (circle.joinManner == 2) R.string.circle_info_join_review else R.string.circle_info_join_anyone
        )
        // A null URL is passed as an empty string.
        ImageLoaderProxy.getInstance().loadUrl(this, mBinding.circleIcon, circle.icon.orEmpty())
        ImageLoaderProxy.getInstance().loadUrl(this, mBinding.circleCover, circle.cover.orEmpty())
    }

    private companion object {
        const val REQUEST_ICON = 3001
        const val REQUEST_COVER = 3002
        const val REQUEST_JOIN_MANNER = 3003
    }
}
