// Stand-in for BaseRecyclerViewAdapterHelper 3.x BaseProviderMultiAdapter: dispatches each item type to its BaseItemProvider.
package com.chad.library.adapter.base

import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseProviderMultiAdapter<T> @JvmOverloads constructor(data: MutableList<T>? = null) :
    BaseQuickAdapter<T, BaseViewHolder>(0, data) {

    private val providers = SparseArray<BaseItemProvider<T>>()

    protected abstract fun getItemType(data: List<T>, position: Int): Int

    open fun addItemProvider(provider: BaseItemProvider<T>) {
        provider.setAdapter(this)
        providers.put(provider.itemViewType, provider)
    }

    protected open fun getItemProvider(viewType: Int): BaseItemProvider<T>? = providers.get(viewType)

    override fun getDefItemViewType(position: Int) = getItemType(data, position)

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val provider = checkNotNull(getItemProvider(viewType)) { "ViewType: $viewType no such provider found" }
        provider.context = parent.context
        return provider.onCreateViewHolder(parent, viewType).also { provider.onViewHolderCreated(it, viewType) }
    }

    override fun convert(holder: BaseViewHolder, item: T) {
        getItemProvider(holder.itemViewType)!!.convert(holder, item)
    }

    override fun convert(holder: BaseViewHolder, item: T, payloads: List<Any>) {
        getItemProvider(holder.itemViewType)!!.convert(holder, item, payloads)
    }

    override fun bindViewClickListener(viewHolder: BaseViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
        val provider = getItemProvider(viewType) ?: return
        fun position() = viewHolder.adapterPosition - headerLayoutCount
        if (getOnItemClickListener() == null) {
            viewHolder.itemView.setOnClickListener { v ->
                position().takeIf { it >= 0 }?.let { provider.onClick(viewHolder, v, data[it], it) }
            }
        }
        // Row and child long clicks always reach the provider in this stub, which has no item
        // long-click listeners; BaseRecyclerViewAdapterHelper 3.x sends them to the provider only
        // while the adapter has no such listener of its own.
        viewHolder.itemView.setOnLongClickListener { v ->
            position().takeIf { it >= 0 }?.let { provider.onLongClick(viewHolder, v, data[it], it) } ?: false
        }
        if (getOnItemChildClickListener() == null) {
            for (id in provider.getChildClickViewIds()) {
                viewHolder.itemView.findViewById<View>(id)?.setOnClickListener { v ->
                    position().takeIf { it >= 0 }?.let { provider.onChildClick(viewHolder, v, data[it], it) }
                }
            }
        }
        for (id in provider.getChildLongClickViewIds()) {
            viewHolder.itemView.findViewById<View>(id)?.setOnLongClickListener { v ->
                position().takeIf { it >= 0 }?.let { provider.onChildLongClick(viewHolder, v, data[it], it) } ?: false
            }
        }
    }
}
