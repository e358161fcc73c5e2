/*
 * Reacts to a share result. Only type 99 with valid share info adds to the share count, and any
 * other result refreshes the content. After either branch, the share event is reported whenever
 * the host activity is a ContentCommonActivity.
 */
package com.valrora.easytoys.discovery.detail

import app.main.data.share.bean.AppShareInfo
import com.valrora.easytoys.discovery.detail.bean.ContentDetail

class ShareInfoCallback(
    private val fragment: ContentVideoDetailFragment,
    private val detail: ContentDetail
) : (Int, AppShareInfo) -> Unit {
    override fun invoke(type: Int, appShareInfo: AppShareInfo) {
        if (type == 99 && appShareInfo.isValid) {
            fragment.viewModel.addShareCount(appShareInfo.shareId)
        } else {
            fragment.viewModel.refreshContent()
        }
        fragment.requireActivity().let {
            if (it is ContentCommonActivity) {
                fragment.reportEvent("content_item_share", it.buildShareInfo(detail))
            }
        }
    }
}
