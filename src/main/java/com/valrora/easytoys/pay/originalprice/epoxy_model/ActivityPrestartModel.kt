/*
 * Shows a day/hour/minute/second countdown until a pre-start time, as an Epoxy model view. Once
 * Epoxy has set the props, startCountDown measures the gap from NTP time to preStartTime and runs
 * a one-second CountDownTimer that writes formatted values into four text views. The timer is held
 * in countDown so that a new prop set or recycling the view can cancel it.
 */
package com.valrora.easytoys.pay.originalprice.epoxy_model

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.valrora.easytoys.databinding.ItemOriginalPriceActivityPrestartBinding

import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.OnViewRecycled

import app.util2.NtpTime

import timber.log.Timber

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ActivityPrestartModel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates the layout straight into this FrameLayout the first time the binding is used.
     */
    private val binding by lazy {
        ItemOriginalPriceActivityPrestartBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    @set:CallbackProp
    var preStartTime: Long? = 0

    // Splits a duration in milliseconds into zero-padded (day, hour) and (minute, second) pairs.
    fun formatRemaining(duration: Long): Pair<Pair<String, String>, Pair<String, String>> {
        // For example, 90061000 ms is 90061 s, which gives day 1, hour 1, minute 1 and second 1,
        // shown as "01" each; days of 100 or more give three digits.
        var day = (duration / 1000 / 3600 / 24)
        var hour = (duration / 1000 % (3600 * 24) / 3600)
        var minute = (duration / 1000 % 3600 / 60)
        var second = (duration / 1000 % 60)

        return Pair(
            Pair(
                if (day < 10) "0$day" else "$day",
                if (hour < 10) "0$hour" else "$hour"
            ),
            Pair(
                if (minute < 10) "0$minute" else "$minute",
                if (second < 10) "0$second" else "$second",
            )
        )
    }

    private var countDown: CountDownTimer? = null

    @OnViewRecycled
    fun cancelCountDown() {
        countDown?.cancel()
    }

    @AfterPropsSet
    fun startCountDown() {
        // Stops any earlier timer so that a rebound view never runs two countdowns.
        countDown?.cancel()
        // A null preStartTime counts as 0, so the result is not positive and every field shows
        // "00".
        val downTime = (preStartTime ?: 0L) - NtpTime.getTimeMillis()
        Timber.tag("ProductPreSalePrice").d("downTime --> $downTime")
        if (downTime > 0) {
            countDown = object : CountDownTimer(downTime, 1000) {
                // This only logs and leaves the digits from the last tick as they are.
                override fun onFinish() {
                    Timber.d("countDown finish")
                }

                override fun onTick(millisUntilFinished: Long) {
                    Timber.d("millisUntilFinished = %s", millisUntilFinished)
                    val time = formatRemaining(millisUntilFinished)
                    binding.dayValue.text = time.first.first
                    binding.hourValue.text = time.first.second
                    binding.minuteValue.text = time.second.first
                    binding.secondValue.text = time.second.second
                }
            }
            countDown?.start()
        } else {
            binding.dayValue.text = "00"
            binding.hourValue.text = "00"
            binding.minuteValue.text = "00"
            binding.secondValue.text = "00"
        }
    }
}
