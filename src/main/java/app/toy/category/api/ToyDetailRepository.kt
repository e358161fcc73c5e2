/*
 * Thin data layer for the toy detail screens. Each suspend method passes its arguments unchanged
 * to one ToyApi call and returns that call's result. Nothing is cached, mapped or caught here, so
 * callers must call from a coroutine and handle failures themselves.
 */
package app.toy.category.api

import app.net.error.ApiClient
import com.valrora.easytoys.category.bean.ToyPicEditReq

class ToyDetailRepository {
    /**
     * Created on the first call of any method and then shared by all later calls on this instance,
     * with Kotlin's default synchronized lazy.
     */
    private val toyDetailsInterface by lazy {
        ApiClient.create(ToyApi::class.java)
    }

    /**
     * Unlike the other paged calls, page and size go through as strings.
     */
    suspend fun loadFollowContents(toyId: String, page: String, pageSize: String) =
        toyDetailsInterface.getToyContents(toyId, page, pageSize)

    suspend fun loadEditPics(toyId: Long) =
        toyDetailsInterface.getEditPics(toyId)

    /** 加载玩具的商品列表 */
    suspend fun loadToyProducts(toyId: Long, lastId: Long, pageSize: Int) =
        toyDetailsInterface.getRelatedProducts(toyId, lastId, pageSize)

    /**
     * 详情页展示配置
     */
    suspend fun loadDetailPageTabs() = toyDetailsInterface.getDetailPageConfig()

    /** 玩具详情信息的拉取 */
    suspend fun loadToyDetail(toyId: Long) =
        toyDetailsInterface.getToyDetail(toyId)

    suspend fun loadToyRecommendations(toyId: Long, lastIdMap: Map<String, Long>, size: Int) =
        toyDetailsInterface.getRecommendToys(toyId, lastIdMap, size)

    /**
     * 全图
     */
    suspend fun loadAllToyImages(toyId: Long, page: Int, size: Int) =
        toyDetailsInterface.getToyImages(toyId, page, size)

    suspend fun loadToyDetailExtra(toyId: String) =
        toyDetailsInterface.cancelCollectToy(toyId)

    suspend fun loadToyShareInfo(toyId: String) =
        toyDetailsInterface.collectToy(toyId)

    suspend fun submitToyPicEdit(toyPicEditReq: ToyPicEditReq) =
        toyDetailsInterface.saveToyPics(toyPicEditReq)
}
