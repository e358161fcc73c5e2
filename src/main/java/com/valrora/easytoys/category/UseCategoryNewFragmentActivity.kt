/*
 * Opens a screen that hosts a CategoryNewFragment and preselects its filter from the launching
 * intent. onPostInit reads dimension_type and writes the matching IP, category or brand/series
 * selection into the SearchToyViewModel, and getViewModels hands that same instance to the base
 * class. initListeners then looks up the fragment in fragment_container, calls its initForActivity
 * and makes its back arrow close the activity.
 */
package com.valrora.easytoys.category

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import app.livedata.postOrSetValue
import app.util2.setSingleClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.xiaomi.common.mvvm.BaseBindingActivity
import com.valrora.easytoys.R
import com.valrora.easytoys.category.bean.Category
import com.valrora.easytoys.databinding.ActivityUseCategoryFragmentBinding
import com.valrora.easytoys.search.viewmodel.SearchToyViewModel

@Route(path = "/app/category/new/fragment")
class UseCategoryNewFragmentActivity:BaseBindingActivity<ActivityUseCategoryFragmentBinding>() {

    /**
     * Created on first access through getActivityViewModel, so onPostInit and getViewModels both
     * work on one instance.
     */
    private val viewModel: SearchToyViewModel by lazy { getActivityViewModel(SearchToyViewModel::class.java) }

    override fun onPostInit(savedInstanceState: Bundle?) {
        // With no intent nothing is preselected. In every branch a missing id falls back to -1 and
        // a missing label to an empty name. A dimension_type outside 0..4 changes nothing, and an
        // intent with no extras takes the IP branch with id -1.
        intent?.let {
            // dimension_type: 0 = IP, 1 = category, 2 = brand, 3 = brand + first series, 4 = brand + both series
            when(it.getIntExtra("dimension_type",0)){
               0 ->{
                   val ipId = it.getLongExtra("dimension_ip",-1)
                   val ipLable = it.getStringExtra("ipLable")
                   // The list is cleared before adding, so it ends up holding exactly this one
                   // entry. The change flag is set only after the list is filled.
                   viewModel.getIpList().clear()
                   viewModel.getIpList().addAll(listOf(Category().apply {
                       id = ipId
                       name = ipLable?:""
                   }))
                   viewModel.getIpChanged().postOrSetValue(true)
               }
               1 ->{
                   val categoryId = it.getLongExtra("categoryId",-1)
                   val categoryLabel = it.getStringExtra("categoryLabel")
                   viewModel.getCategoryData().postOrSetValue(Category().apply {
                       id = categoryId
                       name = categoryLabel?:""
                   })
               }
                2 ->{
                    val brandId = it.getLongExtra("brandId",-1)
                    val brandLabel = it.getStringExtra("brandLabel")
                    // Brand only, so both series slots are passed as null.
                    viewModel.selectBrandSeries(Category().apply {
                        id = brandId
                        name = brandLabel?:""
                    },null,null)
                }
                3 ->{
                    val brandId = it.getLongExtra("brandId",-1)
                    val brandLabel = it.getStringExtra("brandLabel")
                    val seriesId = it.getLongExtra("seriesOneId",-1)
                    val seriesLabel = it.getStringExtra("seriesOneLabel")
                    // Brand plus first-level series, and the second series slot stays null.
                    viewModel.selectBrandSeries(Category().apply {
                        name = brandLabel?:""
                        id = brandId
                    },Category().apply {
                        name = seriesLabel?:""
                        id = seriesId
                    },null)

                }
                4 ->{
                    val brandId = it.getLongExtra("brandId",-1)
                    val brandLabel = it.getStringExtra("brandLabel")

                    val seriesId = it.getLongExtra("seriesOneId",-1)
                    val seriesLabel = it.getStringExtra("seriesOneLabel")

                    val twoSeriesId = it.getLongExtra("seriesTwoId",-1)
                    val twoSeriesLabel = it.getStringExtra("seriesTwoIdLabel")
                    // Brand with both series levels. The second series label is read from the
                    // seriesTwoIdLabel extra.
                    viewModel.selectBrandSeries(Category().apply {
                        name = brandLabel?:""
                        id = brandId
                    },Category().apply {
                        name = seriesLabel?:""
                        id = seriesId
                    },Category().apply {
                        name = twoSeriesLabel?:""
                        id = twoSeriesId
                    })

                }
            }
        }

    }

    override fun getViewModels(): List<SearchToyViewModel> {
        return listOf(viewModel)
    }

    override fun createBinding(): ActivityUseCategoryFragmentBinding {
       return ActivityUseCategoryFragmentBinding.inflate(LayoutInflater.from(this))
    }

    override fun initListeners(savedInstanceState: Bundle?) {
        // The cast requires fragment_container to hold a CategoryNewFragment, and any other
        // fragment or none throws here.
        val centerFragment = (supportFragmentManager.findFragmentById(R.id.fragment_container) as CategoryNewFragment)
        centerFragment.initForActivity()
        // The back arrow lives in the fragment's view. If that view is null, the null-checked
        // calls skip attaching the listener, and a tap only finishes this activity.
        centerFragment.view?.findViewById<ImageView>(R.id.iv_back)?.setSingleClickListener {
            finish()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

}
