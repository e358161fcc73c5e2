/*
 * A suspend wrapper that loads the follow list of one uid through the view model's userApi.
 */
package com.valrora.easytoys.mine.viewmodel

import app.net.error.ApiResult2
import com.valrora.easytoys.discovery.follow.bean.FollowContentList

internal class FollowListFetcher(private val viewModel: UserInfoViewModel, private val targetUid: Long) {
    /**
     * The uid is passed as a string, and the other three arguments are fixed literals.
     */
    suspend operator fun invoke(): ApiResult2<FollowContentList> = viewModel.userApi.getFollowList(targetUid.toString(), "1", "20", "-1")
}
