/*
 * Loads category trees, paged toy lists, subcategories and filter-window categories from one
 * shared CategoryRepository, and publishes each result to its own LiveData for the screen to
 * observe. Tree and toy-list loads go through requestNetwork, whose loading, success and error
 * callbacks also switch the page state. Subcategory and filter loads run in requestNetworkBlock
 * and show a toast when they fail. No method depends on another having run first.
 */
package com.valrora.easytoys.category.viewmodel

import androidx.lifecycle.MutableLiveData
import app.livedata.postOrSetValue
import app.net.error.ApiResult2
import app.util2.ToastUtils
import app.viewmodel.zip.requestNetwork
import app.viewmodel.zip.requestNetworkBlock
import app.toy.category.api.CategoryRepository
import com.xiaomi.common.mvvm.BaseViewModel
import com.valrora.easytoys.category.bean.Category
import com.valrora.easytoys.category.bean.CategoryListData
import com.valrora.easytoys.category.bean.SubCategory

/**
 * 商品分类ViewModel
 */
class CategoryViewModel : BaseViewModel() {

    /**
     * 一二级商品分类列表
     */
    val categoryListLiveData = MutableLiveData<ApiResult2<List<List<Category>>>>()

    /**
     * 子分类列表
     */
    val subCategoryListLiveData = MutableLiveData<ApiResult2<List<SubCategory>>>()

    /**
     * 分类筛选列表
     */
    val filterWindowListLiveData = MutableLiveData<List<Category>>()

    /**
     * 商品列表
     */
    val toyListLiveData = MutableLiveData<CategoryListData>()

    /**
     * Built on first use, and reused by all four loaders.
     */
    private val categoryRequest by lazy { CategoryRepository() }

    /**
     * 获取一二级分类数据
     */
    fun getCategoryRootList() {
        requestNetwork({
            categoryRequest.getCategoryTree()
        }, {
            showNormalState()
        }, onSuccess = {
            val forest = it.data
            if (forest.isNullOrEmpty()) {
                // Null or empty tree data takes this branch and is never posted, so observers keep
                // whatever list they had.
                showNetworkError()
            } else {
                showEmptyState()
                categoryListLiveData.postOrSetValue(it)
            }
        }, onError = {
            ToastUtils.showBlackToast(it.message)
            showErrorState()
        })
    }

    /**
     * @param lastId 上一页最后一条的ID
     * @param typeIdMap 类型ID映射
     * @param size 分页大小
     */
    fun getToyList(
        lastId: Long?, typeIdMap: Map<String, Long>, size: Int = 20
    ) {
        // A null lastId marks the first page; only then do the loading and success callbacks
        // change the page state, so later pages leave the current state alone.
        requestNetwork({
            categoryRequest.getCategoryListData(lastId, size, typeIdMap)
        }, onLoading = {
            // 首页加载时切换页面状态
            if (lastId == null) {
                showNormalState()
            }
        }, onSuccess = {
            if (lastId == null) {
                showEmptyState()
            }
            toyListLiveData.postOrSetValue(it.data)
        },
            onError = {
                ToastUtils.showBlackToast(it.message)
                showErrorState()
            })
    }

    /**
     * 获取子分类列表
     * @param dimensionType 维度类别
     * @param dimensionId 维度ID
     */
    fun getCategorySubList(dimensionType: Int, dimensionId: Int) {
        requestNetworkBlock({
            val list = categoryRequest.getSubCategories(dimensionType, dimensionId)
            // A failed result is still posted below, so observers get the whole ApiResult2 and
            // must check isSuccess themselves.
            if (!list.isSuccess) {
                ToastUtils.showCustomToast(list.message)
            }
            subCategoryListLiveData.postOrSetValue(list)
        }, error = {
            ToastUtils.showCustomToast(it.message)
        })
    }

    /**
     * 获取分类筛选子类列表
     * @param dimensionType 维度类别
     */
    fun getFilterWindowListData(dimensionType: Int) {
        // The loading indicator is dismissed on both the success and the error path, and on a
        // failed result its data is still posted after the toast.
        showLoading()
        requestNetworkBlock({
            val list = categoryRequest.getCategories(dimensionType)
            if (!list.isSuccess) {
                ToastUtils.showCustomToast(list.message)
            }
            filterWindowListLiveData.postOrSetValue(list.data)
            dismissLoading()
        }, error = {
            dismissLoading()
            ToastUtils.showCustomToast(it.message)
        })
    }


}
