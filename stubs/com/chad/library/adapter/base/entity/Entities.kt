// Stand-in for BaseRecyclerViewAdapterHelper 3.x entity.MultiItemEntity / entity.SectionEntity: the item-type contracts of the multi-type adapters.
package com.chad.library.adapter.base.entity

interface MultiItemEntity {
    val itemType: Int
}

interface SectionEntity : MultiItemEntity {
    val isHeader: Boolean

    override val itemType: Int
        get() = if (isHeader) HEADER_TYPE else NORMAL_TYPE

    companion object {
        const val HEADER_TYPE = -99
        const val NORMAL_TYPE = -100
    }
}
