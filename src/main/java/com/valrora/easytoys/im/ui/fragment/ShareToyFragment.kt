/*
 * Lists the toys of the circle given in its arguments. The first page comes from loadData and from
 * pull-to-refresh, and both go through refreshShareToyList, whose result replaces the list. Later
 * pages come from the adapter's load-more and are appended. After each result, updateLoadMore uses
 * hasMore to decide whether paging continues.
 */
package com.valrora.easytoys.im.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.router.AppRouter
import com.valrora.easytoys.databinding.FragmentShareToyBinding
import com.valrora.easytoys.im.ui.adapter.ShareToyAdapter
import com.valrora.easytoys.im.ui.bean.ShareToyList
import com.valrora.easytoys.im.ui.viewmodel.ShareToyViewModel
import com.xiaomi.common.mvvm.BaseBindingFragment
import com.xiaomi.common.mvvm.BaseViewModel

/**
 * The toys shared into a circle (the circle detail's toy tab), paged; a tap opens the toy.
 */
class ShareToyFragment : BaseBindingFragment<FragmentShareToyBinding>() {

    companion object {
        private const val CIRCLE_ID_KEY = "circle_id"

        fun newInstance(circleId: Long): ShareToyFragment =
            ShareToyFragment().apply { arguments = bundleOf(CIRCLE_ID_KEY to circleId) }
    }

    private val viewModel by lazy { getViewModel(ShareToyViewModel::class.java) }
    private val adapter by lazy { ShareToyAdapter() }
    /**
     * A null bundle or a missing key gives 0.
     */
    private val circleId by lazy { arguments?.getLong(CIRCLE_ID_KEY) ?: 0L }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentShareToyBinding =
        FragmentShareToyBinding.inflate(inflater, container, false)

    override fun isLazyLoad(): Boolean = true

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvShareToy.layoutManager = LinearLayoutManager(requireContext())
        binding.rvShareToy.adapter = adapter
        // Only the adapter's load-more module pages. The swipe layout's own load-more is switched
        // off, so the two cannot both fire.
        binding.srlShareToy.setEnableLoadMore(false)
    }

    override fun initListener(savedInstanceState: Bundle?) {
        binding.srlShareToy.setOnRefreshListener { viewModel.refreshShareToyList(circleId) }
        adapter.loadMoreModule.setOnLoadMoreListener { viewModel.loadMoreShareToyList(circleId) }
        // Reads the clicked item directly from the adapter's data by position.
        adapter.setOnItemClickListener { _, _, position -> AppRouter.openToyDetails(adapter.data[position].toyId) }
    }

    override fun initObserver(savedInstanceState: Bundle?) {
        viewModel.refreshShareToyListLiveData.observe(viewLifecycleOwner) {
            // Called before the null check, so the refresh spinner stops even when the request
            // brought nothing.
            binding.srlShareToy.finishRefresh()
            // A null result clears the list.
            adapter.setList(it?.records.orEmpty())
            updateLoadMore(it)
        }
        viewModel.loadMoreShareToyListLiveData.observe(viewLifecycleOwner) {
            // A null page adds nothing, and updateLoadMore then ends paging.
            it?.records?.let { records -> adapter.addData(records) }
            updateLoadMore(it)
        }
    }

    override fun loadData() {
        viewModel.refreshShareToyList(circleId)
    }

    private fun updateLoadMore(list: ShareToyList?) {
        // Paging continues only when hasMore is true. False or null (for example, a failed page)
        // ends it and hides the footer.
        if (list?.hasMore == true) adapter.loadMoreModule.loadMoreComplete() else adapter.loadMoreModule.loadMoreEnd(true)
    }
}
