package com.valrora.easytoys.escort.viewmodel

import app.net.error.ApiResult2
import com.valrora.easytoys.escort.bean.ProtectToyNumberInfo

/**
 * Loads the protect number info of the current toy.
 */
class ProtectNumberRequest(private val model: MyProtectDetailViewModel) {
    /**
     * Reads model.toyId when called, so it must be set before run.
     */
    suspend fun run(): ApiResult2<ProtectToyNumberInfo> {
        return model.numberRepository.queryProtectToyNumber(model.toyId)
    }
}
