package com.valrora.easytoys.escort.viewmodel

import app.net.error.ApiResult2
import com.valrora.easytoys.escort.bean.EscortMemberSimpleList

/**
 * The escort team's size and first members, for the home page.
 */
class FetchCurrentOrderStatus(private val escort: EscortHomeViewModel) {
    suspend operator fun invoke(): ApiResult2<EscortMemberSimpleList> =
        EscortHomeViewModel.getRepository(escort).getSimpleConvoyUsers()
}
