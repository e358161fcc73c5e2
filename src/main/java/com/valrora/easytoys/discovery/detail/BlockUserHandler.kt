/*
 * Handles the block action on a content detail page as a callback with no arguments: it reads the
 * author's block status from the fragment, then either shows a confirmation dialog or asks the
 * block view model to block the author.
 */
package com.valrora.easytoys.discovery.detail

import com.xiaomi.common.widget.CommonDialogFragment
import com.valrora.easytoys.R

class BlockUserHandler(private val fragment: ContentPhotosDetailFragment) : Function0<Unit> {
    override fun invoke() {
        // A null detail or null user info makes this comparison false, so the else branch runs.
        val bool = fragment.contentDetail?.userInfo?.blockStatus == 0
        if (bool) {
            val title = fragment.getString(R.string.content_detail_black_list_tips)
            val negative = fragment.getString(R.string.mine_rethink)
            val positive = fragment.getString(R.string.mine_confirm)
            CommonDialogFragment.newInstance(
                title = title,
                negative = negative,
                positive = positive
            ).show(fragment.childFragmentManager)
        } else {
            fragment.authorInfo?.also { e ->
                fragment.blockUserViewModel.block(e.userId)
            }
        }
    }
}
