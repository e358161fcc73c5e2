/*
 * Thin suspend wrapper over CategoryApi for the category tree, sub-categories, per-dimension
 * category lists and paged category list data; each method forwards its arguments unchanged and
 * returns the interface's result as is.
 */
package app.toy.category.api

import app.net.error.ApiClient
import com.valrora.easytoys.category.bean.Category
import com.valrora.easytoys.category.bean.CategoryListData
import com.valrora.easytoys.category.bean.SubCategory

/**
 * 分类数据仓库
 */
class CategoryRepository {

    /**
     * Built by ApiClient.create only on first access and then reused; Kotlin's default lazy is
     * synchronized, so concurrent first calls still produce one instance.
     */
    private val postInterface: CategoryApi by lazy {
        ApiClient.create(CategoryApi::class.java)
    }

    /**
     * 获取玩具品类的树
     */
    suspend fun getCategoryTree() = postInterface.getCategoryTree()
    
    /**
     * 获取子分类列表
     * @param dimensionType 维度类型
     * @param dimensionId 维度ID
     */
    suspend fun getSubCategories(dimensionType: Int, dimensionId: Int) = 
        postInterface.getSubCategories(dimensionType, dimensionId)
    
    /**
     * 获取指定维度下的分类列表
     * @param dimensionType 维度类型
     */
    suspend fun getCategories(dimensionType: Int) = postInterface.getCategories(dimensionType)

    /**
     * 获取分类列表数据
     */
    suspend fun getCategoryListData(
        lastId: Long?,
        size: Int,
        typeIdMap: Map<String, Long>
    ) = postInterface.getCategoryListData(lastId, size, typeIdMap)
}
