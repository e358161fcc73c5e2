/*
 * Lets the user enter a friend's invite code and bind it through InviteCodeViewModel. The view
 * model is scoped to this dialog, and its two LiveData drive the outcome. Success shows a toast,
 * posts KEY_BIND_SUCCESS on "key_bind_success" and closes the dialog. A failure reason is shown as
 * a toast and leaves the dialog open so the code can be corrected.
 */
package com.valrora.easytoys.mine.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.util2.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.DialogBindInviteCodeBinding
import com.valrora.easytoys.mine.bean.InviteCodeReq
import com.valrora.easytoys.mine.viewmodel.InviteCodeViewModel

/**
 * 绑定好友的邀请码：输入邀请码确认绑定；成功后关闭，并通知我的页面隐藏绑定入口
 */
class BindInviteCodeDialogFragment : AppCompatDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogBindInviteCodeBinding.inflate(layoutInflater)
        // Created with this fragment as owner, so the request and its results last as long as the
        // dialog does.
        val viewModel = ViewModelProvider(this, InviteCodeViewModel.Factory())[InviteCodeViewModel::class.java]
        viewModel.isBindCodeSuccess.observe(this) { success ->
            if (success) {
                ToastUtils.showBlackToast(getString(R.string.mine_bind_invite_code_success))
                // Listeners of "key_bind_success" receive this Int, and the post happens before
                // the dialog closes.
                LiveEventBus.get<Int>("key_bind_success").post(KEY_BIND_SUCCESS)
                // Allowing state loss lets the dialog close even if the result lands after the
                // host has saved its state.
                dismissAllowingStateLoss()
            }
        }
        viewModel.failedReason.observe(this) { reason ->
            if (!reason.isNullOrEmpty()) {
                ToastUtils.showBlackToast(reason)
            }
        }
        binding.ivDelete.setOnClickListener { binding.etInviteCode.setText("") }
        binding.tvCancel.setOnClickListener { dismissAllowingStateLoss() }
        binding.tvConfirm.setOnClickListener {
            // The input is trimmed first, so a code of only spaces counts as empty and no request
            // is sent.
            val code = binding.etInviteCode.text.toString().trim()
            if (code.isEmpty()) {
                ToastUtils.showBlackToast(getString(R.string.mine_bind_invite_code_empty))
            } else {
                viewModel.bindInviteCode(InviteCodeReq(code))
            }
        }
        return AlertDialog.Builder(requireContext()).setView(binding.root).create()
    }

    fun showDialog(manager: FragmentManager) {
        // Shown under a fixed tag.
        show(manager, TAG)
    }

    companion object {
        private const val TAG = "BindInviteCodeDialogFragment"

        /** What MineInviteCodeModel reads on "key_bind_success" to hide its bind button. */
        private const val KEY_BIND_SUCCESS = 4096

        @JvmStatic
        fun newInstance(): BindInviteCodeDialogFragment = BindInviteCodeDialogFragment()
    }
}
