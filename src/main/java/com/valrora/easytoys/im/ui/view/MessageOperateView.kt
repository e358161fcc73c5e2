/*
 * Builds a popup bar of reply, copy and recall actions for a selected chat message. showOperate
 * first runs the companion's checks to decide which menu items are visible. It then stores the
 * message and places the bar above or below the message view, based on the view's screen position
 * and the bar's computed height. Clicks on visible items go through one shared listener to
 * onMenuClick, which forwards a command code and the stored message to the external listener.
 * Detaching clears both the message and the listener, so later clicks do nothing.
 */
package com.valrora.easytoys.im.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.log.Logger
import app.net.listener.ChatMessageListener
import app.util2.ResourceUtils
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.valrora.easytoys.R
import com.valrora.easytoys.im.ui.bean.ChatMessageInfo

/**
 * 选中消息的操作菜单栏
 */
class MessageOperateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Receives CMD_REPLY, CMD_COPY or CMD_RECALL together with the stored message, and is set to
     * null on detach.
     */
    var listener: ChatMessageListener? = null
    private var messageInfo: ChatMessageInfo? = null
    /**
     * True when the shown message's direction is SEND, and only updated when at least one command
     * is visible.
     */
    var alignEnd = true
        private set
    /**
     * Records whether the bar was placed above the message, as decided in showOperate.
     */
    private var isTopOf = true
    /**
     * All three menu items share this listener, which passes this view and the clicked item to the
     * companion's onMenuClick.
     */
    private val clickListener = OnClickListener {
        onMenuClick(this, it)
    }


    private val mVerticalPadding: Int
    /**
     * Public, and added into the bar height estimate in showOperate.
     */
    val mVerticalMargin: Int
    private val mLineHeight: Int
    private val mMaxWidth: Int


    init {
        LayoutInflater.from(context).inflate(R.layout.layout_msg_operate, this, true)
        val accessor = ResourceUtils.accessor
        mVerticalPadding = accessor.getDimen(R.dimen.dimen_dp_5)
        mVerticalMargin = accessor.getDimen(R.dimen.dimen_dp_8)
        mLineHeight = accessor.getDimen(R.dimen.dimen_dp_40)
        // Upper bound applied to the measured width in onMeasure.
        mMaxWidth = accessor.getDimen(R.dimen.dimen_dp_240)
    }


    /**
     * Null until showOperate stores a message that has at least one command, and null again after
     * detach.
     */
    val messageId: String?
        get() = messageInfo?.msg?.msgId

    fun isTopOf(): Boolean {
        return isTopOf
    }

    /**
     * @return number of command menu items shown
     */
    private fun configureMenu(operateRole: Int, senderRole: Int, msg: EMMessage): Int {
        // Each item is checked in turn, and hidden items are set GONE so they take no space,
        // giving a count from 0 to 3.
        var cmdCount = 0

        val replyMenu = findViewById<TextView>(R.id.menu_id_reply)
        if (canReply(msg)) {
            ++cmdCount
            replyMenu.setOnClickListener(clickListener)
            replyMenu.visibility = View.VISIBLE
        } else {
            replyMenu.visibility = View.GONE
        }

        val copyMenu = findViewById<TextView>(R.id.menu_id_copy)
        if (canCopy(msg)) {
            ++cmdCount
            copyMenu.setOnClickListener(clickListener)
            copyMenu.visibility = View.VISIBLE
        } else {
            copyMenu.visibility = View.GONE
        }

        Logger.log("operateRole = $operateRole, senderRole = $senderRole")
        val recallMenu = findViewById<TextView>(R.id.menu_id_recall)
        if (canRecall(operateRole, senderRole, msg)) {
            ++cmdCount
            recallMenu.setOnClickListener(clickListener)
            recallMenu.visibility = View.VISIBLE
        } else {
            recallMenu.visibility = View.GONE
        }
        return cmdCount
    }


    fun showOperate(
        operateRole: Int,   //操作人的角色
        senderRole: Int,    //消息发送者角色
        data: ChatMessageInfo,
        view: View, parentTop: Int
    ): Int {
        // The menu is configured before anything is stored, so a result of 0 leaves the previous
        // messageInfo, alignEnd and background untouched.
        val cmdCount = configureMenu(operateRole, senderRole, data.msg)
        Logger.log("showOperate, cmdCount = $cmdCount")

        val showOperate = cmdCount > 0
        // A zero count lets the caller skip showing the bar.
        if (!showOperate) return cmdCount

        messageInfo = data
        alignEnd = data.msg.direct() == EMMessage.Direct.SEND

        // Rows are (cmdCount - 1) / 4 + 1, so 1 to 4 commands give one row; for example, 3
        // commands give mVerticalPadding + mVerticalMargin + mLineHeight.
        val height = mVerticalPadding + mVerticalMargin + ((cmdCount - 1) / MAX_COUNT_PER_LINE + 1) * mLineHeight
        val locations = IntArray(2)
        view.getLocationOnScreen(locations)
        val y = locations[1]
        Logger.log("showOperate, height = $height, parentTop = $parentTop, y = $y")

        // The bar goes above when its top would stay at or below parentTop; for example, y = 300,
        // height = 120 and parentTop = 200 give 180 < 200, so the bar goes below. Padding sits on
        // the side facing the message.
        isTopOf = y - height >= parentTop
        if (isTopOf) {
            setPadding(0, 0, 0, mVerticalPadding)
            setBackgroundResource(R.drawable.bg_message_operate_bar_up)
        } else {
            setPadding(0, mVerticalPadding, 0, 0)
            setBackgroundResource(R.drawable.bg_message_operate_bar_down)
        }

        return cmdCount
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        messageInfo = null
        listener = null
    }

    /**
     * A width larger than mMaxWidth is replaced by mMaxWidth while keeping the original mode, so a
     * 1080-pixel EXACTLY spec becomes EXACTLY mMaxWidth.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        if (width <= mMaxWidth) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        Logger.log("onMeasure, adjust size = $width")
        val mode = MeasureSpec.getMode(widthMeasureSpec)
        super.onMeasure(MeasureSpec.makeMeasureSpec(mMaxWidth, mode), heightMeasureSpec)
    }


    companion object {
        /** 每行最大命令数量  */
        private const val MAX_COUNT_PER_LINE = 4

        /**
         * 撤回允许的时间间隔
         */
        private const val INTERVAL_RECALL_MSG = 2 * 60 * 1000


        /**
         * Codes passed to listener.onMessage by onMenuClick.
         */
        const val CMD_REPLY = 10
        const val CMD_COPY = 11
        const val CMD_RECALL = 12

        /**
         * 文字、图片或表情消息可回复（自己发送中或发送失败的消息除外）
         */
        @JvmStatic
        fun canReply(msg: EMMessage): Boolean {
            val msgStatus = msg.status()
            // Only the user's own sent messages are checked for status; received messages skip
            // this check.
            if ((msgStatus == EMMessage.Status.FAIL || msgStatus == EMMessage.Status.INPROGRESS) && msg.direct() == EMMessage.Direct.SEND) {
                return false
            }
            return when (msg.type) {
                EMMessage.Type.IMAGE,
                EMMessage.Type.TXT -> true
                EMMessage.Type.CUSTOM -> {
                    // The body is read as EMCustomMessageBody, and only the emoji event can be
                    // replied to.
                    val body = msg.body as EMCustomMessageBody
                    body.event() == "emoji_message_event"
                }
                else -> false
            }
        }

        /**
         * 文字消息可复制
         */
        @JvmStatic
        fun canCopy(msg: EMMessage): Boolean {
            // Depends only on the type, not on status or direction.
            return msg.type == EMMessage.Type.TXT
        }

        /**
         * 是否可撤回
         */
        @JvmStatic
        fun canRecall(operateRole: Int, senderRole: Int, msg: EMMessage): Boolean {
            // Role 1 may recall any message, and role 2 any message whose sender role isn't 1.
            // Other roles may recall only their own sent messages within INTERVAL_RECALL_MSG, so a
            // message sent 150000 ms ago gives false.
            val isOperator = when (operateRole) {
                1 -> true
                2 -> senderRole != 1
                else -> when {
                    msg.direct() != EMMessage.Direct.SEND -> return false
                    System.currentTimeMillis() - msg.msgTime > INTERVAL_RECALL_MSG -> return false
                    else -> true //可以撤回自己在时限内发送的消息
                }
            }
            if (!isOperator) return false   //无权限撤回

            return when (msg.type) {
                EMMessage.Type.IMAGE,
                EMMessage.Type.TXT -> true
                EMMessage.Type.CUSTOM -> {
                    val body = msg.body as EMCustomMessageBody
                    // A null event returns false, and only the listed emoji and share events may
                    // be recalled.
                    when (body.event() ?: return false) {
                        "emoji_message_event",
                        "event_shared_discuss",
                        "event_shared_dynamic",
                        "event_op_draw_share",
                        "event_user_share",
                        "event_topic_share",
                        "event_shared_toy",
                        "event_goods_share"
                        -> true

                        else -> false
                    }
                }
                else -> false
            }
        }

        private fun onMenuClick(view: MessageOperateView, v: View) {
            // Without a stored message, for example after detach, no command is sent, and
            // unmatched ids are ignored.
            val data = view.messageInfo ?: return
            when (v.id) {
                R.id.menu_id_copy -> view.listener?.onMessage(CMD_COPY, data)
                R.id.menu_id_recall -> view.listener?.onMessage(CMD_RECALL, data)
                R.id.menu_id_reply -> view.listener?.onMessage(CMD_REPLY, data)
            }
        }
    }

}
