package com.valrora.easytoys.pay.detail

import app.pay.presale.epoxy.PreSalePriceModelBuilder
import app.pay.presale.epoxy.ProductDetailBannerEpoxyModel_
import app.pay.presale.epoxy.ProductDetailCommentEmptyEpoxyModel_
import app.pay.presale.epoxy.ProductDetailCommentModel_
import app.pay.presale.epoxy.ProductDetailCommentPicModel_
import app.pay.presale.epoxy.ProductDetailPicModel_
import app.pay.presale.epoxy.ProductIntroModel_
import app.pay.presale.epoxy.ProductMerchantModel_
import app.pay.presale.epoxy.ProductPresaleProcessModel_
import app.pay.presale.epoxy.ProductSalePriceModel_
import app.pay.presale.epoxy.ProductToyInfoEpoxyModel_
import com.airbnb.epoxy.Typed2EpoxyController
import com.valrora.easytoys.R
import com.valrora.easytoys.pay.data.Product
import com.valrora.easytoys.pay.data.ProductComment
import com.valrora.easytoys.pay.data.SaleType
import com.airbnb.epoxy.GroupModel_

class ProductDetailController :
    Typed2EpoxyController<Product, List<ProductComment>>() {
    /**
     * Click type codes: 0 toy info, 1 banner (pictures to index), 2 picture (URLs to index), 3
     * comment section, 4 merchant id.
     */
    private var itemClickListener: ((Int, Any?) -> Unit)? = null

    private fun onItemClicked(type: Int, item: Any?) {
        itemClickListener?.invoke(type, item)
    }

    fun setOnItemClickCallback(itemClickListener: (Int, Any?) -> Unit) {
        this.itemClickListener = itemClickListener
    }

    /**
     * A null product builds no models at all, while null comments are treated as an empty list.
     */
    override fun buildModels(product: Product?, comments: List<ProductComment>?) {
        if (product == null) {
            return
        }

        // Fixed ids let Epoxy match models across rebuilds instead of recreating them.
        ProductDetailBannerEpoxyModel_().also {
            it.id("productDetailBanner")
            it.tags(product.allPictures)
            it.subtitle(product.name)
            it.position(product.merchantType)
            it.onSelected { position ->
                onItemClicked(1, product.allPictures to position)
            }
        }.addTo(this)

        val dataComments = comments ?: emptyList()
        if (SaleType.FUTURE.status == product.saleType) {
            PreSalePriceModelBuilder()
                .id("productPreSalePrice")
                .discountPrice(product.preSalePrice)
                .salePrice(product.price)
                .originalPrice(product.originalPrice)
                .depositPrice(product.preSaleEndTime)
                .addTo(this)
        } else {
            ProductSalePriceModel_()
                .id("productSalePrice")
                .price(product.price)
                .originalPrice(product.originalPrice)
                .addTo(this)
        }

        val spanSize = product.preSaleStep

        val productToyInfo = product.productToyInfo
        if (productToyInfo != null) {
            ProductToyInfoEpoxyModel_()
                .id("productToyInfo")
                .toyInfo(productToyInfo)
                .onItemClickListener {
                    onItemClicked(0, product.productToyInfo)
                }
                .addTo(this)
        }

        ProductMerchantModel_()
            .id("productMerchant")
            .merchantName(product.merchantName)
            .merchantPic(product.merchantPic)
            .merchantType(product.merchantType)
            .onClickListener {
                onItemClicked(4, product.merchantId)
            }
            .addTo(this)

        if (SaleType.FUTURE.status == product.saleType) {
            ProductPresaleProcessModel_()
                .id("productPresaleProcess")
                .preSalePrice(product.preSaleStartTime)
                .price(product.preSaleEndTime)
                .originalPrice(product.createProductFinishTime)
                .spanSize(spanSize)
                .addTo(this)
        }

        if (dataComments.isEmpty()) {
            ProductDetailCommentEmptyEpoxyModel_()
                .id("productDetailCommentEmpty")
                .addTo(this)
        } else {
            // Pictures from all comments are merged in comment order, so the preview may mix
            // pictures from several comments.
            val picComments = ArrayList<String>()
            dataComments.forEach { comment ->
                picComments.addAll(comment.picture)
            }

            if ( picComments.isEmpty()) {
                // With no pictures, only the first comment's text is shown. The list is non-empty
                // here, so index 0 exists.
                val comment = dataComments[0].content

                ProductDetailCommentModel_()
                    .id("productDetailComment")
                    .comment(comment)
                    .onItemClickListener {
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

                // The click passes the shown list, so the position indexes into at most three
                // URLs. For example, with five pictures, tapping the third gives (first three, 2).
                ProductDetailCommentPicModel_()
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
        // The intro and picture container is the last section, so returning here only skips that
        // container.
        if (intro.isNullOrEmpty() && pictures.isNullOrEmpty()) {
            return
        }
        GroupModel_().id("product_detail")
                .layout(R.layout.epoxy_linear_container)
                .also { container ->
                    ProductIntroModel_()
                        .id("productIntro")
                        .comment(product.description)
                        .also { container.add(it) }

                    // Each picture id includes its URL, keeping ids distinct within the container
                    // when URLs differ.
                    pictures?.forEachIndexed { position, picture ->
                        ProductDetailPicModel_()
                            .id("productDetailPic ${picture.url}")
                            .pictureInfo(picture)
                            .onItemClickListener {
                                // The full URL list goes out with the tapped index. For example,
                                // tapping the second of four pictures gives (four URLs, 1).
                                onItemClicked(2, pictures.map { item -> item.url } to position)
                            }
                            .also { container.add(it) }
                    }
                }
        .addTo(this)

    }
}
