/*
 * Fetches relation counts from the view model's relation repository for the user id that
 * AppSettings holds at the moment of each call.
 */
package com.valrora.easytoys.mine.viewmodel

import com.valrora.easytoys.mine.bean.RelationNum
import app.mmkv.AppSettings
import app.net.error.ApiResult2 as ApiResult
internal suspend fun fetchRelationNum(viewModel: UserInfoViewModel): ApiResult<RelationNum> =
    viewModel.relationRepository.getRelationNum(AppSettings.getInstance().getUserId())
