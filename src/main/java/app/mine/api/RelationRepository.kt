/*
 * Forwards follow, block, fan, follow-list, group, circle, relation-count, join and report
 * requests to a RelationApi2 instance that ApiClient builds. Each suspend method passes its
 * arguments to a single interface call and returns that call's ApiResult2 as it is, without
 * mapping or catching errors. reportUser is the only method that builds its request body itself,
 * and it sends it as JSON. No state is kept apart from the interface instance, so the methods can
 * be called in any order.
 */
package app.mine.api

import app.net.error.ApiClient
import app.net.error.ApiResult2
import com.valrora.easytoys.im.ui.bean.JoinGroupResult
import com.valrora.easytoys.mine.bean.BlockList
import com.valrora.easytoys.mine.bean.FansList
import com.valrora.easytoys.mine.bean.FollowList
import com.valrora.easytoys.mine.bean.GroupInfo
import com.valrora.easytoys.mine.bean.OtherUserCircleInfo
import com.valrora.easytoys.mine.bean.RelationCode
import com.valrora.easytoys.mine.bean.RelationNum
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class RelationRepository {

    /**
     * The lazy delegate builds the interface on the first call from any method and then reuses it;
     * the default lazy mode is synchronized, so concurrent first calls still get one instance.
     */
    private val userRelationInterface: RelationApi2 by lazy {
        ApiClient.create(RelationApi2::class.java)
    }


    suspend fun followUser(targetUid: Long): ApiResult2<RelationCode> {
        return userRelationInterface.follow(targetUid)
    }

    suspend fun unfollowUser(targetUid: Long): ApiResult2<RelationCode> {
        return userRelationInterface.unfollow(targetUid)
    }

    /**
     * offset and size go to the server unchanged; no range check is done here.
     */
    suspend fun getBlockList(offset: Int, size: Int): ApiResult2<BlockList> {
        return userRelationInterface.getBlockList(offset, size)
    }

    suspend fun getFansList(userId: Long, offset: Int, size: Int): ApiResult2<FansList> {
        return userRelationInterface.getFansList(userId, offset, size)
    }

    suspend fun getFollowList(userId: Long, offset: Int, size: Int): ApiResult2<FollowList> {
        return userRelationInterface.getFollowList(userId, offset, size)
    }

    suspend fun getGroupInfo(masterUid: Long): ApiResult2<GroupInfo> {
        return userRelationInterface.getCrowdByMaster(masterUid)
    }

    /**
     * pageLastId may be null, and null is forwarded unchanged to getOtherUserCircleList.
     */
    suspend fun getOtherUserCircle(
        userId: Long,
        size: Long,
        pageLastId: Long?
    ): ApiResult2<OtherUserCircleInfo> {
        return userRelationInterface.getOtherUserCircleList(userId, size, pageLastId)
    }

    suspend fun getRelationNum(userId: Long): ApiResult2<RelationNum> {
        return userRelationInterface.getRelationNum(userId)
    }

    /**
     * The caller's map is handed to joinNew as it is, so its keys and values must already match
     * what that endpoint expects.
     */
    suspend fun joinGroup(body: HashMap<String, String>): ApiResult2<JoinGroupResult> {
        return userRelationInterface.joinNew(body)
    }

    suspend fun reportUser(
        userId: Long,
        targetUserId: Long,
        targetId: String,
        reportContent: String
    ): ApiResult2<Nothing> {
        // The body carries only content, a fixed type of 2 and userId, so each report made through
        // this method sends the same type.
        val jsonObject = JSONObject().apply {
            put("content", reportContent)
            put("type", 2)
            put("userId", userId)
        }

        // The JSON text is encoded as a UTF-8 application/json body for the feedback endpoint.
        val requestBody = jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        return userRelationInterface.feedback(requestBody)
    }

    suspend fun blockUser(targetUid: Long): ApiResult2<RelationCode> {
        return userRelationInterface.block(targetUid)
    }

    suspend fun unblockUser(targetUid: Long): ApiResult2<RelationCode> {
        return userRelationInterface.unblock(targetUid)
    }

}
