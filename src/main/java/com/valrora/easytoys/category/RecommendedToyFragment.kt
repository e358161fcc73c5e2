/*
 * Shows a two-column staggered grid of toys recommended for one toy id and pages through them.
 * initData reads the id from the arguments, requests the first page and observes two LiveData
 * streams: first-page results replace the list, and later pages are appended. Paging is driven by
 * the adapter's load-more listener, which writes the id of the last shown item under "lastId" in a
 * map that is passed to the view model with every request. Empty, error and loading views take
 * turns in the adapter's empty slot. The error view's button turns load-more off and requests the
 * first page again.
 */
package com.valrora.easytoys.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.log.Logger
import app.net.error.ApiResult2
import app.router.AppRouter
import app.util2.ResourceUtils
import app.util2.ToastUtils
import app.util2.setSingleClickListener
import com.xiaomi.common.mvvm.BaseBindingFragment
import com.valrora.easytoys.R
import com.valrora.easytoys.category.adapter.CategoryDetailsProductListAdapter
import com.valrora.easytoys.category.bean.Category
import com.valrora.easytoys.category.bean.ToyDetailRecommendList
import com.valrora.easytoys.category.viewmodel.ToyDetailsViewModel
import com.valrora.easytoys.databinding.FragmentRelatedRecommendedBinding
import com.zyyoona7.itemdecoration.RecyclerViewDivider
import com.zyyoona7.itemdecoration.provider.StaggeredGridItemDecoration

class RecommendedToyFragment : BaseBindingFragment<FragmentRelatedRecommendedBinding>() {
    /**
     * Created lazily through the base class on first use; getViewModels returns this same
     * instance.
     */
    private val viewModel: ToyDetailsViewModel by lazy { getViewModel(ToyDetailsViewModel::class.java) }
    /**
     * Stays null until initData reads the arguments; every request is made inside a toyId?.let
     * block.
     */
    private var toyId: Long? = null
    private val toyDetailRelatedRecommendedAdapter = CategoryDetailsProductListAdapter()
    /**
     * Paging cursor shared with the view model. Only onLoadMore writes to it, but refresh requests
     * pass the same map, so a "lastId" left over from earlier paging is still in it.
     */
    private val lastIdMap = mutableMapOf<String, Long>()

    companion object {
        private const val TOY_ID = "toyId"

        /**
         * @param toyId 娃娃id
         * @return RecommendedToyFragment
         */
        @JvmStatic
        fun newInstance(toyId: Long): RecommendedToyFragment {
            val fragment = RecommendedToyFragment()
            // The id goes into the arguments under TOY_ID so that initData can read it back.
            val bundle = Bundle().apply {
                // 传递数据
                putLong(TOY_ID, toyId)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRelatedRecommendedBinding {
        return FragmentRelatedRecommendedBinding.inflate(inflater, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        arguments?.let {
            // Bundle.getLong returns 0 when the key is absent, so arguments without the key give
            // an id of 0, not null.
            toyId = it.getLong(TOY_ID) // 取出数据
        }
        toyId?.let {
            viewModel.refreshRecommendedToyList(it, lastIdMap)
        }

        // The fragment is the lifecycle owner, so results are delivered only while it is active.
        viewModel.refreshRecommendedToyListLiveData.observe(this@RecommendedToyFragment) { result ->
            onFirstPageResult(result)
        }

        viewModel.loadMoreRecommendedToyListLiveData.observe(this@RecommendedToyFragment) { result ->
            onNextPageResult(result)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Two columns, scrolling vertically.
        val staggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mBinding.list.layoutManager = staggeredGridLayoutManager
        // Puts 8dp spacing between cells and along the outer edges.
        val itemDecoration: StaggeredGridItemDecoration = RecyclerViewDivider
            .staggeredGrid()
            .includeEdge().includeStartEdge().spacingSize(ResourceUtils.getDimen(R.dimen.dimen_dp_8)).build()
        itemDecoration.addTo(mBinding.list)
        mBinding.list.adapter = toyDetailRelatedRecommendedAdapter

        //设置加载更多的样式
        toyDetailRelatedRecommendedAdapter.loadMoreModule.apply {
            isEnableLoadMore = true
            // The adapter calls this when the user scrolls near the end; onLoadMore sends the
            // cursor request.
            setOnLoadMoreListener {
                onLoadMore()
            }
        }

        //设置empty视图
        toyDetailRelatedRecommendedAdapter.setEmptyView(emptyListView)
    }

    override fun initListener(savedInstanceState: Bundle?) {
        super.initListener(savedInstanceState)

        toyDetailRelatedRecommendedAdapter.setOnItemClickListener { _, _, position ->
            val category = toyDetailRelatedRecommendedAdapter.data[position] as Category
            AppRouter.openToyDetails(category.id, getStatPageName())
        }
    }

    override fun getViewModels(): List<ToyDetailsViewModel> {
        return listOf(viewModel)
    }

    fun getStatPageName(): String {
        return "detail_toy"
    }

    fun isStatPage(): Boolean {
        return true
    }

    /**
     * 首次查询结果回调
     */
    private fun onFirstPageResult(result: ApiResult2<ToyDetailRecommendList>?) {
        // Successful first page: load-more is turned back on because the error retry turned it
        // off. The list is then replaced, and paging is left open or ended depending on hasMore.
        if (result?.isSuccess == true) {
            val rows = result.data
            rows?.let {
                val records = rows.records
                if (!records.isNullOrEmpty()) {
                    toyDetailRelatedRecommendedAdapter.loadMoreModule.isEnableLoadMore = true
                    toyDetailRelatedRecommendedAdapter.setList(records)
                    if (rows.hasMore) {
                        toyDetailRelatedRecommendedAdapter.loadMoreModule.loadMoreComplete()
                    } else {
                        toyDetailRelatedRecommendedAdapter.loadMoreModule.loadMoreEnd(true)
                    }
                } else {
                    // Success with no records shows the empty view. A success with null data
                    // changes nothing.
                    toyDetailRelatedRecommendedAdapter.setEmptyView(emptyListView)
                }
            }
        } else {
            // On failure with nothing shown, the error view fills the list. Otherwise a toast
            // appears; a null result reaches the empty catch and nothing is shown.
            if (toyDetailRelatedRecommendedAdapter.data.size == 0) {
                toyDetailRelatedRecommendedAdapter.setEmptyView(errorView)
            } else {
                try {
                    ToastUtils.showCustomToast(result!!.errorMsg())
                } catch (e: Exception) {

                }
            }
        }
    }

    /**
     * 加载更多查询结果回调
     */
    private fun onNextPageResult(result: ApiResult2<ToyDetailRecommendList>?) {
        if (result?.isSuccess == true) {
            val rows = result.data
            rows?.let {
                val records = rows.records
                if (!records.isNullOrEmpty()) {
                    // Appends after the current items, whose last id became the cursor for this
                    // request.
                    toyDetailRelatedRecommendedAdapter.addData(records)
                    if (rows.hasMore) {
                        toyDetailRelatedRecommendedAdapter.loadMoreModule.loadMoreComplete()
                    } else {
                        toyDetailRelatedRecommendedAdapter.loadMoreModule.loadMoreEnd(true)
                    }
                } else {
                    // An empty next page ends paging, even when hasMore would have said otherwise.
                    toyDetailRelatedRecommendedAdapter.loadMoreModule.loadMoreEnd(true)
                }
            }
        } else {
            if (toyDetailRelatedRecommendedAdapter.data.size == 0) {
                toyDetailRelatedRecommendedAdapter.setEmptyView(errorView)
            } else {
                // Marks the pending load as failed so the adapter can offer another attempt before
                // the toast.
                toyDetailRelatedRecommendedAdapter.loadMoreModule.loadMoreFail()
                try {
                    ToastUtils.showCustomToast(result!!.errorMsg())
                } catch (e: Exception) {
                    Logger.error(e)
                }
            }
        }
    }

    /**
     * 加载更多
     */
    private fun onLoadMore() {
        toyId?.let {
            // With an empty list there is no last id, so no request is made.
            if (toyDetailRelatedRecommendedAdapter.data.size > 0) {
                // Example: with 20 items shown, the id of the 20th item becomes the cursor for the
                // next page.
                lastIdMap["lastId"] = toyDetailRelatedRecommendedAdapter.data.last().id
                toyId?.let { viewModel.loadMoreRecommendedToyList(it, lastIdMap) }
            }
        }
    }

    /**
     * Put in the empty slot while a retry from the error view is in progress.
     */
    private val loadingListView: View by lazy {
        LayoutInflater.from(getHostActivity()).inflate(R.layout.brvah_adapter_loading, null, false)
    }

    private val emptyListView: View by lazy {
        val view = LayoutInflater.from(getHostActivity()).inflate(R.layout.brvah_adapter_empty, null, false)
        val button = view.findViewById<TextView>(R.id.tv_empty_button)
        // Only changes the message and hides the button; no request is made.
        button.setSingleClickListener {
            view.findViewById<TextView>(R.id.tv_empty_desc).text =
                getString(R.string.toy_detail_not_toy)
            view.findViewById<TextView>(R.id.tv_empty_button).visibility = View.GONE
        }
        view
    }

    private val errorView: View by lazy {
        LayoutInflater.from(getHostActivity()).inflate(R.layout.brvah_adapter_error, null, false).apply {
            val errorBtn = findViewById<TextView>(R.id.tv_error_button)
            errorBtn?.setOnClickListener {
                //关闭加载更多并重新加载
                toyDetailRelatedRecommendedAdapter.loadMoreModule.isEnableLoadMore = false
                toyDetailRelatedRecommendedAdapter.setEmptyView(loadingListView)
                toyId?.let { viewModel.refreshRecommendedToyList(it, lastIdMap) }
            }
        }
    }
}
