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
     * The client is built once, on first use; SYNCHRONIZED makes concurrent first callers share
     * that single instance.
     */
    private val groupInterfaceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ApiClient.create(CrowdApi::class.java)
    }

    private val groupInterface: CrowdApi by groupInterfaceLazy

    suspend fun addCrowd(addCrowdReq: AddCrowdParameter) = groupInterface.addCrowd(addCrowdReq)
    suspend fun getPendingApplyCount() = groupInterface.getPendingApplyCount()

    /**
     * Only the success flag is kept; the error details of the response are dropped here, as in the
     * other Boolean methods.
     */
    suspend fun exitGroup(groupId: String): Boolean {
        return groupInterface.exitGroup(groupId).isSuccess
    }


    suspend fun getAllJoinManner(): List<JoinManner> {
        val allJoinManner = groupInterface.getAllJoinManner()
        // On success, data is taken as non-null and throws NullPointerException if absent; a
        // failed call yields an empty list, indistinguishable from no options.
        return if (allJoinManner.isSuccess) allJoinManner.data!! else emptyList()
    }

    suspend fun getGroupInfo(groupId: String): ApiResult2<GroupInfo> {
        return groupInterface.getGroupInfo(groupId)
    }

    suspend fun getGroupListSince(offset: Int, pageSize: Int, masterUid: Long): ApiResult2<GroupList> {
        return groupInterface.getGroupListSince(offset, pageSize, masterUid)
    }

    /**
     * Null when the call fails, so null also covers errors, not only missing data.
     */
    suspend fun getGroupManager(groupId: String) =
        groupInterface.getGroupUsersWithIdentity(groupId).takeIf { it.isSuccess }?.data


    suspend fun getGroupUser(
        groupId: String,
        offset: Int,
        pageSize: Int,
        keyword: String?= null
    ) =
        groupInterface.getGroupUser(groupId, offset, pageSize, keyword).takeIf { it.isSuccess }?.data

    /**
     * A failed call returns an empty map. If the response repeats an applyId, the later entry
     * overwrites the earlier one.
     */
    suspend fun getJoinApplyStatus(applyIdSet: Set<Long>): Map<Long, Int> {
        val resultMan = HashMap<Long, Int>()
        val applyIdList = mutableListOf<Long>()
        applyIdList.addAll(applyIdSet)
        val req = JoinApplyReq(applyIdList)
        val joinApplyStatus = groupInterface.getJoinApplyStatus(req)
        if (joinApplyStatus.isSuccess) {
            joinApplyStatus.data!!.forEach {
                resultMan[it.applyId] = it.result
            }
        }
        return resultMan
    }


    suspend fun getJoinManner(groupId: String) =
        groupInterface.getJoinManner(groupId).takeIf { it.isSuccess }?.data


    /**
     * Unlike the other getters, data is returned without checking isSuccess.
     */
    suspend fun getMyGroupList() = groupInterface.getMyGroupList().data

    suspend fun getGroupList(offset: Int, pageSize: Int): ApiResult2<GroupList> {
        return groupInterface.getGroupList(offset, pageSize)
    }

    suspend fun getGroupListAfter(lastedCrowdId: Long?, pageSize: Int): ApiResult2<GroupList> {
        return groupInterface.getGroupListAfter(lastedCrowdId, pageSize)
    }

    suspend fun handleJoinApply(
        applyId: Long,
        accept: Boolean
    ): ApiResult2<Int> {
        // Accepting sends status 1 and rejecting sends 2.
        return groupInterface.handleJoinApply(
            JoinApplyStatus(applyId, if (accept) 1 else 2)
        )
    }

    suspend fun removeUser(groupId: String, idList: List<Long>): Boolean {
        val removeUserReq = RemoveUserReq(groupId, idList)
        val handleJoinApply = groupInterface.removeUser(removeUserReq)
        return handleJoinApply.isSuccess
    }

    suspend fun setBlockMsg(groupId: String, block: Boolean): Boolean {

        val setBlockMsg = groupInterface.setBlockMsg(groupId, block)
        return setBlockMsg.isSuccess
    }

    suspend fun setJoinManner(groupId: String, joinManner: Int): Boolean {
        val setGroupJoinReq =
            SetGroupJoinReq(joinManner, groupId)
        val setJoinManner = groupInterface.setJoinManner(setGroupJoinReq)
        return setJoinManner.isSuccess
    }

    suspend fun updateAnnouncement(groupId: String, announcement: String): Boolean {
        val updateAnnouncementReq =
            UpdateAnnouncementReq(announcement, groupId)
        val updateAnnouncement = groupInterface.updateAnnouncement(updateAnnouncementReq)
        return updateAnnouncement.isSuccess
    }
}
