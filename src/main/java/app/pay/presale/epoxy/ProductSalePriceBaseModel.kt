/*
 * Splits the formatted sale price into an integer part and a fraction part beside a currency
 * symbol, and shows the original price struck through only when it is higher than the sale price.
 */
package app.pay.presale.epoxy

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.View
import app.util2.DisplayFormat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.valrora.easytoys.R
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingEpoxyModelWithHolder
import com.valrora.easytoys.databinding.ItemProductSalePriceBinding

/**
 * 出售价格: the price of a product on sale now, with the original price struck through when it is
 * higher. Prices are in hundredths.
 */
@SuppressLint("NonConstantResourceId")
@EpoxyModelClass(layout = R.layout.item_product_sale_price)
abstract class ProductSalePriceBaseModel : ViewBindingEpoxyModelWithHolder<ItemProductSalePriceBinding>() {

    @EpoxyAttribute
    var price: Long = 0L

    @EpoxyAttribute
    var originalPrice: Long = 0L

    override fun ItemProductSalePriceBinding.bind() {
        // Inside the binding's scope, price names the price TextView, so the model's values are
        // copied to locals first.
        val price = this@ProductSalePriceBaseModel.price
        val originalPrice = this@ProductSalePriceBaseModel.originalPrice
        val text = DisplayFormat.formatPrice(price)
        priceSymbol.text = "¥"
        // For a formatted "19.90", the large text is "19" and the smaller text is ".90".
        this.price.text = text.substringBefore('.')
        priceFloat.text = "." + text.substringAfter('.')
        if (originalPrice > price) {
            originPrice.visibility = View.VISIBLE
            originPrice.text = "¥" + DisplayFormat.formatPrice(originalPrice)
            originPrice.paintFlags = originPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            // The original price is hidden when it is equal or lower, so a view reused from a
            // discounted item doesn't keep showing the old price.
            originPrice.visibility = View.GONE
        }
    }
}
