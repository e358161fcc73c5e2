package app.circle.network

import app.net.error.ApiClient
import app.net.error.ApiResult2
import com.valrora.easytoys.im.ui.bean.CircleData
import com.valrora.easytoys.im.ui.bean.CircleDetailContentList
import com.valrora.easytoys.im.ui.bean.CircleDetailDiscussionList
import com.valrora.easytoys.im.ui.bean.CircleDetailInfo
import com.valrora.easytoys.im.ui.bean.CircleInfo
import com.valrora.easytoys.im.ui.bean.CircleMember
import com.valrora.easytoys.im.ui.bean.DeleteCircleContent
import com.valrora.easytoys.im.ui.bean.DeleteCircleDiscussion
import com.valrora.easytoys.im.ui.bean.JoinCircleReq
import com.valrora.easytoys.im.ui.bean.JoinGroupResult
import com.valrora.easytoys.im.ui.bean.SetCircleAnnouncementReq
import com.valrora.easytoys.im.ui.bean.SetCircleCoverReq
import com.valrora.easytoys.im.ui.bean.SetCircleDesReq
import com.valrora.easytoys.im.ui.bean.SetCircleIconReq
import com.valrora.easytoys.im.ui.bean.SetCircleJoinReq
import com.valrora.easytoys.im.ui.bean.SetCircleNameReq
import com.valrora.easytoys.im.ui.bean.SmallCircle
import com.valrora.easytoys.im.ui.bean.SmallCircleData

class CircleRequest {
    /**
     * The service is built on first use and then reused for every call made through this
     * CircleRequest instance.
     */
    private val circleInterface: CircleInterface by lazy {
        ApiClient.instance.create(CircleInterface::class.java)
    }


    /**
     * 删除群圈子内容
     * @Param
     * circleId 圈子id
     * contentId 内容id
     */
    suspend fun deleteCircleContent(
        circleId: Long,
        contentId: String
    ): ApiResult2<*> {
        return circleInterface.deleteCircleContent(
            DeleteCircleContent(circleId, contentId)
        )
    }

    /**
     * 删除群讨论
     * @Param
     * circleId 圈子id
     * discussionId 讨论id
     */
    suspend fun deleteCircleDiscussion(
        circleId: Long,
        discussionId: String
    ): ApiResult2<*> {
        return circleInterface.deleteCircleDiscussion(
            DeleteCircleDiscussion(circleId, discussionId)
        )
    }

    /**
     * 按分享时间得到圈子内容列表
     * @param circleId 圈子id
     * @param lastShareTime 上一页最后的分享时间
     * @param contentId 内容id
     * @param size 请求数量
     */
    suspend fun getCircleContentsByShareTime(
        circleId: Long,
        lastShareTime: Long,
        contentId: String,
        size: Int = 20
    ): ApiResult2<CircleDetailContentList> {
        // The cursor is the pair of lastShareTime and contentId taken from the last item of the
        // previous page. Each page holds size items, 20 by default.
        return circleInterface.getCircleContentsByShareTime(
            circleId, lastShareTime, contentId, size
        )
    }


    /**
     * @param size  请求数量
     * @param nextFrom 页标起始值
     * @param circleId 圈子id
     * @param sortType  排序方式
     */
    suspend fun getCircleContentsByFrom(
        size: Int = 20,
        nextFrom: String,
        circleId: Long,
        sortType: Int = 1
    ): ApiResult2<CircleDetailContentList> {
        // The arguments are positional and must keep the interface's order of size, nextFrom,
        // circleId, sortType. Swapping two Int arguments would still compile.
        return circleInterface.getCircleContentsByFrom(
            size, nextFrom, circleId, sortType
        )
    }

    /**
     * 得到圈子讨论列表
     * @param size  请求数量
     * @param nextFrom 页标起始值
     * @param circleId 圈子id
     * @param sortType  排序方式
     */
    suspend fun getCircleDiscussions(
        size: Int = 20,
        nextFrom: String,
        circleId: Long,
        sortType: Int = 1
    ): ApiResult2<CircleDetailDiscussionList> {
        return circleInterface.getCircleDiscussions(
            size, nextFrom, circleId, sortType
        )
    }

    /**
     * 得到圈子详情
     * @param circleId 圈子id
     */
    suspend fun getCircleContentDetail(circleId: Long, contentId: String = ""
    ): ApiResult2<CircleDetailInfo> {
        // contentId is forwarded unchanged, including its default, so the server decides what an
        // empty value means.
        return circleInterface.getCircleContentDetail(
           circleId,contentId
        )
    }

    /**
     * 得到圈子信息
     * @param circleId 圈子id
     */
    suspend fun getCircleInfo(circleId: Long): CircleInfo? {
        // Only the payload is returned, so a failed call and a successful call without data both
        // give null. Callers cannot tell these apart or read the error.
        return circleInterface.getCircleInfo(circleId).data
    }

    /**
     * 得到圈成员信息
     * @param circleId 圈子id
     * @param keyword 查询关键字
     * @param pageLastId 分页id
     * @param pageSize 每页大小
     */
    suspend fun getCircleMembers(
        circleId: Long, keyword: String?,
        pageLastId: Long?,
        pageSize: Int
    ): CircleMember? {
        // As with getCircleInfo, the status and error of the result are dropped and only data,
        // possibly null, reaches the caller.
        return circleInterface.getCircleMembers(
            circleId, keyword, pageLastId, pageSize
        ).data
    }

    /**
     * 得到本人的群圈子
     */
    suspend fun getCircleDetailList(): ApiResult2<List<CircleDetailInfo>> {
        return circleInterface.getCircleDetailList()
    }

    /**
     * 得到群圈子
     * @Param
     * offset 偏移量
     * pageSize 页面大小
     */
    suspend fun getCircleData(
        offset: Int,
        pageSize: Int
    ): ApiResult2<CircleData> {
        return circleInterface.getCircleData(
            offset, pageSize
        )
    }

    /**
     * 得到小圈子列表
     * @Param
     * offset 偏移量
     * pageSize 页面大小
     */
    suspend fun getSmallCircleData(
        offset: Int,
        pageSize: Int
    ): ApiResult2<SmallCircleData> {
        return circleInterface.getSmallCircleData(
            offset, pageSize
        )
    }

    /**
     * 得到子圈子列表
     * @Param
     *circleId 群圈子ID
     */
    suspend fun getSmallCircles(circleId: Long): ApiResult2<List<SmallCircle>> {
        return circleInterface.getSmallCircles(circleId)
    }

    /**
     * 得到群圈子最新
     * @Param
     * lastedCrowdId 群ID
     * pageSize 每页大小
     */
    suspend fun getCircleDataFrom(
        lastedCrowdId: Long?,
        pageSize: Int
    ): ApiResult2<CircleData> {
        // lastedCrowdId may be null and is passed on as is.
        return circleInterface.getCircleDataFrom(
            lastedCrowdId, pageSize
        )
    }

    /**
     * 加圈子
     * @Param
     * joinCircle 加圈子请求
     */
    suspend fun joinCircle(joinCircle: JoinCircleReq): ApiResult2<*> {
        return circleInterface.joinCircle(joinCircle)
    }

    /**
     * 加入群
     * @Param
     * body 请求参数
     */
    suspend fun joinGroup(body: HashMap<String, String>): ApiResult2<JoinGroupResult> {
        // The body map is sent unchanged, with no keys added or checked here.
        return circleInterface.joinGroup(body)
    }

    /**
     * 修改圈子公告
     * @Param
     * announcement 公告内容
     * circleId 群ID
     */
    suspend fun setCircleAnnouncement(
        circleId: Long, announcement: String
    ): Boolean {
        val req = SetCircleAnnouncementReq(announcement, circleId)
        // The whole result collapses to isSuccess, so any server message is lost. The request
        // constructor takes the new value first and circleId second, the reverse of this method's
        // parameters.
        return circleInterface.setCircleAnnouncement(req).isSuccess
    }

    /**
     * 修改圈子封面
     * @Param
     * cover 封面地址
     * circleId 群ID
     */
    suspend fun setCircleCover(
        circleId: Long, cover: String
    ): Boolean {
        val req = SetCircleCoverReq(cover, circleId)
        return circleInterface.setCircleCover(req).isSuccess
    }

    /**
     * 修改圈子圈子简介
     * @Param
     * des 描述
     * circleId 群ID
     */
    suspend fun setCircleDes(
        circleId: Long, des: String
    ): Boolean {
        val req = SetCircleDesReq(des, circleId)
        return circleInterface.setCircleDes(req).isSuccess
    }

    /**
     * 修改圈子图标
     * @Param
     * icon 圈子图标链接
     * circleId 群ID
     */
    suspend fun setCircleIcon(
        circleId: Long, icon: String
    ): Boolean {
        val req = SetCircleIconReq(icon, circleId)
        return circleInterface.setCircleIcon(req).isSuccess
    }

    /**
     * 修改加群方式
     * @Param
     * joinManner 加群方式
     * circleId 群ID
     */
    suspend fun setCircleJoinManner(
        circleId: Long, joinManner: Int
    ): Boolean {
        val req = SetCircleJoinReq(joinManner, circleId)
        return circleInterface.setCircleJoinManner(req).isSuccess
    }

    /**
     * 修改圈子名字
     * @Param
     * name 群名字
     * circleId 群ID
     */
    suspend fun setCircleName(
        circleId: Long, name: String
    ): ApiResult2<*> {
        // Unlike the other setters, this returns the full result, so callers can read the failure
        // details as well as the success flag.
        return circleInterface.setCircleName(SetCircleNameReq(name, circleId))
    }


}
