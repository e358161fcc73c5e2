package com.valrora.easytoys.im.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.circle.network.CircleRequest
import app.circle.network.GroupRequest
import app.core.im.chat.data.listener.OfficialMemberCountListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.FragmentMemberOperatorBinding
import com.valrora.easytoys.im.ui.bean.GroupUserInfo
import kotlinx.coroutines.launch

/**
 * 圈子（type 100）或群（type 101）的成员列表；编辑模式下可勾选普通成员（群主不可选），勾选数量通过
 * [OfficialMemberCountListener] 通知
 */
class MemberManagerFragment : Fragment() {

    private var countListener: OfficialMemberCountListener? = null

    private val selectedUsers = linkedMapOf<Long, GroupUserInfo>()

    private var editMode = false

    private val adapter = object : BaseQuickAdapter<GroupUserInfo, BaseViewHolder>(R.layout.item_group_common_member) {
        override fun convert(holder: BaseViewHolder, item: GroupUserInfo) {
            holder.setText(R.id.member_nickname, item.nickName)
                .setText(R.id.member_role, R.string.group_owner)
                .setGone(R.id.member_role, item.identity == 0)
            val check = holder.getView<CheckBox>(R.id.member_check)
            check.visibility = if (editMode && item.identity == 0) View.VISIBLE else View.GONE
            check.isChecked = selectedUsers.containsKey(item.userId)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMemberOperatorBinding.inflate(inflater, container, false)
        binding.memberRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.memberRecycler.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val user = adapter.data[position]
            // in the @ picker of a group chat, the member tapped is the one mentioned
            if (!editMode) (parentFragment as? ChooseAtMemberFragment)?.choose(user)
            if (!editMode || user.identity != 0) return@setOnItemClickListener
            if (selectedUsers.remove(user.userId) == null) {
                selectedUsers[user.userId] = user
            }
            adapter.notifyItemChanged(position)
            countListener?.onCountChanged(selectedUsers.size)
        }
        loadMembers()
        return binding.root
    }

    private fun loadMembers() {
        val id = requireArguments().getString(KEY_ID).orEmpty()
        val type = requireArguments().getInt(KEY_TYPE)
        lifecycleScope.launch {
            adapter.setList(runCatching {
                if (type == TYPE_CIRCLE) {
                    CircleRequest().getCircleMembers(id.toLong(), null, null, PAGE_SIZE)?.records
                } else {
                    GroupRequest().getMembers(id, 0, PAGE_SIZE)
                }
            }.getOrNull().orEmpty())
        }
    }

    fun setOnCountChangedListener(listener: OfficialMemberCountListener) {
        countListener = listener
    }

    /** 选中的成员，以 userId 为键 */
    val selectedMembers: Map<Long, GroupUserInfo>?
        get() = selectedUsers

    /** 进入编辑模式：可勾选成员 */
    fun hideManageMode() {
        editMode = true
        adapter.notifyDataSetChanged()
    }

    /** 回到浏览模式：清空选择并重新加载成员 */
    fun showManageMode() {
        editMode = false
        selectedUsers.clear()
        countListener?.onCountChanged(0)
        if (view != null) loadMembers()
    }

    companion object {
        private const val KEY_ID = "key_id"
        private const val KEY_TYPE = "key_member_type"
        private const val KEY_STATUS = "key_status"
        private const val TYPE_CIRCLE = 100
        private const val PAGE_SIZE = 500

        fun newInstance(id: String, type: Int, status: Int) = MemberManagerFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_ID, id)
                putInt(KEY_TYPE, type)
                putInt(KEY_STATUS, status)
            }
        }
    }
}
