/*
 * On click, dismisses the fragment's dialog if present, sets the sort label text and switches the
 * adapter status to 0.
 */
package com.valrora.easytoys.escort.fragment

import android.view.View

import app.util2.ResourceUtils

import com.valrora.easytoys.R

class NoPassClickHandler(private val fragment: MyProtectDetailPagerFragment) :
    (View) -> Unit {
    override fun invoke(it: View) {
        fragment.getDialog()?.dismiss()
        fragment.getBinding().tvToyProtectSort.text = ResourceUtils.getString(R.string.menu_protect_toy_nopass)
        // The label always updates; refresh runs only when status changes.
        if (fragment.getAdapter().status == 0) return
        fragment.getAdapter().status = 0
        fragment.getAdapter().refresh()
    }

}
