/*
 * Shows a confirmation dialog that asks the user to approve one toy review item, identified by an
 * id passed in the fragment arguments. The positive button sends that id to the view model's pass
 * request. The view model answers through three boolean LiveData streams: two of them finish the
 * hosting activity, and the third only dismisses the dialog. The negative button and a missing id
 * only dismiss it. Create it through newInstance so that the id is present.
 */
package com.valrora.easytoys.escort.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.xiaomi.common.databinding.DialogCommonBinding
import com.xiaomi.common.mvvm.BaseBindingDialogFragment
import com.xiaomi.common.mvvm.BaseViewModel
import com.valrora.easytoys.escort.viewmodel.ToyPassVerifyViewModel
import app.util2.setSingleClickListener
import app.util2.showBlackToast

/**
 * 确认通过玩具审核的对话框
 */
class PassToyVerifyDialogFragment : BaseBindingDialogFragment<DialogCommonBinding>() {

    private val toyVerifyViewModel by lazy { getFragmentViewModel(ToyPassVerifyViewModel::class.java) }

    /**
     * Falls back to -1 both when arguments are null and when the key is absent, and the positive
     * button treats -1 as "no id".
     */
    private val editId by lazy { arguments?.getLong(KEY_EDIT_ID, -1L) ?: -1L }

    override fun observeViewModels(savedInstanceState: Bundle?) {
        super.observeViewModels(savedInstanceState)
        // Only true values act and false emissions are ignored.
        toyVerifyViewModel.finishToyVerifyDetailLiveData.observe(this) {
            if (it)
                requireActivity().finish()
        }
        toyVerifyViewModel.finishDialogLiveData.observe(this) {
            if (it)
                dismissAllowingStateLoss()
        }

        toyVerifyViewModel.finishDialogToVerifyListLiveData.observe(this) {
            if (it)
                requireActivity().finish()
        }

        binding.negative.setSingleClickListener {
            dismissAllowingStateLoss()
        }
        binding.positive.setSingleClickListener {
            // With -1 no request is sent; an error toast is shown and the dialog closes instead.
            if (editId != -1L)
                toyVerifyViewModel.passToyVerify(editId)
            else {
                "发生了未知错误，请重新尝试".showBlackToast()
                dismissAllowingStateLoss()
            }
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean
    ): DialogCommonBinding {
        return DialogCommonBinding.inflate(inflater, parent, attachToParent)
    }

    override val viewModels: List<BaseViewModel> get() = listOf(toyVerifyViewModel)

    override fun initData(savedInstanceState: Bundle?) {
        binding.desc.text = "是否确认通过？"
        binding.negative.text = "再看看"
        binding.positive.text = "通过"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWidthScale(0.83f)
        setGravity(Gravity.CENTER)
        // The back button can dismiss the dialog, but touches outside it cannot.
        isCancelable = true
        setCanceledOnTouchOutside(false)
    }


    override fun initViews(savedInstanceState: Bundle?) {

    }

    companion object {

        private const val KEY_EDIT_ID = "key_edit_id"

        @JvmStatic
        fun newInstance(editId: Long): PassToyVerifyDialogFragment {
            // Storing the id in arguments is what lets editId read it back lazily.
            val params = Bundle().apply {
                putLong(KEY_EDIT_ID, editId)
            }
            return PassToyVerifyDialogFragment().apply {
                arguments = params
            }
        }
    }
}
