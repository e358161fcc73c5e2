/*
 * A slide-down advanced search panel that lists chosen brands, series and sub-series as wrapping
 * chips, each list fed by LiveData from SearchToyViewModel. Taps are sent back to that view model,
 * which is taken from the activity scope, so the context must be a FragmentActivity that is also a
 * LifecycleOwner. The layout is inflated before the views are bound, and the views are bound
 * before listeners are attached, so every findViewById result and adapter exists when the
 * observers first fire. show and hide share isShowing and animationSet, so a call can cancel or
 * reverse an animation already running.
 */
package com.valrora.easytoys.search.customView

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.livedata.postOrSetValue
import app.util2.setSingleClickListener
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.valrora.easytoys.R
import com.valrora.easytoys.search.adapter.AdvancedSearchAdapter
import com.valrora.easytoys.search.bean.SearchType
import com.valrora.easytoys.search.fragment.AdvancedSearchDialogFragment
import com.valrora.easytoys.search.viewmodel.SearchToyViewModel

class AdvancedSearchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Dimmed background from v_bg; it fades out with hide and back in with show, and a tap on it
     * asks the view model to toggle the panel.
     */
    private var cancelableView: View? = null
    /**
     * Panel that slides on translationY: 0 when shown, and minus its measured height when hidden.
     */
    private var clContent: ConstraintLayout? = null
    private var btnToCommonSearch: ConstraintLayout? = null

    private var tvAddBrand: TextView? = null
    private var tvBrandCount: TextView? = null
    private var rvAddedBrand: RecyclerView? = null

    private var tvAddSeriesOne: TextView? = null
    private var tvSeriesOneCount: TextView? = null
    private var rvAddedSeriesOne: RecyclerView? = null

    private var tvAddSeriesTwo: TextView? = null
    private var tvSeriesTwoCount: TextView? = null
    private var rvAddedSeriesTwo: RecyclerView? = null

    private var tvReset: TextView? = null
    private var tvSure: TextView? = null

    /**
     * Holds the current show or hide animation so the next call can cancel it, and so show can
     * tell whether one is still running.
     */
    private var animationSet: AnimatorSet? = null

    /**
     * show sets this to true at once, but an animated hide sets it to false only when its
     * animation ends.
     */
    var isShowing: Boolean = false

    // 封装的AdvancedSearchAdapter实例由kotlin的懒加载方式生成实例
    private val adapterBrand by lazy { AdvancedSearchAdapter() }
    private val adapterSeriesOne by lazy { AdvancedSearchAdapter() }
    private val adapterSeriesTwo by lazy { AdvancedSearchAdapter() }

    /**
     * Keyword stored by search() and reused when the sure button runs resetSearch; it stays empty
     * until search() is called.
     */
    private var searchRealText = ""

    /**
     * Scoped to the activity, so other screens in the same activity see the same conditions; the
     * cast throws if the context is not a FragmentActivity.
     */
    private val searchToyViewModel by lazy {
        ViewModelProvider(context as FragmentActivity).get(SearchToyViewModel::class.java)
    }

    init {
        // Must run before bindViews, since findViewById only finds children once the layout has
        // been inflated into this view.
        View.inflate(context, R.layout.layout_advanced_search, this)
        bindViews()
        bindListeners()
    }

    /**
     * 绑定各布局的监听事件
     */
    private fun bindListeners() {
        // The new state goes through the view model as the opposite of isShowing; this view's hide
        // is not called here.
        cancelableView?.setSingleClickListener { searchToyViewModel.setAdvancedSearchShowing(!isShowing, true) }
        // 切换到普通搜索
        btnToCommonSearch?.setSingleClickListener {
            // Fires the common-search event with Pair(true, false), then switches the mode with
            // the same two flags.
            searchToyViewModel.toCommonSearchEvent().postOrSetValue(Pair(true, false))
            searchToyViewModel.switchSearchMode(true, false)
        }
        // 确定
        tvSure?.setSingleClickListener {
            // 重置搜索条件条件
            resetSearch()
        }
        // 重置
        tvReset?.setSingleClickListener { searchToyViewModel.resetSelected() }

        tvAddBrand?.setSingleClickListener {
            // Each add button opens the same dialog fragment, with the SearchType name string
            // choosing which category it edits.
            AdvancedSearchDialogFragment.newInstance(SearchType.BRAND.name).showAllowingStateLoss((context as FragmentActivity).supportFragmentManager)
        }

        tvAddSeriesOne?.setSingleClickListener {
            AdvancedSearchDialogFragment.newInstance(SearchType.SERIES.name).showAllowingStateLoss((context as FragmentActivity).supportFragmentManager)
        }

        tvAddSeriesTwo?.setSingleClickListener {
            AdvancedSearchDialogFragment.newInstance(SearchType.SUB_SERIES.name).showAllowingStateLoss((context as FragmentActivity).supportFragmentManager)

        }

        // 品牌
        searchToyViewModel.addedBrands().observe(context as LifecycleOwner) {
            // Both branches hand the adapter a list, so an empty emission clears the chips instead
            // of leaving stale ones.
            if(it.isNotEmpty()) {
                adapterBrand.setList(it)
            }else{
                adapterBrand.setList(listOf())
            }
            tvBrandCount?.text = context.getString(R.string.toy_search_add_count, it.size)
            // Caps each category at five: with 4 items the add button shows, and with 5 or more it
            // is gone.
            tvAddBrand?.visibility = if (it.size < 5) View.VISIBLE else View.GONE
        }
        // 系列
        searchToyViewModel.addedSeries().observe(context as LifecycleOwner) {
            if(it.isNotEmpty()){
                adapterSeriesOne.setList(it)
            }else{
                adapterSeriesOne.setList(listOf())
            }

            tvSeriesOneCount?.text = context.getString(R.string.toy_search_add_count, it.size)
            tvAddSeriesOne?.visibility = if (it.size < 5) View.VISIBLE else View.GONE
        }
        // 子系列
        searchToyViewModel.addedSubSeries().observe(context as LifecycleOwner) {
            if(it.isNotEmpty()){
                adapterSeriesTwo.setList(it)
            }else{
                adapterSeriesTwo.setList(listOf())
            }
            tvSeriesTwoCount?.text = context.getString(R.string.toy_search_add_count, it.size)
            tvAddSeriesTwo?.visibility = if (it.size < 5) View.VISIBLE else View.GONE
        }
        // 获取的各属性的值
        searchToyViewModel.advancedConditions().observe(context as LifecycleOwner) {
            // Skips a missing value or one whose three parts are all null; search() sets exactly
            // that all-null triple, so clearing conditions does not trigger a second refresh here.
            if (it == null) {
                return@observe
            }
            if (it.first == null && it.second == null && it.third == null) {
                return@observe
            }
            searchToyViewModel.refreshSearch()
        }

        // Every refresh event is routed through refreshResults to the view model's refreshSearch.
        searchToyViewModel.refreshEvent().observe(context as LifecycleOwner) {
            refreshResults()
        }
    }

    /**
     * 还原为新的搜索初始状态
     */
    private fun resetSearch() {
        // Closes the panel through the view model, sets sort type 101, calls updateConditions, and
        // then searches with the stored keyword, in that order.
        searchToyViewModel.setAdvancedSearchShowing(false, true)
        searchToyViewModel.sortType().postOrSetValue(101)
        searchToyViewModel.updateConditions()
        searchToyViewModel.search(searchRealText)
    }

    private fun setupRecycler(recyclerView: RecyclerView?, adapter: AdvancedSearchAdapter) {
        // Rows wrap and start at the left, so chips flow onto new lines instead of scrolling
        // sideways.
        val manager = FlexboxLayoutManager(context)
        manager.alignItems = AlignItems.FLEX_START
        manager.flexDirection = FlexDirection.ROW
        manager.flexWrap = FlexWrap.WRAP
        manager.justifyContent = JustifyContent.FLEX_START
        recyclerView?.layoutManager = manager
        recyclerView?.adapter = adapter

        // A chip tap passes the item at that position to onCategoryClick.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            searchToyViewModel.onCategoryClick(item)
        }
    }

    private fun bindViews() {
        cancelableView = findViewById(R.id.v_bg)
        clContent = findViewById(R.id.cl_content)
        btnToCommonSearch = findViewById(R.id.btn_to_common_search)

        tvAddBrand = findViewById(R.id.tv_add_brand)
        tvBrandCount = findViewById(R.id.tv_brand_count)
        rvAddedBrand = findViewById(R.id.rv_added_brand)

        tvAddSeriesOne = findViewById(R.id.tv_add_series_one)
        tvSeriesOneCount = findViewById(R.id.tv_series_one_count)
        rvAddedSeriesOne = findViewById(R.id.rv_added_series_one)

        tvAddSeriesTwo = findViewById(R.id.tv_add_series_two)
        tvSeriesTwoCount = findViewById(R.id.tv_series_two_count)
        rvAddedSeriesTwo = findViewById(R.id.rv_added_series_two)

        tvReset = findViewById(R.id.tv_reset)
        tvSure = findViewById(R.id.tv_sure)

        // Each list gets its own layout manager but the same click handling; the lazy adapters are
        // created on this first use.
        setupRecycler(rvAddedBrand, adapterBrand)
        setupRecycler(rvAddedSeriesOne, adapterSeriesOne)
        setupRecycler(rvAddedSeriesTwo, adapterSeriesTwo)
    }

    private fun refreshResults() {
        searchToyViewModel.refreshSearch()
    }

    /**
     * 按下时请求父布局不要拦截后续的触摸事件
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // On the first touch of a gesture, the parent is told not to intercept the rest of it, so
        // scrolls inside the panel stay here.
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            parent.requestDisallowInterceptTouchEvent(true)
        }
        return super.dispatchTouchEvent(ev)
    }

    fun getContentHeight(): Float {
        // Returns -2000 until the panel has been measured. For example, a measured height of 600
        // returns -600, which lifts the panel exactly out of its own bounds.
        var result = -2000f
        clContent?.let { view ->
            if (view.measuredHeight > 0)
                result = -view.measuredHeight.toFloat()
        }
        return result
    }

    fun hide(isNeedAnimation: Boolean = true) {
        // Hiding a panel that is not showing does nothing.
        if (!isShowing) return
        if (isNeedAnimation) {
            // 向上平移至屏幕不可见
            val translateUp = ObjectAnimator.ofFloat(
                clContent, TRANSLATION_Y, clContent?.translationY ?: 0f, getContentHeight()
            )
            val fadeOut = ObjectAnimator.ofFloat(
                cancelableView, ALPHA, cancelableView?.alpha ?: 0f, 0f
            )
            // Cancels any running animation before replacing it, so two sets never drive the same
            // properties.
            animationSet?.cancel()
            animationSet = AnimatorSet()
            animationSet?.playTogether(translateUp, fadeOut)
            animationSet?.duration = 200
            animationSet?.start()

            // The listener is added after start, but it still runs at the end. Until then
            // isShowing stays true, which lets show reverse a hide that is in progress.
            animationSet?.addListener(object :AnimatorListenerAdapter(){
                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    isShowing = false
                    visibility = View.GONE
                }
            })

        } else {
            // The instant path applies the end state of the animation right away.
            clContent?.translationY = getContentHeight()
            cancelableView?.alpha = 0f
            isShowing = false
            visibility = View.GONE
        }
    }

    fun show(isNeedAnimation: Boolean = true) {
        // Returns only when the panel is already shown and no animation is running, so a running
        // hide can still be reversed.
        if (isShowing && animationSet?.isRunning != true) return
        if (isNeedAnimation) {
            // Cancelling a running hide makes its end listener set GONE and isShowing to false.
            // The VISIBLE and isShowing = true below come after that and override it.
            animationSet?.cancel()
            visibility = View.VISIBLE
            val translateIn = ObjectAnimator.ofFloat(
                clContent, TRANSLATION_Y, clContent?.translationY ?: 0f, 0f
            )
            val fadeIn = ObjectAnimator.ofFloat(
                cancelableView, ALPHA, cancelableView?.alpha ?: 0f, 1f
            )
            animationSet = AnimatorSet()
            animationSet?.playTogether(translateIn, fadeIn)
            animationSet?.duration = 200
            animationSet?.start()
            isShowing = true
        } else {
            // Stops any running animation first, so it cannot overwrite the fixed shown state set
            // here.
            animationSet?.cancel()
            clContent?.translationY = 0f
            cancelableView?.alpha = 1f
            isShowing = true
            visibility = View.VISIBLE
        }
    }

    fun search(keyWord:String) {
        searchRealText = keyWord
        // Stores the keyword, refreshes, and then clears all three conditions; the
        // advancedConditions observer ignores that all-null value.
        searchToyViewModel.refreshSearch()
        searchToyViewModel.setConditions(null, null, null)
    }
}
