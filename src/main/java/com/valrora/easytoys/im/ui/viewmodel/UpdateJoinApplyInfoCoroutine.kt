package com.valrora.easytoys.im.ui.viewmodel

import com.valrora.easytoys.im.ui.bean.GroupJoinApplyInfo

/**
 * Collects the user ids, group ids and waiting applies of the given join applies
 * and asks the view model to load or update them.
 */
class UpdateJoinApplyInfoCoroutine(private val joinApplyInfo: List<GroupJoinApplyInfo>,
                                   private val viewModel: GroupJoinApplyViewModel) {

    fun run() {
        // Sets, so an id shared by several applies is requested only once.
        val needLoadIMUserIds = HashSet<String>()
        val needLoadIMGroupIds = HashSet<String>()
        val waitingApplyInfoMap = HashMap<Long, GroupJoinApplyInfo>()
        for (info in joinApplyInfo) {
            // Every entry's group id is collected, whether or not it is an apply.
            needLoadIMGroupIds.add(info.iMGroupId)
            if (info.isApply) {
                needLoadIMUserIds.add(info.iMUserId)
                // Assumes isApply means apply is set; a null apply here throws.
                if (info.apply!!.isWaiting) {
                    // Keyed by applyId, so a later entry with the same id replaces the earlier
                    // one.
                    waitingApplyInfoMap[info.applyId] = info
                }
            }
        }
        // Empty collections skip the call; an empty list makes no calls at all.
        if (needLoadIMUserIds.isNotEmpty()) {
            viewModel.loadIMUserInfos(needLoadIMUserIds)
        }
        if (needLoadIMGroupIds.isNotEmpty()) {
            viewModel.loadIMGroupInfos(needLoadIMGroupIds)
        }
        if (waitingApplyInfoMap.isNotEmpty()) {
            viewModel.updateWaitingApplies(waitingApplyInfoMap)
        }
    }
}
