/*
 * Binds shipping addresses into rows with a default badge, a joined area line, detail address,
 * receiver name and phone. The phone is shown only when receiveMobile is exactly 11 characters,
 * otherwise it is blank.
 */
package com.valrora.easytoys.pay.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrora.easytoys.R
import com.valrora.easytoys.pay.data.ShippingAddress
import com.chad.library.adapter.base.module.LoadMoreModule

class ShippingAddressAdapter :
    BaseQuickAdapter<ShippingAddress, BaseViewHolder>(R.layout.item_shipping_address),
    LoadMoreModule {
    init {
        // Registering iv_edit lets taps on it reach the adapter's child-click listener along with
        // the row position.
        addChildClickViewIds(R.id.iv_edit)
    }

    override fun convert(holder: BaseViewHolder, item: ShippingAddress) {

        // 是否是默认地址
        if (item.defaultAddress == 1) {
            // Only defaultAddress == 1 shows the badge. Any other value hides it with GONE, and
            // both branches run because holders are recycled.
            holder.getView<TextView>(R.id.tv_is_default).visibility = View.VISIBLE
        } else {
            holder.getView<TextView>(R.id.tv_is_default).visibility = View.GONE
        }

        // 地址
        holder.getView<TextView>(R.id.tv_area).run {
            // Province, city and district are joined with single spaces, giving "provinceName
            // cityName districtName".
            text = StringBuilder(item.provinceName).append(" ${item.cityName}").append(" ${item.districtName}")
        }

        // 详细地址
        holder.getView<TextView>(R.id.tv_detail_address).text = item.detailAddress

        // 姓名
        holder.getView<TextView>(R.id.tv_name).text = item.receiveName

        // 电话号码
        holder.getView<TextView>(R.id.tv_phone).text =
            if (item.receiveMobile.length == 11) item.receiveMobile else ""
    }
}
