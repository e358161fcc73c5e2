/*
 * Binds each product comment to a review row: masked user name, time since the comment was
 * created, content, a star bar with a level label driven by likeCount, and a nested grid of
 * pictures. Each bind gives the picture grid a fresh EvaluationPictureAdapter. Tapping a picture
 * opens the preview with the whole picture list and the tapped position. Because holders are
 * recycled, every visibility branch sets both states, and the spacing decoration is added only
 * once per nested RecyclerView.
 */
package com.valrora.easytoys.pay.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xiaomi.common.widget.AvatarView
import com.valrora.easytoys.R
import com.valrora.easytoys.pay.data.ProductComment
import com.valrora.easytoys.widget.MStartHorProgressBar
import com.zyyoona7.itemdecoration.RecyclerViewDivider
import app.router.AppRouter
import app.util2.ResourceUtils
import app.util2.DateUtils2
import app.util2.getMaskSuffix
import com.chad.library.adapter.base.module.LoadMoreModule

class EvaluationListAdapter : BaseQuickAdapter<ProductComment, BaseViewHolder>(R.layout.item_commodity_evaluation),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ProductComment) {
        // 用户头像
        holder.getView<AvatarView>(R.id.iv_user_picture).setAvatarUrl("")
        // 用户昵称
        holder.setText(R.id.tv_username, item.userInfo?.name?.getMaskSuffix())
        // 评价时间
        val duration = System.currentTimeMillis() - item.createTime
        // The value formatted is elapsed milliseconds, the current clock minus createTime, so a
        // comment made 90,000 ms ago passes 90000.
        holder.setText(R.id.iv_time, DateUtils2.getRelativeTimeDesc(duration))
        // 评论内容
        holder.setText(R.id.tv_evaluation_content, item.content)
        // 喜爱度
        val iv_evaluation_star = holder.getView<MStartHorProgressBar>(R.id.iv_evaluation_star)
        iv_evaluation_star.setDurProgress(item.likeCount.toFloat())
        // INVISIBLE rather than GONE keeps the stars' and label's space, so rows with and without
        // a rating line up. The else branch is needed because a recycled holder may still be
        // hidden from a zero-rated row.
        if (item.likeCount == 0) {
            iv_evaluation_star.visibility = View.INVISIBLE
            holder.getView<TextView>(R.id.tv_like_level).visibility = View.INVISIBLE
        } else {
            iv_evaluation_star.visibility = View.VISIBLE
            holder.getView<TextView>(R.id.tv_like_level).visibility = View.VISIBLE
        }
        // Only likeCount 1 to 5 have their own label. Zero also falls to the fallback but is
        // hidden above, while a value such as 6 shows the fallback label beside visible stars.
        holder.setText(
            R.id.tv_like_level,
            when (item.likeCount) {
                1 -> "失望"
                2 -> "一般"
                3 -> "满意"
                4 -> "喜欢"
                5 -> "超爱"
                else -> "未知"
            }
        )
        // 图片
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerview_picture)
        if (item.picture.size == 0) {
            recyclerView.visibility = View.GONE
        } else {
            recyclerView.visibility = View.VISIBLE
            // A recycled nested RecyclerView keeps its decorations, so adding one on every bind
            // would stack the spacing.
            if (recyclerView.itemDecorationCount == 0) {
                RecyclerViewDivider.grid().asSpace()
                    .dividerSize(ResourceUtils.getDimen(R.dimen.dimen_dp_6))
                    .build().addTo(recyclerView)
            }
            val layoutParams = recyclerView.layoutParams
            // Exactly four pictures get two columns at the narrower width, forming a 2x2 block.
            // Any other count, such as 3 or 5, gets three columns at the wider width.
            if (item.picture.size == 4) {
                layoutParams.width = context.resources.getDimensionPixelOffset(R.dimen.dimen_dp_222)
                recyclerView.layoutManager = GridLayoutManager(context, 2)
            } else {
                layoutParams.width = context.resources.getDimensionPixelOffset(R.dimen.dimen_dp_336)
                recyclerView.layoutManager = GridLayoutManager(context, 3)
            }
            // Assigning the params back is what makes the new width take effect.
            recyclerView.layoutParams = layoutParams
            // A new adapter per bind means the click listener below captures this item's picture
            // list, not one from an earlier row.
            val adapter = EvaluationPictureAdapter()
            recyclerView.adapter = adapter
            adapter.setList(item.picture)
            adapter.setOnItemClickListener { _, _, position ->
                // 图片预览
                AppRouter.openPicturePreview(item.picture as ArrayList<String>, position)
            }
        }
    }
}
