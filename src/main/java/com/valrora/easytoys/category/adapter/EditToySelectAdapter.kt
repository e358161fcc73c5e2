/*
 * Backs an editable picture grid with drag-to-reorder. Picture items show their image and an
 * optional DIY label, while add and cover items show a tip text. setShowDIY toggles that label on
 * every picture row, and onItemMove reorders the backing data as the drag listener reports moves.
 */
package com.valrora.easytoys.category.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.image.ImageLoaderProxy
import app.main.module.ui.adapter.AddPictureItem
import app.main.module.ui.adapter.CoverItem
import app.main.module.ui.adapter.EditItem
import app.main.module.ui.adapter.PictureItem
import app.feature.main.discovery.publish.ItemDragListener
import app.util2.ResourceUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrora.easytoys.R
import java.util.Collections

class EditToySelectAdapter : BaseMultiItemQuickAdapter<EditItem, BaseViewHolder>(null), ItemDragListener {
    private var showDIY = false

    init {
        // Types 2 and 3 share one layout, so convert tells them apart by their item class and sets
        // a different tip.
        addItemType(1, R.layout.item_post_goods_added_picture)
        addItemType(2, R.layout.item_publish_content_add)
        addItemType(3, R.layout.item_publish_content_add)

        // Registers the clear view so taps on it reach the child click listener rather than the
        // row click.
        addChildClickViewIds(R.id.item_post_goods_added_clear)
    }

    override fun convert(holder: BaseViewHolder, item: EditItem) {
        when (item) {
            is PictureItem -> {
                val image = item.imageUrl
                val pictureView = holder.getView<ImageView>(R.id.item_post_goods_added_picture)
                ImageLoaderProxy.getInstance().loadImage(
                    pictureView.context, pictureView, image
                )
                val diyView = holder.getView<TextView>(R.id.item_post_goods_added_diy)
                // INVISIBLE keeps the label's space, so toggling it does not shift the picture.
                diyView.visibility = if (showDIY) View.VISIBLE else View.INVISIBLE
            }

            is AddPictureItem -> {
                holder.setText(R.id.item_post_goods_add_picture_tip, "上传图片")
            }

            is CoverItem -> {
                holder.setText(
                    R.id.item_post_goods_add_picture_tip,
                    ResourceUtils.getString(R.string.add_group_cover_hint)
                )
            }

            else -> {}
        }
    }

    fun setShowDIY(diy: Boolean) {
        showDIY = diy
        // A full refresh is needed because every picture row reads the flag.
        notifyDataSetChanged()
    }

    // Moves the item one step at a time so the other items keep their order
    override fun onItemMove(from: Int, to: Int) {
        // With from 1 and to 3, swaps (1,2) then (2,3) move the item to 3 and shift the two after
        // it up by one; from 3 to 1 swaps (3,2) then (2,1).
        if (from < to) {
            for (i in from until to) {
                Collections.swap(data, i, i + 1)
            }
        } else {
            for (i in from downTo to + 1) {
                Collections.swap(data, i, i - 1)
            }
        }
        notifyItemMoved(from, to)
    }
}
