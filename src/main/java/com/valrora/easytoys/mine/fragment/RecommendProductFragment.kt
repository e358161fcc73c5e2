/*
 * Shows recommended products in a two-column grid, with a view model supplying the data and an
 * adapter drawing it. loadData asks the view model to fetch the products and closes load-more for
 * now. The observer registered in observeViewModel then replaces the adapter's list and reopens or
 * ends load-more based on hasMore. The view model and adapter are lazy, so each is created on
 * first access and then reused.
 */
package com.valrora.easytoys.mine.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.xiaomi.common.mvvm.BaseBindingFragment
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.FragmentRecommendProductBinding
import com.valrora.easytoys.mine.adapter.RecommendProductAdapter
import com.valrora.easytoys.mine.bean.RecommendProductInfo
import com.valrora.easytoys.mine.viewmodel.RecommendProductViewModel
import com.zyyoona7.itemdecoration.RecyclerViewDivider
import com.zyyoona7.itemdecoration.provider.GridItemDecoration
import app.util2.ResourceUtils

class RecommendProductFragment : BaseBindingFragment<FragmentRecommendProductBinding>() {
    companion object {
        @JvmStatic
        fun newInstance() = RecommendProductFragment()
    }

    private val recommendProductViewModel: RecommendProductViewModel by lazy {
        obtainViewModel(RecommendProductViewModel::class.java)
    }

    private val recommendProductAdapter: RecommendProductAdapter by lazy {
        RecommendProductAdapter()
    }

    override fun bindInflate(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRecommendProductBinding {
        return FragmentRecommendProductBinding.inflate(inflater, container, false)
    }

    override fun loadData(savedInstanceState: Bundle?) {
        recommendProductViewModel.loadRecommendProducts()
        // Load-more stays ended until a result arrives; the observer reopens it only when that
        // result reports hasMore.
        recommendProductAdapter.loadMoreModule.loadMoreEnd()
    }

    override fun initRecyclerView(savedInstanceState: Bundle?) {
        // With asSpace and includeEdge, the 8dp gap is blank spacing that pads the outer edges of
        // the grid as well as the gaps between cells.
        val decoration: GridItemDecoration = RecyclerViewDivider
            .grid()
            .asSpace()
            .includeEdge()
            .dividerSize(ResourceUtils.getDimensionPixelSize(R.dimen.dimen_dp_8))
            .build()
        decoration.addTo(mBinding.rvRecommodedProductList)
        // The span count of 2 gives two products per row.
        val layoutManager = GridLayoutManager(context, 2)
        mBinding.rvRecommodedProductList.layoutManager = layoutManager
        mBinding.rvRecommodedProductList.adapter = recommendProductAdapter
    }

    override fun observeViewModel(savedInstanceState: Bundle?) {
        super.observeViewModel(savedInstanceState)
        // A null info or null records is ignored, so the shown list and load-more state stay as
        // they were.
        recommendProductViewModel.getRecommendProductInfo().observe(this,
            { info: RecommendProductInfo? ->
                if (info != null) {
                    val records = info.records
                    if (records != null) {
                        // setList replaces the whole list rather than appending, so each emission
                        // shows exactly its own records.
                        recommendProductAdapter.setList(records)
                        // When hasMore is true, loadMoreComplete allows another load-more; when it
                        // is false, loadMoreEnd shows that the list is finished.
                        if (info.hasMore) {
                            recommendProductAdapter.loadMoreModule.loadMoreComplete()
                        } else {
                            recommendProductAdapter.loadMoreModule.loadMoreEnd()
                        }
                    }
                }
            })
    }

}
