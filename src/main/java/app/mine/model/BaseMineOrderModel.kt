package app.mine.model

import android.widget.TextView
import androidx.core.view.isVisible
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingEpoxyModelWithHolder
import com.valrora.easytoys.databinding.ModelMineOrderInfoBinding

/**
 * 我的订单：待付款、待发货、待收货、待评价、已完成的数量；数量小于等于 0 时不显示角标
 */
abstract class BaseMineOrderModel : ViewBindingEpoxyModelWithHolder<ModelMineOrderInfoBinding>() {

    private var willPayNum = -1
    private var willDoneNum = -1
    private var willGoodsNum = -1
    private var willReceiveNum = -1
    private var willCommentNum = -1

    fun getWillPayNum(): Int = willPayNum

    fun getWillDoneNum(): Int = willDoneNum

    fun getWillGoodsNum(): Int = willGoodsNum

    fun getWillReceiveNum(): Int = willReceiveNum

    fun getWillCommentNum(): Int = willCommentNum

    fun updateWillPayNum(num: Int) {
        willPayNum = num
    }

    fun updateWillDoneNum(num: Int) {
        willDoneNum = num
    }

    fun updateWillGoodsNum(num: Int) {
        willGoodsNum = num
    }

    fun updateWillReceiveNum(num: Int) {
        willReceiveNum = num
    }

    fun updateWillCommentNum(num: Int) {
        willCommentNum = num
    }

    override fun ModelMineOrderInfoBinding.bind() {
        showNum(willPayNumber, willPayNum)
        showNum(willDoneNumber, willDoneNum)
        showNum(willGoodsNumber, willGoodsNum)
        showNum(willReceiveNumber, willReceiveNum)
        showNum(willCommentNumber, willCommentNum)
    }

    private fun showNum(textView: TextView, num: Int) {
        textView.isVisible = num > 0
        textView.text = if (num > 99) "99+" else num.toString()
    }
}
