/*
 * Shows a horizontal strip of selectable tabs above a ViewPager2 whose pages are
 * ContentItemByTypeFragment instances, with the set of tabs and pages chosen by the integer type
 * passed through newInstance. initData fills the shared tab list and a matching list of page
 * factories, in the same order, so tab i and page i belong together. A tab click marks that tab
 * selected and moves the pager, and each page change marks the matching tab again. For type 31
 * only, the fragment also listens on EventBus for counts, appends them to the two tab labels and
 * posts their running sum.
 */
package com.valrora.easytoys.mine.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.build.event.collection.CollectionContentNumEvent
import app.build.event.collection.CollectionToyNumEvent
import app.bus.core.EventBus
import app.util2.ResourceUtils
import com.xiaomi.common.mvvm.BaseBindingFragment
import com.valrora.easytoys.R
import com.valrora.easytoys.category.adapter.ToyDetailsPagerAdapter
import com.valrora.easytoys.category.bean.DetailPageTab
import com.valrora.easytoys.databinding.FragmentMyCollectionBinding
import com.valrora.easytoys.mine.adapter.CollectionAdapter
import com.zyyoona7.itemdecoration.RecyclerViewDivider

class MyTabAndContentFragment : BaseBindingFragment<FragmentMyCollectionBinding>() {
    private val tabAdapter: CollectionAdapter by lazy {
        CollectionAdapter(R.layout.mine_item_tab)
    }
    /**
     * Falls back to -1 when there are no arguments or no type key; -1 matches no branch, so the
     * tab strip and the pager both stay empty.
     */
    private val type: Int by lazy { arguments?.getInt(KEY_TYPE, -1) ?: -1 }
    /**
     * This one list backs the tab adapter and is changed in place by the listeners, so a changed
     * label or selection flag shows up after a notify call, with no new list needed.
     */
    private val collectionPageTabsList: ArrayList<DetailPageTab> by lazy {
        arrayListOf<DetailPageTab>()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMyCollectionBinding {
        return FragmentMyCollectionBinding.inflate(inflater, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        when (type) {
            31 -> {
                collectionPageTabsList.add(DetailPageTab(tabName = "帖子", select = true))
                collectionPageTabsList.add(DetailPageTab(tabName = "玩具", select = false))
                tabAdapter.setList(collectionPageTabsList)
            }
            15 -> {
                collectionPageTabsList.add(DetailPageTab(tabName = "全部", select = true))
                collectionPageTabsList.add(DetailPageTab(tabName = "视频", select = false))
                collectionPageTabsList.add(DetailPageTab(tabName = "图片", select = false))
                collectionPageTabsList.add(DetailPageTab(tabName = "文字", select = false))
                tabAdapter.setList(collectionPageTabsList)
            }
            7 -> {
                collectionPageTabsList.add(DetailPageTab(tabName = "全部", select = true))
                collectionPageTabsList.add(DetailPageTab(tabName = "视频", select = false))
                collectionPageTabsList.add(DetailPageTab(tabName = "图片", select = false))
                tabAdapter.setList(collectionPageTabsList)
            }
        }

        // Holds lambdas, not fragments, so each page is built only when one of them is called; the
        // order must match the tab order above: three pages for 7, four for 15 and two for 31.
        val ts: MutableList<(() -> Fragment)> = arrayListOf()
        when (type) {
            7 -> {
                ts.add {
                    ContentItemByTypeFragment.newInstance(type, -1)
                }
                ts.add {
                    ContentItemByTypeFragment.newInstance(type, 1)
                }
                ts.add {
                    ContentItemByTypeFragment.newInstance(type, 0)
                }
            }
            15 -> {
                ts.add {
                    ContentItemByTypeFragment.newInstance(type, -1)
                }
                ts.add {
                    ContentItemByTypeFragment.newInstance(type, 1)
                }
                ts.add {
                    ContentItemByTypeFragment.newInstance(type, 0)
                }
                ts.add {
                    ContentItemByTypeFragment.newInstance(type, 2)
                }
            }
            31 -> {
                ts.add {
                    ContentItemByTypeFragment.newInstance(type, 4)
                }
                ts.add {
                    ContentItemByTypeFragment.newInstance(type, 3)
                }
            }
        }
        binding.viewPager.run {
            adapter = ToyDetailsPagerAdapter(this@MyTabAndContentFragment, ts)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvTab.run {
            layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            // Puts 8dp of empty space between adjacent tabs instead of a drawn line.
            RecyclerViewDivider.linear().asSpace().dividerSize(ResourceUtils.getDimen(R.dimen.dimen_dp_8)).build().addTo(this)
            adapter = tabAdapter
        }
        binding.viewPager.run {
            // disable scroll
            isUserInputEnabled = false
            // No type has more than four pages, so with a limit of four every page beside the
            // current one can stay attached.
            offscreenPageLimit = 4
        }
    }

    override fun initListener(savedInstanceState: Bundle?) {
        super.initListener(savedInstanceState)
        // These handlers index tabs 0 and 1 directly, and only the 31 branch creates exactly those
        // two tabs.
        if (type == 31) {
            EventBus.get<CollectionContentNumEvent>("key_collection_content_num")
                .observe(this) {
                    // The label is rebuilt from the fixed text each time, so a new count replaces
                    // the old one instead of piling up; a count of 12 gives the first label
                    // followed by " 12".
                    collectionPageTabsList[0].tabName = "帖子 ${it.count}"
                    tabAdapter.notifyItemChanged(0)
                    // Stored only so the minus events can post a total; this handler posts no
                    // total itself.
                    collectionContentNum = it.count.toInt()
                }
            EventBus.get<CollectionToyNumEvent>("key_collection_toy_num")
                .observe(this) {
                    collectionPageTabsList[1].tabName = "玩具 ${it.count}"
                    tabAdapter.notifyItemChanged(1)
                    collectionToyNum = it.count.toInt()
                }
            // The payload is the new absolute count, not a decrement: it replaces the stored
            // value, and the sum is posted again, e.g. 5 posts and 3 toys post 8.
            EventBus.get<Int>("key_collection_content_count_minus")
                .observe(this) {
                    collectionPageTabsList[0].tabName = "帖子 $it"
                    tabAdapter.notifyItemChanged(0)
                    collectionContentNum = it
                    EventBus.get<Int>("key_collection_total_count").post(collectionContentNum + collectionToyNum)
                }
            EventBus.get<Int>("key_collection_toy_count_minus")
                .observe(this) {
                    collectionPageTabsList[1].tabName = "玩具 $it"
                    tabAdapter.notifyItemChanged(1)
                    collectionToyNum = it
                    EventBus.get<Int>("key_collection_total_count").post(collectionContentNum + collectionToyNum)
                }
        }
        // Exactly one tab ends up selected, the one at position, and the pager then moves to the
        // same index.
        tabAdapter.setOnItemClickListener { adapter, view, position ->
            collectionPageTabsList.run {
                indices.forEach {
                    this[it].select = it == position
                }
            }
            tabAdapter.notifyDataSetChanged()
            binding.viewPager.setCurrentItem(position)
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // With swiping off, pages change only through setCurrentItem, so this re-marks the
            // same tab a click already chose and keeps tab and page in step.
            override fun onPageSelected(position: Int) {
                collectionPageTabsList.run {
                    indices.forEach {
                        this[it].select = it == position
                    }
                }
                tabAdapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * Both start at 0, so a total posted before either count event has arrived counts the missing
     * side as 0.
     */
    private var collectionContentNum = 0
    private var collectionToyNum = 0

    companion object {
        private const val KEY_TYPE = "type"

        /**
         * The type goes into the arguments bundle, so it is read again when the system recreates
         * the fragment; a fragment built without this method has type -1.
         */
        @JvmStatic
        fun newInstance(type: Int): MyTabAndContentFragment {
            return MyTabAndContentFragment().apply {
                arguments = bundleOf(
                    KEY_TYPE to type,
                )
            }
        }
    }
}
