/*
 * Reacts to a finished share: it raises the post's share count and, when the host is a
 * ContentCommonActivity, logs a content_item_share event.
 */
package com.valrora.easytoys.discovery.detail

import com.valrora.easytoys.discovery.detail.bean.ContentDetail
import app.base.core.network.bean.share.ShareInfo

class ShareResultHandler(
    private val fragment: ContentPhotosDetailFragment,
    private val content: ContentDetail
) : Function2<Int, ShareInfo, Unit> {
    override fun invoke(type: Int, appShareInfo: ShareInfo) {
        // Only type 99 with an enabled share info passes its contentId; any other result takes the
        // no-argument count.
        if (type == 99 && appShareInfo.isEnabled) {
            fragment.viewModel.addShareCount(appShareInfo.contentId)
        } else {
            fragment.viewModel.addShareCount()
        }
        // requireActivity throws if the fragment is not attached.
        val activity = fragment.requireActivity()
        if (activity is ContentCommonActivity) {
            fragment.trackEvent("content_item_share", activity.buildShareParams(content))
        }
    }
}
