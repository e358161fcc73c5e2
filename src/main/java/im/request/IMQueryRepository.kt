/*
 * Looks up group and user profiles for lists of chat IDs, one request per call. It returns the
 * profiles keyed by their chat-service ID. A result whose isSuccess is false yields an empty map.
 */
package im.request

import com.valrora.easytoys.im.ui.bean.IMGroupInfo
import com.valrora.easytoys.im.ui.bean.IMGroupInfoReq
import com.valrora.easytoys.im.ui.bean.IMUserInfo
import com.valrora.easytoys.im.ui.bean.IMUserInfoReq

import app.net.error.ApiClient

class IMQueryRepository {
    /**
     * The service is created only on the first query.
     */
    private val imInterface by lazy { ApiClient.createService(IMApi::class.java) }

    /**
     * 查询群信息
     */
    suspend fun queryGroupInfoByIds(groupIdList: List<String>): Map<String, IMGroupInfo> {
        val resultMap: HashMap<String, IMGroupInfo> = HashMap<String, IMGroupInfo>()
        val imGroupIdList: ArrayList<String> = ArrayList()
        imGroupIdList.addAll(groupIdList)
        val imGroupInfoReq = IMGroupInfoReq(imGroupIdList)
        val imUserInfoListResult = imInterface.queryGroupInfo(imGroupInfoReq)
        // A successful result must carry data, or the !! throws. If group IDs repeat, the last
        // entry wins.
        if (imUserInfoListResult.isSuccess) {
            val imUserInfoList = imUserInfoListResult.data!!
            for (imGroupInfo in imUserInfoList) {
                resultMap[imGroupInfo.huanxinGroupId] = imGroupInfo
            }
        }
        return resultMap
    }

    /**
     * 查询用户信息
     */
    suspend fun queryUserInfoByIds(imIdList: List<String>): Map<String, IMUserInfo> {
        val resultMap: HashMap<String, IMUserInfo> = HashMap<String, IMUserInfo>()
        val imIdData: ArrayList<String> = ArrayList()
        imIdData.addAll(imIdList)
        val imUserInfoReq = IMUserInfoReq(imIdData)
        val imUserInfoListResult = imInterface.queryUserInfo(imUserInfoReq)
        // Users are keyed by huanXinUid. An ID the server does not return is simply absent from
        // the map.
        if (imUserInfoListResult.isSuccess) {
            val imUserInfoList = imUserInfoListResult.data!!
            for (imUserInfo in imUserInfoList) {
                resultMap[imUserInfo.huanXinUid] = imUserInfo
            }
        }
        return resultMap
    }
}
