/*
 * Builds an AlertDialog from the lottery-success layout, using the count stored in its arguments
 * for the title. The recommended product list is always hidden, and both buttons simply dismiss
 * the dialog.
 */
package com.valrora.easytoys.mine.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.DialogLotterySuccessBinding

/**
 * Tells the user how many lottery cards they just won (base event 103). Close or "take part in" dismisses it.
 */
class LotterySuccessDialogFragment : AppCompatDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogLotterySuccessBinding.inflate(layoutInflater)
        // requireArguments throws if the fragment was made without newInstance or create; a bundle
        // without the key gives 0.
        val count = requireArguments().getInt(KEY_COUNT)
        binding.tvTitle.text = getString(R.string.lot_card_count, count.toString())
        binding.rvRecommendProductList.visibility = View.GONE
        binding.ivClose.setOnClickListener { dismissAllowingStateLoss() }
        binding.tvTakePartIn.setOnClickListener { dismissAllowingStateLoss() }
        return AlertDialog.Builder(requireContext()).setView(binding.root).create()
    }

    fun show(manager: FragmentManager) {
        show(manager, TAG)
    }

    companion object {
        private const val TAG = "LotterySuccessDialogFragment"
        private const val KEY_COUNT = "count"

        @JvmStatic
        fun newInstance(count: Int): LotterySuccessDialogFragment = LotterySuccessDialogFragment().apply {
            // Keeping the count in arguments lets a recreated dialog rebuild the same title.
            arguments = Bundle().apply { putInt(KEY_COUNT, count) }
        }

        /**
         * Same as newInstance, kept as a second entry point.
         */
        @JvmStatic
        fun create(count: Int): LotterySuccessDialogFragment = newInstance(count)
    }
}
