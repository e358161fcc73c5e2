/*
 * Serves both the own "mine" page and other users' pages. refreshUserInfo refreshes the own page
 * in one combined run, while the other loaders each fire their own request and post to a LiveData
 * the page observes. Paged lists keep their position here, in otherCircleId for circles and in
 * contentOffset and toyOffset for collections. Every collection response also posts both
 * collection counts. The pull spinner ends through refreshResultLiveData, set by
 * onRequestSucceeded and onRequestFailed.
 */
package com.valrora.easytoys.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.address2.OrderRepository
import app.livedata.postOrSetValue
import app.mine.api.InviteCodeApi
import app.mine.api.ProductRepository
import app.mine.api.RelationRepository
import app.mine.api.UserApi
import app.net.error.ApiClient
import app.viewmodel.zip.requestNetwork
import com.valrora.easytoys.bean.UserInfo
import com.valrora.easytoys.discovery.follow.bean.ContentItem
import com.valrora.easytoys.discovery.follow.bean.FollowContentList
import com.valrora.easytoys.mine.bean.CollectionList
import com.valrora.easytoys.mine.bean.DiscussionList
import com.valrora.easytoys.mine.bean.ToyInfo
import com.valrora.easytoys.mine.bean.GroupInfo
import com.valrora.easytoys.mine.bean.InviteCodeInfo
import com.valrora.easytoys.mine.bean.OtherUserSingleCircleItem
import com.valrora.easytoys.mine.bean.RecommendProductInfo
import com.valrora.easytoys.mine.bean.RelationNum
import androidx.lifecycle.LiveData
import com.xiaomi.common.mvvm.BaseViewModel
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicLong

/**
 * 我的页面：用户信息、关注粉丝数、邀请码、订单数和推荐商品一起刷新
 */
class UserInfoViewModel : BaseViewModel() {

    val userApi: UserApi by lazy { ApiClient.create(UserApi::class.java) }

    /**
     * Another name for userApi, the same lazily created instance.
     */
    val userRepository: UserApi
        get() = userApi

    val relationRepository: RelationRepository by lazy { RelationApiServiceFactory() }

    val inviteCodeRepository: InviteCodeApi by lazy { ApiClient.create(InviteCodeApi::class.java) }

    val orderRepository: OrderRepository by lazy(RequestManagerFactory.INSTANCE)

    val productRepository: ProductRepository by lazy { ProductRepository() }

    val relationNumLiveData = MutableLiveData<RelationNum?>()

    /**
     * 他人主页的用户信息
     */
    val userInfoLiveData = MutableLiveData<UserInfo?>()

    val inviteCodeLiveData = MutableLiveData<InviteCodeInfo?>()

    val recommendProductsLiveData = RecommendProductLiveDataFactory()

    /**
     * 一次刷新的结果：true 成功，false 失败；页面据此结束下拉刷新
     */
    val refreshResultLiveData = MutableLiveData<Boolean>()

    /**
     * 刷新我的页面的全部数据；任一请求失败时只提示错误，不更新页面
     */
    fun refreshUserInfo(isNeedShowLoading: Boolean = false) {
        // Runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            NewRefreshMyUserInfoZip(this@UserInfoViewModel, isNeedShowLoading, this@UserInfoViewModel).run()
        }
    }

    /**
     * 刷新他人主页：用户信息（带关注关系）和关注粉丝数
     */
    fun refreshOtherUserInfo(userId: Long) {
        // Only this user info request reports the refresh result: success dismisses loading and
        // posts true, failure toasts and posts false.
        requestNetwork(
            api = { userApi.getUserInfo(userId) },
            onSuccess = {
                userInfoLiveData.postOrSetValue(it.data)
                onRequestSucceeded()
            },
            onError = { showError(it.message) }
        )
        // The counts request has no error branch and does not touch refreshResultLiveData.
        requestNetwork(
            api = { relationRepository.getRelationNum(userId) },
            onSuccess = { relationNumLiveData.postOrSetValue(it.data) }
        )
    }

    /**
     * 他人圈子列表：circles 是第一页，circleItems 是后续页；otherCircleId 是翻页位置（最后一个圈子的 circleId，0 为还没有加载过）
     */
    val circles = MutableLiveData<List<OtherUserSingleCircleItem>>()

    val circleItems = MutableLiveData<List<OtherUserSingleCircleItem>>()

    val otherCircleId = AtomicLong(0L)

    fun loadJoinedGroups(userId: Long) {
        // Reset first so the page position starts over; the first page sends null instead of a
        // position.
        otherCircleId.set(0L)
        requestNetwork(
            api = { relationRepository.getOtherUserCircle(userId, 20, null) },
            onSuccess = OtherUserCircleInfoHandler(circles, this),
            onError = OtherCircleErrorHandler(circles, this)
        )
    }

    fun loadMoreJoinedGroups(userId: Long) {
        // Sends the current otherCircleId as the position, 20 per page; results go to circleItems,
        // not circles.
        requestNetwork(
            api = { relationRepository.getOtherUserCircle(userId, 20, otherCircleId.get()) },
            onSuccess = OtherUserCircleInfoHandler(circleItems, this),
            onError = OtherCircleErrorHandler(circleItems, this)
        )
    }

    /**
     * 他人主页上他建的群聊；没有时为 null
     */
    val groupInfoLiveData = MutableLiveData<GroupInfo?>()

    fun loadGroupInfo(masterUid: Long) {
        requestNetwork(
            api = { relationRepository.getGroupInfo(masterUid) },
            onSuccess = { groupInfoLiveData.postOrSetValue(it.data) }
        )
    }

    /**
     * 收藏：帖子（type "1"）和玩具两个列表，各自的第一页、后续页和偏移；每次返回都带两边的收藏数
     */
    private val collectionContents = MutableLiveData<List<ContentItem>>()
    private val moreCollectionContents = MutableLiveData<List<ContentItem>>()
    val collectionToys = MutableLiveData<List<ToyInfo>>()
    val moreCollectionToys = MutableLiveData<List<ToyInfo>>()
    private val contentCount = MutableLiveData<Long>()
    private val toyCount = MutableLiveData<Long>()
    /**
     * Count of items already loaded for each tab, sent as the next request's offset; they are
     * public, so callers can read or change them too.
     */
    var contentOffset = 0L
    var toyOffset = 0L

    fun getCollectionContents(): LiveData<List<ContentItem>> = collectionContents

    fun getMoreCollectionContents(): LiveData<List<ContentItem>> = moreCollectionContents

    fun collectionContentCount(): LiveData<Long> = contentCount

    fun collectionToyCount(): LiveData<Long> = toyCount

    fun refreshCollectionContents(userId: Long) {
        // Only a refresh resets an offset; load-more continues from it.
        contentOffset = 0L
        loadCollection(userId, "1", collectionContents, null)
    }

    /**
     * Uses contentOffset as it stands and posts to moreCollectionContents, so the page can append
     * rather than replace.
     */
    fun loadMoreCollectionContents(userId: Long) = loadCollection(userId, "1", moreCollectionContents, null)

    fun refreshCollectionToys(userId: Long) {
        toyOffset = 0L
        loadCollection(userId, "2", null, collectionToys)
    }

    fun loadMoreCollectionToys(userId: Long) = loadCollection(userId, "2", null, moreCollectionToys)

    /** A failed page posts an empty one, so the list ends its loading. */
    private fun loadCollection(
        userId: Long,
        type: String,
        contents: MutableLiveData<List<ContentItem>>?,
        toys: MutableLiveData<List<ToyInfo>>?
    ) {
        requestNetwork(
            api = { userApi.getCollection(userId, type, if (contents != null) contentOffset else toyOffset, 20) },
            onSuccess = { result: app.net.error.ApiResult2<CollectionList> ->
                val page = result.data
                page?.let {
                    // Both counts are posted on every non-null page, whichever tab asked.
                    contentCount.postOrSetValue(it.contentNum)
                    toyCount.postOrSetValue(it.toyNum)
                }
                contents?.let {
                    val list = page?.contentList.orEmpty()
                    // Offsets grow by the items received: a first page of 20 sets contentOffset to
                    // 20, the next request asks from 20, and 5 more make it 25. A failed request
                    // leaves the offset unchanged.
                    contentOffset += list.size
                    it.postOrSetValue(list)
                }
                toys?.let {
                    val list = page?.toyList.orEmpty()
                    toyOffset += list.size
                    it.postOrSetValue(list)
                }
            },
            onError = {
                contents?.postOrSetValue(emptyList())
                toys?.postOrSetValue(emptyList())
            }
        )
    }

    /**
     * 某个用户的帖子（contentType -1 全部，1 视频，0 图片，2 文字）和我的讨论，按页取；失败时为 null
     */
    val myContentLiveData = MutableLiveData<FollowContentList?>()

    val myDiscussionLiveData = MutableLiveData<DiscussionList?>()

    fun loadMyContents(userId: Long, page: Int, contentType: Int) {
        // All arguments go as strings; the page size is fixed at 20.
        requestNetwork(
            api = { userApi.getMyContentList(userId.toString(), page.toString(), "20", contentType.toString()) },
            onSuccess = { myContentLiveData.postOrSetValue(it.data) },
            onError = { myContentLiveData.postOrSetValue(null) }
        )
    }

    fun loadMyDiscussions(page: Int, contentType: Int) {
        requestNetwork(
            api = { userApi.getDiscussionList(page.toString(), "20", contentType.toString()) },
            onSuccess = { myDiscussionLiveData.postOrSetValue(it.data) },
            onError = { myDiscussionLiveData.postOrSetValue(null) }
        )
    }

    fun showEmpty() {
        showEmptyState()
    }

    /**
     * Ends the spinner and posts true; finishRefresh does the same.
     */
    fun onRequestSucceeded() {
        dismissLoading()
        refreshResultLiveData.postOrSetValue(true)
    }

    fun onRequestFailed() {
        dismissLoading()
        refreshResultLiveData.postOrSetValue(false)
    }

    fun showErrorMessage(message: String?) {
        showToast(message)
    }

    fun finishRefresh() {
        onRequestSucceeded()
    }

    /**
     * Toasts the message first, then ends the spinner and posts false.
     */
    fun showError(message: String?) {
        showErrorMessage(message)
        onRequestFailed()
    }
}
