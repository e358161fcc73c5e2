package com.valrora.easytoys.search.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.valrora.easytoys.category.bean.Category
import com.valrora.easytoys.search.adapter.AdvancedSearchAdapter
import com.valrora.easytoys.search.viewmodel.SearchProductViewModel

/**
 * One page of the product search's tag panel: the brands (2), series (3, of the chosen brand) or
 * sub-series (4, of the chosen series) that products of the keyword have; a tap chooses one.
 */
class ProductCategorySelectFragment : Fragment() {

    companion object {
        private const val KEY_KEYWORD = "keyword"
        private const val KEY_DIMENSION_TYPE = "dimension_type"

        @JvmStatic
        fun newInstance(keyword: String, dimensionType: Int) = ProductCategorySelectFragment().apply {
            arguments = bundleOf(KEY_KEYWORD to keyword, KEY_DIMENSION_TYPE to dimensionType)
        }
    }

    private val viewModel by lazy {
        ViewModelProvider(requireActivity())[SearchProductViewModel::class.java]
    }

    private val dimensionType by lazy { arguments?.getInt(KEY_DIMENSION_TYPE) ?: 2 }
    private val keyword by lazy { arguments?.getString(KEY_KEYWORD).orEmpty() }
    private val choiceAdapter = AdvancedSearchAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return RecyclerView(inflater.context).apply {
            layoutManager = FlexboxLayoutManager(inflater.context).apply { flexWrap = FlexWrap.WRAP }
            adapter = choiceAdapter
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        choiceAdapter.setOnItemClickListener { _, _, position ->
            viewModel.selectCategory(dimensionType, choiceAdapter.getItem(position))
        }
        loadChoices()
    }

    /** The upper level changed (or this one was chosen): reload this level's choices. */
    fun updateSelection() {
        loadChoices()
    }

    fun resetSelection() {
        loadChoices()
    }

    /** The panel closed: the page keeps its choices until the panel shows again. */
    fun onPanelHidden() = Unit

    private fun loadChoices() {
        if (view == null) {
            return
        }
        // A series page lists the chosen brand's series, a sub-series page the chosen series' ones.
        val parent = when (dimensionType) {
            3 -> viewModel.selectedBrand.value
            4 -> viewModel.selectedSeriesOne.value
            else -> null
        }
        viewModel.loadChoices(dimensionType, parent?.id ?: -1L, keyword) { choices ->
            if (view != null) {
                choiceAdapter.setList(choices.map { Category(id = it.id, name = it.name, dimensionType = it.dimensionType) })
            }
        }
    }
}
