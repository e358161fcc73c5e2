/*
 * Carries one pack in its arguments as Gson JSON, parses it back in loadData and shows its
 * pictures in a four-column grid. The adapter and its click listener are built with the fragment,
 * before any view exists. A tap only posts MessageEvent 104 with the chosen emotion, and whoever
 * receives the event does the sending.
 */
package com.valrora.easytoys.im.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.valrora.easytoys.databinding.FragmentChatRemoteEmotionBinding
import com.valrora.easytoys.im.ui.bean.MessageEvent
import com.valrora.easytoys.im.ui.emotion.RemoteEmotion
import com.valrora.easytoys.im.ui.emotion.RemoteEmotionPack
import com.xiaomi.common.mvvm.BaseBindingFragment

/**
 * A page of the emotion panel with the pictures of one remote pack; a tap sends the picture
 * (MessageEvent 104, SendEmotion).
 */
class RemoteEmotionFragment : BaseBindingFragment<FragmentChatRemoteEmotionBinding>() {

    companion object {
        private const val KEY_PACK = "key_emotion_pack"

        fun newInstance(pack: RemoteEmotionPack): RemoteEmotionFragment = RemoteEmotionFragment().apply {
            // The pack must survive a Gson round trip, because loadData rebuilds it from this
            // string.
            arguments = bundleOf(KEY_PACK to Gson().toJson(pack))
        }
    }

    private val emotionAdapter = ChatRemoteEmotionAdapter().apply {
        setOnItemClickListener { adapter, _, position ->
            val emotion = adapter.getItem(position) as? RemoteEmotion ?: return@setOnItemClickListener
            MessageEvent.post(MessageEvent(104, MessageEvent.SendEmotion(emotion)))
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentChatRemoteEmotionBinding {
        return FragmentChatRemoteEmotionBinding.inflate(inflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.chatEmotionRecycler.layoutManager = GridLayoutManager(context, 4)
        mBinding.chatEmotionRecycler.adapter = emotionAdapter
    }

    override fun loadData() {
        super.loadData()
        // Gson returns null for a null string, so missing arguments leave the grid empty.
        val pack = Gson().fromJson(arguments?.getString(KEY_PACK), RemoteEmotionPack::class.java) ?: return
        // Copied into a new list, so the adapter gets its own list and not the pack's.
        emotionAdapter.setNewInstance(ArrayList(pack.emojis))
    }
}
