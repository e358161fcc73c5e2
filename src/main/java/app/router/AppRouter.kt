/*
 * Opens the app's screens with explicit intents, each opener packing the extras its target screen
 * reads and handing the intent to start. start launches from the current foreground activity
 * reported by ActivityManager2, or from the Application as a new task when there is none or it is
 * finishing. openPageByUri is the string entry point: it sends web links to the web view screen
 * and resolves route paths through the routes table, turning query parameters into extras typed by
 * typedExtras. Openers that need a result call startActivityForResult on the caller's activity
 * instead of going through start.
 */
package app.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.log.Logger
import app.mmkv.ActivityManager2
import com.xiaomi.common.mvvm.BaseApplication
import com.valrora.easytoys.pay.originalprice.OriginalPriceDetailActivity
import com.valrora.easytoys.category.AddNewToyInfoActivity
import com.valrora.easytoys.category.CategoryActivity
import com.valrora.easytoys.category.EditPictureActivity
import com.valrora.easytoys.category.EditToyActivity
import com.valrora.easytoys.category.ToyDetailsActivity
import com.valrora.easytoys.category.UseCategoryNewFragmentActivity
import com.valrora.easytoys.discovery.detail.ContentCommonActivity
import com.valrora.easytoys.discovery.publish.ChooseMyCircleActivity
import com.valrora.easytoys.discovery.publish.SelectCoverActivity
import com.valrora.easytoys.discussion.detail.DiscussionDetailActivity
import com.valrora.easytoys.escort.activity.EscortMemberActivity
import com.valrora.easytoys.escort.activity.EscortMemberExamineActivity
import com.valrora.easytoys.escort.activity.ProtectTeamHomeActivity
import com.valrora.easytoys.escort.activity.ToyVerifyDetailActivity
import com.valrora.easytoys.escort.activity.ToyVerifyListActivity
import com.valrora.easytoys.im.ui.activity.ChatActivity
import com.valrora.easytoys.im.ui.activity.CircleDetailActivity
import com.valrora.easytoys.im.ui.activity.CircleInfoActivity
import com.valrora.easytoys.im.ui.activity.CircleListActivity
import com.valrora.easytoys.im.ui.activity.CreateGroupChatInputInformationActivity
import com.valrora.easytoys.im.ui.activity.CreateGroupChatSelectCategoryActivity
import com.valrora.easytoys.im.ui.activity.GroupIntroductionActivity
import com.valrora.easytoys.im.ui.activity.GroupJoinApplyActivity
import com.valrora.easytoys.im.ui.activity.GroupManagerActivity
import com.valrora.easytoys.im.ui.activity.GroupNotificationActivity
import com.valrora.easytoys.im.ui.activity.GroupSettingsActivity
import com.valrora.easytoys.im.ui.activity.MemberManagerActivity
import com.valrora.easytoys.im.ui.activity.MessageNotificationActivity
import com.valrora.easytoys.im.ui.activity.UpdateContentActivity
import com.valrora.easytoys.login.activity.BindPhoneActivity
import com.valrora.easytoys.login.activity.InviteCodeActivity
import com.valrora.easytoys.login.activity.LoginActivity
import com.valrora.easytoys.login.activity.LoginEditProfileActivity
import com.valrora.easytoys.lot.MyLotCardActivity
import com.valrora.easytoys.mine.activity.BlackListActivity
import com.valrora.easytoys.mine.activity.OriginalPriceWebViewActivity
import com.valrora.easytoys.mine.activity.UserProfileActivity
import com.valrora.easytoys.mine.activity.WebViewActivity
import com.valrora.easytoys.pay.CommodityEvaluationActivity
import com.valrora.easytoys.pay.EditShippingAddressActivity
import com.valrora.easytoys.pay.OrderConfirmActivity
import com.valrora.easytoys.pay.OrderDetailActivity
import com.valrora.easytoys.pay.ProductCommentPublishActivity
import com.valrora.easytoys.pay.ShippingAddressManagerActivity
import com.valrora.easytoys.pay.detail.ProductDetailActivity
import com.valrora.easytoys.post.PostActivity
import com.valrora.easytoys.preview.PhotoPreviewActivity
import com.valrora.easytoys.search.SearchActivity
import com.valrora.easytoys.topic.TopicChooseListActivity
import com.valrora.easytoys.topic.detail.TopicDetailContentListActivity

/**
 * 页面路由：每个方法打开调用方要去的页面，并带上目标页面读取的参数。
 *
 * ARouter 的路由表要扫描 dex，这里不用：@Route 路径 -> 页面类的表只用于 [openPage] / [openPageByUri] 解析 uri。
 */
object AppRouter {


    // 已有的页面
    private val LOGIN = LoginActivity::class.java
    private val WEB_VIEW = WebViewActivity::class.java
    private val CIRCLE_DETAIL = CircleDetailActivity::class.java
    private val MEMBER_MANAGER = MemberManagerActivity::class.java
    private val TOPIC_DETAIL = TopicDetailContentListActivity::class.java
    private val ORDER_DETAIL = OrderDetailActivity::class.java
    private val ADDRESS_MANAGE = ShippingAddressManagerActivity::class.java
    private val SEARCH = SearchActivity::class.java

    // 登录后的流程页面
    private val BIND_PHONE = BindPhoneActivity::class.java
    private val LOGIN_EDIT_PROFILE = LoginEditProfileActivity::class.java

    // 各功能页面
    private val CHAT = ChatActivity::class.java
    private val GROUP_NOTIFICATION = GroupNotificationActivity::class.java
    private val MESSAGE_NOTIFICATION = MessageNotificationActivity::class.java
    private val CIRCLE_INFO = CircleInfoActivity::class.java
    private val UPDATE_CONTENT = UpdateContentActivity::class.java
    private val GROUP_CHAT_INPUT = CreateGroupChatInputInformationActivity::class.java
    private val USER_PROFILE = UserProfileActivity::class.java
    private val CONTENT_DETAIL = ContentCommonActivity::class.java
    private val DISCUSSION_DETAIL = DiscussionDetailActivity::class.java
    private val TOY_DETAILS = ToyDetailsActivity::class.java
    private val EDIT_TOY = EditToyActivity::class.java
    private val PRODUCT_DETAIL = ProductDetailActivity::class.java
    private val ORIGINAL_PRICE_DETAIL = OriginalPriceDetailActivity::class.java
    private val EDIT_ADDRESS = EditShippingAddressActivity::class.java
    private val COMMENT_PUBLISH = ProductCommentPublishActivity::class.java
    private val PHOTO_PREVIEW = PhotoPreviewActivity::class.java
    private val SELECT_COVER = SelectCoverActivity::class.java
    private val TOY_VERIFY_LIST = ToyVerifyListActivity::class.java
    private val ESCORT_MEMBER_EXAMINE = EscortMemberExamineActivity::class.java
    private val ESCORT_HOME = ProtectTeamHomeActivity::class.java

    /**
     * Extra key for the label of where navigation came from. openPageByUri, openChat and most
     * detail openers put their source argument under it, and openCircleDetail puts ownView there.
     */
    private const val KEY_FROM_PAGE = "from_page"
    /**
     * Used both as a routes key and by buildMessageNotificationUri, so a uri built there resolves
     * back to the notification screen.
     */
    private const val PATH_MESSAGE_NOTIFICATION = "/app/message/notification"

    /**
     * @Route 路径 -> 页面类，供 uri 跳转使用
     */
    private val routes: Map<String, Class<out Activity>> = mapOf(
        "/app/login/login" to LOGIN,
        "/app/login/invitecode" to InviteCodeActivity::class.java,
        "/app/search" to SEARCH,
        "/app/post" to PostActivity::class.java,
        "/app/my_lot_card" to MyLotCardActivity::class.java,
        "/app/category" to CategoryActivity::class.java,
        "/app/category/new/fragment" to UseCategoryNewFragmentActivity::class.java,
        "/app/category/addnewtoyinfo" to AddNewToyInfoActivity::class.java,
        "/app/category/toypictureedit" to EditPictureActivity::class.java,
        "/app/choose/circle" to ChooseMyCircleActivity::class.java,
        "/app/topic/choose" to TopicChooseListActivity::class.java,
        "/app/topic/detail" to TOPIC_DETAIL,
        "/app/circle/detail" to CIRCLE_DETAIL,
        "/app/im/circlelist" to CircleListActivity::class.java,
        "/app/im/group/chat/creategroupchatselectcategory" to CreateGroupChatSelectCategoryActivity::class.java,
        "/app/group/settings" to GroupSettingsActivity::class.java,
        "/app/group/Introduction" to GroupIntroductionActivity::class.java,
        "/app/group/join_apply_detail" to GroupJoinApplyActivity::class.java,
        "/app/group/manager" to GroupManagerActivity::class.java,
        "/app/member/manager" to MEMBER_MANAGER,
        "/app/mine/webview" to WEB_VIEW,
        "/app/original/price/webview" to OriginalPriceWebViewActivity::class.java,
        "/app/mine/blacklist" to BlackListActivity::class.java,
        "/app/market/order_confirm" to OrderConfirmActivity::class.java,
        "/app/market/order_detail" to ORDER_DETAIL,
        "/app/pay/address_manage" to ADDRESS_MANAGE,
        "/app/pay/commodity_evaluation" to CommodityEvaluationActivity::class.java,
        "/app/escort/toy_escort_detail" to ToyVerifyDetailActivity::class.java,
        "/app/escort/member_manager" to EscortMemberActivity::class.java,
        PATH_MESSAGE_NOTIFICATION to MESSAGE_NOTIFICATION
    )

    /**
     * 路径 -> (按 Int 读的参数, 按 Long 读的参数)；其余参数按字符串传
     */
    private val typedExtras: Map<String, Pair<Set<String>, Set<String>>> = mapOf(
        "/app/category/new/fragment" to Pair(
            setOf("dimension_type"),
            setOf("dimension_ip", "categoryId", "brandId", "seriesOneId", "seriesTwoId")
        )
    )

    // ---------------------------------------------------------------- 登录

    /** The resumed screen a login screen was last opened from: one login screen at a time (several 401s ask at once). */
    private var loginOpenedFrom: java.lang.ref.WeakReference<Activity>? = null

    fun openLogin() {
        // The current screen's reference is read once, and that same reference object is both
        // checked and stored below.
        val current = ActivityManager2.getInstance().getCurrentActivityRef()
        // A second login screen is skipped in two cases: the current screen is already the login
        // screen, or this reference is the one stored when the last login screen was opened. The
        // second test compares references by identity, not by the screens they hold. It also needs
        // a live screen, so a cleared reference never blocks.
        if (current.get()?.javaClass == LOGIN || (current.get() != null && current === loginOpenedFrom)) {
            return
        }
        // Stored before starting, so further calls from the same screen, such as several failed
        // requests at once, fall into the check above.
        loginOpenedFrom = current
        start(intentOf(LOGIN))
    }

    fun openBindPhone() {
        start(intentOf(BIND_PHONE))
    }

    fun openLoginEditProfile() {
        start(intentOf(LOGIN_EDIT_PROFILE))
    }

    // ---------------------------------------------------------------- 消息、群聊

    @JvmOverloads
    fun openChat(conversationId: String, isGroup: Boolean, nickname: String?, source: String? = null) {
        // @JvmOverloads gives Java callers a version without source, where source is null. A null
        // nickname or source is still put, as a null String extra.
        start(
            intentOf(CHAT)
                .putExtra("key_conversation_id", conversationId)
                .putExtra("key_is_group", isGroup)
                .putExtra("key_nickname", nickname)
                .putExtra(KEY_FROM_PAGE, source)
        )
    }

    /**
     * 群设置里点成员一栏：打开群成员列表
     */
    fun openGroupChatWithId(groupId: String) {
        // Type 101 selects the group-member list in openMemberManager, and groupId goes under
        // key_id.
        openMemberManager(groupId, 101)
    }

    fun openGroupNotification() {
        start(intentOf(GROUP_NOTIFICATION))
    }

    /**
     * 消息通知页的 uri，type 0 官方消息，1 小助手
     */
    fun buildMessageNotificationUri(type: Int): String {
        // For example, type 1 gives "/app/message/notification?type=1". Passed to openPageByUri,
        // it resolves through routes and arrives as the String extra type = "1", because this path
        // has no typedExtras entry.
        return "$PATH_MESSAGE_NOTIFICATION?type=$type"
    }

    // ---------------------------------------------------------------- uri / H5

    /**
     * 按 uri 打开页面：http(s) 链接和 chaowan://h5?path= 打开网页，@Route 路径（或 chaowan://app/...）打开对应页面，
     * uri 的查询参数作为字符串参数传给页面
     */
    fun openPageByUri(uri: String, title: String, source: String) {
        // The uri is trimmed once for parsing, and the http(s) branch below passes the trimmed
        // text on unparsed.
        val parsed = Uri.parse(uri.trim())
        val scheme = parsed.scheme?.lowercase()
        when {
            scheme == "http" || scheme == "https" -> openH5Page(title, uri.trim())
            scheme == "chaowan" && parsed.host == "h5" -> openH5Page(title, parsed.getQueryParameter("path") ?: "")
            else -> {
                val path = if (scheme == "chaowan") "/${parsed.host}${parsed.path ?: ""}" else parsed.path ?: ""
                val page = routes[path]
                // An unknown path is logged and nothing opens.
                if (page == null) {
                    Logger.log("AppRouter: no page for $uri")
                    return
                }
                // The source label is put before the query parameters, so a query parameter named
                // from_page replaces it.
                val intent = intentOf(page).putExtra(KEY_FROM_PAGE, source)
                // Opaque uris such as "mailto:x" have no readable query, because Uri's query
                // accessors throw UnsupportedOperationException on them. Such uris open with the
                // source extra only.
                if (parsed.isHierarchical) {
                    // A path without an entry here passes every parameter as a String.
                    val (intKeys, longKeys) = typedExtras[path] ?: Pair(emptySet(), emptySet())
                    // The names form a set, so a repeated parameter is read once, and
                    // getQueryParameter returns its first value.
                    for (name in parsed.queryParameterNames) {
                        val value = parsed.getQueryParameter(name)
                        // 页面按 getIntExtra / getLongExtra 读的参数按那个类型传
                        val int = if (name in intKeys) value?.toIntOrNull() else null
                        // For "/app/category/new/fragment?dimension_type=2&brandId=7&name=a",
                        // dimension_type becomes Int 2, brandId becomes Long 7 and name stays the
                        // String "a". A value that does not parse, such as brandId=x, falls
                        // through to the String case.
                        val long = if (name in longKeys) value?.toLongOrNull() else null
                        when {
                            int != null -> intent.putExtra(name, int)
                            long != null -> intent.putExtra(name, long)
                            else -> intent.putExtra(name, value)
                        }
                    }
                }
                start(intent)
            }
        }
    }

    fun openPage(uri: String) {
        // Same as openPageByUri with an empty title and source, so web links open with an empty
        // title.
        openPageByUri(uri, "", "")
    }

    fun openUrl(link: String) {
        // Behaves the same as openPage, since both pass empty title and source to openPageByUri.
        openPageByUri(link, "", "")
    }

    fun openH5Page(title: String, url: String) {
        // Title and url go to the web view unchanged, and both web branches of openPageByUri land
        // here.
        start(
            intentOf(WEB_VIEW)
                .putExtra("web_view_title", title)
                .putExtra("web_view_url", url)
        )
    }

    // ---------------------------------------------------------------- 用户

    fun openUserProfile(userId: Long) {
        // userId is put as a Long, so the screen has to read it as a Long extra.
        start(intentOf(USER_PROFILE).putExtra("user_id", userId))
    }

    fun openUserHomepage(userId: Long) {
        // Uses the same screen and extra as openUserProfile.
        openUserProfile(userId)
    }

    // ---------------------------------------------------------------- 内容、圈子、话题

    fun openContentDetail(contentId: String, inspectStatus: Int, source: String = "") {
        // inspectStatus travels as an Int, and source defaults to an empty from_page.
        start(
            intentOf(CONTENT_DETAIL)
                .putExtra("key_content_id", contentId)
                .putExtra("key_inspect_status", inspectStatus)
                .putExtra(KEY_FROM_PAGE, source)
        )
    }

    fun openContentOfCircle(circleId: Long, contentId: String) {
        // contentId is forwarded as key_content_item_id, with an empty from_page.
        openCircleDetail(circleId, contentId)
    }

    fun openCircleDetail(circleId: Long, contentId: String = "", ownView: String = "") {
        // Here ownView, not a separate key, fills from_page.
        start(
            intentOf(CIRCLE_DETAIL)
                .putExtra("key_circle_id", circleId)
                .putExtra("key_content_item_id", contentId)
                .putExtra(KEY_FROM_PAGE, ownView)
        )
    }

    fun openCircleInfo(circleId: Long) {
        // key_circle_id is put as a Long, the same key and type that openCircleDetail uses.
        start(intentOf(CIRCLE_INFO).putExtra("key_circle_id", circleId))
    }

    /**
     * @param type 100 圈子成员，101 群成员
     */
    fun openMemberManager(id: String, type: Int) {
        // id and type go under fixed keys; 100 or 101 selects circle or group members as the doc
        // above says.
        start(
            intentOf(MEMBER_MANAGER)
                .putExtra("key_id", id)
                .putExtra("key_member_type", type)
        )
    }

    /**
     * @param type 101 圈子公告，102 群公告
     */
    fun openUpdateContent(id: String, type: Int, content: String?, canEdit: Boolean) {
        // content may be null and is then put as a null String.
        start(
            intentOf(UPDATE_CONTENT)
                .putExtra("key_id", id)
                .putExtra("key_type", type)
                .putExtra("key_content", content)
                .putExtra("key_can_edit", canEdit)
        )
    }

    fun openGroupChatInput(categoryId: Long, categoryName: String?) {
        start(
            intentOf(GROUP_CHAT_INPUT)
                .putExtra("key_category_id", categoryId)
                .putExtra("key_category_name", categoryName)
        )
    }

    fun openDiscussionDetail(discussionId: String, circleId: Long = 0L) {
        // circleId defaults to 0L when the caller has no circle, and it is put either way.
        start(
            intentOf(DISCUSSION_DETAIL)
                .putExtra("key_id", discussionId)
                .putExtra("key_circle_id", circleId)
        )
    }

    fun openTopicDetail(topicId: Long, topicName: String?, topicCover: String?, source: String = "") {
        // topicName and topicCover may be null; topicId travels as a Long under key_topic_id.
        start(
            intentOf(TOPIC_DETAIL)
                .putExtra("key_topic_id", topicId)
                .putExtra("key_topic_name", topicName)
                .putExtra("key_topic_cover", topicCover)
                .putExtra(KEY_FROM_PAGE, source)
        )
    }

    fun openPublishSelectCover(videoPath: String, activity: Activity, requestCode: Int) {
        // The screen starts on the caller's activity, not through start, so the result returns to
        // that activity's onActivityResult under requestCode.
        activity.startActivityForResult(
            Intent(activity, SELECT_COVER).putExtra("key_video_path", videoPath),
            requestCode
        )
    }

    // ---------------------------------------------------------------- 玩具、护航

    fun openToyDetails(toyId: Long, source: String = "") {
        // Puts from_page but no key_from_escort.
        start(
            intentOf(TOY_DETAILS)
                .putExtra("toy_id", toyId)
                .putExtra(KEY_FROM_PAGE, source)
        )
    }

    fun openToyDetail(toyId: Long, fromEscort: Boolean = false) {
        // Opens the same screen with the same toy_id as openToyDetails, but sets key_from_escort
        // and no from_page.
        start(
            intentOf(TOY_DETAILS)
                .putExtra("toy_id", toyId)
                .putExtra("key_from_escort", fromEscort)
        )
    }

    /**
     * 搜索并选择玩具，结果 key_click_toy
     */
    fun startSearchForResult(searchType: Int, activity: Activity, requestCode: Int) {
        // Started on the given activity, so the chosen toy (key_click_toy) comes back to it.
        activity.startActivityForResult(
            Intent(activity, SEARCH).putExtra("search_type", searchType),
            requestCode
        )
    }

    fun startEditToy(toyId: Long) {
        // Passing toy_id opens the edit screen on that toy.
        start(intentOf(EDIT_TOY).putExtra("toy_id", toyId))
    }

    fun startAddToy() {
        // Opens the same screen as startEditToy, but without a toy_id extra.
        start(intentOf(EDIT_TOY))
    }

    fun startToyExamine() {
        start(intentOf(TOY_VERIFY_LIST))
    }

    fun startIntoGroupExamine() {
        start(intentOf(ESCORT_MEMBER_EXAMINE))
    }

    fun startEscortHome() {
        start(intentOf(ESCORT_HOME))
    }

    // ---------------------------------------------------------------- 商城、订单

    fun openMarketProductDetail(productId: Long, source: String = "", referer: String = "") {
        // from_page is source, or referer when source is empty. For example, source "" with
        // referer "home" gives "home", and both empty gives "".
        start(
            intentOf(PRODUCT_DETAIL)
                .putExtra("key_product_id", productId)
                .putExtra(KEY_FROM_PAGE, source.ifEmpty { referer })
        )
    }

    fun openOriginalPriceDetail(activityId: Long, source: String = "") {
        start(
            intentOf(ORIGINAL_PRICE_DETAIL)
                .putExtra("key_activity_id", activityId)
                .putExtra(KEY_FROM_PAGE, source)
        )
    }

    fun openActivityDetail(activityId: Long) {
        // Opens the same screen with an empty source.
        openOriginalPriceDetail(activityId)
    }

    fun openOrderDetail(orderNo: String, source: String = "") {
        start(
            intentOf(ORDER_DETAIL)
                .putExtra("order_no", orderNo)
                .putExtra(KEY_FROM_PAGE, source)
        )
    }

    /**
     * 选择收货地址，结果 result_address
     */
    fun openAddressManage(activity: Activity, requestCode: Int, source: String) {
        // addressManager = 1 is put as an Int. The screen starts on the caller, so the chosen
        // address (result_address) comes back to it.
        activity.startActivityForResult(
            Intent(activity, ADDRESS_MANAGE)
                .putExtra("addressManager", 1)
                .putExtra(KEY_FROM_PAGE, source),
            requestCode
        )
    }

    fun openEditAddress(addressId: Long?, source: String) {
        val intent = intentOf(EDIT_ADDRESS).putExtra(KEY_FROM_PAGE, source)
        // When addressId is null, no key_address_id extra is put, so the screen sees the key as
        // absent rather than receiving a placeholder id.
        if (addressId != null) {
            intent.putExtra("key_address_id", addressId)
        }
        start(intent)
    }

    fun openCommentPublish(orderNo: String) {
        start(intentOf(COMMENT_PUBLISH).putExtra("order_no", orderNo))
    }

    // ---------------------------------------------------------------- 图片

    fun openPicturePreview(urls: ArrayList<String>, position: Int) {
        // urls go as a String ArrayList, and position is an Int index into it.
        start(
            intentOf(PHOTO_PREVIEW)
                .putStringArrayListExtra("key_urls", urls)
                .putExtra("key_position", position)
        )
    }

    fun openImagePreview(urls: ArrayList<String>, position: Int) {
        // Opens the same preview as openPicturePreview.
        openPicturePreview(urls, position)
    }

    // ----------------------------------------------------------------

    private fun intentOf(page: Class<out Activity>): Intent {
        // Built on the Application context so an intent can be made with no screen in front; start
        // picks the launching context later.
        return Intent(BaseApplication.getInstance(), page)
    }

    /**
     * 从当前页面打开；没有前台页面时以新任务从 Application 打开
     */
    private fun start(intent: Intent) {
        // The current screen may already be gone, so the reference is read once here.
        val activity = ActivityManager2.getInstance().getCurrentActivityRef().get()
        // An activity that is finishing is not used to launch either.
        val context: Context = if (activity != null && !activity.isFinishing) {
            activity
        } else {
            // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a
            // non-activity context, or startActivity throws. The flag is added to the caller's
            // intent itself.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            BaseApplication.getInstance()
        }
        context.startActivity(intent)
    }
}
