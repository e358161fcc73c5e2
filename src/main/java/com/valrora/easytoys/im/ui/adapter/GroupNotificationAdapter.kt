/*
 * Binds join requests and other group notices in two layouts, chosen by the item's isApply flag.
 * Names, group names and pictures come from groupInfoMap and userInfoMap when they hold the id,
 * and otherwise from the request itself.
 */
package com.valrora.easytoys.im.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrora.easytoys.R
import com.valrora.easytoys.im.ui.bean.GroupJoinApply
import com.valrora.easytoys.im.ui.bean.GroupJoinApplyInfo
import com.valrora.easytoys.im.ui.bean.IMGroupInfo
import com.valrora.easytoys.im.ui.bean.IMUserInfo

/**
 * The group notification list: a join request (who asks, for which group, the message and its
 * state) or any other notice of a group (the group and the state of the user's own request).
 */
class GroupNotificationAdapter : BaseQuickAdapter<GroupJoinApplyInfo, BaseViewHolder>(0) {

    /**
     * Assigning a new map does not rebind rows already on screen; the list must be refreshed for
     * the new names to appear.
     */
    var groupInfoMap: Map<String, IMGroupInfo> = emptyMap()
    var userInfoMap: Map<String, IMUserInfo> = emptyMap()

    override fun getDefItemViewType(position: Int): Int = if (getItem(position).isApply) TYPE_APPLY else TYPE_RESULT

    /**
     * The layout 0 given to the constructor is never inflated, because each view type chooses its
     * own layout here.
     */
    override fun onCreateDefViewHolder(parent: android.view.ViewGroup, viewType: Int): BaseViewHolder =
        createBaseViewHolder(parent, if (viewType == TYPE_APPLY) R.layout.item_group_join_apply else R.layout.item_group_join_apply_result)

    override fun convert(holder: BaseViewHolder, item: GroupJoinApplyInfo) {
        val apply = item.apply
        val group = groupInfoMap[item.iMGroupId]
        // When there is no request, state 0 is looked up. Any state that getStatusId does not
        // recognise is shown as waiting.
        val status = GroupJoinApply.getStatusId(apply?.result ?: 0)
        if (item.isApply) {
            val user = userInfoMap[item.iMUserId]
            holder.setText(R.id.apply_user_name, user?.nickName ?: apply?.nickName)
            holder.setText(R.id.apply_group, group?.name ?: apply?.crowdName)
            holder.setText(R.id.apply_verify_txt, apply?.verifyContent)
            holder.setText(R.id.apply_status, status)
            Glide.with(context).load(user?.avatar ?: apply?.avatar).into(holder.getView<ImageView>(R.id.apply_user_avatar))
        } else {
            holder.setText(R.id.apply_group_name, group?.name ?: apply?.crowdName)
            holder.setText(R.id.apply_result, status)
            Glide.with(context).load(group?.icon).into(holder.getView<ImageView>(R.id.apply_group_avatar))
        }
    }

    private companion object {
        const val TYPE_APPLY = 1
        const val TYPE_RESULT = 2
    }
}
