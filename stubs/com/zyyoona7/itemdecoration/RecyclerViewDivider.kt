// Stand-in for zyyoona7 RecyclerViewDivider: entry points to the linear, grid and staggered-grid spacing decorations.
package com.zyyoona7.itemdecoration

import com.zyyoona7.itemdecoration.provider.GridItemDecoration
import com.zyyoona7.itemdecoration.provider.LinearItemDecoration
import com.zyyoona7.itemdecoration.provider.StaggeredGridItemDecoration

class RecyclerViewDivider {
    companion object {
        @JvmStatic
        fun linear() = LinearItemDecoration.Builder()

        @JvmStatic
        fun grid() = GridItemDecoration.Builder()

        @JvmStatic
        fun staggeredGrid() = StaggeredGridItemDecoration.Builder()
    }
}
