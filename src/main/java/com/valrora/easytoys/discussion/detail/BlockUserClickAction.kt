/*
 * Click handler for a highlight menu item: it closes the highlight overlay, then hands a
 * BlockUserAction for the same fragment to runAfterLogin.
 */
package com.valrora.easytoys.discussion.detail

import android.view.View
import app.util.runAfterLogin
import com.hyy.highlightpro.HighlightPro

class BlockUserClickAction(
    private val highlightDialog: HighlightPro,
    private val fragment: DiscussionVideoDetailFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        highlightDialog.dismiss()
        runAfterLogin(BlockUserAction(fragment))
    }
}
