/*
 * A Retrofit interface for search and for picking filter keywords, with every call a suspend
 * function returning an ApiResult2 wrapper, so it must be called from a coroutine. Most GET calls
 * take the typed text together with from and size, which are sent unchanged as paging values. The
 * two POST calls send a SearchQueryParameter as the request body instead. Suggestion, keyword,
 * user, toy and content-package lookups use the coolplay-search path. Product and toy structured
 * search and the choice lists use the coolplay-trade path.
 */
package app.search.network

import app.net.error.ApiResult2
import com.valrora.easytoys.category.bean.SubCategory
import com.valrora.easytoys.pay.data.Product
import com.valrora.easytoys.search.bean.SearchBrand
import com.valrora.easytoys.search.bean.SearchContent
import com.valrora.easytoys.search.bean.SearchData
import com.valrora.easytoys.search.bean.SearchQueryParameter
import com.valrora.easytoys.search.bean.SearchToy
import com.valrora.easytoys.search.bean.SearchUser
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SearchService {

    /**
     * 根据当前输入框的内容，推荐当前可能输入的文字
     */
    @GET("/coolplay-search/search/suggest_v2")
    suspend fun querySuggestV2(@Query("itemType") itemType: Int,
                                  @Query("text") text: String,
                                  @Query("from") from: Int,
                                  @Query("size") size: Int): ApiResult2<List<String>>

    /**
     * 给出推荐词
     */
    @GET("/coolplay-search/search/query_keywords")
    suspend fun queryKeywords(@Query("size") size: Int,
                              @Query("itemType") itemType: Int): ApiResult2<List<String>>

    /**
     * 根据输入文字推荐用户
     */
    @GET("/coolplay-search/search/query_user")
    suspend fun queryUser(@Query("text") text:String,
                          @Query("from") from: Int,
                          @Query("size") size: Int): ApiResult2<SearchData<SearchUser>>

    /**
     * 根据当前的text推荐文字 (废弃)
     */
    @Deprecated("replace by [querySuggestV2] function")
    @GET("/coolplay-search/search/suggest")
    suspend fun querySuggest(@Query("itemType") itemType: String,
                                @Query("text") text: String,
                                @Query("from") from: Int,
                                @Query("size") size: Int): ApiResult2<List<String>>

    /**
     * 根据关键域搜索商品
     */
    @POST("/coolplay-trade/product/search/query")
    suspend fun queryProducts(@Body req: SearchQueryParameter): ApiResult2<SearchData<Product>>

    /**
     * 根据输入的文字给出品牌推荐
     */
    @GET("/coolplay-search/search/suggest_detail")
    suspend fun querySuggestDetail(@Query("text") text: String,
                                      @Query("itemType") itemType: String,
                                      @Query("from") from: Int,
                                      @Query("size") size: Int): ApiResult2<List<SearchBrand>>

    /**
     * 根据输入文字搜索谷子
     */
    @GET("/coolplay-search/search/query_toy")
    suspend fun queryToy(@Query("text") text: String,
                            @Query("from") from: Int,
                            @Query("size") size: Int): ApiResult2<SearchData<SearchToy>>

    /**
     * 根据关键域搜索谷子
     */
    @POST("/coolplay-trade/toy/search/query")
    suspend fun queryToys(@Body req: SearchQueryParameter): ApiResult2<SearchData<SearchToy>>

    /**
     * 基于商品进行关键词推荐。
     */
    @GET("/coolplay-trade/product/search/choice_list")
    suspend fun queryProductChoices(
        @Query("dimensionType") dimensionType: Int,
        @Query("keyword") keyword: String,
        @Query("brandId") brandId: Long?,
        @Query("seriesId") seriesId: Long?
    ): ApiResult2<List<SubCategory>>

    /**
     * 基于谷子进行关键词推荐。
     */
    @GET("/coolplay-trade/toy/search/choice_list")
    suspend fun queryToyChoices(
        @Query("dimensionType") dimensionType: Int,
        @Query("keyword") keyword: String,
        @Query("brandId") brandId: Long?,
        @Query("seriesId") seriesId: Long?
    ): ApiResult2<List<SubCategory>>

    /**
     * 根据输入文字搜索内容包
     */
    @GET("/coolplay-search/search/query_content_package")
    suspend fun queryContentPackage(@Query("text") text: String,
                                      @Query("from") from: Int,
                                      @Query("size") size: Int): ApiResult2<SearchData<SearchContent>>
}
