/*
 * Fetches the escort home's banner config, keyed by AppConstants.KET_ESCORT_HOME_BANNER, through
 * the home view model's repository.
 */
package com.valrora.easytoys.escort.viewmodel

import app.build.AppConstants
import app.net.error.ApiResult2
import com.valrora.easytoys.escort.bean.BannerConfig

/**
 * The escort home's banner.
 */
class RequestMusicListDelegate(private val escort: EscortHomeViewModel) {
    /**
     * Suspends until the repository answers and returns its result unchanged.
     */
    suspend operator fun invoke(): ApiResult2<BannerConfig> =
        EscortHomeViewModel.getRepository(escort).getBannerConfig(AppConstants.KET_ESCORT_HOME_BANNER)
}
