/*
 * Shows the escort team as a flat list that mixes heading rows (a title only) and member rows (an
 * escortItem). buildMemberItems builds that list from the team info, and buildCheckItems trims it
 * down for check mode. In mode 102 the checked members live in checkedMap keyed by uid. addChecked
 * and removeChecked maintain the map and report its size to the listener, and convert reads it to
 * set each check box.
 */
package com.valrora.easytoys.escort.adapter

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import app.feature.ui.message.official.listener.OnCheckedCountListener
import app.image.ImageLoaderProxy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xiaomi.common.mvvm.BaseApplication
import com.valrora.easytoys.R
import com.valrora.easytoys.escort.bean.EscortItemBean
import com.valrora.easytoys.escort.bean.EscortMemberInfo
import com.valrora.easytoys.escort.bean.EscortMemberItem
import com.valrora.easytoys.widget.FollowStatusView

/**
 * The escort team's members under role headings. Mode 101 lists them; mode 102 shows a check box
 * on each member and keeps the checked ones by uid.
 */
class EscortMemberAdapter @JvmOverloads constructor(
    private val host: Context,
    private val mode: Int = MODE_LIST
) : BaseQuickAdapter<EscortItemBean, BaseViewHolder>(R.layout.item_escort_member) {

    companion object {
        const val MODE_LIST = 101
        const val MODE_CHECK = 102

        /** Headings and members in the order captain, vice captains, then each member group. */
        @JvmStatic
        fun buildMemberItems(info: EscortMemberInfo): List<EscortItemBean> {
            // Titles come from the application's resources, so this can run without an adapter
            // instance.
            val resources = BaseApplication.getApplication().resources
            val items = ArrayList<EscortItemBean>()
            fun addSection(title: String?, members: List<EscortMemberItem>) {
                // A role with no members gets no heading at all.
                if (members.isEmpty()) return
                items.add(EscortItemBean(title = title.orEmpty()))
                members.forEach { items.add(EscortItemBean(escortItem = it)) }
            }
            addSection(resources.getString(R.string.escort_role_captain), info.captainUserInfos)
            addSection(resources.getString(R.string.escort_role_vice_captain), info.viceCaptainUserInfos)
            info.convoyUserInfoGroupDtos.forEach {
                // A group without a name is headed with the generic member title.
                addSection(it.groupName ?: resources.getString(R.string.escort_role_member), it.userInfos)
            }
            return items
        }

        /**
         * The rows that can be operated on: never the captain; a vice captain (not [isCaptain])
         * can only operate on ordinary members. Headings left without members are dropped.
         */
        @JvmStatic
        fun buildCheckItems(old: List<EscortItemBean>, isCaptain: Boolean): List<EscortItemBean> {
            // Headings are kept for now; a member row stays when it is not the captain and, for a
            // vice-captain operator, only when it is an ordinary member.
            val kept = old.filter { row ->
                row.isHeader() || (!row.isCaptain() && (isCaptain || row.isNormalMember()))
            }
            // A heading survives only when the next kept row is a member. For a vice captain,
            // [Captain, Vice captains, Members, m1] keeps only Members and m1; a trailing heading
            // goes too, since getOrNull gives null. Each kept row becomes a new bean carrying only
            // its title and member.
            return kept.filterIndexed { index, row ->
                !row.isHeader() || kept.getOrNull(index + 1)?.isHeader() == false
            }.map { EscortItemBean(it.title, it.escortItem) }
        }
    }

    /**
     * Insertion-ordered and keyed by uid, so checking the same member twice keeps one entry and
     * the count does not grow.
     */
    private val checkedMap = LinkedHashMap<Long, EscortMemberItem>()
    private var checkedCountListener: OnCheckedCountListener? = null

    fun setOnCheckedCountListener(listener: OnCheckedCountListener) {
        checkedCountListener = listener
    }

    fun getCheckedMap(): Map<Long, EscortMemberItem> = checkedMap

    fun addChecked(member: EscortMemberItem) {
        // The listener hears the new size after every change, including a re-check that leaves the
        // size the same.
        checkedMap[member.uid] = member
        checkedCountListener?.onCountChanged(checkedMap.size)
    }

    fun removeChecked(member: EscortMemberItem) {
        checkedMap.remove(member.uid)
        checkedCountListener?.onCountChanged(checkedMap.size)
    }

    override fun convert(holder: BaseViewHolder, item: EscortItemBean) {
        val member = item.escortItem
        holder.setText(R.id.member_role, item.title.orEmpty())
        // Heading rows show only the role text, and member rows hide it.
        holder.setGone(R.id.member_role, member != null)
        holder.setGone(R.id.member_avatar, member == null)
        holder.setGone(R.id.member_nickname, member == null)
        // The badge appears only for a captain or vice captain, and isCaptain picks which image.
        holder.setGone(R.id.member_tag, member == null || member.isNormalMember)
        // Follow status shows only in list mode and the check box only in check mode.
        holder.setGone(R.id.member_relation, member == null || mode == MODE_CHECK)
        holder.setGone(R.id.member_check, member == null || mode != MODE_CHECK)
        // Heading rows stop here, having only their title.
        if (member == null) return
        holder.setText(R.id.member_nickname, member.nickName)
        ImageLoaderProxy.getInstance().loadUrl(host, holder.getView(R.id.member_avatar), member.avatar)
        holder.getView<ImageView>(R.id.member_tag).setImageResource(
            if (member.isCaptain) R.drawable.iv_escort_captain else R.drawable.iv_escort_vice_captain
        )
        holder.getView<FollowStatusView>(R.id.member_relation).setFollowStatus(member.uid, member.relation)
        // Set from checkedMap on every bind, so a recycled row never keeps another member's tick.
        holder.getView<CheckBox>(R.id.member_check).isChecked = checkedMap.containsKey(member.uid)
    }
}
