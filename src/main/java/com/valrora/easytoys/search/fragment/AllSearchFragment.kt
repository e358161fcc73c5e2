package com.valrora.easytoys.search.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.valrora.easytoys.category.view.ClassNamePages
import com.valrora.easytoys.databinding.FragmentAllSearchResultBinding
import com.xiaomi.common.mvvm.BaseBindingFragment

/**
 * 综合搜索结果（搜索类型 100）：玩具、商品、用户、帖子分页展示，各页读取搜索页提交的关键词。
 * 各页按类名创建，不在本构建中的页不显示。
 */
class AllSearchFragment : BaseBindingFragment<FragmentAllSearchResultBinding>() {

    companion object {
        private const val PKG = "com.valrora.easytoys.search.fragment"

        /**
         * 页标题与页面类
         */
        private val PAGES = listOf(
            "玩具" to "$PKG.ToySearchFragment",
            "商品" to "$PKG.ProductSearchFragment",
            "用户" to "$PKG.SearchUserFragment",
            "帖子" to "$PKG.SearchContentFragment"
        )
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAllSearchResultBinding {
        return FragmentAllSearchResultBinding.inflate(inflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        ClassNamePages.show(childFragmentManager, lifecycle, mBinding.viewPager, mBinding.indicator, PAGES)
    }
}
