/*
 * Splits member approval rows into two layouts by examination status. Each EscortDetail is routed
 * either to the pending provider or to the handled provider.
 */
package com.valrora.easytoys.escort.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.valrora.easytoys.escort.bean.EscortDetail
import com.valrora.easytoys.escort.bean.EscortMemberExamineStateEnum
import escort.home.provider.EscortMemberApprovedProvider
import escort.home.provider.EscortMemberWaitProvider
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * 护航成员审批列表适配器
 */
class EscortMemberExamineMultiAdapter : BaseProviderMultiAdapter<EscortDetail>(), LoadMoreModule {

    /**
     * The two providers must carry the WAIT and APPROVED item types that getItemType returns.
     */
    init {
        //已处理
        addItemProvider(EscortMemberApprovedProvider())
        //待处理
        addItemProvider(EscortMemberWaitProvider())
    }

    /**
     * Only an exact WAIT match counts as pending. A null status or any other status value, such as
     * a rejection, is drawn by the APPROVED provider.
     */
    override fun getItemType(data: List<EscortDetail>, position: Int): Int {
        return if (data[position].examineStatus == EscortMemberExamineStateEnum.WAIT.type)
            EscortMemberExamineStateEnum.WAIT.type
        else
            EscortMemberExamineStateEnum.APPROVED.type
    }


}
