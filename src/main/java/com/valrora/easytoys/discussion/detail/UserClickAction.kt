/*
 * Runs when the discussion's author is tapped. Depending on the author's block status, it either
 * shows a confirmation dialog or asks the block view model to update that author's block status.
 */
package com.valrora.easytoys.discussion.detail

import com.xiaomi.common.widget.CommonDialogFragment
import com.valrora.easytoys.R

class UserClickAction(private val fragment: DiscussionPhotosDetailFragment) : () -> Unit {
    override fun invoke() {
        // Only a blockStatus of exactly 0 opens the dialog. Any other value, or a missing detail
        // or user info, takes the else branch.
        val isShowBlockTips= DiscussionPhotosDetailFragment.getDiscussionDetail(fragment)?.userInfo?.blockStatus == 0
        if (isShowBlockTips) {
            CommonDialogFragment.newInstance(
                fragment.getString(R.string.content_detail_black_list_tips),
                fragment.getString(R.string.mine_rethink),
                fragment.getString(R.string.mine_confirm)
            ).show(fragment.childFragmentManager)
        } else {
            val user = DiscussionPhotosDetailFragment.getDiscussionUserInfo(fragment)

            if (user != null) {
                // Nothing happens when the author info is null.
                DiscussionPhotosDetailFragment.getBlockViewModel(fragment).updateBlockStatus(user.userId)
            }
        }
    }
}
