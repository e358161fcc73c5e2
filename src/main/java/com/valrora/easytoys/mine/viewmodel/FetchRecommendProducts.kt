/*
 * Loads recommended products from the view model's product repository, always passing 4 and null,
 * and returns that repository's ApiResult as is.
 */
package com.valrora.easytoys.mine.viewmodel

import com.valrora.easytoys.mine.bean.RecommendProductInfo
import app.net.error.ApiResult2 as ApiResult
internal suspend fun fetchRecommendProducts(viewModel: UserInfoViewModel): ApiResult<RecommendProductInfo> =
    viewModel.productRepository.fetchRecommendProducts(4, null)
