// Stand-in for BaseRecyclerViewAdapterHelper 3.x module.LoadMoreModule / BaseLoadMoreModule: the load-more footer row and its states.
package com.chad.library.adapter.base.module

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** Marker: an adapter implementing it gets a [BaseLoadMoreModule]. */
interface LoadMoreModule

class BaseLoadMoreModule(private val adapter: BaseQuickAdapter<*, *>) {
    private enum class State { Complete, Loading, Fail, End }

    private var state = State.Complete
    private var endGone = false
    private var listener: OnLoadMoreListener? = null

    var isEnableLoadMore = true
        set(value) {
            val had = hasLoadMoreView()
            field = value
            if (had != hasLoadMoreView()) adapter.notifyDataSetChanged()
        }

    fun setOnLoadMoreListener(listener: OnLoadMoreListener?) {
        this.listener = listener
    }

    internal fun hasLoadMoreView() = listener != null && isEnableLoadMore && adapter.data.isNotEmpty() &&
        !(state == State.End && endGone)

    internal val loadMorePosition get() = adapter.itemCount - 1

    fun loadMoreComplete() = update(State.Complete, false)
    fun loadMoreFail() = update(State.Fail, false)

    @JvmOverloads
    fun loadMoreEnd(gone: Boolean = false) = update(State.End, gone)

    private fun update(newState: State, gone: Boolean) {
        state = newState
        endGone = gone
        adapter.notifyDataSetChanged()
    }

    internal fun createViewHolder(parent: ViewGroup): BaseViewHolder {
        val text = TextView(parent.context)
        text.gravity = Gravity.CENTER
        text.minHeight = (40 * parent.resources.displayMetrics.density).toInt()
        text.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        text.setOnClickListener { if (state == State.Fail) startLoad() }
        return BaseViewHolder(text)
    }

    internal fun bind(holder: BaseViewHolder) {
        (holder.itemView as TextView).text = when (state) {
            State.Loading, State.Complete -> "加载中…"
            State.Fail -> "加载失败，点击重试"
            State.End -> "没有更多了"
        }
        // The row here is a plain TextView with fixed text, where BaseRecyclerViewAdapterHelper
        // 3.x inflates its load-more layout; this stub also starts loading as soon as the row
        // itself is bound in the Complete state, with no auto-load switch or preload count.
        if (state == State.Complete) holder.itemView.post { if (state == State.Complete && hasLoadMoreView()) startLoad() }
    }

    private fun startLoad() {
        state = State.Loading
        if (hasLoadMoreView()) adapter.notifyItemChanged(loadMorePosition)
        listener?.onLoadMore()
    }
}
