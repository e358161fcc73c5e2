package com.valrora.easytoys.im.share.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.util2.setSingleClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.FragmentShareBinding
import com.valrora.easytoys.im.share.source.TopicShareSource
import com.xiaomi.common.mvvm.BaseBindingDialogFragment

/**
 * The share sheet of a page: its title and the apps the share can go to; sending hands the share's
 * title and link to the app chosen.
 */
class ShareFragment : BaseBindingDialogFragment<FragmentShareBinding>() {

    companion object {
        private const val KEY_SOURCE = "key_share_source"

        fun newInstance(source: Parcelable) = ShareFragment().apply {
            arguments = Bundle().apply { putParcelable(KEY_SOURCE, source) }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
        FragmentShareBinding.inflate(inflater, parent, attachToParent)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setGravity(Gravity.BOTTOM)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        val source = arguments?.getParcelable<Parcelable>(KEY_SOURCE) as? TopicShareSource
        val title = source?.shareTitle?.ifEmpty { null } ?: source?.topicName.orEmpty()
        binding.shareTitle.text = getString(R.string.share_confirm_text_title, title)
        val others = OtherShareAdapter()
        binding.shareOtherRecycler.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.shareOtherRecycler.adapter = others
        others.setList(listOf(getString(R.string.share)))
        others.setOnItemClickListener { _, _, _ ->
            val text = listOf(title, source?.shareDescription.orEmpty(), source?.shareLink.orEmpty())
                .filter { it.isNotEmpty() }.joinToString("\n")
            startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), title))
            dismiss()
        }
        binding.shareCancel.setSingleClickListener { dismiss() }
    }

    override fun initData(savedInstanceState: Bundle?) = Unit

    /** The apps outside this one a share can go to. */
    private class OtherShareAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_other_share) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.item_other_share_nickname, item)
        }
    }
}
