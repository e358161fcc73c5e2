/*
 * Puts four search result pages under titles in a view pager with an indicator, handing the title
 * and factory pairs to TitledPages.
 */
package com.valrora.easytoys.search.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.valrora.easytoys.category.view.TitledPages
import com.valrora.easytoys.databinding.FragmentAllSearchResultBinding
import com.xiaomi.common.mvvm.BaseBindingFragment

/**
 * 综合搜索结果（搜索类型 100）：玩具、商品、用户、帖子分页展示，各页读取搜索页提交的关键词。
 */
class AllSearchFragment : BaseBindingFragment<FragmentAllSearchResultBinding>() {

    companion object {
        /**
         * 页标题与页面类
         */
        private val PAGES = listOf<Pair<String, () -> Fragment>>(
            "玩具" to { ToySearchFragment() },
            "商品" to { ProductSearchFragment() },
            "用户" to { SearchUserFragment() },
            "帖子" to { SearchContentFragment() }
        )
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAllSearchResultBinding {
        return FragmentAllSearchResultBinding.inflate(inflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Uses childFragmentManager and this fragment's lifecycle, so the pages belong to this
        // fragment.
        TitledPages.show(childFragmentManager, lifecycle, mBinding.viewPager, mBinding.indicator, PAGES)
    }
}
