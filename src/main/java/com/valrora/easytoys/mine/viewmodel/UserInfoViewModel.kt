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
import com.valrora.easytoys.mine.bean.InviteCodeInfo
import com.valrora.easytoys.mine.bean.RecommendProductInfo
import com.valrora.easytoys.mine.bean.RelationNum
import com.xiaomi.common.mvvm.BaseViewModel
import kotlinx.coroutines.launch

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
