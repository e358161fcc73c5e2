package app.build.event.product

/** Bus payload of "key_product_offsale": the product [productId] is no longer on sale. */
data class ProductOffSaleEvent(val productId: Long) {
    fun productId(): Long = productId
}
