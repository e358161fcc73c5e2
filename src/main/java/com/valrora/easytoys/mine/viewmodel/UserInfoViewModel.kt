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
import com.valrora.easytoys.mine.bean.GroupInfo
import com.valrora.easytoys.mine.bean.InviteCodeInfo
import com.valrora.easytoys.mine.bean.OtherUserSingleCircleItem
import com.valrora.easytoys.mine.bean.RecommendProductInfo
import com.valrora.easytoys.mine.bean.RelationNum
import com.xiaomi.common.mvvm.BaseViewModel
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicLong

/**
 * 我的页面：用户信息、关注粉丝数、邀请码、订单数和推荐商品一起刷新
 */
class UserInfoViewModel : BaseViewModel() {

    val userApi: UserApi by lazy { ApiClient.create(UserApi::class.java) }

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
        viewModelScope.launch {
            NewRefreshMyUserInfoZip(this@UserInfoViewModel, isNeedShowLoading, this@UserInfoViewModel).run()
        }
    }

    /**
     * 刷新他人主页：用户信息（带关注关系）和关注粉丝数
     */
    fun refreshOtherUserInfo(userId: Long) {
        requestNetwork(
            api = { userApi.getUserInfo(userId) },
            onSuccess = {
                userInfoLiveData.postOrSetValue(it.data)
                onRequestSucceeded()
            },
            onError = { showError(it.message) }
        )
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
        otherCircleId.set(0L)
        requestNetwork(
            api = { relationRepository.getOtherUserCircle(userId, 20, null) },
            onSuccess = OtherUserCircleInfoHandler(circles, this),
            onError = OtherCircleErrorHandler(circles, this)
        )
    }

    fun loadMoreJoinedGroups(userId: Long) {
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

    fun showEmpty() {
        showEmptyState()
    }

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

    fun showError(message: String?) {
        showErrorMessage(message)
        onRequestFailed()
    }
}
