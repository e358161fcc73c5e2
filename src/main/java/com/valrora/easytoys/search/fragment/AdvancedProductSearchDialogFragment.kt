package com.valrora.easytoys.search.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.valrora.easytoys.category.bean.Category
import com.valrora.easytoys.search.bean.SearchType
import com.valrora.easytoys.search.viewmodel.SearchProductViewModel

/**
 * Picks a brand, series or sub-series ([SearchType] name) for the advanced product search, as
 * [AdvancedSearchDialogFragment] does for toys: the tapped result is added to the product search's
 * chosen items of that type (at most five each).
 */
class AdvancedProductSearchDialogFragment : AdvancedSearchDialogFragment() {

    override fun add(type: String, item: Category) {
        val dimensionType = when (type) {
            SearchType.SERIES.name -> 3
            SearchType.SUB_SERIES.name -> 4
            else -> 2
        }
        ViewModelProvider(requireActivity()).get(SearchProductViewModel::class.java).addCategory(dimensionType, item)
    }

    companion object {
        @JvmStatic
        fun newInstance(type: String): AdvancedProductSearchDialogFragment = AdvancedProductSearchDialogFragment().apply {
            arguments = Bundle().apply { putString(AdvancedSearchDialogFragment.KEY_TYPE, type) }
        }
    }
}
