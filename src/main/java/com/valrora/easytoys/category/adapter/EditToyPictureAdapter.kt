/*
 * Binds the picture grid of the toy picture editor. Each cell loads its url and shows the selected
 * mark only while edit mode is on and the cell is the selected one. setEditMode and
 * setSelectedPosition store a flag or index and redraw every cell. onItemMove reorders the backing
 * list by adjacent swaps, shifts selectedPosition so it keeps pointing at the same picture, sends
 * one move notification, then calls the listener.
 */
package com.valrora.easytoys.category.adapter

import android.view.View
import android.widget.ImageView
import app.image.ImageLoaderProxy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrora.easytoys.R
import com.valrora.easytoys.category.bean.EditPics
import java.util.Collections

/**
 * 玩具图片编辑的图片网格：编辑状态下可选中一张（设为封面）、拖动排序；排序变化通知 [OnDataChangedListener]。
 */
class EditToyPictureAdapter : BaseQuickAdapter<EditPics, BaseViewHolder>(R.layout.item_toy_picture_edit) {

    interface OnDataChangedListener {
        fun onDataChanged()
    }

    /**
     * While false, no cell shows the selected mark, whatever selectedPosition holds.
     */
    private var editMode = false

    /**
     * Index into data, not an adapter position; -1 matches no cell, so nothing is marked.
     */
    private var selectedPosition = -1

    private var onDataChangedListener: OnDataChangedListener? = null

    override fun convert(holder: BaseViewHolder, item: EditPics) {
        val picture = holder.getView<ImageView>(R.id.ivPic)
        ImageLoaderProxy.getInstance().loadUrl(picture.context, picture, item.url)
        // The header count is subtracted so the holder's adapter position compares with the data
        // index stored in selectedPosition.
        holder.getView<View>(R.id.iv_selected).visibility =
            if (editMode && holder.bindingAdapterPosition - headerLayoutCount == selectedPosition) View.VISIBLE else View.GONE
        holder.setGone(R.id.tv_diy, true)
    }

    fun setEditMode(isEditMode: Boolean) {
        editMode = isEditMode
        notifyDataSetChanged()
    }

    fun isEditMode(): Boolean = editMode

    fun getSelectedPosition(): Int = selectedPosition

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    fun setOnDataChangedListener(listener: OnDataChangedListener) {
        onDataChangedListener = listener
    }

    /**
     * 拖动：把 from 处的图片移到 to，其余图片保持顺序；选中的图片跟着移动
     */
    fun onItemMove(from: Int, to: Int) {
        // Example: on [A,B,C,D], from 1 to 3 swaps (1,2) then (2,3), giving [A,C,D,B]; from 3 to 1
        // swaps (3,2) then (2,1), giving [A,D,B,C].
        if (from < to) {
            for (i in from until to) {
                Collections.swap(data, i, i + 1)
            }
        } else {
            for (i in from downTo to + 1) {
                Collections.swap(data, i, i - 1)
            }
        }
        // Example: on [A,B,C,D] with C (2) selected, moving 1 to 3 puts C at 1, and 2 lies in
        // 2..3, so selectedPosition drops to 1.
        if (selectedPosition == from) {
            selectedPosition = to
        } else if (from < to && selectedPosition in from + 1..to) {
            selectedPosition--
        } else if (from > to && selectedPosition in to until from) {
            selectedPosition++
        }
        notifyItemMoved(from, to)
        // Called once per onItemMove, after both the data and the selection are updated.
        onDataChangedListener?.onDataChanged()
    }
}
