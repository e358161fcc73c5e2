/*
 * Holds one recommended product's fields, set through the setters, and binds them into a product
 * card: the formatted price, the image, the name with optional tag icons, and a tap that opens the
 * product detail by productId. pos is stored and exposed but bind() doesn't read it.
 */
package app.mine.model

import android.text.SpannableStringBuilder
import android.text.Spanned
import app.blur.CountFormatter
import app.image.ImageLoaderProxy
import app.lib.base.span.TagSpan
import app.router.AppRouter
import app.util2.setSingleClickListener
import com.valrora.easytoys.R
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingEpoxyModelWithHolder
import com.valrora.easytoys.databinding.ItemShippingProductBinding
import com.valrora.easytoys.pay.data.MerchantType
import com.valrora.easytoys.pay.data.SaleType

/**
 * 我的页面的一个推荐商品，点击打开商品详情
 */
abstract class RecommendProductBaseModel : ViewBindingEpoxyModelWithHolder<ItemShippingProductBinding>() {

    private var productId = 0L
    private var price = 0L
    private var headPic: String? = null
    private var name: String? = null
    private var saleType = 0
    private var merchantType = 0
    private var pos = 0

    fun productId(): Long = productId

    fun price(): Long = price

    fun headPic(): String? = headPic

    fun name(): String? = name

    fun saleType(): Int = saleType

    fun merchantType(): Int = merchantType

    fun pos(): Int = pos

    fun setProductId(productId: Long) {
        this.productId = productId
    }

    fun setPrice(price: Long) {
        this.price = price
    }

    fun setHeadPic(headPic: String?) {
        this.headPic = headPic
    }

    fun setName(name: String?) {
        this.name = name
    }

    fun setSaleType(saleType: Int) {
        this.saleType = saleType
    }

    fun setMerchantType(merchantType: Int) {
        this.merchantType = merchantType
    }

    fun setPos(pos: Int) {
        this.pos = pos
    }

    override fun ItemShippingProductBinding.bind() {
        tvPrice.text = CountFormatter.formatPrice(price)
        ImageLoaderProxy.getLazyInstance().loadUrl(root.context, ivProduct, headPic.orEmpty())
        // 预售、自营商品名称前加标签
        val builder = SpannableStringBuilder(name.orEmpty())
        // Each tag inserts the seven-character placeholder "[span] " at the start and covers its
        // first six characters with a TagSpan drawing the icon, leaving the trailing space as a
        // gap before the name.
        if (saleType == SaleType.FUTURE.status) {
            builder.insert(0, "[span] ")
            builder.setSpan(TagSpan(root.context, R.drawable.ic_product_future), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // This check runs after the presale tag and also inserts at index 0, so a product that is
        // both presale and self-operated reads: self-operated icon, presale icon, then the name.
        if (merchantType == MerchantType.SELF_OPERATED.type) {
            builder.insert(0, "[span] ")
            builder.setSpan(TagSpan(root.context, R.drawable.iv_self_operated), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // With neither tag the name shows as it is, and a null name shows empty.
        tvName.text = builder
        root.setSingleClickListener {
            AppRouter.openMarketProductDetail(productId)
        }
    }
}
