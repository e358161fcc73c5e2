// Stand-in for BaseRecyclerViewAdapterHelper 3.x listener interfaces (item, child-view and load-more callbacks).
package com.chad.library.adapter.base.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

fun interface OnItemClickListener {
    fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
}

fun interface OnItemChildClickListener {
    fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
}

fun interface OnLoadMoreListener {
    fun onLoadMore()
}
