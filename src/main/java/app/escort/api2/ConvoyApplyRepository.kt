/*
 * Forwards each convoy application call unchanged to a lazily created ConvoyApplyApi client and
 * returns the ApiResult2 it declares. Approve and reject both send a RejectedApplyConvoyReq body.
 * The two list calls page with a size and a nullable nextFrom string.
 */
package app.escort.api2

import app.net.error.ApiClient
import com.valrora.easytoys.escort.bean.RejectedApplyConvoyReq

/**
 * 护航申请仓库
 */
class ConvoyApplyRepository {

    /**
     * Built by ApiClient.create on first use and then reused by every method of this instance, so
     * each repository instance holds its own client.
     */
    private val escortMemberExamineInterface: ConvoyApplyApi by lazy {
        ApiClient.create(ConvoyApplyApi::class.java)
    }

    /**
     * 拒绝申请仓库
     */
    suspend fun rejectApply(rejectedApplyConvoyReq: RejectedApplyConvoyReq) = escortMemberExamineInterface.rejectApply(rejectedApplyConvoyReq)

    /**
     * 通过申请仓库
     */
    suspend fun passApply(rejectedApplyConvoyReq: RejectedApplyConvoyReq) = escortMemberExamineInterface.passApply(rejectedApplyConvoyReq)

    /**
     * 获取加入护航申请详情仓库
     */
    suspend fun getJoinConvoyApplyDetail(id: Long) = escortMemberExamineInterface.getJoinConvoyApplyDetail(id)

    /**
     * 获取加入护航申请列表仓库
     */
    suspend fun getJoinConvoyApplyList(size: Int, nextFrom: String?) = escortMemberExamineInterface.getJoinConvoyApplyList(size, nextFrom)

    /**
     * 获取审核列表仓库
     */
    suspend fun getAuditList(size: Int, nextFrom: String?) = escortMemberExamineInterface.getAuditList(size, nextFrom)

    /**
     * 获取护航详情仓库
     */
    suspend fun getConvoyAppliedDetail(id: Long) = escortMemberExamineInterface.getConvoyAppliedDetail(id)
}
