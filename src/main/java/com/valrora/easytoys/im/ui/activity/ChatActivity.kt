package com.valrora.easytoys.im.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.ChatStateCache
import app.chat.ChatUtils
import app.chat.message.ImageMessages
import app.net.listener.ChatMessageListener
import app.router.AppRouter
import app.util2.ToastUtils
import app.util2.setSingleClickListener
import com.effective.android.panel.PanelSwitchHelper
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.ActivityChatBinding
import com.valrora.easytoys.im.ui.adapter.ChatListAdapter
import com.valrora.easytoys.im.ui.bean.ChatMessageInfo
import com.valrora.easytoys.im.ui.bean.CircleEvent
import com.valrora.easytoys.im.ui.bean.ConversationEvent
import com.valrora.easytoys.im.ui.bean.IMEvent
import com.valrora.easytoys.im.ui.bean.MessageEvent
import com.valrora.easytoys.im.ui.emotion.EmotionManager
import com.valrora.easytoys.im.ui.fragment.ChatEmotionFragment
import com.valrora.easytoys.im.ui.fragment.ChooseAtMemberFragment
import com.valrora.easytoys.im.ui.view.MessageOperateView
import com.valrora.easytoys.im.ui.viewmodel.ChatViewModel
import com.xiaomi.common.widget.photopicker.PhotoPickerActivity
import ext.popup.core.Popup
import ext.popup.core.attach.AttachPopup
import java.io.File
import com.xiaomi.common.mvvm.BaseActivity
import com.xiaomi.common.mvvm.BaseViewModel

/**
 * A chat with one user or in a group (extras key_conversation_id, key_is_group, key_nickname):
 * the messages, the input with its emotion panel, and sending.
 */
class ChatActivity : BaseActivity() {

    companion object {
        private const val FLAG_EMOTION_PANEL = 100
        private const val FLAG_OTHER = 99
        private const val REQUEST_GROUP_SETTINGS = 101
        private const val REQUEST_PICTURE = 102
    }

    lateinit var mBinding: ActivityChatBinding
        private set

    val viewModel: ChatViewModel by lazy { getActivityViewModel(ChatViewModel::class.java) }

    val chatEmotionFragment by lazy { ChatEmotionFragment() }

    lateinit var panelSwitchHelper: PanelSwitchHelper
        private set

    private val chatAdapter = ChatListAdapter()

    /** Height of the list left empty below its last message, which a panel may cover unscrolled. */
    var unfilledHeight = 0
        private set

    private var editLayoutFlag = FLAG_OTHER
    /** The group was left or disbanded from its settings: its row leaves the conversation list, so no refresh brings it back. */
    private var groupLeft = false

    override fun initViews(savedInstanceState: Bundle?) {
        mBinding = ActivityChatBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    override fun initData(savedInstanceState: Bundle?) {
        val conversationId = intent.getStringExtra("key_conversation_id").orEmpty()
        val isGroup = intent.getBooleanExtra("key_is_group", false)
        val nickname = intent.getStringExtra("key_nickname")
        viewModel.init(conversationId, isGroup, nickname)
        mBinding.chatTitle.text = if (nickname.isNullOrEmpty()) conversationId else nickname
        mBinding.chatGroupSetting.visibility = if (isGroup) View.VISIBLE else View.GONE
        mBinding.chatGroupAnnouncementContainer.visibility = View.GONE
        mBinding.chatNewMessage.visibility = View.GONE
        mBinding.chatBackToLastPosition.visibility = View.GONE
        mBinding.chatQuoteRoot.visibility = View.GONE
        mBinding.chatSend.visibility = View.GONE
        mBinding.chatRecycler.layoutManager = LinearLayoutManager(this).apply { stackFromEnd = true }
        mBinding.chatRecycler.adapter = chatAdapter
        supportFragmentManager.beginTransaction()
            .replace(R.id.chat_emotion_layout, chatEmotionFragment)
            .commitAllowingStateLoss()
        viewModel.loadMessages()
        if (isGroup) viewModel.loadAnnouncement()
    }

    override fun initListeners(savedInstanceState: Bundle?) {
        mBinding.chatBack.setSingleClickListener { finish() }
        mBinding.chatSend.setSingleClickListener { ChatAction(this)() }
        mBinding.chatSendPicture.setSingleClickListener {
            PhotoPickerActivity.startPickerForResult(this, 1, REQUEST_PICTURE)
        }
        mBinding.chatQuoteClear.setOnClickListener { closeReply() }
        mBinding.chatClearAnnouncement.setOnClickListener { mBinding.chatGroupAnnouncementContainer.visibility = View.GONE }
        mBinding.chatGroupSetting.setSingleClickListener {
            startActivityForResult(
                Intent(this, GroupSettingsActivity::class.java).putExtra("group_id", viewModel.getChatId()),
                REQUEST_GROUP_SETTINGS
            )
        }
        mBinding.chatInputEdit.addTextChangedListener(ChatTextWatcher(mBinding.chatInputEdit, this))
        panelSwitchHelper = PanelSwitchHelper.Builder(this)
            .addKeyboardStateListener(ChatKeyboardListenerInstaller)
            .addPanelChangeListener {
                onKeyboard(ChatPanelShownAction(this@ChatActivity))
                onNone(ChatPanelNoneAction(this@ChatActivity))
                onPanel(ChatPanelChangeAction(this@ChatActivity))
            }
            .addContentScrollMeasurer {
                getScrollDistance(ChatRecyclerDistance(this@ChatActivity))
                getScrollViewId(ChatRecyclerIdProvider)
            }
            .addContentScrollMeasurer {
                getScrollDistance(ChatLayoutDistance(this@ChatActivity))
                getScrollViewId(ChatLayoutIdProvider)
            }
            .build()
        mBinding.chatRecycler.panelSwitchHelper = panelSwitchHelper
    }

    override fun initObservers(savedInstanceState: Bundle?) {
        viewModel.messageData.observe(this) { list ->
            chatAdapter.setList(list)
            pageScrollToBottom()
        }
        viewModel.moreMessageData.observe(this) { list ->
            if (!list.isNullOrEmpty()) chatAdapter.setList(list + chatAdapter.data)
        }
        MessageEvent.observe(this) { event ->
            when (event.event) {
                100 -> viewModel.onMessagesReceived((event.data as MessageEvent.MessageReceived).receivedIdSet)
                101 -> viewModel.onMessagesReceived((event.data as MessageEvent.MessageRecalled).recallIdSet)
                102 -> EmotionManager.addEmotionTxt(mBinding.chatInputEdit, (event.data as MessageEvent.AddEmotion).emotion)
                103 -> mBinding.chatInputEdit.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                104 -> ChatEmotionSendAction(event, this)()
            }
        }
        IMEvent.observe(this) { event ->
            when (event.event) {
                101 -> (event.data as IMEvent.IMAddAt).let { at ->
                    // a long press on a member's avatar, or the member chosen after "@", mentions them in a group;
                    // the "@" typed gives way to the mention
                    if (viewModel.isGroupChat() && !at.imId.isNullOrEmpty()) {
                        val text = mBinding.chatInputEdit.text
                        ChatStateCache.insertAtMention(text, at.nickname.orEmpty(), at.imId, text.endsWith("@"))
                    }
                }
                102 -> AppRouter.openUserHomepage((event.data as IMEvent.IMOpenUser).userId)
                104 -> openPicture((event.data as IMEvent.IMOpenDetail).message)
                107 -> viewModel.resendMessage((event.data as IMEvent.IMResend).msg)
                108 -> showMessageMenu(event.data as IMEvent.IMMsgOperate)
            }
        }
        viewModel.announcement.observe(this) { text ->
            mBinding.chatGroupAnnouncement.text = text
            mBinding.chatGroupAnnouncementContainer.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
        }
        // the announcement edited from the group's settings (event 104 of the group) shows in the bar on the way back
        LiveEventBus.get<CircleEvent>("key_circle").observe(this) {
            if (it.event == 104 && it.circleId.toString() == viewModel.getChatId()) viewModel.loadAnnouncement()
        }
        viewModel.quoteDraft.observe(this) { quote ->
            mBinding.chatQuoteRoot.visibility = if (quote == null) View.GONE else View.VISIBLE
            if (quote != null) {
                mBinding.chatQuoteContent.text = quote.receiveDescription
            }
        }
        viewModel.recallLiveData().observe(this) { success ->
            if (success == false) ToastUtils.showCustomToastRes(R.string.chat_recall_failed)
        }
    }

    /** A picture picked goes into the chat; the group was left or disbanded from its settings: its chat closes too. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PICTURE && resultCode == RESULT_OK) {
            data?.getStringArrayListExtra(PhotoPickerActivity.PICKER_RESULT_KEY)?.forEach { path ->
                val uri = if (path.contains("://")) Uri.parse(path) else Uri.fromFile(File(path))
                viewModel.sendMessage(ImageMessages.createImageMessage(viewModel.getChatId(), uri, false, viewModel.isGroupChat()))
            }
        }
        if (requestCode == REQUEST_GROUP_SETTINGS && resultCode == RESULT_OK &&
            data?.getBooleanExtra(GroupSettingsActivity.KEY_FINISH_CHAT_ACTIVITY, false) == true
        ) {
            groupLeft = true
            finish()
        }
    }

    /** The pictures of the chat, opened at [message]'s. */
    private fun openPicture(message: EMMessage) {
        val pictures = chatAdapter.data.map { it.msg }.filter { it.body is EMImageMessageBody }
        val urls = ArrayList(pictures.map { (it.body as EMImageMessageBody).let { body -> body.remoteUrl ?: body.localUrl ?: "" } })
        AppRouter.openImagePreview(urls, maxOf(0, pictures.indexOfFirst { it.msgId == message.msgId }))
    }

    /** The menu of a message long pressed: reply with a quote, copy the text, take it back. */
    private fun showMessageMenu(operate: IMEvent.IMMsgOperate) {
        val menu = MessageOperateView(this)
        // in a group the owner may take back any message
        val role = if (viewModel.isGroupChat() && ChatUtils.isGroupManaged(viewModel.getChatId())) 1 else 0
        if (menu.showOperate(role, 0, operate.info, operate.view, mBinding.chatRecycler.top) == 0) return
        // at the message: above it where it fits (showOperate tells), else below; a sent message's at its end
        val at = IntArray(2).also { operate.view.getLocationOnScreen(it) }
        // measured as its popup window lays it out: at most the screen's width (unbounded, its row measures endless)
        menu.measure(View.MeasureSpec.makeMeasureSpec(mBinding.root.width, View.MeasureSpec.AT_MOST), View.MeasureSpec.UNSPECIFIED)
        val x = if (menu.alignEnd) at[0] + operate.view.width - menu.measuredWidth else at[0]
        val y = if (menu.isTopOf()) at[1] - menu.measuredHeight - menu.mVerticalMargin else at[1] + operate.view.height + menu.mVerticalMargin
        val popup = Popup.with(this).asCustom { AttachPopup.Builder().target(menu).offsetX(x).offsetY(y).build() }
        menu.listener = object : ChatMessageListener {
            override fun onMessage(cmd: Int, data: ChatMessageInfo) {
                popup.dismiss()
                when (cmd) {
                    MessageOperateView.CMD_REPLY -> {
                        // the keyboard comes up for the reply first (its coming up closes an earlier reply)
                        panelSwitchHelper.toKeyboardState()
                        viewModel.updateQuoteDraft(data.msg.msgId)
                    }
                    MessageOperateView.CMD_COPY -> {
                        val text = (data.msg.body as? EMTextMessageBody)?.message.orEmpty()
                        (getSystemService(CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("", text))
                        ToastUtils.showCustomToastRes(R.string.chat_copied)
                    }
                    MessageOperateView.CMD_RECALL -> viewModel.recallMessage(data.msg)
                }
            }
        }
        popup.show()
    }

    /** The chat read: its row in the Circles tab's conversation list shows no unread count any more. */
    override fun onDestroy() {
        super.onDestroy()
        if (!groupLeft) ConversationEvent.post(ConversationEvent(106, ConversationEvent.RefreshItem(viewModel.getChatId(), viewModel.isGroupChat())))
    }

    override fun onBackPressed() {
        if (::panelSwitchHelper.isInitialized && panelSwitchHelper.hookSystemBackByPanelSwitcher()) return
        super.onBackPressed()
    }

    /** Sends the typed text and empties the input; blank text sends nothing. */
    fun sendMessage() {
        val text = mBinding.chatInputEdit.text ?: return
        if (text.trim().isEmpty()) return
        viewModel.sendText(SpannableStringBuilder(text.trim()))
        mBinding.chatInputEdit.setText("")
        closeReply()
    }

    /** Older messages above the first one shown. */
    fun getMore() {
        viewModel.getMore(chatAdapter.data.firstOrNull()?.msg?.msgId)
    }

    /** [FLAG_EMOTION_PANEL] while the emotion panel shows, [FLAG_OTHER] otherwise. */
    fun setEditLayoutFlag(flag: Int) {
        editLayoutFlag = flag
    }

    fun currentShowEditPanel(): Int = editLayoutFlag

    fun closeReply() {
        mBinding.chatQuoteRoot.visibility = View.GONE
        viewModel.updateQuoteDraft(null)
    }

    /** Measures again how much of the list is empty once the panel or keyboard changed it. */
    fun setMarginTop() {
        loadLayoutListener()
    }

    fun loadLayoutListener() {
        val recycler = mBinding.chatRecycler
        recycler.post {
            val last = recycler.getChildAt(recycler.childCount - 1)
            unfilledHeight = if (last == null) recycler.height else maxOf(0, recycler.height - last.bottom)
        }
    }

    /** The list scrolls by the panel's height less what it covers of the list's empty part. */
    fun defaultRecyclerDistance(defaultDistance: Int): Int = maxOf(0, defaultDistance - unfilledHeight)

    fun defaultLayoutDistance(defaultDistance: Int): Int = maxOf(0, defaultDistance - unfilledHeight)

    fun pageScrollToBottom() {
        val count = chatAdapter.itemCount
        if (count > 0) mBinding.chatRecycler.scrollToPosition(count - 1)
    }

    /** "@" typed in a group: the members to mention open; the one chosen takes the "@"'s place (IMEvent 101). */
    fun msgCgRobot() {
        // the watcher calls on every change while the text holds an "@"; only one just typed at the end asks
        if (!mBinding.chatInputEdit.text.endsWith("@") || supportFragmentManager.findFragmentByTag(ChooseAtMemberFragment.TAG) != null) return
        ChooseAtMemberFragment.newInstance(viewModel.getChatId()).showNow(supportFragmentManager, ChooseAtMemberFragment.TAG)
    }
}
