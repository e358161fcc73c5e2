/*
 * Shows one content detail, reading its content id, inspect status and source page from the
 * intent. The photo detail page is placed first. A ContentDetailViewModel created with the same id
 * and status is observed, and when the loaded detail has a non-empty item url, the photo page is
 * replaced by the video detail page. Child pages can call buildShareParams for share tracking
 * data.
 */
package com.valrora.easytoys.discovery.detail

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.xiaomi.common.mvvm.BaseBindingActivity
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.ActivityContentDetailCommonBinding
import com.valrora.easytoys.discovery.detail.bean.ContentDetail
import com.valrora.easytoys.discovery.detail.bean.getItemStyle
import com.valrora.easytoys.discovery.detail.bean.getItemType
import com.valrora.easytoys.discovery.detail.bean.getItemUrl

/**
 * 内容详情页：按 AppRouter.openContentDetail 的参数（key_content_id、key_inspect_status、from_page）
 * 打开图文详情。
 */
class ContentCommonActivity : BaseBindingActivity<ActivityContentDetailCommonBinding>() {

    private val contentId: String by lazy { intent.getStringExtra(KEY_CONTENT_ID).orEmpty() }

    /**
     * A missing extra means status 1.
     */
    private val inspectStatus: Int by lazy { intent.getIntExtra(KEY_INSPECT_STATUS, 1) }

    private val fromPage: String by lazy { intent.getStringExtra(KEY_FROM_PAGE).orEmpty() }

    override fun createBinding(): ActivityContentDetailCommonBinding {
        return ActivityContentDetailCommonBinding.inflate(layoutInflater)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // On recreation the fragment manager restores the page that was shown, so adding the photo
        // page again would stack a duplicate. commitNow makes it findable at once.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, ContentPhotosDetailFragment.newInstance(contentId, inspectStatus))
                .commitNow()
        }
        // The detail, loaded once for both pages, tells a video post: its page replaces the photo page.
        ViewModelProvider(this, ContentDetailViewModel.Factory(contentId, inspectStatus))[ContentDetailViewModel::class.java]
            .contentDetailData.observe(this) { (detail, _) ->
                val container = supportFragmentManager.findFragmentById(R.id.fragment_container)
                // Replaces only while the container does not yet hold the video page, so repeated
                // emissions do not rebuild it. A null detail, or one with an empty url, leaves the
                // photo page in place.
                if (detail != null && detail.getItemUrl().isNotEmpty() && container !is ContentVideoDetailFragment) {
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.fragment_container, ContentVideoDetailFragment.newInstance(contentId, inspectStatus))
                        .commitNow()
                }
            }
    }

    /**
     * 分享打点的参数
     */
    fun buildShareParams(content: ContentDetail): Map<String, Any> {
        // Each key pairs with a value taken from the given content, except from_page, which comes
        // from the intent.
        return mapOf(
            "item_id" to content.contentId,
            "item_type" to content.getItemType(),
            "item_style" to content.getItemStyle(),
            "from_page" to fromPage
        )
    }

    companion object {
        const val KEY_CONTENT_ID = "key_content_id"
        const val KEY_INSPECT_STATUS = "key_inspect_status"
        const val KEY_FROM_PAGE = "from_page"
    }
}
