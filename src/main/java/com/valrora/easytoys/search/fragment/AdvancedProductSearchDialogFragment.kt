package com.valrora.easytoys.search.fragment

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.valrora.easytoys.category.bean.Category
import com.valrora.easytoys.databinding.DialogSelectSearchItemBinding
import com.valrora.easytoys.search.adapter.SearchBrandOrSeriesAdapter
import com.valrora.easytoys.search.bean.SearchType
import com.valrora.easytoys.search.viewmodel.SearchBrandViewModel
import com.valrora.easytoys.search.viewmodel.SearchProductViewModel

/**
 * Picks a brand, series or sub-series ([SearchType] name) for the advanced product search: the
 * typed text is searched, and the tapped result is added to the product search's chosen items of
 * that type (at most five each).
 */
class AdvancedProductSearchDialogFragment : AppCompatDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val type = requireArguments().getString(KEY_TYPE) ?: SearchType.BRAND.name
        val searchViewModel = ViewModelProvider(this).get(SearchBrandViewModel::class.java)
        searchViewModel.type = type
        val productViewModel = ViewModelProvider(requireActivity()).get(SearchProductViewModel::class.java)
        val dimensionType = when (type) {
            SearchType.SERIES.name -> 3
            SearchType.SUB_SERIES.name -> 4
            else -> 2
        }

        val binding = DialogSelectSearchItemBinding.inflate(layoutInflater)
        binding.tvTitle.text = type
        val adapter = SearchBrandOrSeriesAdapter(searchViewModel)
        binding.rvSearchResult.layoutManager = LinearLayoutManager(requireContext())
        binding.rvSearchResult.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            productViewModel.addCategory(dimensionType, Category(id = item.id, name = item.text))
            dismissAllowingStateLoss()
        }
        searchViewModel.refreshSearchBrandLiveData.observe(this) {
            adapter.setList(it)
        }
        binding.etSearch.doAfterTextChanged {
            val text = it?.toString()?.trim().orEmpty()
            if (text.isNotEmpty()) {
                searchViewModel.searchBrandOrSeriesText.value = text
            } else {
                adapter.setList(emptyList())
            }
        }
        binding.tvCancel.setOnClickListener { dismissAllowingStateLoss() }
        return AlertDialog.Builder(requireContext()).setView(binding.root).create()
    }

    fun showAllowingStateLoss(manager: FragmentManager) {
        if (manager.isDestroyed) {
            return
        }
        manager.beginTransaction().add(this, TAG).commitAllowingStateLoss()
    }

    companion object {
        private const val TAG = "AdvancedProductSearchDialogFragment"
        private const val KEY_TYPE = "type"

        @JvmStatic
        fun newInstance(type: String): AdvancedProductSearchDialogFragment = AdvancedProductSearchDialogFragment().apply {
            arguments = Bundle().apply { putString(KEY_TYPE, type) }
        }
    }
}
