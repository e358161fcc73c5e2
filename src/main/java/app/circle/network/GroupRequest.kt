/*
 * Exposes group operations as suspend functions that forward to a CrowdApi service built by
 * ApiClient.create. Each method does one of three things with the ApiResult2 it gets back: returns
 * it unchanged, unwraps its data only when isSuccess holds, or reduces it to the isSuccess flag.
 * Callers can therefore choose between full error detail and a plain boolean or nullable value.
 * The only state is the lazily created service, so calls need no particular order.
 */
package app.circle.network

import app.net.error.ApiClient
import app.net.error.ApiResult2
import com.valrora.easytoys.im.ui.bean.AddCrowdParameter
import com.valrora.easytoys.im.ui.bean.GroupUserInfo
import com.valrora.easytoys.im.ui.bean.JoinApplyReq
import com.valrora.easytoys.im.ui.bean.JoinApplyStatus
import com.valrora.easytoys.im.ui.bean.JoinManner
import com.valrora.easytoys.im.ui.bean.MyGroupInfo
import com.valrora.easytoys.im.ui.bean.RemoveUserReq
import com.valrora.easytoys.im.ui.bean.SetGroupJoinReq
import com.valrora.easytoys.im.ui.bean.UpdateAnnouncementReq
import com.valrora.easytoys.mine.bean.GroupInfo
import com.valrora.easytoys.mine.bean.GroupList

class GroupRequest {
    /**
     * SYNCHRONIZED mode means ApiClient.create runs once even if several coroutines on different
     * threads touch the service first, and every later call reuses that instance.
     */
    private val groupInterfaceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ApiClient.create(CrowdApi::class.java)
    }

    private val groupInterface: CrowdApi by groupInterfaceLazy

    suspend fun addCrowd(addCrowdReq: AddCrowdParameter) = groupInterface.addCrowd(addCrowdReq)
    
    suspend fun exitGroup(groupId: String): Boolean {
        return groupInterface.exitCrowd(groupId).isSuccess
    }


    suspend fun getAllJoinManner(): List<JoinManner> {
        val allJoinManner = groupInterface.getAllJoinConfigs()
        // Success is assumed to carry non-null data. A failed call yields an empty list, so
        // callers cannot tell failure apart from a group with no join options.
        return if (allJoinManner.isSuccess) allJoinManner.data!! else emptyList()
    }

    suspend fun getGroupInfo(groupId: String): ApiResult2<GroupInfo> {
        return groupInterface.getCrowd(groupId)
    }

    suspend fun getGroupListSince(offset: Int, pageSize: Int, masterUid: Long): ApiResult2<GroupList> {
        return groupInterface.getCrowdsByMaster(offset, pageSize, masterUid)
    }

    /**
     * Returns null on failure, dropping the error details that getGroupInfo keeps.
     */
    suspend fun getGroupManager(groupId: String) =
        groupInterface.getGroupUsersWithIdentity(groupId).takeIf { it.isSuccess }?.data


    suspend fun getMembers(
        groupId: String,
        offset: Int,
        pageSize: Int,
        keyword: String?= null
    ) =
        groupInterface.getGroupUsers(groupId, offset, pageSize, keyword).takeIf { it.isSuccess }?.data

    /**
     * Builds a map from applyId to its result code. For example, a response with entries (5, 1)
     * and (9, 2) becomes {5=1, 9=2}, and if an applyId appears twice, the later entry wins. A
     * failed call returns an empty map.
     */
    suspend fun getJoinApplyStatus(applyIdSet: Set<Long>): Map<Long, Int> {
        val resultMan = HashMap<Long, Int>()
        val applyIdList = mutableListOf<Long>()
        applyIdList.addAll(applyIdSet)
        val req = JoinApplyReq(applyIdList)
        val joinApplyStatus = groupInterface.getJoinStatus(req)
        if (joinApplyStatus.isSuccess) {
            joinApplyStatus.data!!.forEach {
                resultMan[it.applyId] = it.result
            }
        }
        return resultMan
    }


    suspend fun getJoinManner(groupId: String) =
        groupInterface.getJoinConfig(groupId).takeIf { it.isSuccess }?.data


    suspend fun getMyGroups() = groupInterface.getMyCrowdsList().data

    suspend fun getGroupList(offset: Int, pageSize: Int): ApiResult2<GroupList> {
        return groupInterface.getMyRelevantCrowds(offset, pageSize)
    }

    suspend fun getGroupListAfter(lastedCrowdId: Long?, pageSize: Int): ApiResult2<GroupList> {
        return groupInterface.getRecommendCrowds(lastedCrowdId, pageSize)
    }

    suspend fun handleJoinApply(
        applyId: Long,
        accept: Boolean
    ): ApiResult2<Int> {
        // The decision is sent as code 1 for accept and 2 for reject, and the server's response is
        // returned as is.
        return groupInterface.submitJoinResult(
            JoinApplyStatus(applyId, if (accept) 1 else 2)
        )
    }

    suspend fun removeUser(groupId: String, idList: List<Long>): Boolean {
        // Every id is removed in one request, so the result is a single true or false for the
        // whole batch.
        val removeUserReq = RemoveUserReq(groupId, idList)
        val handleJoinApply = groupInterface.removeGroupUsers(removeUserReq)
        return handleJoinApply.isSuccess
    }

    suspend fun setBlockMsg(groupId: String, block: Boolean): Boolean {

        val setBlockMsg = groupInterface.setDisturb(groupId, block)
        return setBlockMsg.isSuccess
    }

    suspend fun setJoinManner(groupId: String, joinManner: Int): Boolean {
        val setGroupJoinReq =
            SetGroupJoinReq(joinManner, groupId)
        val setJoinManner = groupInterface.setJoinConfig(setGroupJoinReq)
        return setJoinManner.isSuccess
    }

    suspend fun updateAnnouncement(groupId: String, announcement: String): Boolean {
        val updateAnnouncementReq =
            UpdateAnnouncementReq(announcement, groupId)
        val updateAnnouncement = groupInterface.changeAnnouncement(updateAnnouncementReq)
        return updateAnnouncement.isSuccess
    }
}
