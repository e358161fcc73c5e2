/*
 * Counterpart of NoPassClickHandler: dismisses any dialog, sets the sort label text and switches
 * the adapter status to 1.
 */
package com.valrora.easytoys.escort.fragment

import android.view.View

import app.util2.ResourceUtils

import com.valrora.easytoys.R

class PassClickHandler(private val fragment: MyProtectDetailPagerFragment) :
    (View) -> Unit {
    override fun invoke(it: View) {
        fragment.getDialog()?.dismiss()
        fragment.getBinding().tvToyProtectSort.text = ResourceUtils.getString(R.string.menu_protect_toy_pass)
        // Already 1 means the adapter is current, so refresh is skipped.
        if (fragment.getAdapter().status == 1) return
        fragment.getAdapter().status = 1
        fragment.getAdapter().refresh()
    }

}
