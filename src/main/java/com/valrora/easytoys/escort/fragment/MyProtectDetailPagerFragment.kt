/*
 * Shows one user's escort contributions: the guard figures for all time or for this week, and a
 * paged list of the toys they fixed, filtered by review outcome. MyProtectDetailViewModel does all
 * the loading. This fragment only observes its LiveData and writes the values into the binding and
 * the ProtectToyAdapter. The week and all-time toggle reads figures that are already loaded, so
 * switching never makes a request. The adapter's status callback, pull-to-refresh and load-more
 * each go back to the view model.
 */
package com.valrora.easytoys.escort.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.util2.ToastUtils
import app.util2.setSingleClickListener
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.FragmentMyProtectDetailPagerLayoutBinding
import com.valrora.easytoys.databinding.MenuProtectToySortBinding
import com.valrora.easytoys.escort.adapter.ProtectToyAdapter
import com.valrora.easytoys.escort.bean.ProtectToyNumberInfo
import com.valrora.easytoys.escort.viewmodel.MyProtectDetailViewModel

/**
 * My escort contributions: the guard figures of all time or of this week, and the toys I fixed whose
 * review passed or not (the sort menu switches).
 */
class MyProtectDetailPagerFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; getBinding throws outside that span, so
     * call it only while the view exists.
     */
    private var binding: FragmentMyProtectDetailPagerLayoutBinding? = null

    private var dialog: Dialog? = null

    /**
     * Scoped to the fragment, so loaded figures and records survive a rebuilt view but not the
     * fragment itself.
     */
    private val viewModel by lazy { ViewModelProvider(this)[MyProtectDetailViewModel::class.java] }

    /**
     * The adapter reports a review status, which becomes the view model's page filter; the whole
     * load then runs again with the loading indicator.
     */
    private val adapter = ProtectToyAdapter { status ->
        viewModel.page = status
        viewModel.load()
    }

    /** True while the figures of this week show. */
    private var week = false

    fun getBinding(): FragmentMyProtectDetailPagerLayoutBinding = binding!!

    fun getDialog(): Dialog? = dialog

    fun getAdapter(): ProtectToyAdapter = adapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMyProtectDetailPagerLayoutBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(getBinding()) {
            rvToyList.layoutManager = LinearLayoutManager(requireContext())
            rvToyList.adapter = adapter
            // The list starts on the passed filter, which matches the view model's default page of
            // 1.
            tvToyProtectSort.text = getString(R.string.menu_protect_toy_pass)
            refreshLayout.setOnRefreshListener { viewModel.load(false) }
            btnLife.setSingleClickListener { showFigures(false) }
            btnWeek.setSingleClickListener { showFigures(true) }
            tvToyProtectSort.setSingleClickListener { showSortMenu() }
            ivDownMenu.setSingleClickListener { showSortMenu() }
        }
        adapter.loadMoreModule.setOnLoadMoreListener { viewModel.loadMore() }
        adapter.setOnItemClickListener { _, _, position -> app.router.AppRouter.openToyDetail(adapter.data[position].id, true) }
        // Only actions of type 10 reach the user, as a toast; other types are ignored here.
        viewModel.actionLiveData.observe(viewLifecycleOwner) { if (it.type == 10) ToastUtils.showToast(it.message) }
        viewModel.loadedLiveData.observe(viewLifecycleOwner) { binding?.refreshLayout?.finishRefresh() }
        // When either set of figures arrives, the chosen set is redrawn, so a late answer for the
        // other set changes nothing visible.
        viewModel.protectNumberLiveData.observe(viewLifecycleOwner) { showFigures(week) }
        viewModel.applyConditionsLiveData.observe(viewLifecycleOwner) { showFigures(week) }
        // Replaces the whole list; a null result clears it.
        viewModel.recordsLiveData.observe(viewLifecycleOwner) {
            binding?.refreshLayout?.finishRefresh()
            adapter.setList(it.orEmpty())
        }
        viewModel.moreRecordsLiveData.observe(viewLifecycleOwner) { adapter.addData(it) }
        viewModel.hasMoreLiveData.observe(viewLifecycleOwner) {
            // True keeps load-more active; false or null marks the end, so the adapter stops
            // asking.
            if (it == true) adapter.loadMoreModule.loadMoreComplete() else adapter.loadMoreModule.loadMoreEnd()
        }
        viewModel.load()
    }

    /**
     * Swaps the four figures and the toggle state. For example, with week = true and
     * applyConditionsLiveData still null, all four numbers show 0 from a default
     * ProtectToyNumberInfo.
     */
    private fun showFigures(week: Boolean) {
        this.week = week
        val info: ProtectToyNumberInfo = (if (week) viewModel.applyConditionsLiveData.value else viewModel.protectNumberLiveData.value)
            ?: ProtectToyNumberInfo()
        with(getBinding()) {
            btnWeek.isSelected = week
            btnLife.isSelected = !week
            tvToyNumber.text = info.protectToyNum.toString()
            tvCompleteInformationNumber.text = info.completeInfoNum.toString()
            tvCompletePictureNumber.text = info.completePicNum.toString()
            tvPassNumber.text = info.passNum.toString()
        }
    }

    /**
     * Builds a new dialog on each open. Each row's container and its label get the same handler,
     * so a tap anywhere on the row counts. The dialog is kept in the field so getDialog can reach
     * it and onDestroyView can dismiss it.
     */
    private fun showSortMenu() {
        val menu = MenuProtectToySortBinding.inflate(layoutInflater)
        menu.clPassContainer.setSingleClickListener(action = PassClickHandler(this))
        menu.clNopassContainer.setSingleClickListener(action = NoPassClickHandler(this))
        menu.tvPass.setSingleClickListener(action = PassClickHandler(this))
        menu.tvNopass.setSingleClickListener(action = NoPassClickHandler(this))
        dialog = Dialog(requireContext()).apply {
            setContentView(menu.root)
            show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismisses a sort menu that is still open before the binding is dropped, so the dialog
        // does not outlive the view.
        dialog?.dismiss()
        binding = null
    }
}
