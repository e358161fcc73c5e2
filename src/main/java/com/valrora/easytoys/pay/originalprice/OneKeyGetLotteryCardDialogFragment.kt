/*
 * Shows a full-width bottom dialog for signing in to get a lottery card, or for opening the user's
 * invite code. On lazy load it asks LotCardViewModel for sign-in info, and the observer fills the
 * two tip texts and styles the get button as available or already received. Tapping the button
 * calls signIn. A non-null result shows a toast and posts SignInSuccessEvent under
 * "key_sign_in_success", and the bus observer then switches the button to its received style.
 */
package com.valrora.easytoys.pay.originalprice

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import app.util2.ResourceUtils
import app.util2.ToastUtils
import app.util2.setSingleClickListener
import app.shop.core.event.sign.SignInSuccessEvent
import com.xiaomi.common.mvvm.BaseBindingDialogFragment
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.DialogOneKeyLotteryBinding
import com.valrora.easytoys.lot.LotCardViewModel
import com.valrora.easytoys.mine.dialog.MyInviteCodeDialogFragment
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 一键领取抽盒卡弹窗
 */
class OneKeyGetLotteryCardDialogFragment : BaseBindingDialogFragment<DialogOneKeyLotteryBinding>() {
    private val viewModel: LotCardViewModel by lazy { getFragmentViewModel(LotCardViewModel::class.java) }

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): DialogOneKeyLotteryBinding {
        return DialogOneKeyLotteryBinding.inflate(inflater, parent, attachToParent)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Width scale 1f with bottom gravity makes the dialog span the screen width at the bottom,
        // and both a back press and an outside touch close it.
        setWidthScale(1f)
        setGravity(Gravity.BOTTOM)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        // The result arrives through signInInfoLiveData, whose observer fills the views.
        viewModel.loadSignInInfo()
    }
    override fun initViews(savedInstanceState: Bundle?) {
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun observeViewModels(savedInstanceState: Bundle?) {
        super.observeViewModels(savedInstanceState)
        viewModel.signInInfoLiveData().observe(this) {
            dismissLoadingDialog()
            binding.tvInviteDesc.text = it.getMyInviteCodeTip()
            binding.tvSignInDesc.text = it.getSignInGetCardTip()
            // When signed in, the button is disabled so that signIn cannot be called again.
            if (it.getSignIn()) {
                binding.tvGet.isEnabled = false
                binding.tvGet.setBackgroundResource(R.drawable.shape_corner_1_stroke_1_edeff0)
                binding.tvGet.setTextColor(ResourceUtils.color(R.color.color_222222))
                binding.tvGet.text = getString(R.string.sign_in_already_get)
            } else {
                binding.tvGet.isEnabled = true
                binding.tvGet.setBackgroundResource(R.drawable.shape_corner_1_solid_28d0b4)
                binding.tvGet.setTextColor(ResourceUtils.color(R.color.color_white))
                binding.tvGet.text = getString(R.string.sign_in_get)


            }

        }
        LiveEventBus.get<SignInSuccessEvent>("key_sign_in_success").observe(this) {
            binding.tvGet.isEnabled = false
            binding.tvGet.setBackgroundResource(R.drawable.shape_corner_1_stroke_1_edeff0)
            binding.tvGet.setTextColor(ResourceUtils.color(R.color.color_222222))
            binding.tvGet.text = getString(R.string.sign_in_already_get)
        }
        viewModel.signInResultLiveData().observe(this) {
            // A null result is skipped, so it gives no toast and no event.
            it?.let {
                ToastUtils.show(R.string.sign_in_success)
                LiveEventBus.get<SignInSuccessEvent>("key_sign_in_success").post(SignInSuccessEvent())
            }
        }

        binding.ivClose.setSingleClickListener {
            dismissAllowingStateLoss()
        }

        binding.tvInvite.setSingleClickListener {
            // The invite dialog is shown on the activity's fragment manager, so it stays open
            // after this dialog is dismissed.
            MyInviteCodeDialogFragment.newInstance().showDialog(requireActivity().supportFragmentManager)
            dismissAllowingStateLoss()
        }

        binding.tvGet.setSingleClickListener {
            viewModel.signIn()
        }


    }

    companion object {

        @JvmStatic
        fun newInstance(): OneKeyGetLotteryCardDialogFragment {
            return OneKeyGetLotteryCardDialogFragment()
        }
    }
}
