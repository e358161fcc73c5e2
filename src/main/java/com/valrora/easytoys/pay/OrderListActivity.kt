/*
 * Shows the user's orders in six tabs. A ViewPager2 of `OrderListTabFragment` pages, each given an
 * order type, sits under a MagicIndicator navigator bound to the pager. `tabs` is the single
 * source for the page count, the titles and the types, so its order is the page order. Count
 * badges come from `OrderCountChangedEvent` posts on the bus. The observer rebuilds `counts` and
 * refreshes every title view created so far, while title views created later read `counts` when
 * they are built. The address row opens the shipping address manager.
 */
package com.valrora.easytoys.pay

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.toys.core.bus.event.OrderCountChangedEvent
import app.util2.setSingleClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valrora.easytoys.R
import com.valrora.easytoys.common.widget.bindIndicator
import com.valrora.easytoys.databinding.ActivityOrderListBinding
import com.valrora.easytoys.databinding.OrderListTabBarLayoutBinding
import com.valrora.easytoys.pay.data.OrderStatus
import com.valrora.easytoys.pay.data.OrderTypeCount
import com.valrora.easytoys.pay.fragment.OrderListTabFragment
import com.valrora.easytoys.pay.viewmodel.OrderListSearchViewModel
import com.xiaomi.common.mvvm.BaseDataBindingActivity
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * 我的订单: the orders by type (all, to pay, to ship, to receive, to review, completed), each tab with its
 * count, a search over the orders, and the shipping addresses. Extra [KEY_ORDER_TYPE] opens the
 * tab of that order type.
 */
class OrderListActivity : BaseDataBindingActivity<ActivityOrderListBinding>() {

    companion object {
        const val KEY_ORDER_TYPE = "key_order_type"
        const val TYPE_ALL = "ALL"
        const val TYPE_NO_PAY = "NO_PAY"
    }

    /** Tab titles and the orderType each tab lists. */
    private val tabs by lazy {
        listOf(
            getString(R.string.order_tab_all) to TYPE_ALL,
            getString(R.string.order_tab_no_pay) to TYPE_NO_PAY,
            getString(R.string.order_tab_ship) to OrderStatus.SHIP.status.toString(),
            getString(R.string.order_tab_shipped) to OrderStatus.SHIPPED.status.toString(),
            getString(R.string.order_tab_comment) to OrderStatus.COMMENT.status.toString(),
            getString(R.string.order_tab_done) to OrderStatus.FINISH.status.toString()
        )
    }

    /**
     * Holds the title views by tab index as the navigator creates them, so the count observer can
     * update them. A later creation for the same index replaces the entry.
     */
    private val titleViews = mutableMapOf<Int, OrderTabTitleView>()
    /**
     * Counts are keyed by the same order type strings that `tabs` holds, and start empty, so every
     * badge is hidden until an event arrives.
     */
    private var counts = emptyMap<String, Int>()

    private val searchViewModel by lazy { getActivityViewModel(OrderListSearchViewModel::class.java) }

    override fun getLayoutId2(): Int = R.layout.activity_order_list

    override fun getPageName(): String = "order_list"

    override fun isSwipeBackEnabled(): Boolean = true

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.lifecycleOwner = this
        mBinding.viewModel = searchViewModel
        mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabs.size

            // Each page is created with its tab's type string only, e.g. "NO_PAY" for index 1.
            override fun createFragment(position: Int): Fragment = OrderListTabFragment.newInstance(tabs[position].second)
        }
        val navigator = CommonNavigator(this)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = tabs.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return OrderTabTitleView(context).apply {
                    binding.titleText.text = tabs[index].first
                    // A tap only moves the pager; the indicator follows through `bindIndicator`.
                    setOnClickListener { mBinding.viewPager.currentItem = index }
                    titleViews[index] = this
                    // Reads the current count at creation, since an event may have arrived before
                    // this view existed.
                    setCount(countOf(index))
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    mode = LinePagerIndicator.MODE_EXACTLY
                    lineHeight = resources.getDimension(R.dimen.dimen_dp_3)
                    lineWidth = resources.getDimension(R.dimen.dimen_dp_16)
                    roundRadius = resources.getDimension(R.dimen.dimen_dp_2)
                    setColors(ContextCompat.getColor(context, R.color.color_222222))
                }
            }
        }
        mBinding.vpIndicator.navigator = navigator
        mBinding.viewPager.bindIndicator(mBinding.vpIndicator)
        val type = intent?.getStringExtra(KEY_ORDER_TYPE)
        // `indexOfFirst` gives -1 for a missing or unknown type, and index 0 is already current,
        // so only a positive index moves the pager. For example, "NO_PAY" jumps without animation
        // to index 1.
        val index = tabs.indexOfFirst { it.second == type }
        if (index > 0) {
            mBinding.viewPager.setCurrentItem(index, false)
        }
    }

    override fun initListeners(savedInstanceState: Bundle?) {
        mBinding.ivBack.setSingleClickListener { finish() }
        mBinding.consAddress.setSingleClickListener {
            trackClick("btn_order_address")
            startActivity(Intent(this, ShippingAddressManagerActivity::class.java))
        }
    }

    override fun observeData(savedInstanceState: Bundle?) {
        super.observeData(savedInstanceState)
        LiveEventBus.get<OrderCountChangedEvent>("order_list_count_changed").observe(this) { event ->
            counts = event.countList.filterIsInstance<OrderTypeCount>().associate { it.orderType to it.count }
            // Only views already created are updated here; views created later pick up `counts` in
            // `getTitleView`.
            titleViews.forEach { (index, view) -> view.setCount(countOf(index)) }
        }
    }

    /** The orders of a tab's type; the all tab shows no count. */
    private fun countOf(index: Int): Int {
        val type = tabs[index].second
        // The all tab always returns 0, so its badge stays hidden, and a type missing from
        // `counts` also gives 0.
        return if (type == TYPE_ALL) 0 else counts[type] ?: 0
    }

    /** A tab title with the number of orders of its type (hidden when none). */
    private class OrderTabTitleView(context: Context) : FrameLayout(context), IPagerTitleView {
        val binding = OrderListTabBarLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        private val normalColor = ContextCompat.getColor(context, R.color.color_a1a7a8)
        private val selectedColor = ContextCompat.getColor(context, R.color.color_222222)

        fun setCount(count: Int) {
            // For example, 0 hides the badge, 5 shows "5", and 120 shows "99+".
            binding.tvNumber.visibility = if (count > 0) VISIBLE else GONE
            binding.tvNumber.text = if (count > 99) "99+" else count.toString()
        }

        init {
            // Initializers run in declaration order, so `binding` is already inflated here and the
            // badge starts hidden.
            setCount(0)
        }

        /**
         * Selection changes only the title colour, and `onLeave`/`onEnter` do nothing, so there is
         * no fade while scrolling.
         */
        override fun onSelected(index: Int, totalCount: Int) = binding.titleText.setTextColor(selectedColor)

        override fun onDeselected(index: Int, totalCount: Int) = binding.titleText.setTextColor(normalColor)

        override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) = Unit

        override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) = Unit
    }
}
