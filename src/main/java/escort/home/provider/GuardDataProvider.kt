/*
 * Binds the user's escort statistics card: the avatar, nickname and role badge, then a four-column
 * grid of counters fed to EscortHomeGuardDataItemAdapter. The grid always holds three counters and
 * gains the audit count only for captain and vice-captain roles. Tapping the to-detail link or any
 * counter cell opens MyProtectDetailActivity. Nothing is bound when the item has no guard data.
 */
package escort.home.provider

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.image.ImageLoaderProxy
import app.image.ImageOptions
import app.util2.DimenUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.xiaomi.common.mvvm.BaseApplication
import com.valrora.easytoys.R
import com.valrora.easytoys.escort.activity.MyProtectDetailActivity
import com.valrora.easytoys.escort.adapter.EscortHomeGuardDataItemAdapter
import com.valrora.easytoys.escort.bean.EscortHomeData
import com.valrora.easytoys.escort.bean.EscortHomeGuardData
import com.valrora.easytoys.escort.bean.EscortHomeTypeEnum
import com.valrora.easytoys.escort.bean.EscortRoleEnum
import com.valrora.easytoys.escort.bean.GuardData
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * 护航数据条目
 */
class GuardDataProvider : BaseItemProvider<EscortHomeData>(), LoadMoreModule {
    override val itemViewType: Int
        get() = EscortHomeTypeEnum.GUARD_DATA.type

    override val layoutId: Int
        get() = R.layout.item_escort_home_guard_data

    override fun convert(helper: BaseViewHolder, item: EscortHomeData) {

        val layoutParams = (helper.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)
        // Spans all columns when the list uses a staggered grid; under another layout manager the
        // cast yields null and this step is skipped.
        layoutParams?.isFullSpan = true

        val data: EscortHomeGuardData? = item.escortHomeGuardData
        data?.let {
            val sivHead = helper.getView<ShapeableImageView>(R.id.tv_user_avatar)
            // The avatar is drawn circular with an unknown-avatar placeholder; a null avatar is
            // passed as an empty string.
            ImageLoaderProxy.getInstance().loadImage(
                BaseApplication.getApp(),
                sivHead,
                data.avatar ?: "",
                ImageOptions.Builder().placeholder(R.drawable.ic_avatar_unknown).circle()
                    .build()
            )

            helper.setText(R.id.tv_name, data.nickName)

            val iv = helper.getView<ImageView>(R.id.iv_label)
            // Ordinary members get no badge. The role is read through the item again, but it
            // refers to the same object as data.
            if (item.escortHomeGuardData?.convoyRole == EscortRoleEnum.ORDINARY.type) {
                iv.setVisibility(View.GONE)
            } else {
                // Only captain and vice-captain pick a badge image here.
                when (item.escortHomeGuardData?.convoyRole) {
                    EscortRoleEnum.CAPTAIN.type -> {
                        iv.setImageDrawable(DimenUtils.getDrawable2(R.drawable.iv_escort_captain))
                    }
                    EscortRoleEnum.VICE_CAPTAIN.type -> {
                        iv.setImageDrawable(DimenUtils.getDrawable2(R.drawable.iv_escort_vice_captain))
                    }
                }
                iv.setVisibility(View.VISIBLE)
            }
            val rvList = helper.getView<RecyclerView>(R.id.rv_list)
            val adapter = EscortHomeGuardDataItemAdapter()
            // Four columns fit every counter on one row: three cells for most roles, and four for
            // captains and vice captains. A fresh adapter and layout manager are made on each
            // bind.
            rvList.layoutManager = GridLayoutManager(context, 4)
            rvList.adapter = adapter
            // The initial capacity of 4 matches the largest number of counters added below.
            val guardList = ArrayList<GuardData>(4)
            guardList.add(
                GuardData(
                    data.protectToyNum,
                    context.getString(R.string.protect_toy_num)
                )
            )
            guardList.add(
                GuardData(
                    data.perfectToyNum,
                    context.getString(R.string.perfect_toy_num)
                )
            )
            guardList.add(
                GuardData(
                    data.uploadPicNum,
                    context.getString(R.string.upload_pic_num)
                )
            )
            // 队长和副队长额外显示审核数
            when (data.convoyRole) {
                EscortRoleEnum.CAPTAIN.type, EscortRoleEnum.VICE_CAPTAIN.type -> {
                    guardList.add(
                        GuardData(
                            data.auditToyNum,
                            context.getString(R.string.audit_toy_num)
                        )
                    )
                }
            }
            // The order of the list is the order of the cells, so the audit count, when present,
            // is always the last cell.
            adapter.setList(guardList)
            // "To detail" and the figures open my contributions
            val toDetail = View.OnClickListener {
                // The activity is started with the clicked view's own context, so the same
                // listener serves both the link and the grid cells.
                it.context.startActivity(Intent(it.context, MyProtectDetailActivity::class.java))
            }
            helper.getView<View>(R.id.tv_to_detail).setOnClickListener(toDetail)
            // The adapter and position arguments are ignored, so every cell leads to the same
            // screen.
            adapter.setOnItemClickListener { _, view, _ -> toDetail.onClick(view) }
        }
    }
}
