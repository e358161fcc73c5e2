/*
 * Fetches user info from the view model's user repository for the user id that AppSettings holds
 * when each call runs.
 */
package com.valrora.easytoys.mine.viewmodel

import com.valrora.easytoys.bean.UserInfo
import app.mmkv.AppSettings
import app.net.error.ApiResult2 as ApiResult
internal suspend fun fetchUserInfo(viewModel: UserInfoViewModel): ApiResult<UserInfo> =
    viewModel.userRepository.getUserInfo(AppSettings.getInstance().getUserId())
