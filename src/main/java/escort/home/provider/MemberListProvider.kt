/*
 * Binds the member summary entry of the escort home list. It is a full-width row in a staggered
 * grid that shows the formatted head count and a list of member users handed to
 * EscortGroupChatUserAdapter.
 */
package escort.home.provider

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.util2.DimenUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrora.easytoys.R
import com.valrora.easytoys.escort.adapter.provider.EscortGroupChatUserAdapter
import com.valrora.easytoys.escort.bean.EscortHomeData
import com.valrora.easytoys.escort.bean.EscortHomeTypeEnum
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * 护航成员列表条目
 */
class MemberListProvider : BaseItemProvider<EscortHomeData>(), LoadMoreModule {
    override val itemViewType: Int
        get() = EscortHomeTypeEnum.MEMBER_SIMPLE.type

    override val layoutId: Int
        get() = R.layout.item_escort_home_member


    override fun convert(helper: BaseViewHolder, item: EscortHomeData) {
        val layoutParams = (helper.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)
        layoutParams?.isFullSpan = true

        // When escortMemberSimpleList is null, the count given to the person_count_info format
        // falls back to 0.
        helper.setText(
            R.id.tv_person_count_info,
            DimenUtils.getFormattedString(
                R.string.person_count_info,
                item.escortMemberSimpleList?.personNum ?: 0
            )
        )

        val rvList = helper.getView<RecyclerView>(R.id.rv_list)
        // A new adapter is attached on every bind. No layout manager is set here, so the
        // RecyclerView keeps the one it already has.
        val adapter = EscortGroupChatUserAdapter()
        rvList.adapter = adapter
        // userInfos may be null here and is passed straight to setList.
        adapter.setList(item.escortMemberSimpleList?.userInfos)
    }
}
