/*
 * Shows a recommended activity as a card with an image, name, description, prices, a join button
 * and a countdown to the activity's end. Epoxy sets recommendInfo and onClickListener, then calls
 * onBind once all props are set. The countdown timer is kept in a field so it can be cancelled
 * when the view is rebound or recycled.
 */
package com.valrora.easytoys.pay.originalprice.epoxy_model

import android.content.Context
import android.graphics.Paint
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.ItemOriginalPriceRecommendBinding
import com.valrora.easytoys.pay.data.OriginalPriceRecommendInfo

import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled

import app.blur.CountFormatter
import app.glide.util.GlideHelper
import app.util2.NtpTime
import app.util2.appendThumbParams
import app.util2.setSingleClickListener

import app.log.logI

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ActivityRecommendModel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflation happens on first access and attaches the layout directly to this FrameLayout, so
     * the child views exist only after the first bind touches binding.
     */
    private val binding: ItemOriginalPriceRecommendBinding by lazy {
        ItemOriginalPriceRecommendBinding.inflate(LayoutInflater.from(context), this, true)
    }


    @set:ModelProp
    var recommendInfo: OriginalPriceRecommendInfo? = null

    @set:CallbackProp
    var onClickListener: (() -> Unit)? = null

    /**
     * Holds the timer for the current bind only; a timer left running would keep writing into a
     * view that now shows different data.
     */
    private var countDown: CountDownTimer? = null

    @OnViewRecycled
    fun cancelCountDown() {
        countDown?.cancel()
    }

    /**
     * Splits a duration in milliseconds into ((days, hours), (minutes, seconds)),
     * each padded to at least two digits.
     */
    fun splitDuration(duration: Long): Pair<Pair<String, String>, Pair<String, String>> {
        // Example: 90061000 ms is 90061 s, which gives 1 day, 1 hour, 1 minute and 1 second,
        // returned as (("01","01"),("01","01")). A value of 100 days or more keeps all its digits.
        val totalSeconds = duration / 1000
        val day = totalSeconds / 3600 / 24
        val hour = (totalSeconds % (3600 * 24)) / 3600
        val minute = (totalSeconds % (3600 * 24) % 3600) / 60
        val second = totalSeconds % (3600 * 24) % 3600 % 60

        return Pair(
            Pair(
                if (day < 10) "0$day" else day.toString(),
                if (hour < 10) "0$hour" else hour.toString()
            ),
            Pair(
                if (minute < 10) "0$minute" else minute.toString(),
                if (second < 10) "0$second" else second.toString()
            )
        )
    }


    @AfterPropsSet
    fun onBind() {
        // When recommendInfo is null nothing is reset, so the view keeps what the previous bind
        // wrote.
        recommendInfo?.let {
            GlideHelper.getRequestManager(binding.activityImage)
                .load(it.activityPic.appendThumbParams(360, 360))
                .placeholder(R.color.color_f5f6f7).error(R.color.color_f5f6f7)
                .into(binding.activityImage)
            binding.activityName.text = it.activityName
            binding.activityDes.text = it.activityDescription
            binding.price.text = CountFormatter.formatPrice(it.price)
            // Or-ing the flag keeps the paint's existing flags, and binding again leaves the
            // strike-through set.
            binding.originPrice.paint.flags = binding.originPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.originPrice.text =
                context.getString(R.string.market_price, CountFormatter.formatPrice(it.originalPrice))
            binding.reducePrice.text = context.getString(
                R.string.original_price_detail_activity_reduce_num,
                CountFormatter.formatPrice(it.spreadPrice)
            )
            // The listener reads onClickListener at click time, so a callback replaced later still
            // takes effect.
            binding.joinButton.setSingleClickListener {
                onClickListener?.invoke()
            }
            // Remaining milliseconds to the end time, measured with NtpTime's clock. An end time
            // 5000 ms after now gives 5000.
            val downTime: Long = it.activityEndTime - NtpTime.getTimeMillis()
            "downTime --> $downTime".logI()
            // Cancel the previous timer before creating a new one, or two timers would update the
            // same fields.
            countDown?.cancel()
            if (downTime > 0) {
                countDown =
                    object : CountDownTimer(downTime, 1000) {
                        // Called about once a second with the time left, which refreshes all four
                        // fields.
                        override fun onTick(millisUntilFinished: Long) {
                            "millisUntilFinished = %s".logI(millisUntilFinished)
                            val (day, time) = splitDuration(millisUntilFinished)
                            binding.dayValue.text = day.first
                            binding.hourValue.text = day.second
                            binding.minuteValue.text = time.first
                            binding.secondValue.text = time.second
                        }

                        // Nothing is cleared here, so the fields keep the values from the last
                        // tick.
                        override fun onFinish() {
                            "countDown finish".logI()

                        }

                    }
                countDown?.start()
            } else {
                // An end time that has passed, or equals now, shows all zeros without starting a
                // timer.
                binding.dayValue.text = "00"
                binding.hourValue.text = "00"
                binding.minuteValue.text = "00"
                binding.secondValue.text = "00"
            }
        }
    }

}
