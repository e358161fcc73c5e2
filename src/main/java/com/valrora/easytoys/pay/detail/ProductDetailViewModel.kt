/*
 * Loads a product's detail together with its comments for a detail screen, plus separate loads for
 * an order's product and a merchant, and publishes the results through LiveData. Creating the view
 * model starts the detail load right away from init. The detail load runs the product and comment
 * requests at the same time, waits for both, and then either signals that the product is off sale
 * or publishes the pair. Failures other than cancellation and a 401 switch the page to its error
 * state and show a toast.
 */
package com.valrora.easytoys.pay.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.livedata.postOrSetValue
import app.net.error.ErrorMapper
import app.viewmodel.zip.requestNetwork
import app.address2.ProductRepository
import app.address.comment.CommentRepository
import com.xiaomi.common.mvvm.BaseViewModel
import com.valrora.easytoys.R
import com.valrora.easytoys.pay.data.Merchant
import com.valrora.easytoys.pay.data.Product
import com.valrora.easytoys.pay.data.SaleStatus
import com.valrora.easytoys.pay.data.TotalCommentInfo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.log.Logger
import retrofit2.HttpException

class ProductDetailViewModel constructor(private val productId: Long) : BaseViewModel() {

    private val productDetailRequest by lazy { ProductRepository() }
    private val productCommentRequest by lazy { CommentRepository() }

    // 第一、二个参数代表: 商品详情和评论
    val productDetail = MutableLiveData<Pair<Product?, TotalCommentInfo?>>()
    /**
     * Set to true only when the product's saleStatus equals CAN_NOT_BUY, and only after the toast
     * and a 500 ms wait.
     */
    val productOffSale = MutableLiveData<Boolean>()

    // 订单商品详情
    val orderProductDetail = MutableLiveData<Product>()
    val merchantLiveData = MutableLiveData<Merchant>()


    init {
        fetchProductDetailInfo()
    }


    fun fetchMerchantDetailInfo(merchantId: Long) {
        // The merchant data is posted whatever it holds; the page state then depends only on
        // whether merchantLicense is null or empty.
        requestNetwork(
            api = { productDetailRequest.getMerchant(merchantId) },
            onLoading = { showNormalState() },
            onSuccess = {
                merchantLiveData.postOrSetValue(it.data)
                if (it.data?.merchantLicense.isNullOrEmpty()) {
                    showNetworkError()
                } else {
                    showEmptyState()
                }

            },
            onError = {
                showErrorState()
                showToast(it.message)
            }
        )
    }


    fun fetchOrderProductDetailInfo() {
        // Uses the same product endpoint as the detail load, but shows a loading indicator and
        // writes only to orderProductDetail.
        requestNetwork(
            api = { productDetailRequest.getProductDetail(productId) },
            onLoading = { showLoading(false) },
            onSuccess = {
                dismissLoading()
                orderProductDetail.postOrSetValue(it.data)
            },
            onError = {
                dismissLoading()
                showToast(it.message)
            }
        )
    }

    /**
     * isNeedDelay: 是否需要隔300毫秒再去请求商品详情
     * showLoadingView: 请求前是否切换页面状态
     */
    fun fetchProductDetailInfo(isNeedDelay: Boolean = false, showLoadingView: Boolean = true) {
        // 商品详情和评论并行请求，都返回后再一起处理
        viewModelScope.launch {
            try {
                if (showLoadingView) {
                    showNormalState()
                }

                // Both deferreds start before either is awaited, so the requests overlap;
                // isNeedDelay holds back only the product request, and the comment request goes
                // out at once.
                val productDeferred = viewModelScope.async {
                    if (isNeedDelay) {
                        delay(300L)
                    }
                    productDetailRequest.getProductDetail(productId)
                }

                val commentDeferred = viewModelScope.async {
                    productCommentRequest.getComments(productId.toString(), null, 20)
                }

                // If the product request throws, this await rethrows into the catch block, and
                // commentDeferred is never awaited.
                val productResult = productDeferred.await()
                val commentResult = commentDeferred.await()
                Logger.i("aasss -> $productResult")
                // A null product ends the load without any state change or toast.
                if (productResult.data == null) return@launch

                if (productResult.data!!.saleStatus == SaleStatus.CAN_NOT_BUY.status) {
                    // The toast, the 500 ms wait and the off-sale flag run in their own coroutine
                    // on Main; productDetail is not updated in this branch.
                    viewModelScope.launch(Dispatchers.Main) {
                        showToastById(R.string.product_detail_off_sale)
                        delay(500)
                        productOffSale.postOrSetValue(true)
                    }
                } else {
                    showEmptyState()
                    // The comment half of the pair can be null when the comment response carries
                    // no data.
                    productDetail.postOrSetValue(Pair(productResult.data, commentResult.data))
                }
            } catch (t: Throwable) {
                // Cancellation is rethrown so that a cancelled load ends quietly instead of
                // showing the error state.
                if (t is CancellationException) throw t
                Logger.i("requestNetwork -> message: ${t.message}, ${t.cause?.message}")
                // A 401 from HttpException is only logged, with no error state or toast.
                if (t is HttpException && t.code() == 401) {
                    Logger.i("未登录，已经被拦截")
                } else {
                    val apiException = ErrorMapper.toApiException(t)
                    showErrorState()
                    showToast(apiException.message)

                }
            }
        }
    }


    /**
     * ViewModel工厂
     */
    class Factory(
        val productId: Long
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom also accepts supertypes of ProductDetailViewModel; any other
            // requested class ends in a ClassCastException.
            if (modelClass.isAssignableFrom(ProductDetailViewModel::class.java)) {
                return ProductDetailViewModel(productId) as T
            }
            throw ClassCastException("not ProductDetailViewModel class")
        }
    }


    companion object {
        const val TAG = "ProductDetailViewModel"
    }
}
