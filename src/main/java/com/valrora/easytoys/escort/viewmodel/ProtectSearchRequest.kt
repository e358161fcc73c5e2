package com.valrora.easytoys.escort.viewmodel

import app.net.error.ApiResult2
import com.valrora.easytoys.search.bean.SearchData
import com.valrora.easytoys.search.bean.SearchToy

/**
 * Loads the current page of toys for the current toy id.
 */
class ProtectSearchRequest(private val model: MyProtectDetailViewModel) {
    /**
     * Reads model.page and model.toyId when called, so a page set through setNextPage applies on
     * the next run.
     */
    suspend fun run(): ApiResult2<SearchData<SearchToy>> {
        return model.searchRepository.searchToysByAuditStatus(model.page, model.toyId)
    }
}
