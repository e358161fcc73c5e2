/*
 * Fetches interest categories as an ApiResult2 through the feed repository taken from the given
 * view model.
 */
package com.valrora.easytoys.escort.viewmodel

import app.net.error.ApiResult2
import com.valrora.easytoys.discovery.recommend.bean.InterestCategory

class InterestCategoriesFetch(private val viewModel: ProtectTeamApplyViewModel) {
    suspend fun fetch(): ApiResult2<List<InterestCategory>> = ProtectTeamApplyViewModel.getFeedRepository(viewModel).fetchInterestCategories()
}
