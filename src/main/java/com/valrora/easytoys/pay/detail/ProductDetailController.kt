/*
 * Builds the Epoxy rows of a product detail screen from a product and its comments, and sends
 * every tap to one host-supplied callback as a (type code, payload) pair. buildModels adds rows in
 * a fixed order: a banner, a price row picked by sale type, an optional toy-info row, a merchant
 * row, a pre-sale process row, a comment section, and a grouped description and picture block. The
 * host registers the callback with setOnItemClickCallback; taps before that produce nothing. The
 * type codes used are 0 for toy info, 1 for banner pictures, 2 for comment or detail pictures, 3
 * for the comment section and 4 for the merchant.
 */
package com.valrora.easytoys.pay.detail

import com.valrora.easytoys.pay.detail.epoxy_models.ProductPreSalePriceModelModel_
import com.valrora.easytoys.pay.detail.epoxy_models.ProductDetailBannerModel_
import app.pay.presale.epoxy.ProductDetailCommentEmptyBaseModel_
import app.pay.presale.epoxy.ProductCommentEpoxyModel_
import app.pay.presale.epoxy.CommentPicModel_
import app.pay.presale.epoxy.ProductPicModel_
import app.pay.presale.epoxy.ProductDetailCommentBaseModel_
import app.pay.presale.epoxy.MerchantModel_
import app.pay.presale.epoxy.ProductPresaleProcessBaseModel_
import app.pay.presale.epoxy.ProductSalePriceBaseModel_
import app.pay.presale.epoxy.ToyInfoEpoxyModel_
import com.airbnb.epoxy.Typed2EpoxyController
import com.valrora.easytoys.R
import com.valrora.easytoys.pay.data.Product
import com.valrora.easytoys.pay.data.ProductComment
import com.valrora.easytoys.pay.data.SaleType
import com.airbnb.epoxy.GroupModel_

class ProductDetailController :
    Typed2EpoxyController<Product, List<ProductComment>>() {
    /**
     * Holds a single callback, which each setOnItemClickCallback call replaces; it stays null
     * until the first call.
     */
    private var itemClickListener: ((Int, Any?) -> Unit)? = null

    private fun onItemClicked(type: Int, item: Any?) {
        // If no callback is registered, the tap is ignored.
        itemClickListener?.invoke(type, item)
    }

    fun setOnItemClickCallback(itemClickListener: (Int, Any?) -> Unit) {
        this.itemClickListener = itemClickListener
    }

    override fun buildModels(product: Product?, comments: List<ProductComment>?) {
        // With a null product no rows are built at all, even when comments are present.
        if (product == null) {
            return
        }

        ProductDetailBannerModel_().also {
            it.id("productDetailBanner")
            it.pictures(product.allPictures)
            it.productName(product.name)
            it.merchantType(product.merchantType)
            // The payload is a Pair of the full banner picture list and the tapped index.
            it.onItemClickListener { position ->
                onItemClicked(1, product.allPictures to position)
            }
        }.addTo(this)

        // Null comments are treated the same as an empty list, so they get the empty-comment row.
        val dataComments = comments ?: emptyList()
        // The same check is repeated at the process row below, so a FUTURE product gets both the
        // pre-sale price and the process rows, and any other saleType gets the plain price row and
        // no process row.
        if (SaleType.FUTURE.status == product.saleType) {
            ProductPreSalePriceModelModel_()
                .id("productPreSalePrice")
                .preSalePrice(product.preSalePrice)
                .price(product.price)
                .originalPrice(product.originalPrice)
                .preSaleEndTime(product.preSaleEndTime)
                .addTo(this)
        } else {
            ProductSalePriceBaseModel_()
                .id("productSalePrice")
                .price(product.price)
                .originalPrice(product.originalPrice)
                .addTo(this)
        }

        // Used only as the step value of the pre-sale process row.
        val spanSize = product.preSaleStep

        val productToyInfo = product.productToyInfo
        if (productToyInfo != null) {
            ToyInfoEpoxyModel_()
                .id("productToyInfo")
                .toyInfo(productToyInfo)
                .onItemClickListener {
                    // Type 0 with the product's toy info as the payload.
                    onItemClicked(0, product.productToyInfo)
                }
                .addTo(this)
        }

        MerchantModel_()
            .id("productMerchant")
            .merchantName(product.merchantName)
            .merchantPic(product.merchantPic)
            .merchantType(product.merchantType)
            .onClickListener {
                // Type 4 with the merchant id as the payload.
                onItemClicked(4, product.merchantId)
            }
            .addTo(this)

        if (SaleType.FUTURE.status == product.saleType) {
            ProductPresaleProcessBaseModel_()
                .id("productPresaleProcess")
                .preSaleStartTime(product.preSaleStartTime)
                .preSaleEndTime(product.preSaleEndTime)
                .createProductFinishTime(product.createProductFinishTime)
                .preSaleStep(spanSize)
                .addTo(this)
        }

        if (dataComments.isEmpty()) {
            ProductDetailCommentEmptyBaseModel_()
                .id("productDetailCommentEmpty")
                .addTo(this)
        } else {
            // Pictures from all comments are flattened in order. For example, comments with 2 and
            // 3 pictures give 5 entries, of which the slice below shows the first three: both from
            // the first comment and one from the second.
            val picComments = ArrayList<String>()
            dataComments.forEach { comment ->
                picComments.addAll(comment.picture)
            }

            if ( picComments.isEmpty()) {
                // When no comment has pictures, only the first comment's text is shown.
                val comment = dataComments[0].content

                ProductCommentEpoxyModel_()
                    .id("productDetailComment")
                    .comment(comment)
                    .onClickListener {
                        // Type 3 carries no payload, the same as the whole-row tap on the picture
                        // row below.
                        onItemClicked(
                                3,
                                null
                        )
                    }
                    .addTo(this)
            } else {
                // at most the first three comment pictures are shown
                val pictures =
                    if (picComments.size > 3) picComments.slice(0..2) else picComments

                // A tap on the whole row sends type 3. A tap on a picture sends type 2 with the
                // shown list of at most three pictures and the index.
                CommentPicModel_()
                    .id("productDetailCommentPic")
                    .pictures(pictures)
                    .onClickListener {
                        onItemClicked(
                                3,
                                null
                        )
                    }
                    .onItemClickListener { position ->
                        onItemClicked(2, pictures to position)
                    }
                    .addTo(this)
            }
        }

        val intro = product.description
        val pictures = product.multPictureInfos
        // This block is skipped only when both the description and the picture list are null or
        // empty. With pictures only, the intro row is still added with the empty description.
        if (intro.isNullOrEmpty() && pictures.isNullOrEmpty()) {
            return
        }
        // Nests the intro and picture rows in one container layout, added to this controller as a
        // single model.
        GroupModel_().id("product_detail")
                .layout(R.layout.epoxy_linear_container)
                .also { container ->
                    ProductDetailCommentBaseModel_()
                        .id("productIntro")
                        .comment(product.description)
                        .also { container.add(it) }

                    // Each picture row's id is built from its URL, so URLs are expected to differ
                    // within the list.
                    pictures?.forEachIndexed { position, picture ->
                        ProductPicModel_()
                            .id("productDetailPic ${picture.url}")
                            .pictureInfo(picture)
                            .onItemClickListener {
                                // The payload maps all detail pictures to their URLs, paired with
                                // the tapped index.
                                onItemClicked(2, pictures.map { item -> item.url } to position)
                            }
                            .also { container.add(it) }
                    }
                }
        .addTo(this)

    }
}
