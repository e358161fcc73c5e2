/*
 * Shows the emotions from EmotionManager in a seven-column grid and turns user actions into
 * MessageEvent posts for the chat input. Tapping an item posts code 102 with that EmotionBean, and
 * pressing the delete button posts code 103 with a DeleteInput. The adapter gets its click handler
 * when the fragment is constructed. initView attaches the adapter and a footer, and loadData fills
 * it. setDeleteEnabled reads mBinding, so it needs the view to be bound first.
 */
package com.valrora.easytoys.im.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.xiaomi.common.mvvm.BaseBindingFragment
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.FooterChatEmotionBinding
import com.valrora.easytoys.databinding.FragmentChatLocalEmotionBinding
import com.valrora.easytoys.im.ui.bean.MessageEvent
import com.valrora.easytoys.im.ui.emotion.EmotionBean
import com.valrora.easytoys.im.ui.emotion.EmotionManager

import timber.log.Timber

class LocalEmotionFragment : BaseBindingFragment<FragmentChatLocalEmotionBinding>() {
    private val emotionAdapter = ChatLocalEmotionAdapter().apply {
        setOnItemClickListener { adapter, view, position ->
            onEmotionItemClick(adapter, view, position)
        }
    }

    override fun onPrepare(bundle: Bundle?) {

    }

    private fun onEmotionItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Returns without posting when the clicked item is not an EmotionBean.
        val bean = adapter.getItem(position) as? EmotionBean ?: return
        MessageEvent.post(MessageEvent(102, MessageEvent.AddEmotion(bean)))
    }

    override fun loadData() {
        super.loadData()
        // Copies the manager's data into a new list, so the adapter does not hold the list that
        // getEmotionData returned.
        val list = arrayListOf<EmotionBean>()
        list.addAll(EmotionManager.getEmotionData())
        emotionAdapter.setNewInstance(list)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentChatLocalEmotionBinding {
        return FragmentChatLocalEmotionBinding.inflate(inflater, container, false)
    }

    fun setDeleteEnabled(canDelete: Boolean) {
        mBinding.chatEmotionDelete.setImageResource(if (canDelete) R.drawable.icon_delete_chat else R.drawable.icon_delete_chat_disabled)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(bundle: Bundle?) {
        with(mBinding) {
            chatEmotionRecycler.layoutManager = GridLayoutManager(context, 7)
            chatEmotionRecycler.adapter = emotionAdapter
            chatEmotionDelete.setOnTouchListener { _, event -> onDeleteTouch(event) }

            // Passing the recycler as parent without attaching gives the footer proper layout
            // params and leaves placement to the adapter.
            val footerBinding = FooterChatEmotionBinding.inflate(LayoutInflater.from(context), mBinding.chatEmotionRecycler, false)
            emotionAdapter.setFooterView(footerBinding.root)
        }
    }

    private fun onDeleteTouch(event: MotionEvent): Boolean {
        Timber.d("on touch, action = ${event.action}")
        // Only ACTION_DOWN posts, so each press sends one delete event.
        if (event.action == MotionEvent.ACTION_DOWN) {
            MessageEvent.post(MessageEvent(103, MessageEvent.DeleteInput()))
        }
        // Consuming every event keeps the whole gesture coming here, and the view's own click
        // handling never runs.
        return true
    }
}
