/*
 * Fetches a selector's subcategory list through the view model's repository, filtering by keyword
 * and using the id as a category or tag filter.
 */
package com.valrora.easytoys.search.viewmodel

import com.valrora.easytoys.category.bean.SubCategory
import app.net.error.ApiResult2

/**
 * 选择器数据请求逻辑
 */
internal class ProductChoiceListBlock(
        private val dimensionType: Int,
        private val id: Long,
        private val model: SearchProductViewModel,
        private val keyWord: String
) {

    suspend fun invoke(): ApiResult2<List<SubCategory>> {
        val searchRepository = model.searchRepository
        // Id -1 sends no filter; type 3 with id 42 sends goodsCateId 42 and tagIds null.
        val goodsCateId = if (dimensionType == 3 && id != -1L) id else null
        val tagIds = if (dimensionType == 4 && id != -1L) id else null
        return searchRepository.searchSubCategoryList(dimensionType, keyWord, goodsCateId, tagIds)
    }
}
