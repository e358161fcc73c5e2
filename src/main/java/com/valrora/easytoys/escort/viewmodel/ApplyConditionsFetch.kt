/*
 * Wraps the view model's apply-condition service to fetch the apply conditions for one userId as
 * an ApiResult2.
 */
package com.valrora.easytoys.escort.viewmodel

import app.net.error.ApiResult2
import com.valrora.easytoys.escort.bean.ApplyConditionInfo

class ApplyConditionsFetch(private val viewModel: ProtectTeamApplyViewModel, private val userId: Long) {
    suspend fun fetch(): ApiResult2<ApplyConditionInfo> = ProtectTeamApplyViewModel.getApplyConditionService(viewModel).applyCondition(userId)
}
