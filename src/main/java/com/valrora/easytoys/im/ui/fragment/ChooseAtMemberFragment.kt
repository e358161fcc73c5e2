package com.valrora.easytoys.im.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import app.util2.setSingleClickListener
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.FragmentChooseAtMemberBinding
import com.valrora.easytoys.im.ui.bean.GroupUserInfo
import com.valrora.easytoys.im.ui.bean.IMEvent
import com.xiaomi.common.mvvm.BaseBindingDialogFragment

/**
 * The members of a group chat to mention ("@" typed in its input); the one tapped goes to the chat
 * as a mention (IMEvent 101), as a long press on a member's avatar does.
 */
class ChooseAtMemberFragment : BaseBindingDialogFragment<FragmentChooseAtMemberBinding>() {

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
        FragmentChooseAtMemberBinding.inflate(inflater, parent, attachToParent)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setGravity(Gravity.BOTTOM)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.chooseAtClose.setSingleClickListener { dismiss() }
        if (childFragmentManager.findFragmentById(R.id.choose_at_content) == null) {
            val groupId = requireArguments().getString(KEY_GROUP_ID).orEmpty()
            childFragmentManager.beginTransaction()
                .replace(R.id.choose_at_content, MemberManagerFragment.newInstance(groupId, 101, STATUS_CHOOSE_AT_MEMBER))
                .commit()
        }
    }

    override fun initData(savedInstanceState: Bundle?) = Unit

    /** The member tapped in the list: mentioned in the chat. */
    fun choose(member: GroupUserInfo) {
        dismiss()
        IMEvent.post(IMEvent(101, IMEvent.IMAddAt(member.nickName, member.huanXinUid)))
    }

    companion object {
        const val TAG = "tag_choose_at_member"
        private const val KEY_GROUP_ID = "key_group_id"

        /** MemberAdapter's status of a list to choose whom to mention. */
        private const val STATUS_CHOOSE_AT_MEMBER = 101

        fun newInstance(groupId: String) = ChooseAtMemberFragment().apply {
            arguments = Bundle().apply { putString(KEY_GROUP_ID, groupId) }
        }
    }
}
