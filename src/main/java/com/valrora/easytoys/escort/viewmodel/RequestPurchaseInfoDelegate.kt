/*
 * Fetches the current user's escort guard data through the home view model's repository.
 */
package com.valrora.easytoys.escort.viewmodel

import app.net.error.ApiResult2
import com.valrora.easytoys.escort.bean.EscortHomeGuardData

/**
 * The current user's role and escort counts.
 */
class RequestPurchaseInfoDelegate(private val escort: EscortHomeViewModel) {
    /**
     * Suspends until the repository answers.
     */
    suspend operator fun invoke(): ApiResult2<EscortHomeGuardData> =
        EscortHomeViewModel.getRepository(escort).getMyGuardInfo()
}
