/*
 * Shows the signed-in user's block list as a paged list with pull-to-refresh. Pull-to-refresh and
 * load-more both call into UserRelationViewModel, and its two LiveData streams feed one adapter: a
 * refresh result replaces the rows, and a load-more result appends to them. Either stream ends
 * paging once a batch has fewer than 20 rows. The first refresh starts from onPostInit behind a
 * loading view, and tapping a row opens that user's profile.
 */
package com.valrora.easytoys.mine.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import app.router.AppRouter
import com.alibaba.android.arouter.facade.annotation.Route
import com.xiaomi.common.mvvm.BaseBindingActivity
import com.xiaomi.common.utils.NetworkUtils
import com.valrora.easytoys.databinding.ActivityBlackListBinding
import com.valrora.easytoys.mine.adapter.BlackListAdapter
import com.valrora.easytoys.mine.viewmodel.UserRelationViewModel

/**
 * 拉黑列表
 */
@Route(path = "/app/mine/blacklist")
class BlackListActivity : BaseBindingActivity<ActivityBlackListBinding>() {
    /**
     * Created on first use; the listeners and both observers share this one instance.
     */
    private val userRelationViewModel by lazy {
        getActivityViewModel(UserRelationViewModel::class.java)
    }

    /**
     * Single adapter shared by the RecyclerView, the load-more listener and both observers.
     */
    private val adapter by lazy {
        BlackListAdapter()
    }

    /**
     * Nothing is read from the bundle; loading starts in onPostInit.
     */
    override fun initData(bundle: Bundle?) {
    }

    override fun observeData(bundle: Bundle?) {
        super.observeData(bundle)

        mBinding.srlBlackList.setOnRefreshListener {
            userRelationViewModel.refreshBlockList()
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            userRelationViewModel.loadMoreBlockList()
        }

        // 刷新数据
        userRelationViewModel.refreshBlockListLiveData.observe(this) {
            // Stops the spinner for every refresh result, including an empty one.
            mBinding.srlBlackList.finishRefresh()
            adapter.setList(it)
            // With no rows, the empty view shows an error with retry when offline; retry swaps in
            // the loading view and refreshes again. Online, it shows the no-blocked-users message.
            if (it.isEmpty()) {
                if (!NetworkUtils.isConnected()){
                    adapter.setEmptyView(
                        createErrorView(
                            block = {
                                adapter.setEmptyView(createLoadingView())
                                userRelationViewModel.refreshBlockList()
                            }
                        )
                    )
                }else{
                    adapter.setEmptyView(
                        createEmptyView("", "您没有拉黑任何人", "")
                    )
                }
            }
            // A short first page means there is nothing more to fetch: 12 rows ends paging, while
            // 20 leaves load-more active.
            if (it.size < 20) {
                adapter.loadMoreModule.loadMoreEnd(true)
            }
        }

        // LoadMore
        userRelationViewModel.loadMoreBlockListLiveData.observe(this) {
            // An empty batch ends paging; a batch of 20 is appended and completes, so the next
            // scroll asks again; a batch of 7 is appended and then ends paging.
            if (it.isNotEmpty()) {
                adapter.addData(it)
                if (it.size < 20) {
                    adapter.loadMoreModule.loadMoreEnd(true)
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }
            } else {
                adapter.loadMoreModule.loadMoreEnd(true)
            }
        }

        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItemOrNull(position) ?: return@setOnItemClickListener
            if (!TextUtils.isEmpty(item.userId.toString()))
                AppRouter.openUserProfile(item.userId)
        }
    }

    override fun onPostInit(bundle: Bundle?) {
        super.onPostInit(bundle)
        // The loading placeholder stays until the first refresh result replaces it.
        adapter.setEmptyView(createLoadingView())
        userRelationViewModel.refreshBlockList()
    }

    override fun initListeners(bundle: Bundle?) {
        mBinding.rvBlackList.layoutManager = LinearLayoutManager(this)
        mBinding.rvBlackList.adapter = adapter
    }

    override fun createBinding(): ActivityBlackListBinding {
        return ActivityBlackListBinding.inflate(LayoutInflater.from(this))
    }
}
