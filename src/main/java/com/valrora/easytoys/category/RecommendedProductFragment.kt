/*
 * Shows a two-column staggered grid of products recommended for one toy, paged by the id of the
 * last product shown. initData reads the toy id from the arguments, requests the first page and
 * subscribes to two LiveData streams: one replaces the whole list and one appends a page to it.
 * The adapter's empty view switches between loading, no-product and error views depending on each
 * result. Later pages are requested from the adapter's load-more listener, and an off-sale event
 * removes a matching product from the list.
 */
package com.valrora.easytoys.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.xiaomi.common.mvvm.BaseBindingFragment
import com.valrora.easytoys.R
import com.valrora.easytoys.category.bean.ToyDetailProductList
import com.valrora.easytoys.category.viewmodel.ToyDetailsViewModel
import com.valrora.easytoys.databinding.FragmentRelatedRecommendedBinding
import com.valrora.easytoys.search.adapter.SearchProductAdapter
import com.zyyoona7.itemdecoration.RecyclerViewDivider
import com.zyyoona7.itemdecoration.provider.StaggeredGridItemDecoration
import app.router.AppRouter
import app.util2.ResourceUtils
import app.util2.ToastUtils
import app.build.event.product.ProductOffSaleEvent
import app.net.error.ApiResult2

class RecommendedProductFragment : BaseBindingFragment<FragmentRelatedRecommendedBinding>() {

    companion object {
        /**
         * Argument key written by newInstance and read back in initData.
         */
        private const val TOY_ID: String = "toyId"

        @JvmStatic
        fun newInstance(toyId: Long): RecommendedProductFragment {
            val fragment = RecommendedProductFragment()
            val bundle = Bundle()
            bundle.putLong(TOY_ID, toyId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Stays null when the fragment has no arguments, and while it is null, retry and load-more
     * send no request.
     */
    private var toyId: Long? = null
    /**
     * Paging cursor passed to the view model: 0 asks for the first page, and after load-more it
     * holds the id of the last listed product, so a list ending with id 512 requests the page
     * after 512.
     */
    private var lastId: Long = 0

    private val viewModel: ToyDetailsViewModel by lazy {
        getViewModel(ToyDetailsViewModel::class.java)
    }

    private val productAdapter: SearchProductAdapter = SearchProductAdapter(true, false)

    /**
     * Lazy because requireActivity only works once the fragment is attached; the view is inflated
     * once and reused by setEmptyView.
     */
    private val productEmptyView: View by lazy {
        LayoutInflater.from(requireActivity())
            .inflate(R.layout.brvah_adapter_empty, null, false).apply {
                findViewById<TextView>(R.id.tv_empty_desc).text =
                    getString(R.string.toy_detail_not_product)
                findViewById<View>(R.id.tv_empty_button).visibility = View.GONE
            }
    }

    /**
     * Its button calls onRetryClick, which requests the first page again.
     */
    private val errorView: View by lazy {
        LayoutInflater.from(requireActivity())
            .inflate(R.layout.brvah_adapter_error, null, false).apply {
                findViewById<TextView>(R.id.tv_error_button)?.apply {
                    setOnClickListener {
                        onRetryClick(it)
                    }
                }
            }
    }

    private val productLoadingView: View by lazy {
        LayoutInflater.from(requireActivity())
            .inflate(R.layout.brvah_adapter_loading, null, false)
    }

    // Shows the loading view and requests the first page again
    private fun onRetryClick(it: View?) {
        // Load-more stays off during the refresh and is turned back on only when onProductsLoaded
        // receives a non-empty page.
        productAdapter.loadMoreModule.isEnableLoadMore = false
        productAdapter.setEmptyView(productLoadingView)
        toyId?.let {
            // Resets the cursor so the refresh returns the first page rather than the page after a
            // stale id.
            lastId = 0
            viewModel.refreshRecommendedProductList(it, lastId)
        }
    }

    override fun getViewModels(): List<ToyDetailsViewModel> {
        return listOf(viewModel)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentRelatedRecommendedBinding {
        return FragmentRelatedRecommendedBinding.inflate(inflater, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        arguments?.let {
            toyId = it.getLong(TOY_ID)
        }
        toyId?.let {
            viewModel.refreshRecommendedProductList(it, lastId)
        }


        // The refresh stream replaces the list and the load-more stream appends to it, so each
        // result must arrive on its matching stream.
        viewModel.refreshRecommendedProductListLiveData.observe(this) {
            onProductsLoaded(it)
        }

        viewModel.loadMoreRecommendedProductListLiveData.observe(this) {
            onProductsAppended(it)
        }

        // Events come from a global bus keyed by this string, so products taken off sale anywhere
        // in the app reach this list.
        com.jeremyliao.liveeventbus.LiveEventBus.get<ProductOffSaleEvent>("key_product_offsale")
            .observe(this) {
                onProductOffSale(it)
            }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.list.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        val decoration: StaggeredGridItemDecoration = RecyclerViewDivider.staggeredGrid().includeEdge().includeStartEdge()
            .spacingSize(ResourceUtils.getDimen(R.dimen.dimen_dp_8))
            .build()
        decoration.addTo(mBinding.list)
        mBinding.list.adapter = productAdapter
        productAdapter.loadMoreModule.let {
            it.isEnableLoadMore = true
            it.setOnLoadMoreListener {
                onLoadMore()
            }
        }
        // Shown until the first result replaces it with items or with the error view.
        productAdapter.setEmptyView(productEmptyView)
    }

    override fun initListener(savedInstanceState: Bundle?) {
        super.initListener(savedInstanceState)
        productAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads the product id from the adapter's own data at the clicked position.
        AppRouter.openMarketProductDetail(productAdapter.data[position].id, pageSource())
    }

    fun pageSource(): String {
        return "detail_toy"
    }

    /**
     * A successful result with null data changes nothing, and a success with no records shows the
     * no-product view and leaves paging state untouched.
     */
    private fun onProductsLoaded(task: ApiResult2<*>?) {
        if (task != null && task.isSuccess) {
            val result: ToyDetailProductList? = task.data as ToyDetailProductList?
            result?.let {
                val hasData = result.records?.isNotEmpty() == true
                if (hasData) {
                    productAdapter.loadMoreModule.isEnableLoadMore = true
                    productAdapter.setList(it.records)
                    // hasMore decides whether the footer waits for another page or marks the list
                    // as finished.
                    if (it.hasMore) {
                        productAdapter.loadMoreModule.loadMoreComplete()
                    } else {
                        productAdapter.loadMoreModule.loadMoreEnd(true)
                    }
                } else {
                    productAdapter.setEmptyView(productEmptyView)
                }
            }
        } else {
            // A failure replaces an empty list with the error view, but keeps any shown items and
            // only toasts the message; the catch also absorbs the null-task case of the !! below.
            if (productAdapter.data.size == 0) {
                productAdapter.setEmptyView(errorView)
            } else {
                try {
                    ToastUtils.showCustomToast(task!!.errorMsg())
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Adds a later page to the existing items.
     */
    private fun onProductsAppended(task: ApiResult2<*>?) {
        if (task != null && task.isSuccess) {
            val result: ToyDetailProductList? = task.data as ToyDetailProductList?
            result?.let {
                val hasData = result.records?.isNotEmpty() == true
                if (hasData) {
                    productAdapter.addData(it.records.orEmpty())
                    if (it.hasMore) {
                        productAdapter.loadMoreModule.loadMoreComplete()
                    } else {
                        productAdapter.loadMoreModule.loadMoreEnd(true)
                    }
                } else {
                    // An empty page ends paging, just like hasMore being false.
                    productAdapter.loadMoreModule.loadMoreEnd(true)
                }
            }
        } else {
            if (productAdapter.data.size == 0) {
                productAdapter.setEmptyView(errorView)
            } else {
                // Marks the footer as failed so the items already loaded stay on screen.
                productAdapter.loadMoreModule.loadMoreFail()
                try {
                    ToastUtils.showCustomToast(task!!.errorMsg())
                } catch (e: Exception) {
                    timber.log.Timber.e(e)
                }
            }
        }
    }

    /**
     * Removes the first product whose id matches the event, notifying only that position so the
     * other items keep their place.
     */
    private fun onProductOffSale(event: ProductOffSaleEvent) {
        productAdapter.data.indexOfFirst {
            it.id == event.productId()
        }.let {
            if (it != -1) {
                productAdapter.data.removeAt(it)
                productAdapter.notifyItemRemoved(it)
            }
        }
        // An emptied list shows the error view, not the no-product view.
        if (productAdapter.data.size == 0) {
            productAdapter.setEmptyView(errorView)
        }
    }

    private fun onLoadMore() {
        toyId?.let {
            // With no items there is no last id to page from, so no request is sent.
            if (productAdapter.data.size > 0) {
                lastId = productAdapter.data.last().id
                viewModel.loadMoreRecommendedProductList(it, lastId)
            }
        }
    }
}
