/*
 * Binds a list of media entries (pictures, videos and an add placeholder) to separate layouts and
 * lets the list be reordered by dragging. convert picks the views to fill by the item's runtime
 * class and loads pictures and videos through ImageLoaderProxy, while the add cell changes its tip
 * by its cover flag and position. onItemMove reorders the backing data in place first and then
 * notifies the adapter, so data and display stay in step.
 */
package com.valrora.easytoys.discovery.publish.adapter

import android.widget.ImageView
import app.image.ImageLoaderProxy
import app.util2.appendThumbParams
import app.feature.main.discovery.publish.ItemDragListener
import app.media.model.AddItem
import app.media.model.ImageItem
import app.media.model.MediaItem
import app.media.model.VideoItem
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrora.easytoys.R
import java.util.Collections

class PublishContentChooseAdapter : BaseMultiItemQuickAdapter<MediaItem, BaseViewHolder>(),
    ItemDragListener {

    /**
     * Item types 0, 1 and 2 map to the add, picture and video layouts, and each MediaItem's item
     * type selects one of them.
     */
    init {
        addItemType(0, R.layout.item_publish_content_add)
        addItemType(1, R.layout.item_post_goods_added_picture)
        addItemType(2, R.layout.item_publish_content_video)
        // A picture's clear mark reaches the child click listener.
        addChildClickViewIds(R.id.item_post_goods_added_clear)
    }

    override fun convert(holder: BaseViewHolder, item: MediaItem) {
        if (item is ImageItem) {
            val icon = holder.getView<ImageView>(R.id.item_post_goods_added_picture)
            if (item.isRemote) {
                // remote images are loaded as a 200px thumbnail
                ImageLoaderProxy.getInstance().load(
                    icon.context,
                    icon,
                    item.path.appendThumbParams(200)
                )
            } else {
                ImageLoaderProxy.getInstance().load(icon.context, icon, item.path)
            }
        } else if (item is VideoItem) {
            val icon = holder.getView<ImageView>(R.id.item_publish_content_video)
            ImageLoaderProxy.getInstance().load(icon.context, icon, item.path)
        } else if (item is AddItem) {
            // A cover placeholder asks for a video cover; otherwise a placeholder past position 0
            // prompts for more pictures, and one at position 0 offers picture or video.
            holder.setText(
                R.id.item_post_goods_add_picture_tip,
                if (item.isCover) {
                    R.string.content_video_cover_url
                } else if (holder.adapterPosition > 0) {
                    R.string.apply_picture_publish
                } else {
                    R.string.content_picture_or_video
                }
            )
            holder.setVisible(R.id.tv_optional, item.isCover)
        }
    }

    /**
     * Shifts one item by swapping neighbours stepwise: moving from 1 to 3 swaps (1,2) then (2,3),
     * so the item lands at 3 and the two it passed each move up one.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(data, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(data, i, i - 1)
            }
        }
        //刷新数据
        notifyItemMoved(fromPosition, toPosition)
    }
}
