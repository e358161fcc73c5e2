/*
 * Binds a user's circles into list rows showing name, avatar, an optional colored category tag,
 * member count, intro and a join button whose label, enabled state, colors and background follow
 * inCircle. Taps on the join button go to the adapter's child click listener. After a join,
 * markCircleJoined updates the matching item in place and requests a payload refresh, which runs
 * the payload convert instead of the full one.
 */
package com.valrora.easytoys.im.ui.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.valrora.easytoys.R
import com.valrora.easytoys.mine.bean.OtherUserSingleCircleItem
import app.util.dpToPx
import app.image.ImageLoaderProxy
import app.image.ImageOptions
import app.util2.ResourceUtils
import com.chad.library.adapter.base.module.LoadMoreModule
import app.log.Logger

class OtherCircleAdapter : BaseQuickAdapter<OtherUserSingleCircleItem, BaseViewHolder>(R.layout.item_group_chat), LoadMoreModule {

    init {
        // Registering the join button as a child click view sends its taps to the child click
        // listener rather than to the row's item click.
        addChildClickViewIds(R.id.tv_join_group)
    }

    override fun convert(holder: BaseViewHolder, item: OtherUserSingleCircleItem) {
        val tvJoinGroup = holder.getView<TextView>(R.id.tv_join_group)
        // A joined circle gets a disabled grey button so it cannot be joined again; otherwise the
        // button is enabled with white text on a colored background.
        if (item.inCircle) {
            tvJoinGroup.text = context.getString(R.string.mine_already_join_group)
            tvJoinGroup.isEnabled = false
            tvJoinGroup.setTextColor(ResourceUtils.getColor(R.color.color_a1a7a8))
            tvJoinGroup.setBackgroundResource(R.drawable.shape_corner_1_solid_edeff0)
        } else {
            tvJoinGroup.text = context.getString(R.string.mine_join_group)
            tvJoinGroup.isEnabled = true
            tvJoinGroup.setTextColor(ResourceUtils.getColor(R.color.color_white))
            tvJoinGroup.setBackgroundResource(R.drawable.shape_corner_0_solid_28d0b4)
        }
        with(holder) {
            setText(R.id.tv_name, item.circleName)
            val avatarView = getView<ShapeableImageView>(R.id.iv_icon)
            ImageLoaderProxy.instance.load(
                avatarView.context,
                avatarView,
                item.icon,
                ImageOptions.ImageOptionsBuilder().placeholder(R.drawable.ic_avatar_unknown).build()
            )
            val category = getView<TextView>(R.id.tv_category)
            category.text = item.categoryName ?: ""
            // A null or empty categoryName hides the tag with GONE so it takes no space; otherwise
            // it is shown and styled from the item's color strings.
            if (item.categoryName.isNullOrEmpty()) {
                setGone(R.id.tv_category, true)
            } else {
                setGone(R.id.tv_category, false)
                // Color.parseColor throws on a null or unrecognised string, and the catch only
                // logs it so the rest of the row still binds. If the background color fails, the
                // text color is never reached; if only the front color fails, the new background
                // stays.
                try {
                    val radius = dpToPx(2)
                    val backgroundColor = Color.parseColor(item.categoryBackgroundColor)
                    val gradientDrawable = GradientDrawable()
                    gradientDrawable.setColor(backgroundColor)
                    gradientDrawable.cornerRadius = radius.toFloat()
                    category.background = gradientDrawable

                    category.setTextColor(Color.parseColor(item.categoryFrontColor))
                } catch (e: Exception) {
                    Logger.e("set circle color error: ${e.message}")
                }
            }
            setText(R.id.tv_num, ResourceUtils.formatString(R.string.group_member_count, item.personCount))
            val circleIntro: CharSequence? = item.circleDescription
            setText(
                R.id.tv_introduction,
                if (circleIntro.isNullOrEmpty()) context.getString(R.string.group_introduce_empty) else item.circleDescription
            )
            if (item.inCircle) {
                setText(R.id.tv_join_group, ResourceUtils.getString(R.string.mine_already_join_group))
                setEnabled(R.id.tv_join_group, false)
                setTextColor(R.id.tv_join_group, ResourceUtils.getColor(R.color.color_a1a7a8))
                setBackgroundResource(R.id.tv_join_group, R.drawable.shape_corner_1_solid_edeff0)
            } else {
                setText(R.id.tv_join_group, ResourceUtils.getString(R.string.mine_join_group))
                setEnabled(R.id.tv_join_group, true)
                setTextColor(R.id.tv_join_group, ResourceUtils.getColor(R.color.color_white))
                setBackgroundResource(R.id.tv_join_group, R.drawable.shape_corner_0_solid_28d0b4)
            }
        }
    }

    /**
     * Runs for notifyItemChanged calls that carry a payload, here from markCircleJoined, and
     * redraws only the button and member count from the updated item without reloading the avatar.
     */
    override fun convert(holder: BaseViewHolder, item: OtherUserSingleCircleItem, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        val tvJoinGroup = holder.getView<TextView>(R.id.tv_join_group)
        if (item.inCircle) {
            tvJoinGroup.text = context.getString(R.string.mine_already_join_group)
            tvJoinGroup.isEnabled = false
            tvJoinGroup.setTextColor(ResourceUtils.getColor(R.color.color_a1a7a8))
            tvJoinGroup.setBackgroundResource(R.drawable.shape_corner_1_solid_edeff0)
        } else {
            tvJoinGroup.text = context.getString(R.string.mine_join_group)
            tvJoinGroup.isEnabled = true
            tvJoinGroup.setTextColor(ResourceUtils.getColor(R.color.color_white))
            tvJoinGroup.setBackgroundResource(R.drawable.shape_corner_0_solid_28d0b4)
        }

        holder.setText(R.id.tv_num, ResourceUtils.formatString(R.string.group_member_count, item.personCount))
    }

    /**
     * Finds the item whose circleId matches, marks it joined and adds one to its member count
     * (personCount 12 becomes 13), then rebinds that row with a payload. The circleId must match
     * an item in data.
     */
    fun markCircleJoined(circleId: Long) {
        var index = -1
        for (i in data.indices) {
            if (circleId == data[i].circleId) {
                index = i
                // Stopping at the first match means only that item is updated when ids repeat.
                break
            }
        }
        val item = data[index]
        item.inCircle = true
        item.personCount++

        // partial refresh: only the join state and member count are rebound
        notifyItemChanged(index, true)
    }
}
