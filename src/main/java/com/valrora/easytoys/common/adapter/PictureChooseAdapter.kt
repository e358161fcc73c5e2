/*
 * Shows the chosen pictures in a RecyclerView, with one extra trailing slot for adding more, up to
 * maxCount rows. Subclasses create and bind the holders through the four abstract methods, and
 * this class picks which pair to use at each position. getItemCount and getItemViewType both
 * depend on dataList.size. The add and remove methods change dataList and then redraw the whole
 * list with notifyDataSetChanged.
 */
package com.valrora.easytoys.common.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * 选择上传图片
 */
abstract class PictureChooseAdapter<T>(
    // 可添加的最大图片个数
    private val maxCount: Int = 9
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {

        // 视图类型
        const val VIEW_TYPE_ADD = 10

        const val VIEW_TYPE_PICTURE = 20
    }

    // 数据列表
    val dataList = mutableListOf<T>()

    fun addItem(data: T) {
        dataList.add(data)

        notifyDataSetChanged()
    }

    fun addItems(added: List<T>) {
        dataList.addAll(added)

        notifyDataSetChanged()
    }

    fun getRemainingCount(): Int {
        // This can go below zero because addItem and addItems do not check maxCount. For example,
        // maxCount 9 with 4 items gives 5.
        return maxCount - dataList.size
    }

    fun removeItem(data: T) {
        dataList.remove(data)

        notifyDataSetChanged()
    }

    /**
     * With maxCount 9, 4 items give 5 rows, the fifth being the add slot. 9 or more items give
     * exactly 9 rows, so there is no slot and items past the ninth are not shown.
     */
    override fun getItemCount() =
        // 长度小于最大数量时，才能添加图片
        if (dataList.size < maxCount) {
            dataList.size + 1
        } else {
            maxCount
        }

    /**
     * Data rows get VIEW_TYPE_ADD and the trailing slot gets VIEW_TYPE_PICTURE. With 3 items,
     * positions 0 to 2 are VIEW_TYPE_ADD and position 3 is VIEW_TYPE_PICTURE. An empty list has
     * only position 0, typed VIEW_TYPE_PICTURE.
     */
    override fun getItemViewType(position: Int) =
        if (dataList.size <= 0) {
            VIEW_TYPE_PICTURE

        } else if (dataList.size >= maxCount) {
            VIEW_TYPE_ADD

        } else if (position != itemCount - 1) {
            VIEW_TYPE_ADD

        } else {
            VIEW_TYPE_PICTURE
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // VIEW_TYPE_ADD rows sit before the trailing slot, so dataList[position] exists for them.
        if (getItemViewType(position) == VIEW_TYPE_ADD) {
            bindPictureHolder(holder, dataList[position])

        } else {
            bindAddHolder(holder)
        }
    }

    abstract fun bindAddHolder(holder: RecyclerView.ViewHolder)

    abstract fun bindPictureHolder(holder: RecyclerView.ViewHolder, item: T)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_ADD) {
            createPictureViewHolder(parent)
        } else {
            createAddViewHolder(parent)
        }
    }

    abstract fun createAddViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    abstract fun createPictureViewHolder(parent: ViewGroup): RecyclerView.ViewHolder
}
