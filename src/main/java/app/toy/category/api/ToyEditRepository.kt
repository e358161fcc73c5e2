/*
 * Thin wrapper over ToyEditApi: each suspend method passes its arguments straight to the
 * same-named call and returns that result, with the API object created lazily on first use.
 */
package app.toy.category.api

import app.net.error.ApiClient
import com.valrora.easytoys.category.bean.ToyInfoAudit

class ToyEditRepository {
    private val editToyInterface: ToyEditApi by lazy {
        ApiClient.create(ToyEditApi::class.java)
    }

    suspend fun auditToyInfo(
        toyInfoAudit: ToyInfoAudit
    ) = editToyInterface.auditToyInfo(toyInfoAudit)

    /**
     * A null seriesId is passed through unchanged.
     */
    suspend fun searchToys(
        dimensionType: Int,
        name: String,
        size: Int,
        page: Int,
        seriesId: Long?
    ) = editToyInterface.searchToys(dimensionType, name, size, page, seriesId)

    suspend fun getEditUrl() = editToyInterface.getEditUrl()

    suspend fun updateToyInfo(
        toyInfoAudit: ToyInfoAudit
    ) = editToyInterface.updateToyInfo(toyInfoAudit)

    suspend fun deleteUserToy(
        userId: Long,
        toyId: Long,
    ) = editToyInterface.deleteUserToy(userId, toyId)
}
