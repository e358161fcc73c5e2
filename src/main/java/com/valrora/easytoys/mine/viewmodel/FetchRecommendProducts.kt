package com.valrora.easytoys.mine.viewmodel

import com.valrora.easytoys.mine.bean.RecommendProductInfo
import app.base.common.net.ApiResult

/**
 * Arguments are fixed (4 and null), so repeated calls always issue an identical request.
 */
internal suspend fun fetchRecommendProducts(viewModel: UserInfoViewModel): ApiResult<RecommendProductInfo> =
    viewModel.productRepository.fetchRecommendProducts(4, null)
