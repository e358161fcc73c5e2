package com.valrora.easytoys.discussion.publish

import android.os.Bundle
import androidx.activity.viewModels
import app.util2.ViewClickUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.ActivityDiscussionPublishBinding
import com.xiaomi.common.mvvm.BaseBindingActivity
import com.xiaomi.common.mvvm.BaseViewModel

/**
 * Publishes a discussion, a title and a text, in the circle key_circle_id (the circle detail's
 * publish button). On success "key_publish_discussion" carries the circle id and the screen closes.
 */
class DiscussionPublishActivity : BaseBindingActivity<ActivityDiscussionPublishBinding>() {

    private val circleId: Long by lazy { intent?.getLongExtra("key_circle_id", 0L) ?: 0L }

    private val viewModel by viewModels<DiscussionPublishViewModel>()

    override fun createBinding(): ActivityDiscussionPublishBinding = ActivityDiscussionPublishBinding.inflate(layoutInflater)

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    override fun initData(savedInstanceState: Bundle?) {
        intent?.getStringExtra("key_circle_name")?.let { mBinding.circleChooseText.text = it }
        viewModel.publishStateLiveData().observe(this) {
            if (it) {
                LiveEventBus.get<Long>("key_publish_discussion").post(circleId)
                finish()
            }
        }
    }

    override fun initListeners(savedInstanceState: Bundle?) {
        ViewClickUtil.setSingleClickListener(mBinding.titleBar.btnBack) { finish() }
        ViewClickUtil.setSingleClickListener(mBinding.titleBar.tvPublish) {
            viewModel.publishDiscussion(
                circleId,
                mBinding.contentTitleEdit.text?.toString()?.trim() ?: "",
                mBinding.contentEdit.text?.toString()?.trim() ?: ""
            )
        }
    }

    override fun getPageName(): String = "publish_discussion"
}
