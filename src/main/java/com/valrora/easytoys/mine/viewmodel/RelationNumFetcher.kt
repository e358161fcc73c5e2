/*
 * A suspend wrapper that asks the view model's relationRepository for the relation counts of the
 * given uid.
 */
package com.valrora.easytoys.mine.viewmodel

import app.net.error.ApiResult2
import com.valrora.easytoys.mine.bean.RelationNum

internal class RelationNumFetcher(private val viewModel: UserInfoViewModel, private val targetUid: Long) {
    suspend operator fun invoke(): ApiResult2<RelationNum> = viewModel.relationRepository.getRelationNum(targetUid)
}
