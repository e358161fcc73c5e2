package com.valrora.easytoys.escort.viewmodel

import app.net.error.ApiResult2
import com.valrora.easytoys.escort.bean.ProtectToyNumberInfo

/**
 * Loads this week's guard figures of the user whose contributions show (model.toyId).
 */
class ProtectTeamApplyRequest(private val model: MyProtectDetailViewModel) {
    suspend fun run(): ApiResult2<ProtectToyNumberInfo> {
        return model.numberRepository.queryProtectToyNumberLatest(model.toyId)
    }
}
