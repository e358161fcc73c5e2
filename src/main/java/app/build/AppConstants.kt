/*
 * Holds the app's shared compile-time constants: home tab types and names, order filters,
 * join-group and escort review result codes, content and item types, comment dialog actions, MMKV
 * keys and JSON keys for the circle home config. Each `const val` is copied into its callers when
 * they compile, so changing a value means recompiling every caller.
 */
package app.build

/**
 * 应用层常量配置
 */
object AppConstants {

    /**
     * 首页发现tab-查看更多的的固定参数
     */
    const val TYPE_ALL_TABS_TYPE_MARKET = 1
    const val TYPE_ALL_TABS_TYPE_CONTENT = 2

    const val TYPE_ALL_TABS_NAME_MARKET = "itemHome"
    const val TYPE_ALL_TABS_NAME_CONTENT = "contentHome"

    /**
     * 模板内容 id
     */
    const val TYPE_TEMPLATE_CONTENT_ID = 54

    /**
     * The order filters mix types: ALL and NO_PAY are Strings, while the deposit and done filters
     * are Ints.
     */
    const val TYPE_ORDER_ALL = "ALL"
    const val TYPE_ORDER_NO_PAY = "NO_PAY"
    const val TYPE_ORDER_NO_PAY_DEPOSIT = 12
    const val TYPE_ORDER_DONE = 7

    /**
     * 页面传递参数
     */
    const val KEY_TAB = "key_tab"

    /**
     * 加入圈的频率
     */
    const val JOIN_GROUP_FREQUENCY = 1100
    /**
     * 已入圈
     */
    const val IN_THE_JOIN_GROUP = 2003

    /**
     * 需要验证
     */
    const val JOIN_GROUP_NEED_VERIFICATION = 2005

    /**
     * 拒绝加入
     */
    const val JOIN_GROUP_REJECT = 2006

    /**
     * 验证消息错误
     */
    const val JOIN_GROUP_VALIDATION_MESSAGE_ERROR = 2007

    /**
     * 成功申请加入讨论组
     */
    const val JOIN_SUCCESS = 0



    /**
     * 同意服务条款
     */
    const val PARAMS_ALREADY_AGREE_POLICY = "already_agree_policy"

    /**
     * 护航配置项键值
     */
    const val KET_ESCORT_HOME_BANNER = "toyConvoyBanner"

    /**
     * 护航审核的返回码
     */
    const val CODE_ESCORT_EXAMINE_IN_THE_ESCORT = 10010
    /**
     * The escort review codes all differ from each other, so a response code matches at most one
     * of them in a `when`.
     */
    const val CODE_ESCORT_EXAMINE_NO_PERMISSIONS = 10003
    const val CODE_ESCORT_EXAMINE_NOT_FOUND = 10013
    const val CODE_ESCORT_EXAMINE_OTHER_PERSON_PROCESSED = 10012


    /**
     * 圈信息的内容类型
     */
    const val CONTENT_TYPE_PICTURE = 0
    const val CONTENT_TYPE_VIDEO = 1

    /**
     * 资源请求
     */
    const val JSON_KEY_DATA = "data"

    /**
     * 删除
     */
    const val DIALOG_EDIT_COMMENT_TYPE_DELETE = 0

    /**
     * 举报
     */
    const val DIALOG_EDIT_COMMENT_TYPE_REPORT = 1

    /**
     * 复制
     */
    const val DIALOG_EDIT_COMMENT_TYPE_COPY = 2

    /**
     * 第一次弹出欢迎 mmkv key
     */
    const val MMKV_KEY_SHOW_WELCOME = "mmkv_key_show_welcome"

    /**
     * 动态首页是不是交错的
     */
    const val MMKV_KEY_HOME_STYLE_IS_STAGGERE = "mmkv_key_home_style_is_staggere"

    /**
     * 是不是新用户
     */
    const val MMKV_KEY_IS_NEW_USER = "mmkv_key_is_new_user"
    /**
     * 圈子主页配置接口
     */
    const val JSON_VALUE_CHANNEL = "CHANNEL"
    /**
     * These strings are matched exactly, including case, against type values in the circle home
     * config JSON.
     */
    const val JSON_VALUE_CAROUSEL = "CAROUSEL"
    const val JSON_KEY_TYPE = "type"
    const val JSON_KEY_BODY = "body"
    const val JSON_KEY_ITEMS = "items"
    const val CAROUSEL_AND_NO_LIMIT_STREAM = "CAROUSEL_AND_NO_LIMIT_STREAM"
    const val BUTTON_GROUP = "BUTTON_GROUP"
    const val BANNER = "BANNER"

    /**
     * banner item 类型
     */
    const val TYPE_BANNER = 0
    /**
     * Banner is 0 and content is 1, the same numbers as the picture and video content types, so
     * only the check's context tells the two sets apart.
     */
    const val TYPE_CONTENT = 1
    const val LONG_NEGATIVE_ONE_NULL = -1L

    /**
     * 点击动态话题跳转话题详情
     */
    const val KEY_CLICK_TOPIC = "key_click_topic"
    /**
     * Request code used when starting photo selection and checked again when the result comes
     * back.
     */
    const val REQUEST_CODE_SELECT_PHOTO = 1

    const val TYPE_MY_GROUP_CHAT = 0
    const val TYPE_OTHER_GROUP_CHAT = 1

}
