// Stand-in for BaseRecyclerViewAdapterHelper 3.x BaseQuickAdapter: binds items through convert(), header/footer/empty
// rows, item and child-view click listeners, diff updates and the optional load-more row.
package com.chad.library.adapter.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseQuickAdapter<T, VH : BaseViewHolder> @JvmOverloads constructor(
    @LayoutRes private val layoutResId: Int,
    data: MutableList<T>? = null
) : RecyclerView.Adapter<VH>() {

    companion object {
        const val HEADER_VIEW = 0x10000111
        const val LOAD_MORE_VIEW = 0x10000222
        const val FOOTER_VIEW = 0x10000333
        const val EMPTY_VIEW = 0x10000555
    }

    var data: MutableList<T> = data ?: arrayListOf()
        internal set

    lateinit var context: Context
        private set
    var recyclerView: RecyclerView? = null
        private set

    private var headerLayout: LinearLayout? = null
    private var footerLayout: LinearLayout? = null
    private var emptyLayout: FrameLayout? = null
    private var pendingEmptyLayoutRes = 0
    private var onItemClickListener: OnItemClickListener? = null
    private var onItemChildClickListener: OnItemChildClickListener? = null
    private var diffCallback: DiffUtil.ItemCallback<T>? = null
    val childClickViewIds = LinkedHashSet<Int>()

    private var loadMore: BaseLoadMoreModule? = null
    val loadMoreModule: BaseLoadMoreModule
        get() {
            check(this is LoadMoreModule) { "Please first implements LoadMoreModule" }
            return loadMore ?: BaseLoadMoreModule(this).also { loadMore = it }
        }

    protected abstract fun convert(holder: VH, item: T)
    protected open fun convert(holder: VH, item: T, payloads: List<Any>) {}

    val headerLayoutCount get() = if ((headerLayout?.childCount ?: 0) > 0) 1 else 0
    private val footerLayoutCount get() = if ((footerLayout?.childCount ?: 0) > 0) 1 else 0
    fun hasEmptyView() = (emptyLayout?.childCount ?: 0) > 0 && data.isEmpty()
    private fun hasLoadMore() = loadMore?.hasLoadMoreView() == true

    protected open fun getDefItemCount() = data.size
    protected open fun getDefItemViewType(position: Int) = super.getItemViewType(position)

    var headerWithEmptyEnable = false

    override fun getItemCount(): Int =
        if (hasEmptyView()) (if (headerWithEmptyEnable) headerLayoutCount else 0) + 1
        else headerLayoutCount + getDefItemCount() + footerLayoutCount + (if (hasLoadMore()) 1 else 0)

    override fun getItemViewType(position: Int): Int {
        if (hasEmptyView()) return if (headerWithEmptyEnable && position < headerLayoutCount) HEADER_VIEW else EMPTY_VIEW
        val header = headerLayoutCount
        if (position < header) return HEADER_VIEW
        val index = position - header
        return when {
            index < data.size -> getDefItemViewType(index)
            index - data.size < footerLayoutCount -> FOOTER_VIEW
            else -> LOAD_MORE_VIEW
        }
    }

    protected open fun isFixedViewType(type: Int) =
        type == HEADER_VIEW || type == FOOTER_VIEW || type == EMPTY_VIEW || type == LOAD_MORE_VIEW

    @Suppress("UNCHECKED_CAST")
    protected open fun createBaseViewHolder(view: View): VH = BaseViewHolder(view) as VH

    protected fun createBaseViewHolder(parent: ViewGroup, @LayoutRes layoutResId: Int): VH =
        createBaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false))

    protected open fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH = createBaseViewHolder(parent, layoutResId)

    protected open fun onItemViewHolderCreated(viewHolder: VH, viewType: Int) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        context = parent.context
        return when (viewType) {
            HEADER_VIEW -> createBaseViewHolder(detach(headerLayout!!))
            FOOTER_VIEW -> createBaseViewHolder(detach(footerLayout!!))
            EMPTY_VIEW -> createBaseViewHolder(detach(emptyLayout!!))
            @Suppress("UNCHECKED_CAST")
            LOAD_MORE_VIEW -> loadMoreModule.createViewHolder(parent) as VH
            else -> onCreateDefViewHolder(parent, viewType).also {
                bindViewClickListener(it, viewType)
                onItemViewHolderCreated(it, viewType)
            }
        }
    }

    private fun detach(view: View): View = view.also { (it.parent as? ViewGroup)?.removeView(it) }

    override fun onBindViewHolder(holder: VH, position: Int) {
        when (holder.itemViewType) {
            HEADER_VIEW, FOOTER_VIEW, EMPTY_VIEW -> Unit
            LOAD_MORE_VIEW -> loadMore?.bind(holder)
            else -> {
                // a listener set after this row was made
                if (onItemClickListener != null && !holder.itemView.hasOnClickListeners()) bindItemClickListener(holder)
                convert(holder, getItem(position - headerLayoutCount))
            }
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty() || isFixedViewType(holder.itemViewType)) onBindViewHolder(holder, position)
        else convert(holder, getItem(position - headerLayoutCount), payloads)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        context = recyclerView.context
        if (pendingEmptyLayoutRes != 0) setEmptyView(pendingEmptyLayoutRes)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    /** A row listens for clicks (and so takes a finger's touch) only once the adapter has an item click listener. */
    private fun bindItemClickListener(viewHolder: VH) {
        viewHolder.itemView.setOnClickListener { v ->
            val position = viewHolder.adapterPosition - headerLayoutCount
            if (position >= 0) onItemClickListener?.onItemClick(this, v, position)
        }
    }

    protected open fun bindViewClickListener(viewHolder: VH, viewType: Int) {
        if (onItemClickListener != null) bindItemClickListener(viewHolder)
        // Child views get their click listener whether or not an OnItemChildClickListener is set,
        // so listed children take clicks even with none; BaseRecyclerViewAdapterHelper 3.x binds
        // them only when that listener already exists as the holder is created.
        for (id in childClickViewIds) {
            viewHolder.itemView.findViewById<View>(id)?.setOnClickListener { v ->
                val position = viewHolder.adapterPosition - headerLayoutCount
                if (position >= 0) onItemChildClickListener?.onItemChildClick(this, v, position)
            }
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) { onItemClickListener = listener }
    fun getOnItemClickListener() = onItemClickListener
    fun setOnItemChildClickListener(listener: OnItemChildClickListener?) { onItemChildClickListener = listener }
    fun getOnItemChildClickListener() = onItemChildClickListener
    fun addChildClickViewIds(@IdRes vararg viewIds: Int) { viewIds.forEach { childClickViewIds.add(it) } }

    open fun getItem(position: Int): T = data[position]
    open fun getItemOrNull(position: Int): T? = data.getOrNull(position)
    open fun getItemPosition(item: T?): Int = if (item != null && data.isNotEmpty()) data.indexOf(item) else -1

    @Deprecated("use setNewInstance", ReplaceWith("setNewInstance(data)"))
    open fun setNewData(data: MutableList<T>?) = setNewInstance(data)

    /**
     * This stub keeps the load-more state as it was, unlike BaseRecyclerViewAdapterHelper 3.x,
     * which resets its load-more module to the complete state when a new list is set.
     */
    open fun setNewInstance(list: MutableList<T>?) {
        if (list === data) return
        data = list ?: arrayListOf()
        notifyDataSetChanged()
    }

    open fun setList(list: Collection<T>?) {
        if (list !== data) {
            data.clear()
            if (!list.isNullOrEmpty()) data.addAll(list)
        } else if (list.isNotEmpty()) {
            val copy = ArrayList(list)
            data.clear()
            data.addAll(copy)
        } else data.clear()
        notifyDataSetChanged()
    }

    open fun addData(data: T) {
        this.data.add(data)
        notifyAfterInsert(this.data.size - 1, 1)
    }

    open fun addData(position: Int, data: T) {
        this.data.add(position, data)
        notifyAfterInsert(position, 1)
    }

    open fun addData(newData: Collection<T>) {
        this.data.addAll(newData)
        notifyAfterInsert(this.data.size - newData.size, newData.size)
    }

    private fun notifyAfterInsert(position: Int, count: Int) {
        if (data.size == count) notifyDataSetChanged() else notifyItemRangeInserted(position + headerLayoutCount, count)
    }

    open fun setData(index: Int, data: T) {
        if (index >= this.data.size) return
        this.data[index] = data
        notifyItemChanged(index + headerLayoutCount)
    }

    open fun removeAt(position: Int) {
        if (position >= data.size) return
        data.removeAt(position)
        if (data.isEmpty()) notifyDataSetChanged() else notifyItemRemoved(position + headerLayoutCount)
    }

    open fun remove(data: T) {
        val index = this.data.indexOf(data)
        if (index != -1) removeAt(index)
    }

    fun setDiffCallback(diffCallback: DiffUtil.ItemCallback<T>) { this.diffCallback = diffCallback }

    /**
     * The diff runs on the calling thread and data is replaced before this returns;
     * BaseRecyclerViewAdapterHelper 3.x computes the diff on a background thread and swaps the
     * list later.
     */
    open fun setDiffNewData(list: MutableList<T>?) {
        val callback = diffCallback ?: return setNewInstance(list)
        val old = data
        val new = list ?: arrayListOf()
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = new.size
            override fun areItemsTheSame(o: Int, n: Int): Boolean {
                return callback.areItemsTheSame(old[o] ?: return false, new[n] ?: return false)
            }
            override fun areContentsTheSame(o: Int, n: Int): Boolean {
                return callback.areContentsTheSame(old[o] ?: return false, new[n] ?: return false)
            }
            override fun getChangePayload(o: Int, n: Int): Any? {
                return callback.getChangePayload(old[o] ?: return null, new[n] ?: return null)
            }
        })
        val hadEmpty = hasEmptyView()
        data = new
        if (hadEmpty || hasEmptyView()) return notifyDataSetChanged()
        val offset = headerLayoutCount
        result.dispatchUpdatesTo(object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) = notifyItemRangeInserted(position + offset, count)
            override fun onRemoved(position: Int, count: Int) = notifyItemRangeRemoved(position + offset, count)
            override fun onMoved(fromPosition: Int, toPosition: Int) = notifyItemMoved(fromPosition + offset, toPosition + offset)
            override fun onChanged(position: Int, count: Int, payload: Any?) = notifyItemRangeChanged(position + offset, count, payload)
        })
    }

    fun setEmptyView(emptyView: View) {
        val layout = emptyLayout ?: FrameLayout(emptyView.context).also { emptyLayout = it }
        val width = emptyView.layoutParams?.width ?: ViewGroup.LayoutParams.MATCH_PARENT
        val height = emptyView.layoutParams?.height ?: ViewGroup.LayoutParams.MATCH_PARENT
        // a layout already shown keeps its params' type: RecyclerView.LayoutParams hold its view holder, and a list
        // that wraps its rows (a swipe-menu list) has put it in a frame of its own
        val params = layout.layoutParams
        if (params != null) {
            params.width = width
            params.height = height
            layout.layoutParams = params
        } else {
            layout.layoutParams = RecyclerView.LayoutParams(width, height)
        }
        layout.removeAllViews()
        detach(emptyView)
        layout.addView(emptyView)
        notifyDataSetChanged()
    }

    /**
     * A call made before the adapter is attached is kept and applied in onAttachedToRecyclerView;
     * BaseRecyclerViewAdapterHelper 3.x ignores setEmptyView(layoutResId) while no RecyclerView is
     * attached.
     */
    fun setEmptyView(@LayoutRes layoutResId: Int) {
        val rv = recyclerView
        if (rv == null) {
            pendingEmptyLayoutRes = layoutResId
            return
        }
        pendingEmptyLayoutRes = 0
        setEmptyView(LayoutInflater.from(rv.context).inflate(layoutResId, rv, false))
    }

    @JvmOverloads
    fun addHeaderView(view: View, index: Int = -1): Int {
        val layout = headerLayout ?: newFixedLayout(view).also { headerLayout = it }
        return addToLayout(layout, view, index)
    }

    @JvmOverloads
    fun addFooterView(view: View, index: Int = -1): Int {
        val layout = footerLayout ?: newFixedLayout(view).also { footerLayout = it }
        return addToLayout(layout, view, index)
    }

    @JvmOverloads
    fun setFooterView(view: View, index: Int = 0): Int {
        val layout = footerLayout
        if (layout == null || layout.childCount <= index) return addFooterView(view, index)
        layout.removeViewAt(index)
        layout.addView(detach(view), index)
        notifyDataSetChanged()
        return index
    }

    fun removeAllFooterView() {
        if (footerLayoutCount == 0) return
        footerLayout?.removeAllViews()
        notifyDataSetChanged()
    }

    private fun newFixedLayout(view: View) = LinearLayout(view.context).apply {
        orientation = LinearLayout.VERTICAL
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun addToLayout(layout: LinearLayout, view: View, index: Int): Int {
        val at = if (index < 0 || index > layout.childCount) layout.childCount else index
        layout.addView(detach(view), at)
        notifyDataSetChanged()
        return at
    }
}
