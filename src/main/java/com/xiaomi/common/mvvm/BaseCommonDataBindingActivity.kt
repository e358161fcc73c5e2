/*
 * initViews inflates getLayoutId through DataBindingUtil, which also sets the content view, and
 * makes the activity the lifecycle owner so that LiveData used in layout expressions updates the
 * views.
 */
package com.xiaomi.common.mvvm

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * databinding的基类，除了初始化绑定外，没做任何实现，属于轻依赖
 */
abstract class BaseCommonDataBindingActivity<T :ViewDataBinding> : BaseActivity() {

    protected lateinit var mBinding:T

    override fun initViews(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())
        mBinding.lifecycleOwner = this
    }

    abstract fun getLayoutId():Int
}
