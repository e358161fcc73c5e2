/*
 * Shows a comment's images as square thumbnails of one fixed size and lets the user reorder them
 * by dragging. The init block registers item type 1 with the picture layout. convert sizes and
 * loads only GoodsCommentImageItem entries. onItemMove reorders the adapter's data list and then
 * reports the move so the view stays in step with the data.
 */
package com.valrora.easytoys.common.data.comment.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrora.easytoys.R
import app.image.ImageLoaderProxy
import app.util2.ResourceUtils
import core.app.module.ui.drag.ItemDragListener
import core.app.module.data.comment.goods.item.GoodsCommentImageItem
import core.app.module.data.comment.goods.item.GoodsCommentItem
import java.util.Collections

/**
 * 评论图片列表
 */
class ImageCommentListAdapter() :
    BaseMultiItemQuickAdapter<GoodsCommentItem, BaseViewHolder>(
        null
    ), ItemDragListener {

    // 图片大小
    private val mItemWidth: Int = ResourceUtils.getDimen(R.dimen.dimen_dp_64)

    override fun convert(holder: BaseViewHolder, item: GoodsCommentItem) {
        if (item is GoodsCommentImageItem) {
            // This sets each cell to a square of side mItemWidth, overriding whatever size the
            // inflated layout gave it.
            val layoutParams = holder.itemView.layoutParams
            layoutParams.height = mItemWidth
            layoutParams.width = mItemWidth

            holder.itemView.layoutParams = layoutParams

            // 图片
            val ivPictureComment = holder.getView<ImageView>(R.id.item_post_goods_added_picture)
            ImageLoaderProxy.getLazyInstance().loadUrl(ivPictureComment.context, ivPictureComment, item.imageUrl)
        }
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        // The item moves by adjacent swaps, so the items between shift by one place. From 1 to 3
        // swaps (1,2) then (2,3); from 3 to 1 swaps (3,2) then (2,1).
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(data, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(data, i, i - 1)
            }
        }

        // This runs after data is already reordered, so the animated move matches the list.
        notifyItemMoved(fromPosition, toPosition)
    }

    init {
        // Item type 1 maps to the layout holding the image view that convert looks up.
        addItemType(1, R.layout.item_post_goods_added_picture)
    }
}
