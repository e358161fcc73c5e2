/*
 * Creates a search network service on first use and passes each query straight through to it.
 * Every method returns the service's ApiResult2 unchanged, except keyword lookup, which unwraps
 * the result to a plain list. Several size arguments are fixed here rather than by callers: 10 for
 * contents, toys, users and suggestions, 6 for keywords, and a default of 100 for brands.
 */
package app.search.network

import app.net.error.ApiResult2
import app.net.error.ApiClient
import com.valrora.easytoys.category.bean.SubCategory
import com.valrora.easytoys.pay.data.Product
import com.valrora.easytoys.search.bean.SearchBrand
import com.valrora.easytoys.search.bean.SearchContent
import com.valrora.easytoys.search.bean.SearchData
import com.valrora.easytoys.search.bean.SearchQueryParameter
import com.valrora.easytoys.search.bean.SearchToy
import com.valrora.easytoys.search.bean.SearchUser

class SearchRepository {

    /**
     * Built lazily, so constructing the repository makes no ApiClient call until the first search.
     */
    private val searchInterface by lazy { ApiClient.create(SearchService::class.java) }

    suspend fun searchProducts(searchQueryParameter: SearchQueryParameter): ApiResult2<SearchData<Product>> = searchInterface.queryProducts(searchQueryParameter)
    suspend fun searchToysByParameter(searchQueryParameter: SearchQueryParameter): ApiResult2<SearchData<SearchToy>> = searchInterface.queryToys(searchQueryParameter)

    suspend fun searchSubCategories(
        dimensionType: Int, keyword: String, brandId: Long?, seriesId: Long?
    ): ApiResult2<List<SubCategory>> = searchInterface.queryToyChoices(dimensionType, keyword, brandId, seriesId)

    /**
     * Takes the same arguments as searchSubCategories but calls the product choice query instead
     * of the toy one.
     */
    suspend fun searchSubCategoryList(
        dimensionType: Int, keyword: String, brandId: Long?, seriesId: Long?
    ): ApiResult2<List<SubCategory>> = searchInterface.queryProductChoices(dimensionType, keyword, brandId, seriesId)

    suspend fun searchBrands(text: String, itemType: String, from: Int = 0, size: Int = 100): ApiResult2<List<SearchBrand>> =
        searchInterface.querySuggestDetail(text, itemType, from, size)

    /**
     * Passes 10 as the last argument, the same fixed value that searchToys and searchUsers use.
     */
    suspend fun searchContents(text: String, from: Int): ApiResult2<SearchData<SearchContent>> =
        searchInterface.queryContentPackage(text, from, 10)

    suspend fun queryKeywords(itemType: Int = 1): List<String> {
        val result = searchInterface.queryKeywords(6, itemType)
        // A failed result yields an empty list. On success, data must be non-null, or the !!
        // throws NullPointerException.
        return if (result.isSuccess) result.data!! else emptyList()
    }

    /**
     * Always passes 0 and 10 after the text, so callers cannot page through suggestions.
     */
    suspend fun searchSuggestions(
        text: String,
        itemType: Int = 1
    ): ApiResult2<List<String>> = searchInterface.querySuggestV2(
        itemType,
        text,
        0, 10
    )


    suspend fun searchToys(text: String, from: Int): ApiResult2<SearchData<SearchToy>> {
        return searchInterface.queryToy(text, from, 10)
    }

    suspend fun searchUsers(text: String, from: Int): ApiResult2<SearchData<SearchUser>> {
        return searchInterface.queryUser(text, from, 10)
    }
}
