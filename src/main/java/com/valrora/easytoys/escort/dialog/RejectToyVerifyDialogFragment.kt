/*
 * Shows a centered dialog in which one or more rejection reasons are picked and submitted for the
 * item whose id arrives in the arguments. initViews fills the adapter with four fixed reasons,
 * initData attaches it to the list, and observeViewModels wires row taps and both buttons. Each
 * tap toggles a row's isSelected flag and mirrors it into listReason. The positive button joins
 * that list with commas and sends it with editId to rejectToyVerify, and the view model's LiveData
 * then either closes the dialog or finishes the host activity.
 */
package com.valrora.easytoys.escort.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.util2.ToastUtils
import app.util2.ViewClickUtil
import com.xiaomi.common.mvvm.BaseBindingDialogFragment
import com.xiaomi.common.mvvm.BaseViewModel
import com.valrora.easytoys.databinding.DialogRejectToyVerifyBinding
import com.valrora.easytoys.escort.adapter.ToyVerifyRejectReasonAdapter
import com.valrora.easytoys.escort.bean.RejectReasonTab
import com.valrora.easytoys.escort.viewmodel.ToyRejectVerifyViewModel

class RejectToyVerifyDialogFragment :
    BaseBindingDialogFragment<DialogRejectToyVerifyBinding>() {

    private val adapter by lazy {
        ToyVerifyRejectReasonAdapter()
    }
    private val toyVerifyViewModel: ToyRejectVerifyViewModel by lazy {
        getFragmentViewModel(ToyRejectVerifyViewModel::class.java)
    }

    /**
     * Falls back to -1 when arguments or the key are missing; the submit handler treats -1 as an
     * error, so it shows a toast and dismisses without calling the view model.
     */
    private val editId: Long by lazy { arguments?.getLong(KEY_EDIT_ID, -1) ?: -1 }
    /**
     * Holds the selected reasons in tap order, so the submitted text follows that order: tapping
     * the third row and then the first sends the third reason first.
     */
    private val listReason = arrayListOf<RejectReasonTab>()

    override fun observeViewModels(savedInstanceState: Bundle?) {
        super.observeViewModels(savedInstanceState)
        // Only a true value finishes the host activity; false is ignored.
        toyVerifyViewModel.finishToyVerifyDetailLiveData.observe(this) {
            if (it) {
                requireActivity().finish()
            }
        }
        toyVerifyViewModel.finishDialogLiveData.observe(this) {
            if (it) dismissAllowingStateLoss()
        }
        adapter.setOnItemClickListener { _, _, position: Int ->
            // Toggle the tapped reason and keep the selected list in sync
            if (adapter.data[position].isSelected) {
                adapter.data[position].isSelected = false
                // The match is by reason text, so the first entry with equal text is the one
                // removed.
                val targetPosition =
                    listReason.indexOfFirst { it.reason == adapter.data[position].reason }
                if (targetPosition != -1) {
                    listReason.removeAt(targetPosition)
                }
            } else {
                adapter.data[position].isSelected = true
                listReason.add(adapter.data[position])
            }
            // Redraws just the tapped row so its new selected state shows.
            adapter.notifyItemChanged(position)
        }
        ViewClickUtil.setSingleClickListener(binding.tvNegative) {
            dismissAllowingStateLoss()
        }
        ViewClickUtil.setSingleClickListener(binding.tvPositive) {
            // This guard also keeps deleteCharAt below from being called on an empty builder,
            // where index length - 1 would be -1.
            if (listReason.isEmpty()) {
                ToastUtils.showBlackToast("请选择不通过的原因")
                return@setSingleClickListener
            }
            val content = StringBuilder()
            listReason.forEach {
                content.append(it.reason).append(",")
            }
            // Drops the trailing comma, so reasons a and b become "a,b," and then "a,b".
            content.deleteCharAt(content.length - 1)

            if (editId != -1L) {
                toyVerifyViewModel.rejectToyVerify(editId, content.toString())
            } else {
                ToastUtils.showBlackToast("发生了未知错误，请重新尝试")
                dismissAllowingStateLoss()
            }
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): DialogRejectToyVerifyBinding =
        DialogRejectToyVerifyBinding.inflate(inflater, parent, attachToParent)

    override val viewModels: List<BaseViewModel>
        get() = listOf(toyVerifyViewModel)

    override fun initViews(savedInstanceState: Bundle?) {
        adapter.setList(
            listOf(
                RejectReasonTab("图片质量不达标/重复"),
                RejectReasonTab("图片与玩具不匹配"),
                RejectReasonTab("信息校验有误"),
                RejectReasonTab("其他")
            )
        )
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.rvRejectReason.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWidthScale(0.83f)
        setWrapHeight()
        setGravity(Gravity.CENTER)
        isCancelable = true
        setMask(false)
    }

    companion object {
        private const val KEY_EDIT_ID: String = "key_edit_id"

        /**
         * Puts editId in the arguments bundle, which Android restores when the fragment is
         * recreated; the lazy editId field reads it back from there.
         */
        @JvmStatic
        fun newInstance(editId: Long) = RejectToyVerifyDialogFragment().apply {
            arguments = bundleOf(KEY_EDIT_ID to editId)
        }
    }
}
