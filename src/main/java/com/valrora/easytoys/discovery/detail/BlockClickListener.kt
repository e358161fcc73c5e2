/*
 * Handles a tap on the block action of a highlight menu. It closes the overlay, then, once login
 * is done, either shows a confirmation dialog or blocks the author directly, depending on the
 * block status.
 */
package com.valrora.easytoys.discovery.detail

import android.view.View
import app.util.runAfterLogin
import com.xiaomi.common.widget.CommonDialogFragment
import com.valrora.easytoys.R
import com.hyy.highlightpro.HighlightPro

class BlockClickListener(
    private val highlightPro: HighlightPro,
    private val fragment: ContentVideoDetailFragment
) : (View) -> Unit {
    override fun invoke(it: View) {
        highlightPro.dismiss()
        runAfterLogin {
            fragment.refreshState = 0
            // A null detail or user info makes this false and leads to the direct block. A status
            // of 0 shows the dialog instead.
            if (fragment.detail?.userInfo?.blockStatus == 0) {
                val title = fragment.getString(R.string.content_detail_black_list_tips)
                val cancel = fragment.getString(R.string.mine_rethink)
                val confirm = fragment.getString(R.string.mine_confirm)
                CommonDialogFragment.newInstance(title, cancel, confirm)
                    .show(fragment.childFragmentManager)
            } else {
                // Nothing happens when authorInfo is null.
                fragment.authorInfo?.let {
                    fragment.blockViewModel.block(it.userId)
                }
            }
        }
    }

}
