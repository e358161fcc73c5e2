package com.valrora.easytoys.im.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.circle.network.GroupRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.FragmentMemberOperatorBinding
import com.valrora.easytoys.im.ui.bean.GroupUserInfo
import com.valrora.easytoys.im.ui.listener.SelectionListener
import kotlinx.coroutines.launch

/**
 * 群成员列表；编辑模式下可勾选普通成员（群主不可选），勾选数量通过 [SelectionListener] 通知
 */
class GroupManagerFragment : Fragment() {

    private var selectionListener: SelectionListener? = null

    private val selectedUsers = linkedMapOf<Long, GroupUserInfo>()

    private var editMode = false

    private val adapter = object : BaseQuickAdapter<GroupUserInfo, BaseViewHolder>(R.layout.item_group_common_member) {
        override fun convert(holder: BaseViewHolder, item: GroupUserInfo) {
            holder.setText(R.id.member_nickname, item.nickName)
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
            if (!editMode || user.identity != 0) return@setOnItemClickListener
            if (selectedUsers.remove(user.userId) == null) {
                selectedUsers[user.userId] = user
            }
            adapter.notifyItemChanged(position)
            selectionListener?.onSelectionChanged(selectedUsers.size)
        }
        loadMembers()
        return binding.root
    }

    private fun loadMembers() {
        val groupId = requireArguments().getString(KEY_GROUP_ID).orEmpty()
        lifecycleScope.launch {
            adapter.setList(runCatching { GroupRequest().getMembers(groupId, 0, PAGE_SIZE) }.getOrNull().orEmpty())
        }
    }

    fun setSelectionListener(listener: SelectionListener) {
        selectionListener = listener
    }

    /** 选中的成员，以 userId 为键 */
    fun getSelectedUsers(): Map<Long, GroupUserInfo>? = selectedUsers

    fun enterEditMode() {
        editMode = true
        adapter.notifyDataSetChanged()
    }

    /** 回到浏览模式：清空选择并重新加载成员 */
    fun exitEditMode() {
        editMode = false
        selectedUsers.clear()
        selectionListener?.onSelectionChanged(0)
        if (view != null) loadMembers()
    }

    companion object {
        private const val KEY_GROUP_ID = "group_id"
        private const val KEY_TYPE = "type"
        private const val PAGE_SIZE = 500

        fun newInstance(groupId: String, type: Int) = GroupManagerFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_GROUP_ID, groupId)
                putInt(KEY_TYPE, type)
            }
        }
    }
}
