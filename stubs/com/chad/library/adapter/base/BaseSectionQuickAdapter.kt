// Stand-in for BaseRecyclerViewAdapterHelper 3.x BaseSectionQuickAdapter: section header rows bound by convertHeader().
package com.chad.library.adapter.base

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.entity.SectionEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseSectionQuickAdapter<T : SectionEntity, VH : BaseViewHolder> @JvmOverloads constructor(
    @LayoutRes sectionHeadResId: Int,
    data: MutableList<T>? = null
) : BaseMultiItemQuickAdapter<T, VH>(data) {

    init {
        addItemType(SectionEntity.HEADER_TYPE, sectionHeadResId)
    }

    protected fun setNormalLayout(@LayoutRes layoutResId: Int) {
        addItemType(SectionEntity.NORMAL_TYPE, layoutResId)
    }

    protected abstract fun convertHeader(helper: VH, item: T)
    protected open fun convertHeader(helper: VH, item: T, payloads: List<Any>) {}

    override fun isFixedViewType(type: Int) = super.isFixedViewType(type) || type == SectionEntity.HEADER_TYPE

    override fun onBindViewHolder(holder: VH, position: Int) {
        if (holder.itemViewType == SectionEntity.HEADER_TYPE) convertHeader(holder, getItem(position - headerLayoutCount))
        else super.onBindViewHolder(holder, position)
    }

    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) return onBindViewHolder(holder, position)
        if (holder.itemViewType == SectionEntity.HEADER_TYPE) convertHeader(holder, getItem(position - headerLayoutCount), payloads)
        else super.onBindViewHolder(holder, position, payloads)
    }
}
