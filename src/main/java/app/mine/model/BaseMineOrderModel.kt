/*
 * Holds five order counts, set through the update methods before binding, and draws them as badges
 * under the order entries of the mine page. bind() wires each entry to open the order list
 * activity, by class name, with its order type in the intent extra, and shows each count through
 * showNum. Every entry tap goes through runAfterLogin before the activity is started.
 */
package app.mine.model

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.util.runAfterLogin
import androidx.core.view.isVisible
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingEpoxyModelWithHolder
import com.valrora.easytoys.databinding.ModelMineOrderInfoBinding

/**
 * 我的订单：待付款、待发货、待收货、待评价、已完成的数量；数量小于等于 0 时不显示角标
 */
abstract class BaseMineOrderModel : ViewBindingEpoxyModelWithHolder<ModelMineOrderInfoBinding>() {

    /**
     * Counts start at -1, so an entry whose count was never set shows no badge.
     */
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
        // each entry opens my orders at its tab (order type as the order list queries it)
        allOrderText.setOnClickListener { openOrders(it, "ALL") }
        // Pairs each icon with the order type string that openOrders puts under key_order_type;
        // the "ALL" text is wired separately above.
        listOf(willPayIcon to "NO_PAY", willGoodsIcon to "5", willReceiveIcon to "6", willCommentIcon to "7", willDoneIcon to "8")
            .forEach { (icon, type) -> icon.setOnClickListener { openOrders(it, type) } }
        showNum(willPayNumber, willPayNum)
        showNum(willDoneNumber, willDoneNum)
        showNum(willGoodsNumber, willGoodsNum)
        showNum(willReceiveNumber, willReceiveNum)
        showNum(willCommentNumber, willCommentNum)
    }

    private fun openOrders(view: View, orderType: String) = runAfterLogin {
        view.context.startActivity(
            Intent().setClassName(view.context, "com.valrora.easytoys.pay.OrderListActivity")
                .putExtra("key_order_type", orderType)
        )
    }

    private fun showNum(textView: TextView, num: Int) {
        // Zero or negative counts hide the badge, and counts above 99 are capped, so 42 reads "42"
        // while 150 reads "99+".
        textView.isVisible = num > 0
        textView.text = if (num > 99) "99+" else num.toString()
    }
}
