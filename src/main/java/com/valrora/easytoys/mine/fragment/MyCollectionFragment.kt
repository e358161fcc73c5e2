/*
 * Shows a user's collection as two tabs above a two-page pager, keeping the tab labels and
 * selection in step with the pages. Counts come from the view model and from two bus events. Each
 * update rewrites one label in collectionPageTabsList, refreshes that row and stores the number.
 * On a decrement event the fragment also posts the sum of both stored counts to the total-count
 * key. Tab index i always maps to pager page i, so the tab list and the page factory list must
 * stay in the same order.
 */
package com.valrora.easytoys.mine.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.util2.ResourceUtils
import com.xiaomi.common.mvvm.BaseBindingFragment
import com.valrora.easytoys.category.adapter.ToyDetailsPagerAdapter
import com.valrora.easytoys.category.bean.DetailPageTab
import com.valrora.easytoys.databinding.FragmentMyCollectionBinding
import com.valrora.easytoys.mine.adapter.CollectionAdapter
import com.valrora.easytoys.mine.viewmodel.UserInfoViewModel
import com.zyyoona7.itemdecoration.RecyclerViewDivider
import com.jeremyliao.liveeventbus.LiveEventBus

class MyCollectionFragment:BaseBindingFragment<FragmentMyCollectionBinding>() {

    private val userInfoViewModel by lazy {
        getActivityViewModel(UserInfoViewModel::class.java)
    }

    private val tabAdapter = CollectionAdapter()

    /**
     * After initData this holds exactly two entries: index 0 is the content tab and index 1 is the
     * toy tab, matching the pager pages.
     */
    private val collectionPageTabsList = arrayListOf<DetailPageTab>()

    /**
     * These hold the last known counts, so either decrement event can post the combined total.
     */
    private var collectionContentNum = 0

    private var collectionToyNum = 0

    override fun isLazyLoad(): Boolean = true

    override fun getPageName(): String = "home_likes_list"

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMyCollectionBinding {
        return FragmentMyCollectionBinding.inflate(inflater, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Labels start empty and are filled in by the count observers below. Only the first tab
        // starts selected, matching the pager's default page 0.
        collectionPageTabsList.add(DetailPageTab(tabName = "", select = true))
        collectionPageTabsList.add(DetailPageTab(tabName = "", select = false))
        tabAdapter.setList(collectionPageTabsList)

        userInfoViewModel.collectionContentCount().observe(this) {
            // A zero count resets both the label and the stored count used for the total.
            if (it == null || it != 0L) {
                collectionPageTabsList[0].tabName = "帖子 ${it}"
                tabAdapter.notifyItemChanged(0)
                collectionContentNum = it.toInt()
            } else {
                collectionPageTabsList[0].tabName = "帖子 0"
                tabAdapter.notifyItemChanged(0)
                collectionContentNum = 0
            }
        }

        userInfoViewModel.collectionToyCount().observe(this) {
            if (it == null || it != 0L) {
                collectionPageTabsList[1].tabName = "玩具 ${it}"
                tabAdapter.notifyItemChanged(1)
                collectionToyNum = it.toInt()
            } else {
                collectionPageTabsList[1].tabName = "玩具 0"
                tabAdapter.notifyItemChanged(1)
                collectionToyNum = 0
            }
        }

        // The event value is used as the new absolute count, not a delta, and replaces the stored
        // value. For example, with 5 content and 3 toys stored, an event of 4 relabels tab 0 and
        // posts 4 + 3 = 7.
        LiveEventBus.get<Int>("key_collection_content_count_minus")
            .observe(this) {
                collectionPageTabsList[0].tabName = "帖子 ${it}"
                tabAdapter.notifyItemChanged(0)
                collectionContentNum = it
                LiveEventBus.get<Int>("key_collection_total_count")
                    .post(collectionContentNum + collectionToyNum)
            }

        // This mirrors the content observer for the toy tab. The total is posted only from these
        // two observers, never from the view model counts.
        LiveEventBus.get<Int>("key_collection_toy_count_minus")
            .observe(this) {
                collectionPageTabsList[1].tabName = "玩具 ${it}"
                tabAdapter.notifyItemChanged(1)
                collectionToyNum = it
                LiveEventBus.get<Int>("key_collection_total_count")
                    .post(collectionContentNum + collectionToyNum)
            }
    }

    override fun initView(savedInstanceState: Bundle?) {
        LinearLayoutManager(activity).apply {
            orientation = RecyclerView.HORIZONTAL
            binding.rvTab.layoutManager = this
        }
        RecyclerViewDivider.linear()
            .asSpace()
            .dividerSize(ResourceUtils.getDimen(com.valrora.easytoys.R.dimen.dimen_dp_8))
            .build().addTo(binding.rvTab)

        binding.rvTab.adapter = tabAdapter
        // Swiping is disabled, so tab clicks drive page changes. A limit of 2 keeps both pages
        // alive while they are off screen.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.offscreenPageLimit = 2
    }

    override fun initListener(savedInstanceState: Bundle?) {
        super.initListener(savedInstanceState)

        // Marks only the clicked tab as selected, then moves the pager. The page callback below
        // repeats the same marking for that change.
        tabAdapter.setOnItemClickListener { _, _, position ->
            //切换到指定tab页面
            val size = collectionPageTabsList.size
            for (i in 0 until size) {
                collectionPageTabsList[i].select = i == position
            }
            tabAdapter.notifyDataSetChanged()
            binding.viewPager.currentItem = position
        }

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Keeps the tab highlight in step whenever the page changes, including when
            // currentItem is set from code.
            override fun onPageSelected(position: Int) {
                val size = collectionPageTabsList.size
                for (i in 0 until size) {
                    collectionPageTabsList[i].select = i == position
                }
                tabAdapter.notifyDataSetChanged()
            }
        })

        // Factories are listed in tab order, so position 0 builds the content page and position 1
        // builds the toy page.
        val funList = arrayListOf<() -> Fragment>()
        funList.add { CollectionContentFragment.create() }
        funList.add { CollectionToyFragment.newInstance() }
        binding.viewPager.adapter = ToyDetailsPagerAdapter(this, funList)
    }

    companion object{
        /**
         * Lets Java callers write MyCollectionFragment.create() without going through Companion.
         */
        @JvmStatic
        fun create() = MyCollectionFragment()
    }

}
