package app.toy.category.api

import app.net.error.ApiResult2
import com.valrora.easytoys.category.bean.Category
import com.valrora.easytoys.category.bean.CategoryListData
import com.valrora.easytoys.category.bean.SubCategory
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * 玩具库分类接口：分类树、某一维度下的子分类、某一维度的全部分类、按分类筛选的玩具列表
 */
interface CategoryApi {

    /**
     * 一二级分类：每组一个维度（IP、品类、品牌）
     */
    @GET("/coolplay-trade/toy/category/tree")
    suspend fun getCategoryTree(): ApiResult2<List<List<Category>>>

    /**
     * 某个维度值下的子分类（品牌下的系列、系列下的子系列）
     */
    @GET("/coolplay-trade/toy/category/sub_list")
    suspend fun getSubCategories(
        @Query("dimensionType") dimensionType: Int,
        @Query("dimensionId") dimensionId: Int
    ): ApiResult2<List<SubCategory>>

    /**
     * 某一维度的全部分类
     */
    @GET("/coolplay-trade/toy/category/list")
    suspend fun getCategories(@Query("dimensionType") dimensionType: Int): ApiResult2<List<Category>>

    /**
     * 按分类筛选的玩具，lastId 之后的一页；typeIdMap 为维度键（ipId、categoryId、brandId、seriesId、subSeriesId）到 id
     */
    @GET("/coolplay-trade/toy/category/toy_list")
    suspend fun getCategoryListData(
        @Query("lastId") lastId: Long?,
        @Query("size") size: Int,
        @QueryMap typeIdMap: Map<String, Long>
    ): ApiResult2<CategoryListData>
}
