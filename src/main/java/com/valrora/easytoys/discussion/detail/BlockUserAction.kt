/*
 * Reacts to a block tap on the video detail: a blockStatus of 0 opens a confirmation dialog, while
 * any other value, or a missing detail or user info, sends the author's id straight to the block
 * view model.
 */
package com.valrora.easytoys.discussion.detail

import com.xiaomi.common.widget.CommonDialogFragment
import com.valrora.easytoys.R

class BlockUserAction(private val fragment: DiscussionVideoDetailFragment) : () -> Unit {
    override fun invoke() {
        // The dialog state is reset first, before either branch runs.
        fragment.setDialogState(0)
        var status = false
        if (fragment.getDiscussionDetail()?.userInfo?.blockStatus == 0) {
            status = true
        }
        // Author not blocked yet: show the black list tips dialog, otherwise call the block request directly
        if (status) {
            val blackTips = fragment.getString(R.string.content_detail_black_list_tips)
            val needImprove = fragment.getString(R.string.mine_rethink)
            val accept = fragment.getString(R.string.mine_confirm)
            val newDialogInstance = CommonDialogFragment.newInstance(blackTips, needImprove, accept)
            newDialogInstance.show(fragment.childFragmentManager)
        } else {
            val id = fragment.getAuthorInfo()?.userId
            // Without an author id no request is sent.
            if (id != null) {
                fragment.getBlockViewModel().block(id)
            }
        }
    }
}
