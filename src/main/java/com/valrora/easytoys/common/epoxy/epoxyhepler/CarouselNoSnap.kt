package com.valrora.easytoys.common.epoxy.epoxyhepler

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel

/**
 * A horizontal epoxy [Carousel] that scrolls freely (no snapping), with an optional item
 * decoration; built and bound by CarouselNoSnapModel_.
 */
class CarouselNoSnap(context: Context) : Carousel(context) {

    private var decoration: RecyclerView.ItemDecoration? = null

    override fun getSnapHelperFactory(): SnapHelperFactory? = null

    /** Replaces the decoration set here before (the carousel's own spacing stays); null removes it. */
    fun setItemDecoration(itemDecoration: RecyclerView.ItemDecoration?) {
        decoration?.let { removeItemDecoration(it) }
        decoration = itemDecoration
        itemDecoration?.let { addItemDecoration(it) }
    }

    /** Called once all props of a bind are set: the decorations are laid out again for them. */
    fun useProps() {
        if (decoration != null) {
            invalidateItemDecorations()
        }
    }
}
