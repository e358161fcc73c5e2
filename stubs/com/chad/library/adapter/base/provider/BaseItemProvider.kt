// Stand-in for BaseRecyclerViewAdapterHelper 3.x provider.BaseItemProvider: one item type of a BaseProviderMultiAdapter
// (its layout, binding and click callbacks).
package com.chad.library.adapter.base.provider

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.lang.ref.WeakReference

abstract class BaseItemProvider<T> {
    lateinit var context: Context
        internal set
    private var adapterRef: WeakReference<BaseProviderMultiAdapter<T>>? = null
    private val childClickViewIds = LinkedHashSet<Int>()
    private val childLongClickViewIds = LinkedHashSet<Int>()

    internal fun setAdapter(adapter: BaseProviderMultiAdapter<T>) {
        adapterRef = WeakReference(adapter)
    }

    open fun getAdapter(): BaseProviderMultiAdapter<T>? = adapterRef?.get()

    abstract val itemViewType: Int

    @get:LayoutRes
    abstract val layoutId: Int

    abstract fun convert(helper: BaseViewHolder, item: T)
    open fun convert(helper: BaseViewHolder, item: T, payloads: List<Any>) {}

    open fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    open fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {}
    open fun onClick(helper: BaseViewHolder, view: View, data: T, position: Int) {}
    open fun onLongClick(helper: BaseViewHolder, view: View, data: T, position: Int): Boolean = false
    open fun onChildClick(helper: BaseViewHolder, view: View, data: T, position: Int) {}
    open fun onChildLongClick(helper: BaseViewHolder, view: View, data: T, position: Int): Boolean = false

    fun addChildClickViewIds(@IdRes vararg ids: Int) { ids.forEach { childClickViewIds.add(it) } }
    fun getChildClickViewIds(): Set<Int> = childClickViewIds
    fun addChildLongClickViewIds(@IdRes vararg ids: Int) { ids.forEach { childLongClickViewIds.add(it) } }
    fun getChildLongClickViewIds(): Set<Int> = childLongClickViewIds
}
