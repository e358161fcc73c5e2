/*
 * Subclasses supply createBinding, and initViews stores its result in mBinding and sets the root
 * as content, so mBinding must not be read before initViews runs.
 */
package com.xiaomi.common.mvvm

import android.os.Bundle
import androidx.viewbinding.ViewBinding

/**
 * 适用于viewbinding的基类，需要实现viewbinding的inflate
 */
abstract class BaseCommonBindingActivity<T : ViewBinding> : BaseActivity() {

    // 通过lateinit
    protected lateinit var mBinding: T

    abstract fun createBinding() : T

    /**
     * 初始化绑定
     */
    override fun initViews(savedInstanceState: Bundle?) {
        mBinding = createBinding()
        setContentView(mBinding.root)
    }

}
