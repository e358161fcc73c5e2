/*
 * Shows a dialog whose typed text drives a dialog-scoped SearchBrandViewModel, and fills the list
 * from its refreshSearchBrandLiveData. A tapped result becomes a Category, is passed to add, and
 * the dialog closes. add puts it in the activity-scoped SearchToyViewModel list for the type.
 * AdvancedProductSearchDialogFragment overrides add to send it to the product search instead.
 */
package com.valrora.easytoys.search.fragment

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.livedata.postOrSetValue
import com.valrora.easytoys.R
import com.valrora.easytoys.category.bean.Category
import com.valrora.easytoys.databinding.DialogSelectSearchItemBinding
import com.valrora.easytoys.search.adapter.SearchBrandOrSeriesAdapter
import com.valrora.easytoys.search.bean.SearchType
import com.valrora.easytoys.search.viewmodel.SearchBrandViewModel
import com.valrora.easytoys.search.viewmodel.SearchToyViewModel

/**
 * Picks a brand, series or sub-series ([SearchType] name) for the advanced toy search: the typed
 * text is searched, and the tapped result is added to the toy search's chosen items of that type
 * (at most five each).
 */
open class AdvancedSearchDialogFragment : AppCompatDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A missing type argument falls back to brand.
        val type = requireArguments().getString(KEY_TYPE) ?: SearchType.BRAND.name
        // Scoped to this dialog, so each dialog searches on its own; its type is set before any
        // text is entered.
        val searchViewModel = ViewModelProvider(this).get(SearchBrandViewModel::class.java)
        searchViewModel.type = type

        val binding = DialogSelectSearchItemBinding.inflate(layoutInflater)
        binding.tvTitle.text = getString(
            when (type) {
                SearchType.SERIES.name -> R.string.search_add_series
                SearchType.SUB_SERIES.name -> R.string.search_add_sub_series
                else -> R.string.search_add_brand
            }
        )
        val adapter = SearchBrandOrSeriesAdapter(searchViewModel)
        binding.rvSearchResult.layoutManager = LinearLayoutManager(requireContext())
        binding.rvSearchResult.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // Only the result's id and text are carried into the Category.
            add(type, Category(id = item.id, name = item.text))
            dismissAllowingStateLoss()
        }
        searchViewModel.refreshSearchBrandLiveData.observe(this) {
            adapter.setList(it)
        }
        binding.etSearch.doAfterTextChanged {
            val text = it?.toString()?.trim().orEmpty()
            // Empty or blank input clears the list locally instead of searching.
            if (text.isNotEmpty()) {
                searchViewModel.searchBrandOrSeriesText.value = text
            } else {
                adapter.setList(emptyList())
            }
        }
        binding.tvCancel.setOnClickListener { dismissAllowingStateLoss() }
        return AlertDialog.Builder(requireContext()).setView(binding.root).create()
    }

    /** Adds the picked [item] to the search's chosen items of [type], unless it is there or five are. */
    protected open fun add(type: String, item: Category) {
        // Shared with the activity, so the toy search page sees the change.
        val toyViewModel = ViewModelProvider(requireActivity()).get(SearchToyViewModel::class.java)
        val added = when (type) {
            SearchType.SERIES.name -> toyViewModel.addedSeries()
            SearchType.SUB_SERIES.name -> toyViewModel.addedSubSeries()
            else -> toyViewModel.addedBrands()
        }
        val list = added.value.orEmpty()
        // With 4 brands, a new id makes 5; at 5, or for an id already present, nothing changes.
        if (list.none { it.id == item.id } && list.size < MAX_COUNT) {
            // A new list is built, so observers receive a new value.
            added.postOrSetValue(list + item)
        }
    }

    fun showAllowingStateLoss(manager: FragmentManager) {
        // Nothing is shown once the manager is destroyed.
        if (manager.isDestroyed) {
            return
        }
        // commitAllowingStateLoss lets this commit after state is saved, but then the dialog may
        // be lost on restore. The tag is the runtime class name, so a subclass is added under its
        // own name.
        manager.beginTransaction().add(this, javaClass.simpleName).commitAllowingStateLoss()
    }

    companion object {
        const val KEY_TYPE = "type"
        private const val MAX_COUNT = 5

        @JvmStatic
        fun newInstance(type: String): AdvancedSearchDialogFragment = AdvancedSearchDialogFragment().apply {
            arguments = Bundle().apply { putString(KEY_TYPE, type) }
        }
    }
}
