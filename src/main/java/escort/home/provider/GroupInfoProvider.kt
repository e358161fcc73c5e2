/*
 * Binds the group info entry of the escort home list. The entry spans every column in a staggered
 * grid and shows the group's icon and name when the item carries group info.
 */
package escort.home.provider

import android.text.TextUtils
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.image.ImageLoaderProxy
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.xiaomi.common.mvvm.BaseApplication
import com.valrora.easytoys.R
import com.valrora.easytoys.escort.bean.EscortHomeData
import com.valrora.easytoys.escort.bean.EscortHomeTypeEnum
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * 护航首页群信息条目
 */
class GroupInfoProvider : BaseItemProvider<EscortHomeData>(), LoadMoreModule {
    override val itemViewType: Int
        get() = EscortHomeTypeEnum.GROUP_INFO.type

    override val layoutId: Int
        get() = R.layout.item_escort_home_group_chat

    override fun convert(helper: BaseViewHolder, item: EscortHomeData) {

        // Under a layout manager other than StaggeredGridLayoutManager the cast gives null and the
        // full-span step is skipped.
        val layoutParams = (helper.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)
        layoutParams?.isFullSpan = true

        val groupIcon = item.groupInfo

        // With no group info, nothing in the view is touched.
        groupIcon?.let {
            val sivHead = helper.getView<ShapeableImageView>(R.id.group_icon)
            // TextUtils.isEmpty is true for both null and an empty string, so the loader is only
            // called with a non-empty icon value.
            if (!TextUtils.isEmpty(groupIcon.icon)) {
                ImageLoaderProxy.getInstance().loadUrl(
                    BaseApplication.getApp(),
                    sivHead,
                    groupIcon.icon
                )
            }
            // The name is set whether or not an icon was loaded.
            helper.setText(R.id.tv_group_name, groupIcon.name)
        }

    }
}
