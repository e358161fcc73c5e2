/*
 * Loads the own-invitation details through the view model's invite code repository and returns
 * that repository's ApiResult as is.
 */
package com.valrora.easytoys.mine.viewmodel

import com.valrora.easytoys.mine.bean.InviteCodeInfo
import app.net.error.ApiResult2 as ApiResult
internal suspend fun fetchInviteCodeInfo(viewModel: UserInfoViewModel): ApiResult<InviteCodeInfo> =
    viewModel.inviteCodeRepository.fetchOwnInvitation()
