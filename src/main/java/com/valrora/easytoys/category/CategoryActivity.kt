/*
 * Shows a two-pane category browser, with a vertical list of root categories on the left and a
 * three-column grid on the right. onPostInit shows loading and requests the root list. The
 * observer flattens each returned group into leftCategoryList, flags each group's last item,
 * selects the first entry and requests that entry's sub-list. Tapping a left item moves the
 * selection and requests its sub-list. Both adapters are lateinit and are assigned in
 * initListeners, so that must run before observeData or the observer uses them.
 */
package com.valrora.easytoys.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.xiaomi.common.mvvm.BaseBindingActivity
import com.valrora.easytoys.category.adapter.CategoryLeftAdapter
import com.valrora.easytoys.category.adapter.CategoryRightMultiAdapter
import com.valrora.easytoys.category.bean.Category
import com.valrora.easytoys.category.viewmodel.CategoryViewModel
import com.valrora.easytoys.databinding.ActivityCategoryBinding
import app.util2.setSingleClickListener

@Deprecated("no use")
@Route(path = "/app/category")
class CategoryActivity : BaseBindingActivity<ActivityCategoryBinding>() {
    /**
     * Lazy, so the view model is only fetched on first access, after the activity exists.
     */
    private val viewModel:CategoryViewModel by lazy { getActivityViewModel(CategoryViewModel::class.java) }

    private lateinit var categoryLeftAdapter: CategoryLeftAdapter
    private lateinit var categoryRightMultiAdapter: CategoryRightMultiAdapter
    private var leftCategoryList = ArrayList<Category>()
    private var rightCategoryList = ArrayList<Category>()
    companion object {
        private const val SPAN_COUNT_3 = 3
        private const val SPAN_COUNT_1 = 1
    }

    override fun getViewModels(): List<CategoryViewModel> {
        return listOf(viewModel)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Each group in the result must be non-empty, since last() is called on it before the
        // items are appended.
        viewModel.categoryListLiveData.observe(this){
            // 每组的最后一项做标记，再全部加入左侧列表
            it.data?.map { list ->
                list.last().lastOne = true
                leftCategoryList.addAll(list)
            }
            // With an empty result nothing is selected and no sub-list is requested.
            if (leftCategoryList.size>0) leftCategoryList.get(0).isSelect = true
            categoryLeftAdapter.setList(leftCategoryList)
            if (leftCategoryList.size>0) {
                rightCategoryList.clear()
                viewModel.getCategorySubList(leftCategoryList[0].dimensionType, leftCategoryList[0].id.toInt())
            }
        }
    }

    override fun createBinding(): ActivityCategoryBinding {
        return ActivityCategoryBinding.inflate(LayoutInflater.from(this@CategoryActivity))
    }

    override fun onPostInit(savedInstanceState: Bundle?) {
        showLoading(false)
        viewModel.getCategoryRootList()
    }

    override fun initListeners(savedInstanceState: Bundle?) {
        //对两个 title 的设置
        mBinding.titleBar.backButton.visibility = View.VISIBLE
        // 左侧分类的列表
        categoryLeftAdapter = CategoryLeftAdapter()

        mBinding.rvCategoryLeft.apply {
            layoutManager = LinearLayoutManager(this@CategoryActivity,LinearLayoutManager.VERTICAL,false)
            adapter = categoryLeftAdapter
        }
        // 右侧分类的列表
        categoryRightMultiAdapter = CategoryRightMultiAdapter()
        mBinding.rvCategoryRight.apply {
            val manager = GridLayoutManager(this@CategoryActivity, SPAN_COUNT_3).apply {
                // Items of type 1 fill a whole row of 3, and every other item takes one cell. For
                // example, a header followed by five items lays out as one header row, then a row
                // of 3 and a row of 2.
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return categoryRightMultiAdapter.getItem(position)?.run {
                            if (type == 1){//跨三列
                                SPAN_COUNT_3
                            } else{//一 列
                                SPAN_COUNT_1
                            }
                        } ?: SPAN_COUNT_1
                    }

                }
            }
           layoutManager = manager
            adapter = categoryRightMultiAdapter
        }
    }

    override fun observeData(savedInstanceState: Bundle?) {
        super.observeData(savedInstanceState)
        mBinding.titleBar.backButton.setSingleClickListener {
            this.finish()
        }
        // 左侧分类的点击：更新选中状态并加载对应的子分类
        categoryLeftAdapter.setOnItemClickListener { _, _, position ->
            for (i in 0 until leftCategoryList.size) {
                // Keeps single selection: only the clicked index ends up with isSelect set to
                // true.
                leftCategoryList[i].isSelect = i == position
            }
            // A full refresh redraws both the row that was selected before and the row selected
            // now.
            categoryLeftAdapter.notifyDataSetChanged()
            // Bounds check so a stale position cannot index past the list.
            if (leftCategoryList.size > position) {
                viewModel.getCategorySubList(leftCategoryList[position].dimensionType, leftCategoryList[position].id.toInt())
            }
        }
    }
}
