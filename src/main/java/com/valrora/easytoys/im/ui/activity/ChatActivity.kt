package com.valrora.easytoys.im.ui.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.router.AppRouter
import app.util2.setSingleClickListener
import com.effective.android.panel.PanelSwitchHelper
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.ActivityChatBinding
import com.valrora.easytoys.im.ui.adapter.ChatListAdapter
import com.valrora.easytoys.im.ui.bean.IMEvent
import com.valrora.easytoys.im.ui.bean.MessageEvent
import com.valrora.easytoys.im.ui.emotion.EmotionManager
import com.valrora.easytoys.im.ui.fragment.ChatEmotionFragment
import com.valrora.easytoys.im.ui.viewmodel.ChatViewModel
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
    }

    override fun initListeners(savedInstanceState: Bundle?) {
        mBinding.chatBack.setSingleClickListener { finish() }
        mBinding.chatSend.setSingleClickListener { ChatAction(this)() }
        mBinding.chatQuoteClear.setOnClickListener { closeReply() }
        mBinding.chatGroupSetting.setSingleClickListener {
            AppRouter.openPage("/app/group/settings?group_id=${viewModel.getChatId()}")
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
                102 -> EmotionManager.addEmotionTxt(mBinding.chatInputEdit, (event.data as MessageEvent.AddEmotion).emotion)
                103 -> mBinding.chatInputEdit.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                104 -> ChatEmotionSendAction(event, this)()
            }
        }
        IMEvent.observe(this) { event ->
            if (event.event == 107) {
                viewModel.resendMessage((event.data as IMEvent.IMResend).msg)
            }
        }
    }

    override fun onBackPressed() {
        if (::panelSwitchHelper.isInitialized && panelSwitchHelper.hookSystemBackByPanelSwitcher()) return
        super.onBackPressed()
    }

    /** Sends the typed text and empties the input; blank text sends nothing. */
    fun sendMessage() {
        val text = mBinding.chatInputEdit.text?.toString()?.trim().orEmpty()
        if (text.isEmpty()) return
        viewModel.sendText(text)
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

    /** "@" typed in a group: the member picker is not in this build, so the text stays as typed. */
    fun msgCgRobot() = Unit
}
