/*
 * Holds one order's detail record and works out display decisions from its numeric status: the
 * action label, the status name and description, and which sections (address, cancel, express,
 * payment, price layout) are visible. Each method compares currentOrderStatus with the status
 * values of OrderStatus constants, and showPriceType also checks product.saleType. The record
 * passes through an Android Parcel: writeToParcel writes the fields in a fixed order and CREATOR
 * reads them back in that same order, so the two must always change together. The nested address,
 * payment and product objects are written by their own writeToParcel and read back by their own
 * CREATORs.
 */
package com.valrora.easytoys.pay.data

import android.os.Parcel
import android.os.Parcelable

data class OrderDetailInfo(
    var address: ShippingAddress? = null,
    var combinePrice: Long = 0,
    var createTime: Long = 0,
    var currentOrderStatus: Int = 0,
    var expressCompanyName: String = "",
    var expressNo: String = "",
    var orderNo: String = "",
    var payDeadlineTime: Long = 0,
    var payment: Payment = Payment(),
    var product: OrderProduct = OrderProduct(),
    var productCount: Int = 0,
    var retainageNotifyPhone: String = "",
    var updateVersion: Int = 0
) : Parcelable {
    /**
     * Address editing is allowed only while the order waits for full payment or for the balance;
     * every other code, unknown ones included, gives false.
     */
    fun canChangeAddress(): Boolean =
        this.currentOrderStatus == OrderStatus.PAY_NOW.status || this.currentOrderStatus == OrderStatus.PAY_BALANCE.status

    /**
     * Tests the statuses in order and returns the first match; any status not listed, such as
     * SHIP, falls through to the same label that PAY_NOW gets.
     */
    fun getPaymentText(): String =
        if (this.currentOrderStatus == OrderStatus.PAY_NOW.status) {
            "去付款"
        } else {
            if (this.currentOrderStatus == OrderStatus.PAY_DEPOSIT.status) {
                "支付定金"
            } else {
                if (this.currentOrderStatus == OrderStatus.PAY_BALANCE.status) {
                    "支付尾款"
                } else {
                    if (this.currentOrderStatus == OrderStatus.COMMENT.status) {
                        "评价晒单"
                    } else {
                        if (this.currentOrderStatus == OrderStatus.SHIPPED.status) {
                            "确认收货"
                        } else {
                            "去付款"
                        }
                    }
                }
            }
        }

    /**
     * PAY_NOW and PAY_DEPOSIT are caught by the outer test and share the submitted-order message;
     * every other code goes through the else-if chain below.
     */
    fun getStatusDesc(): String {
        return if (this.currentOrderStatus != OrderStatus.PAY_NOW.status && this.currentOrderStatus != OrderStatus.PAY_DEPOSIT.status) {
            if (this.currentOrderStatus == OrderStatus.WAIT_BALANCE.status) {
                "已支付定金，请关注补款提醒和短信，等待补款通知"
            } else if (this.currentOrderStatus == OrderStatus.SHIP.status) {
                "请耐心等待发货啦"
            } else if (this.currentOrderStatus == OrderStatus.SHIPPED.status) {
                "快递已经在路上啦"
            } else if (this.currentOrderStatus == OrderStatus.COMMENT.status) {
                "已确认收货，交易完成，记得评价哦~"
            } else if (this.currentOrderStatus == OrderStatus.NOW_CANCEL.status) {
                "由于您未在规定时间内支付货款，您的订单已经被取消，有任何疑问请咨询客服"
            } else if (this.currentOrderStatus == OrderStatus.DEPOSIT_CANCEL.status) {
                "由于您未在规定时间内支付定金，您的订单已经被取消，有任何疑问请咨询客服"
            } else if (this.currentOrderStatus == OrderStatus.BALANCE_CANCEL.status) {
                "由于您未在规定时间内支付尾款，您的订单已经被取消，有任何疑问请咨询客服"
            } else if (this.currentOrderStatus == OrderStatus.FINISH.status) {
                "已确认收货，交易完成"
            } else if (this.currentOrderStatus == OrderStatus.PAY_BALANCE.status) {
                "请在倒计时内支付完尾款，超时订单将自动取消，并且无法退还定金"
            } else if (this.currentOrderStatus == OrderStatus.IN_SALES_SERVICE.status) {
                "正在处理售后啦，请耐心等待哦~有疑问随时联系客服呢~"
            } else {
                // The last known status; any code not matched above gets the fallback text instead
                // of an error.
                if (this.currentOrderStatus == OrderStatus.SALES_SERVICE_DONE.status) "已售后完成啦~有疑问随时联系客服呢~" else "请更新版本查看最新订单状态"
            }
        } else "订单已提交，请在倒计时内完成支付，超时订单将自动取消"
    }

    /**
     * Short status label; COMMENT and FINISH map to the same completed label, and the three cancel
     * statuses share one label.
     */
    fun getStatusName(): String =
        if (this.currentOrderStatus == OrderStatus.PAY_NOW.status) {
            "待付款"
        } else {
            if (this.currentOrderStatus == OrderStatus.PAY_DEPOSIT.status) {
                "待支付定金"
            } else {
                if (this.currentOrderStatus == OrderStatus.WAIT_BALANCE.status) {
                    "待补款"
                } else {
                    if (this.currentOrderStatus == OrderStatus.SHIP.status) {
                        "已付款"
                    } else {
                        if (this.currentOrderStatus == OrderStatus.SHIPPED.status) {
                            "已发货"
                        } else {
                            if (this.currentOrderStatus == OrderStatus.COMMENT.status) {
                                "已完成"
                            } else {
                                // These are the same three statuses that isOrderCancel checks, so
                                // a new cancel status has to be added in both places.
                                if (this.currentOrderStatus == OrderStatus.NOW_CANCEL.status || this.currentOrderStatus == OrderStatus.DEPOSIT_CANCEL.status || this.currentOrderStatus == OrderStatus.BALANCE_CANCEL.status) {
                                    "已取消"
                                } else {
                                    if (this.currentOrderStatus == OrderStatus.FINISH.status) {
                                        "已完成"
                                    } else {
                                        if (this.currentOrderStatus == OrderStatus.PAY_BALANCE.status) {
                                            "待支付尾款"
                                        } else {
                                            if (this.currentOrderStatus == OrderStatus.IN_SALES_SERVICE.status) {
                                                "售后中"
                                            } else {
                                                if (this.currentOrderStatus == OrderStatus.SALES_SERVICE_DONE.status) "售后完成" else "未知状态"
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

    /**
     * The notify phone (retainageNotifyPhone) can be edited only in PAY_DEPOSIT or WAIT_BALANCE.
     */
    fun canChangeNotifyPhone(): Boolean =
        this.currentOrderStatus == OrderStatus.PAY_DEPOSIT.status || this.currentOrderStatus == OrderStatus.WAIT_BALANCE.status

    fun isOrderCancel(): Boolean =
        this.currentOrderStatus == OrderStatus.NOW_CANCEL.status || this.currentOrderStatus == OrderStatus.DEPOSIT_CANCEL.status || this.currentOrderStatus == OrderStatus.BALANCE_CANCEL.status

    /**
     * Hidden only for PAY_DEPOSIT, WAIT_BALANCE and DEPOSIT_CANCEL; every other code, including
     * unknown ones, shows the address.
     */
    fun showAddress(): Boolean =
        !(this.currentOrderStatus == OrderStatus.PAY_DEPOSIT.status || this.currentOrderStatus == OrderStatus.WAIT_BALANCE.status || this.currentOrderStatus == OrderStatus.DEPOSIT_CANCEL.status)

    /**
     * Cancelling is offered only for PAY_NOW and PAY_DEPOSIT.
     */
    fun showCancel(): Boolean =
        this.currentOrderStatus == OrderStatus.PAY_NOW.status || this.currentOrderStatus == OrderStatus.PAY_DEPOSIT.status

    /**
     * Depends only on the tracking number, not on status, so the default empty expressNo hides the
     * express section.
     */
    fun showExpress(): Boolean =
        this.expressNo.length > 0

    fun showPayment(): Boolean {
        // True for five statuses; SHIP, WAIT_BALANCE, the cancel statuses and the after-sales
        // statuses all return false.
        return this.currentOrderStatus == OrderStatus.PAY_NOW.status || this.currentOrderStatus == OrderStatus.PAY_DEPOSIT.status || this.currentOrderStatus == OrderStatus.PAY_BALANCE.status || this.currentOrderStatus == OrderStatus.SHIPPED.status || this.currentOrderStatus == OrderStatus.COMMENT.status
    }

    // Which price layout to show for the current order status (0..5).
    fun showPriceType(): Int {
        // Layout 0 covers both the pay-now order and its cancelled form.
        if (this.currentOrderStatus == OrderStatus.PAY_NOW.status || this.currentOrderStatus == OrderStatus.NOW_CANCEL.status) {
            return 0
        }
        return if (this.currentOrderStatus == OrderStatus.PAY_DEPOSIT.status || this.currentOrderStatus == OrderStatus.DEPOSIT_CANCEL.status) {
            1
        } else {
            // All three balance stages, whether waiting, payable or cancelled, share layout 2.
            if (this.currentOrderStatus == OrderStatus.WAIT_BALANCE.status || this.currentOrderStatus == OrderStatus.BALANCE_CANCEL.status || this.currentOrderStatus == OrderStatus.PAY_BALANCE.status) {
                2
            } else {
                // Paid and later statuses depend on the product's sale type, not only on status.
                if (this.currentOrderStatus == OrderStatus.SHIP.status || this.currentOrderStatus == OrderStatus.SHIPPED.status || this.currentOrderStatus == OrderStatus.COMMENT.status || this.currentOrderStatus == OrderStatus.FINISH.status) {
                    // For example, a SHIPPED order whose product.saleType equals
                    // SaleType.FUTURE.status returns 3, and the same order with any other saleType
                    // returns 0.
                    if (this.product.saleType == SaleType.FUTURE.status) 3 else 0
                } else {
                    // After-sales statuses give 4; any code not matched anywhere above gives 5.
                    if (this.currentOrderStatus == OrderStatus.IN_SALES_SERVICE.status || this.currentOrderStatus == OrderStatus.SALES_SERVICE_DONE.status) 4 else 5
                }
            }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * The reader has no field tags, so this write order must match createFromParcel exactly;
     * reordering or adding a field on only one side corrupts every field that follows.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        val address = this.address
        // The nullable address is written with a leading int flag, 0 for null and 1 when present,
        // so the reader knows whether address data follows.
        if (address == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            address.writeToParcel(out, flags)
        }
        out.writeLong(combinePrice)
        out.writeLong(createTime)
        out.writeInt(currentOrderStatus)
        out.writeString(expressCompanyName)
        out.writeString(expressNo)
        out.writeString(orderNo)
        out.writeLong(payDeadlineTime)
        // Payment and product are non-null and are written inline without a flag, with their
        // layout set by their own writers.
        payment.writeToParcel(out, flags)
        product.writeToParcel(out, flags)
        out.writeInt(productCount)
        out.writeString(retainageNotifyPhone)
        out.writeInt(updateVersion)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderDetailInfo> = object : Parcelable.Creator<OrderDetailInfo> {
            override fun createFromParcel(parcel: Parcel): OrderDetailInfo {
                // Any non-zero flag counts as present, which matches the 1 the writer uses.
                val address = when (parcel.readInt()) {
                    0 -> null
                    else -> ShippingAddress.CREATOR.createFromParcel(parcel)
                }
                val combinePrice = parcel.readLong()
                val createTime = parcel.readLong()
                val currentOrderStatus = parcel.readInt()
                // writeToParcel always stores non-null strings here, so !! holds for parcels it
                // produced; a null string at this position throws NullPointerException.
                val expressCompanyName = parcel.readString()!!
                val expressNo = parcel.readString()!!
                val orderNo = parcel.readString()!!
                val payDeadlineTime = parcel.readLong()
                // The nested objects are read at the same point in the stream where they were
                // written, each one consuming its own fields.
                val payments = Payment.CREATOR.createFromParcel(parcel)
                val product = OrderProduct.CREATOR.createFromParcel(parcel)
                val productCount = parcel.readInt()
                val retainageNotifyPhone = parcel.readString()!!
                val updateVersion = parcel.readInt()
                // The arguments are positional and follow the constructor's declaration order, so
                // a reordered property would silently swap values of the same type.
                return OrderDetailInfo(address,combinePrice,createTime,currentOrderStatus,expressCompanyName,expressNo,orderNo,payDeadlineTime,payments,product,productCount,retainageNotifyPhone,updateVersion)
            }

            // Standard Parcelable helper that returns an array of nulls with the requested length.
            override fun newArray(size: Int): Array<OrderDetailInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
