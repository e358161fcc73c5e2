/*
 * Shows the three presale timestamps as month-day-time text and marks the current stage through
 * the views' selection state. Only the start and end stages can be selected; the production time
 * is shown but never marked.
 */
package app.pay.presale.epoxy

import android.annotation.SuppressLint
import app.util2.DateUtils2
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.valrora.easytoys.R
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingEpoxyModelWithHolder
import com.valrora.easytoys.databinding.ItemProductPresaleProcessBinding
import com.valrora.easytoys.pay.data.PreSaleStep

/**
 * 预售流程: deposit window start and end and when the product is made; the mark sits on the
 * current step ([preSaleStep], a [PreSaleStep]).
 */
@SuppressLint("NonConstantResourceId")
@EpoxyModelClass(layout = R.layout.item_product_presale_process)
abstract class ProductPresaleProcessBaseModel :
    ViewBindingEpoxyModelWithHolder<ItemProductPresaleProcessBinding>() {

    @EpoxyAttribute
    var preSaleStartTime: Long = 0L

    @EpoxyAttribute
    var preSaleEndTime: Long = 0L

    @EpoxyAttribute
    var createProductFinishTime: Long = 0L

    @EpoxyAttribute
    var preSaleStep: Int = 0

    override fun ItemProductPresaleProcessBinding.bind() {
        presaleStartTime.text = DateUtils2.formatMonthDayTime(preSaleStartTime)
        presaleEndTime.text = DateUtils2.formatMonthDayTime(preSaleEndTime)
        productDoneTime.text = DateUtils2.formatMonthDayTime(createProductFinishTime)
        // Both states are set on every bind, so a recycled view drops the mark of a previous step,
        // and a preSaleStep matching neither stage leaves both unselected.
        presaleStart.isSelected = preSaleStep == PreSaleStep.PRE_START.step
        presaleEnd.isSelected = preSaleStep == PreSaleStep.PRE_END.step
    }
}
