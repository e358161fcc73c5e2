package com.valrora.easytoys.pay.data

/** Bus payload of "key_product_comment_publish_success": a product review was published. */
class ProductCommentPublishEvent
