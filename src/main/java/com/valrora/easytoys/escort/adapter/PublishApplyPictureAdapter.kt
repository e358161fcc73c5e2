/*
 * Holds the picture grid on the apply screen: chosen local pictures, an add tile and a cover hint.
 * Binding fills each view according to the item's class. addPictures and removePicture rebuild or
 * trim the list so that the add tile appears only while more can be added. onItemMove reorders the
 * data in place for drag sorting.
 */
package com.valrora.easytoys.escort.adapter

import android.widget.ImageView
import app.image.ImageLoaderProxy
import app.util2.ResourceUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrora.easytoys.R
import app.feature.main.discovery.publish.ItemDragListener
import com.valrora.easytoys.escort.home.CoverHintItem
import com.valrora.easytoys.escort.home.LocalPictureItem
import com.valrora.easytoys.escort.home.PictureItem
import com.valrora.easytoys.escort.home.UploadTipItem
import java.util.Collections

class PublishApplyPictureAdapter : BaseMultiItemQuickAdapter<PictureItem, BaseViewHolder>(),
    ItemDragListener {

    /**
     * Each PictureItem's item type must be 1, 2 or 3, so that it maps to one of these layouts.
     */
    init {
        // 图片item
        addItemType(1, R.layout.item_post_goods_added_picture)
        // 添加图
        addItemType(2, R.layout.item_apply_picture_add)
        // 添加内容
        addItemType(3, R.layout.item_publish_content_add)
        // This registers the clear mark for child clicks. The click listener then has to call
        // removePicture with that position.
        addChildClickViewIds(R.id.item_post_goods_added_clear)
    }

    override fun convert(holder: BaseViewHolder, item: PictureItem) {

        // Only the picture layout loads an image. The two tile kinds only set their tip text.
        if (item is LocalPictureItem) {
            val ivPicture = holder.getView<ImageView>(R.id.item_post_goods_added_picture)
            ImageLoaderProxy.instance.loadUrl(
                ivPicture.context,
                ivPicture, item.picture
            )
        } else if (item is UploadTipItem) {
            holder.setText(R.id.item_post_goods_add_picture_tip, "上传图片")
        } else if (item is CoverHintItem) {
            holder.setText(
                R.id.item_post_goods_add_picture_tip, ResourceUtils.getString3(
                    R.string.add_group_cover_hint
                )
            )
        }
    }

    /** The pictures chosen so far, without the add tile. */
    fun pictures(): List<LocalPictureItem> = data.filterIsInstance<LocalPictureItem>()

    /** The picked files after the chosen pictures; the add tile stays while fewer than [max] are chosen. */
    fun addPictures(paths: List<String>, max: Int) {
        // An empty pick leaves the list and the add tile untouched.
        if (paths.isEmpty()) return
        // The list is rebuilt from the chosen pictures only, so an old add tile or cover hint is
        // dropped. The add tile then returns at the end, after the new paths. For example, with
        // max 9 and 7 already chosen, picking 2 more gives 9 items and no tile. max itself is
        // never enforced on paths.
        val items = ArrayList<PictureItem>(pictures())
        paths.forEach { items.add(LocalPictureItem(it)) }
        if (items.size < max) items.add(UploadTipItem)
        setList(items)
    }

    /** Takes the picture at [position] out (its clear mark); the add tile comes back if it was gone. */
    fun removePicture(position: Int) {
        // The add tile is appended at the end only if none is left, so repeated removals never add
        // a second tile.
        removeAt(position)
        if (data.none { it is UploadTipItem }) addData(UploadTipItem)
    }

    /**
     * The items are swapped one step at a time so that everything between the two positions shifts
     * by one. For example, moving from 1 to 3 swaps 1 with 2 and then 2 with 3.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(
                    data,
                    i,
                    i + 1
                )
            }
        } else {
            // Moving upward works the same way in reverse. For example, moving from 3 to 1 swaps 3
            // with 2 and then 2 with 1.
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(
                    data,
                    i,
                    i - 1
                )
            }
        }
        // A single move notification matches the net effect of the swaps, so the RecyclerView
        // animates the drag without rebinding every row.
        notifyItemMoved(fromPosition, toPosition)
    }

}
