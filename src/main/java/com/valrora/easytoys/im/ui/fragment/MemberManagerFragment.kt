/*
 * Lists the members of a circle (type 100) or of any other type as a group, backed by a view model
 * chosen from that type. Each first-page load replaces members and rebuilds the adapter through
 * showMembers; each later page is appended to both members and the current adapter. showMembers
 * builds a new adapter every time, so the selection, which lives in the adapter, lasts only for
 * one mode. hideManageMode enters edit mode and showManageMode leaves it and reloads. The count
 * listener is kept in a field so that every new adapter gets it.
 */
package com.valrora.easytoys.im.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.im.chat.data.listener.OfficialMemberCountListener
import com.valrora.easytoys.databinding.FragmentMemberOperatorBinding
import com.valrora.easytoys.im.ui.adapter.MemberAdapter
import com.valrora.easytoys.im.ui.bean.GroupUserInfo
import com.valrora.easytoys.im.ui.viewmodel.CircleMemberViewModel
import com.valrora.easytoys.im.ui.viewmodel.GroupMemberViewModel
import com.valrora.easytoys.im.ui.viewmodel.MemberViewModel

/**
 * 圈子（type 100）或群（type 101）的成员列表，分页加载；编辑模式下可勾选普通成员（群主、管理员不可选），勾选数量通过
 * [OfficialMemberCountListener] 通知
 */
class MemberManagerFragment : Fragment() {

    /**
     * Kept here because showMembers replaces the adapter; each new adapter is given this listener
     * again.
     */
    private var countListener: OfficialMemberCountListener? = null

    /** 已加载的成员，按加载顺序 */
    private val members = mutableListOf<GroupUserInfo>()

    private var editMode = false

    /** 是否还有下一页成员 */
    private var hasMore = false

    private lateinit var viewModel: MemberViewModel

    private var recycler: RecyclerView? = null

    /**
     * Only a placeholder until showMembers runs; it still lets setOnCountChangedListener be called
     * before the view exists.
     */
    private var adapter = MemberAdapter(this, MemberAdapter.STATUS_BROWSER)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMemberOperatorBinding.inflate(inflater, container, false)
        recycler = binding.memberRecycler
        binding.memberRecycler.layoutManager = LinearLayoutManager(requireContext())
        val type = requireArguments().getInt(KEY_TYPE)
        // Any type other than 100 gives the group view model; for example, ChooseAtMemberFragment
        // passes 101.
        viewModel = ViewModelProvider(this)[
            if (type == TYPE_CIRCLE) CircleMemberViewModel::class.java else GroupMemberViewModel::class.java
        ]
        // memberId has to be set before the first loadData call below.
        viewModel.memberId = requireArguments().getString(KEY_ID).orEmpty()
        viewModel.loadMemberData.observe(viewLifecycleOwner) { page ->
            members.clear()
            members.addAll(page?.records.orEmpty())
            // A null page counts as an empty list with no more pages.
            hasMore = page?.hasMore == true
            showMembers()
        }
        viewModel.loadMoreMemberData.observe(viewLifecycleOwner) { page ->
            val records = page?.records.orEmpty()
            // The letter of the last header already shown is passed so that the appended rows are
            // built knowing which section the list ends in.
            val last = adapter.data.lastOrNull { it.isHeader }?.letter.orEmpty()
            members.addAll(records)
            adapter.addData(MemberAdapter.buildMemberList(records, last, editMode))
            hasMore = page?.hasMore == true
            if (hasMore) adapter.loadMoreModule.loadMoreComplete() else adapter.loadMoreModule.loadMoreEnd(true)
        }
        // Attaches a list at once, possibly empty; the observer rebuilds it when the first page
        // arrives.
        showMembers()
        viewModel.loadData()
        return binding.root
    }

    /** 按当前模式重建列表：浏览模式列出全部成员，编辑模式只列可勾选的普通成员 */
    private fun showMembers() {
        // A new adapter drops any earlier selection, because selectUser lives in the adapter.
        adapter = MemberAdapter(this, if (editMode) MemberAdapter.STATUS_DELETE else MemberAdapter.STATUS_BROWSER)
        adapter.selectListener = countListener
        adapter.setOnItemClickListener { _, _, position ->
            val user = adapter.data[position].user ?: return@setOnItemClickListener
            // in the @ picker of a group chat, the member tapped is the one mentioned
            if (!editMode) (parentFragment as? ChooseAtMemberFragment)?.choose(user)
            // Browse-mode taps stop here, so they never change the selection.
            if (!editMode) return@setOnItemClickListener
            // Toggles the member by userId, for example a second tap on the same member removes
            // it.
            if (adapter.selectUser.containsKey(user.userId)) adapter.removeSelectedUser(user) else adapter.addSelectedUser(user)
            adapter.notifyItemChanged(position)
        }
        adapter.loadMoreModule.setOnLoadMoreListener { viewModel.loadMoreData() }
        adapter.setList(MemberAdapter.buildMemberList(members, delete = editMode))
        // With no further page, paging is closed at once, so no load-more request is made.
        if (!hasMore) adapter.loadMoreModule.loadMoreEnd(true)
        recycler?.adapter = adapter
    }

    fun setOnCountChangedListener(listener: OfficialMemberCountListener) {
        countListener = listener
        // Also set on the current adapter, since the field reaches only adapters built later.
        adapter.selectListener = listener
    }

    /** 选中的成员，以 userId 为键 */
    val selectedMembers: Map<Long, GroupUserInfo>?
        get() = adapter.selectUser

    /** 进入编辑模式：可勾选成员 */
    fun hideManageMode() {
        editMode = true
        showMembers()
    }

    /** 回到浏览模式：清空选择并重新加载成员 */
    fun showManageMode() {
        editMode = false
        // The count drops to 0 because leaving edit mode discards the selection.
        countListener?.onCountChanged(0)
        // Without a view only the flags change; onCreateView later builds the list in browse mode
        // from editMode.
        if (view != null) {
            showMembers()
            // The search keyword is cleared so that the reload fetches the full member list.
            viewModel.resetKeyword()
            viewModel.loadData()
        }
    }

    companion object {
        private const val KEY_ID = "key_id"
        private const val KEY_TYPE = "key_member_type"
        private const val KEY_STATUS = "key_status"
        private const val TYPE_CIRCLE = 100

        fun newInstance(id: String, type: Int, status: Int) = MemberManagerFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_ID, id)
                putInt(KEY_TYPE, type)
                putInt(KEY_STATUS, status)
            }
        }
    }
}
