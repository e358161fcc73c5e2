/*
 * Supplies the panel width as the pixel size of a dimension resource.
 */
package com.valrora.easytoys.im.ui.activity

import com.valrora.easytoys.R
import app.util2.ResourceUtils

object ChatPanelWidthProvider : () -> Int {
    override fun invoke(): Int = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_dp_341)
}
