/*
 * Reads its conversation id from the arguments, picks the interactive or the official adapter by
 * that id, and asks the view model for the first page in loadData, which also marks the
 * conversation read. The first page from officialMsgData replaces the list. The load-more listener
 * asks for the page after the last item shown, and moreOfficialMsgData either appends that page or
 * ends paging. Message buttons reach this fragment through the "OFFICE_BTN_CLICK" event bus, not
 * through the adapter.
 */
package com.valrora.easytoys.im.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.ChatUtils
import app.router.AppRouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valrora.easytoys.databinding.FragmentOfficialBinding
import com.valrora.easytoys.im.easeim.bean.ButtonItem
import com.valrora.easytoys.im.easeim.bean.OfficialMessageInfo
import com.valrora.easytoys.im.ui.adapter.InteractiveMsgAdapter
import com.valrora.easytoys.im.ui.adapter.OfficialMsgAdapter
import com.valrora.easytoys.im.ui.viewmodel.OfficialViewModel
import com.xiaomi.common.mvvm.BaseBindingFragment
import com.xiaomi.common.mvvm.BaseViewModel

/**
 * The messages of one notice account (official news or the assistant), newest first, older ones
 * paged in from the chat history. The assistant's notices show their link text; a tap on a notice
 * opens the page it links to. A message button calls its link (with its params, when it has some).
 */
class OfficialFragment : BaseBindingFragment<FragmentOfficialBinding>() {

    companion object {
        private const val CONVERSATION_ID_KEY = "conversation_id"

        fun newInstance(conversationId: String): OfficialFragment =
            OfficialFragment().apply { arguments = bundleOf(CONVERSATION_ID_KEY to conversationId) }
    }

    private val viewModel by lazy { getViewModel(OfficialViewModel::class.java) }
    /**
     * A fragment made without newInstance gets an empty id, not null.
     */
    private val conversationId by lazy { arguments?.getString(CONVERSATION_ID_KEY).orEmpty() }
    /**
     * Lazy, so the arguments are read only once the fragment is in use. The adapter's type then
     * stays fixed for the fragment's life.
     */
    private val adapter: BaseQuickAdapter<OfficialMessageInfo, BaseViewHolder> by lazy {
        if (conversationId == ChatUtils.interactiveConversationId()) InteractiveMsgAdapter() else OfficialMsgAdapter()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentOfficialBinding =
        FragmentOfficialBinding.inflate(inflater, container, false)

    override fun isLazyLoad(): Boolean = true

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    override fun initView(savedInstanceState: Bundle?) {
        binding.listRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.listRecycler.adapter = adapter
    }

    override fun initListener(savedInstanceState: Bundle?) {
        // Each step of the chain may be null. A missing or empty link makes the tap do nothing.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItemOrNull(position)?.msg?.link?.link?.takeIf { it.isNotEmpty() }?.let { AppRouter.openPage(it) }
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            // The paging key is the msgId of the last item in the list. An empty list sends no
            // request.
            adapter.data.lastOrNull()?.let { viewModel.fetchMoreOfficialMsg(conversationId, it.msgId) }
        }
        // Bound to the view's lifecycle, so the observer is removed with the view and is not added
        // twice when the view is rebuilt.
        LiveEventBus.get<ButtonItem>("OFFICE_BTN_CLICK").observe(viewLifecycleOwner) { button ->
            val url = button.url ?: return@observe
            val params = button.params
            // Mode 1 with "" when the button has no params, mode 2 with them. For example, a url
            // with params "a=1" sends mode 2.
            if (params.isNullOrEmpty()) viewModel.createBtnRequest(1, url, "") else viewModel.createBtnRequest(2, url, params)
        }
    }

    override fun initObserver(savedInstanceState: Bundle?) {
        viewModel.officialMsgData.observe(viewLifecycleOwner) { adapter.setList(it.orEmpty()) }
        viewModel.moreOfficialMsgData.observe(viewLifecycleOwner) {
            // A null or empty page ends paging. With true, the footer is hidden instead of showing
            // an end row.
            if (it.isNullOrEmpty()) {
                adapter.loadMoreModule.loadMoreEnd(true)
            } else {
                adapter.addData(it)
                adapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    override fun loadData() {
        viewModel.fetchOfficialMsg(conversationId)
        app.chat.ChatClient.getConversation(conversationId, false)?.markAllMessagesAsRead()
    }
}
