/*
 * Data Binding adapters that turn user, product, order and price values into view content:
 * avatars, images, product names with a pre-sale icon, price and postage text, brand and series
 * paths, tag lists, user IDs, city names and introduction lengths. Prices arrive as Long fen and
 * pass through formatPrice before they reach a string resource or SpanUtils. Most adapters return
 * early on a null model, which leaves the view's previous content in place. The BindingAdapters
 * object at the end exposes several of these functions as static methods that only delegate to
 * them.
 */
package app.blur

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import app.image.ImageLoaderProxy
import com.xiaomi.common.mvvm.BaseApplication
import com.xiaomi.common.widget.AvatarView
import com.valrora.easytoys.R
import com.valrora.easytoys.bean.UserInfo
import com.valrora.easytoys.pay.DepositView
import com.valrora.easytoys.pay.data.OrderDetailInfo
import com.valrora.easytoys.pay.data.OrderProduct
import com.valrora.easytoys.pay.data.Product
import com.valrora.easytoys.pay.data.SaleType
import com.valrora.easytoys.widget.TagLinearLayoutView
import app.span.DrawableSpan
import widget.span.SpanUtils

@BindingAdapter("avatar")
fun bindAvatar(view: AvatarView, userInfo: UserInfo) {
    view.setImageURI(userInfo.avatar)
}

/**
 * With requireAll, the generated binding calls this only when both attributes are set in the
 * layout. A null product is then skipped instead of being passed to the DepositView.
 */
@BindingAdapter("setDepositPayProduct", "setDepositCount", requireAll = true)
fun bindDepositProduct(depositView: DepositView, product: Product?, num: Int) {
    if (product == null) return
    depositView.bindProduct(product, num)
}

@BindingAdapter("setDepositStatus")
fun bindDepositStatus(depositView: DepositView, orderInfo: OrderDetailInfo?) {
    if (orderInfo == null) return
    depositView.bindStatus(orderInfo)
}

@BindingAdapter("imageUrl")
fun bindImageUrl(imageView: ImageView, url: String?) {
    // A null URL is passed on as an empty string, so the loader is still called with this view.
    ImageLoaderProxy.getImageLoader().loadImage(BaseApplication.getContext(), imageView, url ?: "")
}

@BindingAdapter("setOrderProductName")
fun bindOrderProductName(textView: TextView, product: OrderProduct?) {
    if (product == null) return
    val text = SpannableStringBuilder(product.name)
    // Only a saleType equal to the FUTURE status gets the icon; any other value shows the plain
    // name.
    if (product.saleType == SaleType.FUTURE.status) {
        // 预售商品在名称前插入图标
        text.insert(0, "[span] ")
        // The prefix "[span] " is seven characters long. The span covers indices 0 until 6, so the
        // drawable replaces "[span]" and the trailing space separates it from the name.
        // EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at its edges.
        text.setSpan(
            DrawableSpan(
                textView.context, R.drawable.ic_product_future
            ), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    textView.text = text
}

@BindingAdapter("setPostage")
fun bindPostage(textView: TextView, price: Long) {
    // Zero postage shows the market_postage_none string in color_222222. Any other value, for
    // example 800, shows the single-price string with "8.00" in color_ff4310.
    if (price == 0L) {
        textView.setTextColor(
            ContextCompat.getColor(
                BaseApplication.getContext(), cn.jzvd.R.color.color_222222
            )
        )
        textView.text = BaseApplication.getContext().getString(cn.jzvd.R.string.market_postage_none)
    } else {
        textView.setTextColor(
            ContextCompat.getColor(
                BaseApplication.getContext(), cn.jzvd.R.color.color_ff4310
            )
        )
        textView.text = BaseApplication.getContext()
            .getString(cn.jzvd.R.string.market_limit_single_price, formatPrice(price))
    }
}

@BindingAdapter("setPrice")
fun bindPrice(textView: TextView, price: Long) {
    // For example, 1999 fen becomes "19.99" before SpanUtils builds the styled price.
    textView.text = SpanUtils.buildPriceSpan(formatPrice(price))
}

@BindingAdapter("setProductDesc")
fun bindProductDesc(view: TextView, product: Product?) {
    // A null product or null toy info leaves the text unchanged.
    val toyInfo = product?.productToyInfo ?: return

    // Segments are joined with " > " and empty ones are skipped, so brand "A", series "B" and an
    // empty sub-series give "A > B". The separator is written before the series and the
    // sub-series, so with no brand the text starts with " > ".
    val sb = StringBuilder()
    if (!toyInfo.brandName.isNullOrEmpty()) {
        sb.append(toyInfo.brandName)
    }
    if (!toyInfo.seriesName.isNullOrEmpty()) {
        sb.append(" > ")
        sb.append(toyInfo.seriesName)
    }
    if (!toyInfo.subSeriesName.isNullOrEmpty()) {
        sb.append(" > ")
        sb.append(toyInfo.subSeriesName)
    }
    view.text = sb
}

@BindingAdapter("setProductName")
fun bindProductName(textView: TextView, product: Product?) {
    if (product == null) return
    val text = SpannableStringBuilder(product.name)
    // The pre-sale icon is handled the same way as in bindOrderProductName, here for a Product
    // instead of an OrderProduct.
    if (product.saleType == SaleType.FUTURE.status) {
        text.insert(0, "[span] ")
        text.setSpan(
            DrawableSpan(
                textView.context,
                R.drawable.ic_product_future
            ),
            0,
            6,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    textView.text = text
}

@BindingAdapter("setSmallPrice")
fun bindSmallPrice(textView: TextView, price: Long) {
    textView.text = BaseApplication.getContext().getString(cn.jzvd.R.string.market_limit_single_price, formatPrice(price))
}

@BindingAdapter("setTag")
fun bindTags(textView: TagLinearLayoutView, list: List<String>?) {
    // A null list leaves the tags as they are, while an empty list is still passed on.
    if (list == null) return
    textView.setTag(list)
}

@BindingAdapter("userId")
fun bindUserId(textView: TextView, userId: Long?) {
    // The ID goes into the mine_id string as a format argument, nullable as received.
    textView.text =
        BaseApplication.getContext().getString(R.string.mine_id, userId)
}

@BindingAdapter("cityName")
fun bindCityName(textView: TextView, userInfo: UserInfo?) {
    // A null or empty cityName shows the choose_city prompt instead.
    textView.text = if (TextUtils.isEmpty(userInfo?.cityName)) BaseApplication.getContext()
        .getString(R.string.choose_city) else userInfo?.cityName
}

@BindingAdapter("introductionLength")
fun bindIntroductionLength(textView: TextView, value: String?) {
    // Characters are counted after leading and trailing whitespace is trimmed, so "  ab " gives 2
    // and null gives 0.
    textView.text =
        BaseApplication.getContext()
            .getString(R.string.mine_introduce_count, value?.trim()?.length ?: 0)
}

/** The binding adapters above under the names the generated *BindingImpl classes call. */
object BindingAdapters {

    @JvmStatic
    fun bindUserInfo(textView: TextView, userInfo: UserInfo?) = bindCityName(textView, userInfo)

    @JvmStatic
    fun bindIntroduction(textView: TextView, introduction: String?) = bindIntroductionLength(textView, introduction)

    @JvmStatic
    fun setTags(view: TagLinearLayoutView, list: List<String>?) = bindTags(view, list)

    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?) = bindImageUrl(imageView, url)

    @JvmStatic
    fun setGoodsDesc(textView: TextView, product: Product?) = bindProductDesc(textView, product)

    @JvmStatic
    fun setGoodsName(textView: TextView, product: Product?) = bindProductName(textView, product)

    @JvmStatic
    fun setPostage(textView: TextView, price: Long) = bindPostage(textView, price)

    @JvmStatic
    fun setSinglePrice(textView: TextView, price: Long) = bindPrice(textView, price)

    /**
     * setSinglePrice and setAllPrice both route to bindPrice, so the two format identically.
     */
    @JvmStatic
    fun setAllPrice(textView: TextView, price: Long) = bindPrice(textView, price)

    @JvmStatic
    fun setDeposit(depositView: DepositView, product: Product?, num: Int) = bindDepositProduct(depositView, product, num)
}
