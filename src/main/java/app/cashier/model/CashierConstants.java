package app.cashier.model;

import app.payment.common.PaymentConstants;

/**
 * Key names shared by the JSON parsers and the request parameters. The values are wire names, so
 * changing one breaks the exchange with the server.
 */
public class CashierConstants extends PaymentConstants {
    public static final String KEY_ORDER = "order";

    /**
     * KEY_ORDER, KEY_USER_ID and KEY_SUPPORT_PAY_TYPES are the parameters sent by PayOrderTask.
     */
    public static final String KEY_USER_ID = "userId";

    public static final String KEY_DEVICE_ID = "deviceId";

    public static final String KEY_HELP_URL = "helpUrl";

    public static final String KEY_NOTICE_MESSAGE = "noticeMessage";

    public static final String KEY_REMAINING_TIME = "remainingTime";

    public static final String KEY_PRODUCT_NAME = "productName";

    public static final String KEY_TOTAL_FEE = "totalFee";

    public static final String KEY_DISCOUNT = "discount";

    public static final String KEY_DISCOUNT_AMOUNT = "discountAmount";

    public static final String KEY_IS_RECOMMEND = "isRecommend";

    public static final String KEY_MERCHANT_NAME = "merchantName";

    public static final String KEY_TRADE_ID = "tradeId";

    public static final String KEY_PAY_TYPES = "payTypes";

    public static final String KEY_COUPON_LIST = "couponList";

    public static final String KEY_DEFAULT_PAY_TYPE_INDEX = "defaultPayTypeIndex";

    public static final String KEY_MORE_PAY_TYPES = "morePayTypes";

    public static final String KEY_MORE_PAY_TYPE_INFO = "morePayTypeInfo";

    public static final String KEY_MORE_TITLE = "moreTitle";

    public static final String KEY_MORE_TIP = "moreTip";

    public static final String KEY_MORE_ICON_URL = "moreIconUrl";

    public static final String KEY_PAY_TYPE = "payType";

    public static final String KEY_PAY_NAME = "payName";

    public static final String KEY_PAY_TITLE = "payTitle";

    public static final String KEY_PAY_ICON_URL = "payIconUrl";

    public static final String KEY_PAY_TIP = "payTip";

    public static final String KEY_PAY_TIP_EXT = "payTipExt";

    /**
     * Read by PayType, CardPayType and CouponInfo; the server uses the same field name for each.
     */
    public static final String KEY_CHECK_STATUS = "checkStatus";

    public static final String KEY_SELECTED_POSITION = "selectedPosition";

    public static final String KEY_CARD_LIST = "cardList";

    public static final String KEY_COUPON_INFO_MAP = "couponInfoMap";

    public static final String KEY_PAY_INFO = "payInfo";

    /**
     * KEY_BIND_ID and KEY_COUPON_ID are sent by PayConfirmTask. KEY_COUPON_ID is also the coupon
     * JSON field.
     */
    public static final String KEY_BIND_ID = "bindId";

    public static final String KEY_COUPON_ID = "couponId";

    public static final String KEY_INDEX = "index";

    public static final String KEY_AMOUNT = "amount";

    public static final String KEY_RESULT = "result";

    public static final String KEY_ALIPAY_VERSION = "alipayVersion";

    public static final String VALUE_V2 = "v2";

    public static final String VALUE_TRADE = "trade";

    public static final String KEY_PACKAGE = "package";

    public static final String KEY_OS = "os";

    public static final String KEY_PLATFORM = "platform";

    public static final String KEY_MIUI_VERSION = "miuiVersion";

    public static final String KEY_MIUI_UI_VERSION = "miuiUiVersion";

    public static final String KEY_MIUI_UI_VERSION_CODE = "miuiUiVersionCode";

    public static final String KEY_UCASHIER_VERSION_CODE = "ucashierVersionCode";

    public static final String KEY_SUPPORT_PAY_TYPES = "supportPayTypes";

    public static final String KEY_ORDER_INFO = "orderInfo";

    public static final String KEY_SE_TYPE = "seType";

    public static final String KEY_TYPE = "type";

    /**
     * These two use snake case, unlike the other keys.
     */
    public static final String KEY_PAY_RESULT = "pay_result";

    public static final String KEY_RESULT_DATA = "result_data";

    /**
     * Plain int values; their meaning comes from where they are used.
     */
    public static final int VALUE_0 = 0;

    public static final int VALUE_1 = 1;

    public static final int VALUE_2 = 2;

    public static final int VALUE_10 = 10;

}
