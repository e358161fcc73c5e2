/*
 * Builds the workbench card on the escort home list and routes taps on its entries. Each bind of
 * convert creates a new sub-adapter in a 4-column grid and fills it with entries chosen by the
 * role in escortHomeGuardData. The order is toy approval, join-group approval, edit toy, then add
 * toy. onWorkBenchItemClick reads the tapped entry from that same sub-adapter's data and opens the
 * matching AppRouter screen by its type.
 */
package escort.home.provider

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.router.AppRouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrora.easytoys.R
import com.valrora.easytoys.escort.adapter.EscortHomeTeamWorkBenchSubAdapter
import com.valrora.easytoys.escort.bean.EscortHomeData
import com.valrora.easytoys.escort.bean.EscortHomeTypeEnum
import com.valrora.easytoys.escort.bean.EscortRoleEnum
import com.valrora.easytoys.escort.bean.WorkBench
import com.valrora.easytoys.escort.bean.WorkBenchTypeEnum
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * 工作台示例
 */
class EscortHomeTeamWorkBenchProvider : BaseItemProvider<EscortHomeData>(), LoadMoreModule {
    /**
     * The multi-type adapter binds items of the WAIT_APPROVAL_DATA type with this provider.
     */
    override val itemViewType: Int get() = EscortHomeTypeEnum.WAIT_APPROVAL_DATA.type//待审批

    override val layoutId: Int get() = R.layout.item_escort_home_team_work_bench

    override fun convert(helper: BaseViewHolder, item: EscortHomeData) {
        val context = context
        // When the parent list uses a staggered grid, the card spans every column; with any other
        // layout manager the cast gives null and nothing changes.
        val iv = helper.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams
        iv?.isFullSpan = true
        val rvList = helper.getView<RecyclerView>(R.id.rv_list)
        // A fresh sub-adapter is made on every bind, so the layout manager, click listener and
        // list are all set again each time a holder is reused.
        val workBenchAdapter = EscortHomeTeamWorkBenchSubAdapter()
        // Four columns hold the most entries this card can have in one row.
        rvList.layoutManager = GridLayoutManager(context, 4)
        rvList.adapter = workBenchAdapter
        workBenchAdapter.setOnItemClickListener { adapter, view, position ->
            onWorkBenchItemClick(workBenchAdapter, adapter, view, position)
        }

        // Capacity 4 is the largest count: a captain gets all four entries, a vice captain three
        // (toy approval, edit, add) and any other role two (edit, add).
        val list = ArrayList<WorkBench>(4)
        //审批玩具----队长and副队长才有
        val data = WorkBench(
            R.drawable.iv_toy_examine,
            context.getString(R.string.toy_examine),
            context.getString(R.string.escort_member_wait_examine),
            WorkBenchTypeEnum.TOY_EXAMINE.type,
            item.escortHomeGuardData?.needAuditCount ?: 0L
        )
        // Toy approval shows its needAuditCount badge only for captain or vice captain; if
        // escortHomeGuardData is null, neither approval entry is added.
        item.escortHomeGuardData?.run {
            if (convoyRole == EscortRoleEnum.CAPTAIN.type) {
                list.add(data)
            } else if (convoyRole == EscortRoleEnum.VICE_CAPTAIN.type) {
                list.add(data)
            }
        }

        //加群审批----队长才有
        val data1 = WorkBench(
            R.drawable.iv_into_group_examine,
            context.getString(R.string.into_group_examine),
            context.getString(R.string.escort_member_wait_examine),
            WorkBenchTypeEnum.INTO_GROUP_EXAMINE.type,
            item.escortHomeGuardData?.applyCount ?: 0L
        )
        // Join-group approval with applyCount is added only for the captain, so it always sits
        // right after toy approval.
        item.escortHomeGuardData?.run {
            if (convoyRole == EscortRoleEnum.CAPTAIN.type) {
                list.add(data1)//审核
            }
        }
        //编辑玩具
        val data2 = WorkBench(
            R.drawable.iv_edit_toy,
            context.getString(R.string.work_bench_edit_toy),
            context.getString(R.string.to_toy_wiki_edit),
            WorkBenchTypeEnum.EDIT_TOY.type
        )
        list.add(data2)
        //录入玩具
        val data3 = WorkBench(
            R.drawable.iv_add_toy,
            context.getString(R.string.work_bench_add_toy),
            context.getString(R.string.add_new_toy),
            WorkBenchTypeEnum.ADD_TOY.type
        )
        list.add(data3)
        // setList replaces the sub-adapter's content with this list, so entries from the last bind
        // don't remain.
        workBenchAdapter.setList(list)
    }

    private fun onWorkBenchItemClick(
        workBenchAdapter: EscortHomeTeamWorkBenchSubAdapter,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // position indexes the list given to setList in convert, so it maps straight to the tapped
        // entry.
        val item = workBenchAdapter.data[position]
        // An entry type with no branch here does nothing when tapped.
        when (item.type) {
            WorkBenchTypeEnum.EDIT_TOY.type -> {
                AppRouter.startEditToy(0)
            }
            WorkBenchTypeEnum.ADD_TOY.type -> {
                //录入
                AppRouter.startAddToy()
            }
            WorkBenchTypeEnum.TOY_EXAMINE.type -> {
                //审批玩具
                AppRouter.startToyExamine()
            }
            WorkBenchTypeEnum.INTO_GROUP_EXAMINE.type -> {
                //护航群加群审核
                AppRouter.startIntoGroupExamine()
            }
        }
    }
}
