/*
 * Asks for a phone number and, once it passes an 11-digit check, stores it in one of two ways. It
 * either keeps it in the activity's OrderViewModel for the order being confirmed, or binds it to
 * an existing order through OrderRepository and reloads that order's details. The mode comes from
 * the type argument, and the order number for the second mode from the host activity's intent.
 */
package com.valrora.easytoys.pay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.address2.OrderRepository
import app.net.error.ErrorMapper
import app.util2.ToastUtils
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.DialogEditPhoneBinding
import com.valrora.easytoys.pay.viewmodel.OrderDetailViewModel
import com.valrora.easytoys.pay.viewmodel.OrderViewModel
import kotlinx.coroutines.launch

/**
 * 修改接收补款通知的手机号：[TYPE_CONFIRM] 订单确认页（下单时带上），[TYPE_ORDER] 订单详情页（更新该订单）
 */
class EditPhoneDialogFragment : AppCompatDialogFragment() {

    companion object {
        private const val TAG = "EditPhoneDialogFragment"
        private const val KEY_TYPE = "key_type"
        const val TYPE_CONFIRM = 0
        const val TYPE_ORDER = 1

        fun newInstance(type: Int): EditPhoneDialogFragment {
            return EditPhoneDialogFragment().apply { arguments = bundleOf(KEY_TYPE to type) }
        }
    }

    private var _binding: DialogEditPhoneBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any use outside that span throws.
     */
    private val binding get() = _binding!!

    /**
     * With no arguments the dialog acts as the confirm-page variant.
     */
    private val type by lazy { arguments?.getInt(KEY_TYPE) ?: TYPE_CONFIRM }

    fun show(manager: FragmentManager) {
        show(manager, TAG)
    }

    fun showDialog(manager: FragmentManager) = show(manager)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogEditPhoneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.dialogDesc.setText(R.string.market_edit_phone_desc)
        binding.tvNegative.setText(R.string.market_edit_phone_cancel)
        binding.tvPositive.setText(R.string.market_edit_phone_ok)
        binding.ivClear.visibility = View.GONE
        binding.etPhone.doAfterTextChanged {
            binding.ivClear.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        binding.ivClear.setOnClickListener { binding.etPhone.setText("") }
        binding.tvNegative.setOnClickListener { dismiss() }
        // Trimmed before checking, so spaces around the number do not fail the check.
        binding.tvPositive.setOnClickListener { submit(binding.etPhone.text.toString().trim()) }
    }

    private fun submit(phone: String) {
        // matches needs the whole string: a 1 followed by ten digits passes, while ten digits, a
        // leading 2 or any dash fails.
        if (!phone.matches(Regex("1\\d{10}"))) {
            ToastUtils.showBlackToastRes(R.string.market_edit_phone_invalid)
            return
        }
        if (type == TYPE_CONFIRM) {
            // Scoped to the activity, so the value is shared with the host; nothing is sent to the
            // server yet.
            ViewModelProvider(requireActivity())[OrderViewModel::class.java].setPhone(phone)
            dismiss()
            return
        }
        // A missing extra gives an empty order number, which is still sent.
        val orderNo = requireActivity().intent?.getStringExtra("order_no").orEmpty()
        // lifecycleScope belongs to the fragment, so destroying the fragment cancels the request.
        lifecycleScope.launch {
            try {
                val result = OrderRepository().bindPhone(orderNo, phone)
                if (result.isSuccess) {
                    ViewModelProvider(requireActivity())[OrderDetailViewModel::class.java].reload()
                    dismiss()
                } else {
                    // The dialog stays open on a refused request or a thrown error, so the user
                    // can correct the number and retry.
                    ToastUtils.showBlackToast(result.message)
                }
            } catch (t: Throwable) {
                ToastUtils.showBlackToast(ErrorMapper.toApiException(t).message)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed views are not held.
        _binding = null
    }
}
