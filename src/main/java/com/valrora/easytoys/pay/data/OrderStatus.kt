package com.valrora.easytoys.pay.data

/**
 * The status of an order ([OrderDetailInfo.currentOrderStatus]): paying (now, deposit, balance),
 * waiting, shipping, done, cancelled and after-sales.
 */
enum class OrderStatus(val status: Int) {
    PAY_NOW(1),
    PAY_DEPOSIT(2),
    WAIT_BALANCE(3),
    PAY_BALANCE(4),
    SHIP(5),
    SHIPPED(6),
    COMMENT(7),
    FINISH(8),
    NOW_CANCEL(9),
    DEPOSIT_CANCEL(10),
    BALANCE_CANCEL(11),
    IN_SALES_SERVICE(12),
    SALES_SERVICE_DONE(13)
}
