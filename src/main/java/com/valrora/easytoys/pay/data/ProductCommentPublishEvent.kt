package com.valrora.easytoys.pay.data

/** Bus payload of "key_product_comment_publish_success": a product review of order [orderNo] was published. */
class ProductCommentPublishEvent(val orderNo: String = "")
