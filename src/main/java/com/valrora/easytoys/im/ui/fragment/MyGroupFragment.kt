/*
 * Shows the user's circles in a horizontal strip and their conversations in a list below it, with
 * two news entries between them. Work is started by loadData, by onResume and by event buses. Each
 * of these only asks the two view models to fetch. The results come back through LiveData
 * observers set up in initObserver, which push them into the two adapters and the news header. The
 * conversation observers use observeForever, so onDestroyView has to remove them. A single menu
 * view is inflated on the first long press and reused, and each later menu resets its buttons.
 */
package com.valrora.easytoys.im.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xiaomi.common.mvvm.BaseBindingFragment
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.FragmentMyGroupBinding
import com.valrora.easytoys.databinding.HeaderConversationListBinding
import com.valrora.easytoys.databinding.HeaderMyCircleBinding
import com.valrora.easytoys.im.ui.adapter.ConversationListAdapter
import com.valrora.easytoys.im.ui.adapter.MyCircleAdapter
import com.valrora.easytoys.im.ui.bean.ConversationEvent
import com.valrora.easytoys.im.ui.bean.CreateGroupSuccessEvent
import com.valrora.easytoys.im.ui.bean.ConversationInfo
import com.valrora.easytoys.im.ui.bean.GroupEvent
import com.valrora.easytoys.im.ui.bean.JoinCircleEvent
import com.valrora.easytoys.im.ui.bean.MessageEvent
import com.valrora.easytoys.im.ui.bean.OfficialMsgInfo
import com.valrora.easytoys.im.ui.viewmodel.CircleViewModel
import com.valrora.easytoys.im.ui.viewmodel.ConversationListViewModel
import com.valrora.easytoys.widget.util.setItemClickListeners
import com.zyyoona7.itemdecoration.RecyclerViewDivider
import ext.popup.core.Popup
import ext.popup.core.attach.AttachPopup
import app.util.DpUtil
import app.bus.core.EventBus
import app.chat.ChatUtils
import app.router.AppRouter
import app.util2.ResourceUtils
import app.util2.VibrateUtils
import app.util2.setSingleClickListener
import app.log.Logger

class MyGroupFragment : BaseBindingFragment<FragmentMyGroupBinding>() {
    private val conversationAdapter by lazy { ConversationListAdapter() }
    private val myCircleAdapter by lazy { MyCircleAdapter() }
    private val circleViewModel: CircleViewModel by lazy { getViewModel(CircleViewModel::class.java) }
    private val conversationViewModel: ConversationListViewModel by lazy { getViewModel(ConversationListViewModel::class.java) }
    private val headerBinding by lazy { HeaderMyCircleBinding.inflate(layoutInflater, mBinding.rvList, false) }
    /** The official news and the assistant above the chats. */
    private val newsBinding by lazy { HeaderConversationListBinding.inflate(layoutInflater, mBinding.rvList, false) }
    /**
     * Inflated on the first long press and reused for every later menu, so each showLongClickMenu
     * call must set both buttons' visibility and replace the listener of the button it shows.
     */
    private lateinit var menuView: View
    /**
     * Inflated with no parent and shown by the circle strip's adapter only when the circle list
     * arrives empty.
     */
    private val emptyCircleView by lazy {
        val view = LayoutInflater.from(requireActivity()).inflate(R.layout.common_empty, null, false)
        view.findViewById<TextView>(R.id.tv_empty_desc).text = getString(R.string.circle_not_content)
        view
    }

    /**
     * Shown by the conversation adapter when it has no rows; headerWithEmptyEnable keeps the
     * headers visible alongside it.
     */
    private val emptyGroupView by lazy {
        val view = LayoutInflater.from(requireActivity()).inflate(R.layout.common_empty, null, false)
        view.findViewById<TextView>(R.id.tv_empty_desc).text = getString(R.string.group_not_content)
        view
    }

    override fun getPageName(): String {
        return "my_circle"
    }

    override fun isLazyLoad(): Boolean {
        return false
    }

    /**
     * Fires four independent fetches and returns at once. Only the circle result finishes the
     * pull-to-refresh and switches between content and error, so a slow or failed chat fetch never
     * leaves the spinner running.
     */
    override fun loadData() {
        super.loadData()
        circleViewModel.fetchMyAllCircleData()
        conversationViewModel.refreshMyChatInfo()
        conversationViewModel.fetchOfficialMsgInfo()
        conversationViewModel.fetchInteractiveMsgInfo()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.refreshLayout.setOnRefreshListener { loadData() }
        // With no animator, rows changed by setDiffNewData or updateConversation are redrawn in
        // place without animating.
        mBinding.rvList.itemAnimator = null
        mBinding.rvList.adapter = conversationAdapter
        mBinding.rvList.setItemClickListeners(
            itemClickListener = { _, _, position ->
                if (position > 0 && conversationAdapter.data.isNotEmpty()) {
                    val item = conversationAdapter.getItem(position - 1)
                    if (item is ConversationInfo) {
                        // A group-notification row opens the notification page instead of a chat.
                        if (item.isGroupNotification) {
                            AppRouter.openGroupNotification()
                        } else {
                            AppRouter.openChat(item.conversation.conversationId(), item.isGroup, item.nickname)
                        }
                        return@setItemClickListeners true
                    }
                }
                return@setItemClickListeners false
            }, itemLongClickListener = { event, itemView, position ->
                if (position > 0 && conversationAdapter.data.isNotEmpty()) {
                    // Returns true for any position past the first row while data exists, so the
                    // long press counts as consumed even if no menu was shown.
                    val item = conversationAdapter.getItem(position - 1)
                    if (item is ConversationInfo) {
                        // The data index, not the adapter position, is passed on.
                        showLongClickMenu(event, item, position - 1)
                        VibrateUtils.vibrate(requireContext().applicationContext)
                        // Only a container view can block its own touch interception
                        if (itemView is ViewParent) {
                            itemView.requestDisallowInterceptTouchEvent(true)
                        }
                    }
                    return@setItemClickListeners true
                }
                return@setItemClickListeners false
            })

        // The circle header is added first and the news header second, so the circles sit at the
        // top of the list.
        headerBinding.let { header ->
            conversationAdapter.addHeaderView(header.root)
            conversationAdapter.headerWithEmptyEnable = true
            conversationAdapter.setEmptyView(emptyGroupView)
            val recyclerView = header.myCircleRecycler
            recyclerView.run {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = myCircleAdapter
                // Spaces neighbouring circles 8dp apart.
                val divider = RecyclerViewDivider.linear()
                    .dividerSize(ResourceUtils.getDimen(R.dimen.dimen_dp_8))
                    .build()
                divider.addTo(recyclerView)
            }
        }
        // each news entry opens its tab of the message centre
        conversationAdapter.addHeaderView(newsBinding.root)
        newsBinding.officialNewsLayout.setSingleClickListener { AppRouter.openPage(AppRouter.buildMessageNotificationUri(0)) }
        newsBinding.interactiveNewsLayout.setSingleClickListener { AppRouter.openPage(AppRouter.buildMessageNotificationUri(1)) }
    }

    /** One news entry: its last message and unread count, or none yet. */
    private fun bindNews(lastMsg: TextView, unreadCount: TextView, info: OfficialMsgInfo?) {
        // Uses the title unless it is null or empty, then the description. For example, title ""
        // and description "hi" shows "hi". With no info at all the text is empty.
        lastMsg.text = info?.let { it.msg.title?.ifEmpty { null } ?: it.msg.description }.orEmpty()
        // The badge is hidden when the count is zero or unknown, but its text is still set, to "0"
        // in that case.
        unreadCount.visibility = if ((info?.unreadCount ?: 0) > 0) View.VISIBLE else View.GONE
        unreadCount.text = (info?.unreadCount ?: 0).toString()
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    /** Back from the message centre (or anywhere): the news entries show their last message and unread count as they are now. */
    override fun onResume() {
        super.onResume()
        conversationViewModel.fetchOfficialMsgInfo()
        conversationViewModel.fetchInteractiveMsgInfo()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // observeForever is not tied to any lifecycle, so without these removals the observers
        // would keep running after the view is gone and write into a destroyed binding.
        conversationViewModel.conversationInfoData.removeObserver(allConversationObserver)
        conversationViewModel.refreshItemData.removeObserver(refreshConversationObserver)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMyGroupBinding {
        return FragmentMyGroupBinding.inflate(inflater, container, false)
    }

    override fun onRetry(retryView: View) {
        super.onRetry(retryView)
        // Shows loading and reloads. The circle observer later replaces the loading state with
        // content or error.
        showLoading()
        loadData()
    }

    /**
     * Places the menu beside the touch point, on whichever side keeps it on screen, and offers one
     * action. For a managed group that action is clearing its messages; for any other conversation
     * it is deleting or leaving it.
     */
    private fun showLongClickMenu(event: MotionEvent, conversation: ConversationInfo, position: Int) {
        if (!::menuView.isInitialized) {
            menuView = LayoutInflater.from(requireContext())
                .inflate(R.layout.menu_conversation_long_click, null)
        }
        val offsetX: Float
        val offsetY: Float
        // rawX is in screen pixels, as is screenWidth. On a 1080-pixel-wide screen at density 3, a
        // touch at x=900 is past 540, so the menu starts at 900 − 132×3 = 504 and sits to the left
        // of the finger.
        if (event.rawX > screenWidth / 2) {
            offsetX = event.rawX - DpUtil.dp2px(116 + 16)
        } else {
            offsetX = event.rawX + DpUtil.dp2px(16)
        }
        // A touch in the lower third moves the menu 44dp up, otherwise 12dp down. On a
        // 1920-pixel-tall screen the line is at 1280.
        if (event.rawY > screenHeight * 2 / 3) {
            offsetY = event.rawY - DpUtil.dp2px(44)
        } else {
            offsetY = event.rawY + DpUtil.dp2px(12)
        }
        // A touch outside does not close it; only the back key or a menu button does. The
        // background is fully transparent and the shadow is off, so only the menu view is seen.
        val popup = Popup.with(this)
            .asCustom { AttachPopup.Builder().target(menuView).offsetX(offsetX.toInt()).offsetY(offsetY.toInt()).build() }
            .enableShadow(false)
            .dismissOnTouchOutside(false)
            .setPopupBackground(Color.parseColor("#00000000"))
            .dismissOnBackPressed(true)
        val conversationId = conversation.conversation.conversationId()
        // Both buttons live in the reused view, so the branch that shows one must hide the other,
        // or a button from an earlier menu would stay visible.
        if (conversation.isGroup && ChatUtils.isGroupManaged(conversationId)) {
            menuView.findViewById<View>(R.id.btn_clear).run {
                visibility = View.VISIBLE
                setSingleClickListener {
                    popup.dismiss()
                    // After clearing, the single row is refreshed with isGroup true, since this
                    // branch only runs for groups.
                    conversation.conversation.clearAllMessages()
                    conversationViewModel.refreshItemByConversationId(conversationId, true)
                }
            }
            menuView.findViewById<View>(R.id.btn_delete).visibility = View.GONE
            popup.show()
        } else {
            menuView.findViewById<View>(R.id.btn_delete).run {
                visibility = View.VISIBLE
                setSingleClickListener {
                    popup.dismiss()
                    conversationViewModel.deleteExitGroup(conversationId)
                    // Removal looks the row up by conversation ID, so changes to the list while
                    // the menu was open do not matter.
                    conversationAdapter.removeConversation(conversationId)
                }
            }
            menuView.findViewById<View>(R.id.btn_clear).visibility = View.GONE
            popup.show()
        }
    }

    /**
     * Read once, in pixels, so they compare directly with the event's raw coordinates.
     */
    private val screenWidth by lazy { resources.displayMetrics.widthPixels }

    private val screenHeight by lazy { resources.displayMetrics.heightPixels }

    override fun initObserver(savedInstanceState: Bundle?) {
        // These two use observeForever and are removed in onDestroyView. The other observers below
        // are tied to this fragment's lifecycle.
        conversationViewModel.conversationInfoData.observeForever(allConversationObserver)
        conversationViewModel.refreshItemData.observeForever(refreshConversationObserver)
        // The list is null when loading fails, which shows the error state. An empty list clears
        // the strip and shows its empty view. The refresh spinner is finished in every case.
        circleViewModel.myAllCircleData.observe(this) {
            Logger.log("myAllCircleData = ${it?.size}")
            mBinding.refreshLayout.finishRefresh()
            if (it != null) {
                showContent()
                if (it.isEmpty()) {
                    myCircleAdapter.setList(emptyList())
                    myCircleAdapter.setEmptyView(emptyCircleView)
                } else {
                    myCircleAdapter.setList(it)
                }
            } else {
                showError()
            }
        }
        conversationViewModel.officialMsgData.observe(this) {
            bindNews(newsBinding.officialNewsLastMsg, newsBinding.officialNewsUnreadCount, it)
        }
        conversationViewModel.interactiveMsgData.observe(this) {
            bindNews(newsBinding.interactiveNewsLastMsg, newsBinding.interactiveNewsUnreadCount, it)
        }
        MessageEvent.observe(this) { event ->
            if (event == null) return@observe
            Logger.log("message, event = ${event.event}, data = ${event.data}")
            when (event.event) {
                // This event's data is a MessageReceived. Both news entries are refetched each
                // time, but the local chat list reloads only if a sender other than the current
                // user or the official account is in the set.
                100 -> {
                    conversationViewModel.fetchOfficialMsgInfo()
                    conversationViewModel.fetchInteractiveMsgInfo()
                    val data = (event.data as MessageEvent.MessageReceived)
                    // The senders are copied into a new set before removal, so the event's own set
                    // is left unchanged. For example, {current user, official} becomes empty and
                    // nothing reloads, while {current user, "abc"} keeps "abc" and reloads.
                    val receivedIdSet = mutableSetOf<String>()
                    receivedIdSet.addAll(data.receivedIdSet)
                    receivedIdSet.remove(ChatUtils.getCurrentUserId())
                    receivedIdSet.remove(ChatUtils.getOfficialId())
                    if (receivedIdSet.isNotEmpty()) {
                        conversationViewModel.refreshMyLocalChatInfo()
                    }
                }

                101 -> {
                    val data = (event.data as MessageEvent.MessageRecalled)
                    // A single recalled ID refreshes just that row. Any other count, including
                    // zero, reloads the whole local list.
                    if (data.recallIdSet.size == 1) {
                        conversationViewModel.refreshItemByConversationId(data.recallIdSet.single())
                    } else {
                        conversationViewModel.refreshMyLocalChatInfo()
                    }
                }

                106 -> {
                    conversationViewModel.refreshMyLocalChatInfo()
                }
            }
        }
        GroupEvent.observe(this) { event ->
            if (event == null) return@observe
            Logger.log("group, event = ${event.event}, groupId = ${event.groupId}, data = ${event.data}")
            when (event.event) {
                101,
                102,
                103,
                109 -> {
                    // These group events reload from local data, while the next case asks
                    // refreshMyChatInfo for a full reload.
                    conversationViewModel.refreshMyLocalChatInfo()
                }

                105 -> {
                    conversationViewModel.refreshMyChatInfo()
                }
            }
        }
        ConversationEvent.observe(this) { event ->
            if (event == null) return@observe
            Logger.log("conversation, event = ${event.event}, data = ${event.data}")
            when (event.event) {
                100,
                103 -> {
                    conversationViewModel.refreshMyLocalChatInfo()
                }
                106 -> {
                    // The event data must be a RefreshItem; any other type makes this cast throw.
                    val item = event.data as ConversationEvent.RefreshItem
                    conversationViewModel.refreshItemByConversationId(item.conversationId, item.isGroup)
                }
                105 -> {
                    val item = event.data as ConversationEvent.DeleteItem
                    // Does the same as the menu's delete button: it removes the conversation in
                    // the view model and drops its row at once.
                    conversationViewModel.deleteExitGroup(item.conversationId)
                    conversationAdapter.removeConversation(item.conversationId)
                }
            }
        }
        EventBus.with<String>("key_refresh_my_circle")
            .observe(this) {
                Logger.log(" refresh my circle = $it")
                // 圈子列表变化，
                circleViewModel.fetchMyAllCircleData()
            }
        // Joining a circle can add chats as well as circles, so both lists are reloaded.
        EventBus.with<JoinCircleEvent>("key_join_circle")
            .observe(this) {
                // 加入圈子成功,刷新列表
                circleViewModel.fetchMyAllCircleData()
                conversationViewModel.refreshMyChatInfo()
            }
        EventBus.with<CreateGroupSuccessEvent>("key_create_group_success")
            .observe(this) {
                conversationViewModel.refreshMyChatInfo()
            }
    }

    override fun useStatusLayout(): Boolean {
        return true
    }

    override fun getLoadViewTargetId(): Int {
        return R.id.refresh_layout
    }

    /**
     * Copies the list into a new ArrayList before handing it to the adapter, so the adapter does
     * not hold the LiveData's own list. A null or empty list is passed on as null.
     */
    private val allConversationObserver = Observer<List<ConversationInfo>?> { list ->
        Logger.log("allConversationObserver, size = ${list?.size}")
        if (!list.isNullOrEmpty()) {
            conversationAdapter.setDiffNewData(ArrayList<ConversationInfo>().apply {
                addAll(list)
            })
        } else {
            conversationAdapter.setDiffNewData(null)
        }
    }

    private val refreshConversationObserver = Observer<ConversationInfo?> {
        Logger.log("refreshConversationObserver, id = ${it?.conversation?.conversationId()}")
        // A null item is ignored. Otherwise the adapter updates the matching row in place.
        if (it == null) return@Observer
        conversationAdapter.updateConversation(it)
    }

}
