/*
 * A suspend wrapper that loads the user info for one uid through the view model's userApi.
 */
package com.valrora.easytoys.mine.viewmodel

import app.net.error.ApiResult2
import com.valrora.easytoys.bean.UserInfo

internal class UserInfoFetcher(private val viewModel: UserInfoViewModel, private val targetUid: Long) {
    suspend operator fun invoke(): ApiResult2<UserInfo> = viewModel.userApi.getUserInfo(targetUid)
}
