/*
 * Shows a product's pre-sale price block inside an Epoxy list: the pre-sale price split into a
 * main part and its last two characters, the regular price, a struck-through original price, and a
 * live countdown to the pre-sale end. Epoxy sets the props, then calls refreshPrices, which
 * renders everything and (re)starts the timer. The timer in countDown is shared with
 * cancelCountDown, which Epoxy calls on recycling so a reused view stops ticking.
 */
package com.valrora.easytoys.pay.detail.epoxy_models

import android.content.Context
import android.graphics.Paint
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import app.util2.DateUtils2
import app.util2.NtpTime
import app.blur.CountFormatter
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.ItemProductPresalePriceBinding
import timber.log.Timber

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ProductPreSalePriceModel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @set:ModelProp
    var preSalePrice: Long? = 0L

    @set:ModelProp
    var price: Long? = 0L

    @set:ModelProp
    var originalPrice: Long? = 0L

    @set:ModelProp
    var preSaleEndTime: Long? = 0L

    @set:ModelProp(options = [ModelProp.Option.DoNotHash])
    var preSaleEndListener: (() -> Unit)? = null

    /**
     * Inflated and attached to this frame on first access, which happens in refreshPrices.
     */
    private val binding: ItemProductPresalePriceBinding by lazy {
        ItemProductPresalePriceBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Kept so a later refresh or recycling can stop the running timer.
     */
    private var countDown: CountDownTimer? = null

    @OnViewRecycled
    fun cancelCountDown() {
        countDown?.cancel()
    }

    @AfterPropsSet
    fun refreshPrices() {

        // The last two characters of the formatted price are shown in a separate view
        val intPresalePrice = CountFormatter.formatPrice(preSalePrice ?: 0L)
        // Needs a formatted string of at least two characters; shorter input makes substring
        // throw. For "1234", "12" goes here and "34" to the float view.
        val integerPart = intPresalePrice.substring(0, intPresalePrice.length - 2)
        binding.presalePrice.text = integerPart
        val decimalPart = intPresalePrice.substring(
            intPresalePrice.length - 2,
            intPresalePrice.length
        )
        binding.presalePriceFloat.text = decimalPart

        val intPrice = CountFormatter.formatPrice(price ?: 0L)
        binding.price.text = binding.root.context.getString(
            R.string.product_detail_whole_price_holder,
            intPrice
        )

        binding.originPrice.paint.flags = binding.originPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        val intOriginPrice = CountFormatter.formatPrice(originalPrice ?: 0L)
        binding.originPrice.text = binding.root.context.getString(
            R.string.product_detail_original_price_holder,
            intOriginPrice
        )

        // Elvis binds tighter than ==, so a null or zero original price hides the view.
        binding.originPrice.visibility =
            if (originalPrice ?: 0L == 0L) View.GONE else View.VISIBLE

        Timber.tag("ProductPreSalePrice").d("preSaleEndTime --> $preSaleEndTime")
        Timber.tag("ProductPreSalePrice").d("preSaleEndTime  --> ${preSaleEndTime?.let{ it > System.currentTimeMillis()} ?: false}")

        // Remaining time is measured against NtpTime, not the device clock; an end 90_000 ms ahead
        // gives 90 one-second ticks. Null end time gives a negative value.
        val downTime = (preSaleEndTime ?: 0L) - NtpTime.getTimeMillis()
        Timber.tag("ProductPreSalePrice").d("downTime --> $downTime")
        // Cancelling first keeps two timers from writing the same views when props change on a
        // bound view.
        countDown?.cancel()
        if (downTime > 0) {
            binding.presaleRemainTimeDes.isVisible = true
            binding.presaleRemainTime.isVisible = true
            countDown = object : CountDownTimer(downTime, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    Timber.d("millisUntilFinished = %s", millisUntilFinished)
                    binding.presaleRemainTimeDes.text = binding.root.context.getString(R.string.product_detail_presale_end_des_holder,
                        DateUtils2.formatDays(millisUntilFinished))
                    binding.presaleRemainTime.text = DateUtils2.formatClock(millisUntilFinished)
                }
                override fun onFinish() {
                    Timber.d("countDown finish")
                    binding.presaleRemainTimeDes.isVisible = false
                    binding.presaleRemainTime.isVisible = false
                    // Runs only when the timer expires; cancel does not reach onFinish, and an
                    // already-passed end never calls the listener.
                    preSaleEndListener?.invoke()
                }
            }.apply {
                start()
            }

        } else {
            binding.presaleRemainTimeDes.isVisible = false
            binding.presaleRemainTime.isVisible = false
        }

    }

}
