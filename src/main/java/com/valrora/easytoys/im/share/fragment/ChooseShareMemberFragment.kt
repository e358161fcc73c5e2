/*
 * Shows a bottom dialog listing the chats ShareViewModel loads, narrowed by the search box text.
 * Each time targets emits, the full list is kept in members, and filter rebuilds the adapter from
 * it on every emission and every text change, so clearing the search brings back every entry. A
 * tapped row closes the dialog and is handed to the parent fragment when that parent implements
 * ShareTargetHandler; otherwise the tap only dismisses.
 */
package com.valrora.easytoys.im.share.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import app.build.im.share.model.ShareMemberInfo
import app.share.callback.ShareTargetHandler
import app.util2.setSingleClickListener
import com.valrora.easytoys.databinding.FragmentChooseShareMemberBinding
import com.valrora.easytoys.im.share.adapter.ChooseSharedAdapter
import com.valrora.easytoys.im.share.viewmodel.ShareViewModel
import com.xiaomi.common.mvvm.BaseBindingDialogFragment

/**
 * All the chats a share can go to, newest first, filtered by the name typed; the one tapped goes
 * to the share sheet that opened this list.
 */
class ChooseShareMemberFragment : BaseBindingDialogFragment<FragmentChooseShareMemberBinding>() {

    private val viewModel by lazy { getFragmentViewModel(ShareViewModel::class.java) }

    private val adapter = ChooseSharedAdapter()

    /**
     * The unfiltered list from the last targets emission; it stays empty until the first load, so
     * filtering before then shows nothing.
     */
    private var members: List<ShareMemberInfo> = emptyList()

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
        FragmentChooseShareMemberBinding.inflate(inflater, parent, attachToParent)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setGravity(Gravity.BOTTOM)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.chooseShareRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.chooseShareRecycler.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val member = adapter.getItem(position)
            dismiss()
            (parentFragment as? ShareTargetHandler)?.dispatch(member)
        }
        binding.searchEdit.doAfterTextChanged { filter() }
        binding.chooseShareClose.setSingleClickListener { dismiss() }
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.targets.observe(viewLifecycleOwner) {
            members = it
            filter()
        }
        viewModel.loadTargets()
    }

    private fun filter() {
        // The key is trimmed, so a key of only spaces counts as empty and shows all chats; e.g. "
        // bo " matches both "Bobby" and "BOB", since the match ignores case.
        val key = binding.searchEdit.text?.toString()?.trim().orEmpty()
        adapter.setList(if (key.isEmpty()) members else members.filter { it.nickName.contains(key, ignoreCase = true) })
    }
}
