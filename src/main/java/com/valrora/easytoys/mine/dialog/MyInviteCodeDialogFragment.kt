/*
 * Shows the signed-in user's invite code, loaded by a dialog-scoped InviteCodeViewModel, and
 * offers copy and WeChat share. The observer is registered before getMyCodeInfo runs, and the
 * TextView then holds the code. Copy and share both read that TextView, so before the load
 * finishes they use an empty code. Sharing runs on the IO dispatcher inside lifecycleScope, and
 * its Int result decides whether the dialog closes or a toast explains why not.
 */
package com.valrora.easytoys.mine.dialog

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.build.base.share.model.target.ShareTarget
import app.share.ShareManager
import app.util2.ToastUtils
import app.util2.showBlackToastRes
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.DialogMyInviteCodeBinding
import com.valrora.easytoys.mine.viewmodel.InviteCodeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 我的邀请码：显示邀请码，可复制，或发给微信好友
 */
class MyInviteCodeDialogFragment : AppCompatDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogMyInviteCodeBinding.inflate(layoutInflater)
        val viewModel = ViewModelProvider(this, InviteCodeViewModel.Factory())[InviteCodeViewModel::class.java]
        viewModel.inviteCodeInfoLiveData.observe(this) { info ->
            binding.tvInviteCode.text = info?.inviteCode.orEmpty()
        }
        viewModel.getMyCodeInfo()
        binding.tvPaste.setOnClickListener {
            val cm = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies exactly what the TextView shows.
            cm.setPrimaryClip(ClipData.newPlainText("", binding.tvInviteCode.text.toString()))
            showBlackToastRes(R.string.copy_success)
        }
        binding.ivWechat.setOnClickListener {
            val code = binding.tvInviteCode.text.toString()
            val target = ShareTarget(getString(R.string.mine_my_invite_code_title), getString(R.string.mine_my_invite_code_tip) + " " + code, "", "")
            // The application context is captured so the background share call does not hold the
            // fragment's own context.
            val context = requireContext().applicationContext
            // Because lifecycleScope is cancelled when the fragment is destroyed, a result that
            // arrives after that never touches the dismissed dialog.
            lifecycleScope.launch {
                when (withContext(Dispatchers.IO) { ShareManager.instance.wxShareProcessor.share(context, target) }) {
                    // Only 0 closes the dialog; -201 gets its own toast, and any other value shows
                    // the generic share-failed toast.
                    0 -> dismissAllowingStateLoss()
                    -201 -> ToastUtils.showCustomToastRes(R.string.share_wechat_not_installed)
                    else -> ToastUtils.showCustomToastRes(R.string.share_failed)
                }
            }
        }
        binding.tvCancel.setOnClickListener { dismissAllowingStateLoss() }
        return AlertDialog.Builder(requireContext()).setView(binding.root).create()
    }

    fun showDialog(manager: FragmentManager) {
        show(manager, TAG)
    }

    companion object {
        private const val TAG = "MyInviteCodeDialogFragment"

        @JvmStatic
        fun newInstance(): MyInviteCodeDialogFragment = MyInviteCodeDialogFragment()
    }
}
