/*
 * Shows an Epoxy list card for a priced activity: its picture, name, current, market and reduced
 * prices, a purchase-limit line, an ended badge and a live countdown to the activity's end. Epoxy
 * assigns the props, then calls bindData after all of them are set. bindData redraws every view
 * from the current props and replaces any running countdown. The only state kept between binds is
 * that CountDownTimer. bindData cancels it before starting a new one, and cancelCountDown stops it
 * when the view is recycled. Each tick passes the remaining milliseconds through
 * getFormattedDuration to fill the four timer fields.
 */
package com.valrora.easytoys.pay.originalprice.epoxy_model

import android.content.Context
import android.graphics.Paint
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.ItemOriginalPriceInfoBinding

import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.OnViewRecycled
import app.util2.setSingleClickListener
import app.util2.NtpTime
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import app.glide.util.GlideHelper
import app.blur.CountFormatter

import timber.log.Timber

/**
 * 功能说明：活动信息
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ActivityInfoModel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @set:CallbackProp
    var onItemClickListener: ((Int) -> Unit)? = null

    /**
     * Held so that a later bind or a recycle can stop the previous timer; otherwise it would keep
     * writing old digits into this reused view.
     */
    private var countDown : CountDownTimer? = null

    /**
     * Inflated and attached to this FrameLayout on first access, which is the first bindData call.
     */
    private val binding by lazy {
        ItemOriginalPriceInfoBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val factory = DrawableCrossFadeFactory.Builder().build()

    /**
     * Null or -1 means there is no end time, and bindData then hides the whole timer.
     */
    @set:CallbackProp
    var activityEndTime : Long? = -1

    @set:CallbackProp
    var activityName : String? = ""

    @set:CallbackProp
    var price : Long? = 0

    @set:CallbackProp
    var originalPrice : Long? = 0

    @set:CallbackProp
    var activityProductNum : Int? = 0

    @set:CallbackProp
    var spreadPrice : Long? = 0

    @set:CallbackProp
    var picture : String? = ""

    @set:CallbackProp
    var activityEnd : Boolean? = false

    @com.airbnb.epoxy.AfterPropsSet
    fun bindData() {
        GlideHelper.getRequestManager(binding.headImage)
            .load(picture.orEmpty())
            .placeholder(R.color.white)
            .error(R.color.white)
            .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(factory))
            .into(binding.headImage)
        binding.headImage.setSingleClickListener {
            // The listener is read at click time, so it uses whatever callback is set then, and it
            // always receives 1.
            onItemClickListener?.invoke(1);
        }
        binding.activityName.text = activityName
        binding.price.text = price?.let { CountFormatter.format(it) }.orEmpty()
        // ORs the strike-through flag into the existing paint flags, so repeated binds keep the
        // other flags and the line stays set.
        binding.originPrice.paint.flags = binding.originPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG;
        binding.originPrice.text =
            binding.root.context.getString(
                R.string.market_price,
                originalPrice?.let { CountFormatter.format(it) } ?: "0"
            )
        // Only an exact 0 hides the market price; a null value is not equal to 0L, so it stays
        // visible with the "0" fallback text.
        binding.originPrice.visibility = if(originalPrice != 0L){
            View.VISIBLE
        }else{
            View.GONE
        }
        binding.limitNum.text = binding.root.context.getString(R.string.original_price_detail_activity_limit_num_holder,activityProductNum.toString())
        // The text above is set even for null or 0, but this check hides the line in both cases.
        binding.limitNum.visibility = if(activityProductNum != null && activityProductNum != 0){
            View.VISIBLE
        }else{
            View.GONE
        }
        binding.activityEnd.visibility  = if(activityEnd == true){
            View.VISIBLE
        }else{
            View.GONE
        }
        binding.reducePrice.text =  binding.root.context.getString(R.string.original_price_detail_activity_reduce_num,spreadPrice?.let { CountFormatter.format(it) } ?: "0")
        // Cancelled before branching, so no old timer survives a rebind, even one that hides the
        // timer.
        countDown?.cancel()
        countDown = null
        if (activityEndTime == null || activityEndTime == -1L) {
            binding.timerContainer.visibility = View.GONE
        } else {
            binding.timerContainer.visibility = View.VISIBLE
            // For example, an end of 1,000,000 and an NTP time of 940,000 leave 60,000 ms, a
            // one-minute countdown ticking each second.
            val downTime = (activityEndTime ?: 0) - NtpTime.getTimeMillis()
            Timber.tag("ProductPreSalePrice").d("downTime --> $downTime")
            if (downTime > 0) {
                //countDown 剩余时间,countDownInterval 回调间隔
                countDown = object : CountDownTimer(downTime, 1000) {

                    // Only logs, so the fields keep whatever the last tick wrote.
                    override fun onFinish() {
                        Timber.d("countDown finish")
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        Timber.d("millisUntilFinished = %s", millisUntilFinished)
                        val pair = getFormattedDuration(millisUntilFinished)
                        binding.dayValue.text = pair.first.first
                        binding.hourValue.text = pair.first.second
                        binding.minuteValue.text = pair.second.first
                        binding.secondValue.text = pair.second.second
                    }
                }.start()
            } else {
                // An end time that is now or past shows all zeros and starts no timer.
                binding.dayValue.text = "00"
                binding.hourValue.text = "00"
                binding.minuteValue.text = "00"
                binding.secondValue.text = "00"
            }
        }
    }

    /**
     * 将给定的毫秒数转换为天、小时、分钟和秒的格式化字符串对。
     * 结果以小于10的值前添加"0"的形式呈现。
     *
     * @param durationMillis 需要转换的毫秒数。
     * @return Pair<Pair<String, String>, Pair<String, String>> 格式化后的天数和小时数的 Pair 以及分钟和秒数的 Pair。
     */
    fun getFormattedDuration(durationMillis: Long): Pair<Pair<String, String>, Pair<String, String>>{
        // 将毫秒转换为总秒数
        val totalSeconds: Long = durationMillis / 1000

        // 计算天、小时、分钟和秒
        val days: Long = totalSeconds / 3600 / 24
        // For example, 90,061,000 ms gives 90,061 s: 1 day, 90,061 % 86,400 = 5,661 s → 1 hour, 61
        // s → 1 minute and 1 second, all shown as "01".
        val hours: Long = (totalSeconds % (3600 * 24)) / 3600
        val minutes: Long = (totalSeconds % 3600) / 60
        val seconds: Long = totalSeconds % 60

        // 格式化天、小时、分钟和秒以添加前导零
        val formattedDays = if (days < 10) "0$days" else days.toString()
        // Only one zero is ever added, so a day count of 100 or more shows three digits.
        val formattedHours = if (hours < 10) "0$hours" else hours.toString()
        val formattedMinutes = if (minutes < 10) "0$minutes" else minutes.toString()
        val formattedSeconds = if (seconds < 10) "0$seconds" else seconds.toString()

        // The outer first pair holds days and hours; the second holds minutes and seconds,
        // matching how onTick reads them.
        return Pair(Pair(formattedDays, formattedHours), Pair(formattedMinutes, formattedSeconds))
    }

    @OnViewRecycled
    fun cancelCountDown(){
        // The reference is kept, but the next bindData cancels it again before replacing it.
        countDown?.cancel()
    }

}
