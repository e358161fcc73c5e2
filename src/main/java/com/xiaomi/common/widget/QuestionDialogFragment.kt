package com.xiaomi.common.widget

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import app.net.error.RetrofitManager
import app.router.AppRouter
import com.xiaomi.common.databinding.DialogQuestionBinding

/**
 * Asks a user who has not passed the quiz yet to take it before the guarded action: "go" opens the quiz page,
 * "cancel" just closes.
 */
class QuestionDialogFragment : AppCompatDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogQuestionBinding.inflate(layoutInflater)
        binding.btnCancelQuestion.setOnClickListener { dismissAllowingStateLoss() }
        binding.btnGoQuestion.setOnClickListener {
            AppRouter.openH5Page(binding.btnGoQuestion.text.toString(), RetrofitManager.baseUrl + QUESTION_PATH)
            dismissAllowingStateLoss()
        }
        return AlertDialog.Builder(requireContext()).setView(binding.root).create()
    }

    fun show(manager: FragmentManager) {
        show(manager, TAG)
    }

    companion object {
        private const val TAG = "QuestionDialogFragment"
        /** The quiz page, served beside the other h5 pages. */
        private const val QUESTION_PATH = "h5/question"

        @JvmStatic
        fun newInstance(): QuestionDialogFragment = QuestionDialogFragment()
    }
}
