/*
 * loadOrder reads the order and keeps its product, which publish needs; without that product,
 * publish returns silently. Publishing runs as one request that uploads each picture in turn and
 * then creates the comment with the uploaded urls. On success it posts the publish event with the
 * order number and the order list refresh, then closes the page.
 */
package com.valrora.easytoys.pay.viewmodel

import androidx.lifecycle.MutableLiveData
import app.address.comment.CommentRepository
import app.address2.OrderRepository
import app.module.data.image.upload.repo.ImageUploadRepository
import app.module.core.event.refresh.RefreshEvent
import app.viewmodel.zip.requestNetwork
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valrora.easytoys.R
import com.valrora.easytoys.pay.data.CommentCreateReq
import com.valrora.easytoys.pay.data.OrderProduct
import com.valrora.easytoys.pay.data.ProductCommentPublishEvent
import com.xiaomi.common.mvvm.BaseViewModel
import java.io.IOException

/**
 * Reviewing the product of an order: the order's product, then the review (text, how much the
 * buyer likes it, 1..5, and its pictures, uploaded first). A published review is told on "key_product_comment_publish_success" and
 * closes the page.
 */
class ProductCommentPublishViewModel : BaseViewModel() {

    private val orderRepository by lazy { OrderRepository() }
    private val commentRepository by lazy { CommentRepository() }
    private val imageUploadRepository by lazy { ImageUploadRepository() }

    val productLiveData = MutableLiveData<OrderProduct>()

    fun loadOrder(orderNo: String) {
        // A missing detail leaves the product unset, so publish stays a no-op.
        requestNetwork({ orderRepository.getOrderDetail(orderNo) }, onSuccess = {
            it.data?.let { detail -> productLiveData.value = detail.product }
        }, onError = {
            showToast(it.message)
        })
    }

    fun publish(orderNo: String, content: String, likeCount: Int, pictures: List<String>) {
        val product = productLiveData.value ?: return
        requestNetwork({
            // Uploads run one after another, and a null url throws. For example, with three
            // pictures where the second fails, no comment is created and onError shows the
            // message.
            val urls = pictures.map { imageUploadRepository.upload(it) ?: throw IOException("picture upload failed") }
            // The product id is sent as text.
            commentRepository.createComment(CommentCreateReq(product.id.toString(), orderNo, content, likeCount, urls))
        }, onLoading = {
            showLoading(false)
        }, onSuccess = {
            dismissLoading()
            showToastById(R.string.comment_publish_success)
            LiveEventBus.get<ProductCommentPublishEvent>("key_product_comment_publish_success")
                .post(ProductCommentPublishEvent(orderNo))
            LiveEventBus.get<RefreshEvent>("key_refresh_order_list").post(RefreshEvent())
            dismissAll()
        }, onError = {
            dismissLoading()
            showToast(it.message)
        })
    }
}
