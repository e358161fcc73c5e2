/*
 * A slide-down panel for advanced product search that shows the brands, series and sub-series
 * chosen so far as wrapping chip lists and lets the user add, reset or submit them. Selection
 * state lives in a SearchProductViewModel taken from the hosting context, so the panel only
 * renders its LiveData and forwards taps back to it. That context must be a ViewModelStoreOwner, a
 * LifecycleOwner and a FragmentActivity, or the casts throw. show and hide slide the content and
 * fade the background over 200 ms, and submitting searches with the keyword last given to
 * setSearchKeyword.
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
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.valrora.easytoys.R
import com.valrora.easytoys.search.adapter.AdvancedSearchAdapter
import com.valrora.easytoys.search.bean.SearchType
import com.valrora.easytoys.search.fragment.AdvancedProductSearchDialogFragment
import com.valrora.easytoys.search.viewmodel.SearchProductViewModel
import app.livedata.postOrSetValue
import app.util2.setSingleClickListener

class ProductAdvancedSearchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    //取消整个view隐藏区域
    private var cancelableView: View? = null

    //内容区域
    private var clContent: ConstraintLayout? = null

    //切换到普通搜索
    private var btnToCommonSearch: ConstraintLayout? = null

    //添加品牌
    private var tvAddBrand: TextView? = null

    //品牌数量
    private var tvBrandCount: TextView? = null

    //品牌列表
    private var rvAddedBrand: RecyclerView? = null

    //添加系列
    private var tvAddSeriesOne: TextView? = null

    //系列数量
    private var tvSeriesOneCount: TextView? = null

    //系列列表
    private var rvAddedSeriesOne: RecyclerView? = null

    //添加子系列
    private var tvAddSeriesTwo: TextView? = null

    //子系列数量
    private var tvSeriesTwoCount: TextView? = null

    //子系列列表
    private var rvAddedSeriesTwo: RecyclerView? = null

    //重置
    private var tvReset: TextView? = null

    //完成
    private var tvSure: TextView? = null

    //动画
    private var animationSet: AnimatorSet? = null

    //是否在显示中
    var isShowing = false

    /**
     * Each list gets its own adapter, created on first use when bindViews calls setupRecycler
     * during init.
     */
    private val adapterBrand by lazy { AdvancedSearchAdapter() }
    private val adapterSeriesOne by lazy { AdvancedSearchAdapter() }
    private val adapterSeriesTwo by lazy { AdvancedSearchAdapter() }
    /**
     * Holds the keyword last passed to setSearchKeyword; submitFilters searches with it.
     */
    private var searchRealText = ""

    //viewModel
    private val searchToyViewModel: SearchProductViewModel by lazy {
        // Scoped to the hosting context's store, so this panel shares one view model instance with
        // anything else scoped to that owner.
        ViewModelProvider(context as ViewModelStoreOwner)[SearchProductViewModel::class.java]
    }

    init {
        // bindViews must run before bindListeners, because every listener and observer is attached
        // to a field that bindViews fills.
        View.inflate(context, R.layout.layout_advanced_search, this)
        bindViews()
        bindListeners()
    }

    private fun bindListeners() {
        cancelableView?.setSingleClickListener {
            // The view does not hide itself here; it asks the view model with the negated current
            // state, and the actual show or hide is driven from there.
            searchToyViewModel.showAdvancedSearch(!isShowing, true)
        }

        btnToCommonSearch?.setSingleClickListener {
            searchToyViewModel.commonSearchEvent().postOrSetValue(Pair(true, false))
            searchToyViewModel.setCommonSearchMode(true, false)
        }

        tvSure?.setSingleClickListener {
            submitFilters()
        }

        tvReset?.setSingleClickListener {
            searchToyViewModel.resetFilters()
        }

        tvAddBrand?.setSingleClickListener {
            // Each add button opens the same picker dialog, told which list to edit by the
            // SearchType name; state loss is allowed so a click during state saving does not
            // throw.
            AdvancedProductSearchDialogFragment.newInstance(SearchType.BRAND.name).showAllowingStateLoss((context as FragmentActivity).supportFragmentManager)
        }

        tvAddSeriesOne?.setSingleClickListener {
            AdvancedProductSearchDialogFragment.newInstance(SearchType.SERIES.name).showAllowingStateLoss((context as FragmentActivity).supportFragmentManager)
        }

        tvAddSeriesTwo?.setSingleClickListener {
            AdvancedProductSearchDialogFragment.newInstance(SearchType.SUB_SERIES.name).showAllowingStateLoss((context as FragmentActivity).supportFragmentManager)
        }
        // The three observers follow one pattern: replace the chips, show the count, and hide the
        // add button once five or more entries exist, e.g. four keeps it visible and five hides
        // it.
        searchToyViewModel.selectedBrands().observe(context as LifecycleOwner) { categories ->
            if (categories.isNullOrEmpty()) {
                adapterBrand.setList(emptyList())
            } else {
                adapterBrand.setList(categories)
            }
            tvBrandCount?.text = context.getString(R.string.toy_search_add_count, categories.size)
            tvAddBrand?.visibility = if (categories.size >= 5) View.GONE else View.VISIBLE
        }

        searchToyViewModel.selectedSeriesOne().observe(context as LifecycleOwner) { categories ->
            if (categories.isNullOrEmpty()) {
                adapterSeriesOne.setList(emptyList())
            } else {
                adapterSeriesOne.setList(categories)
            }
            tvSeriesOneCount?.text =
                context.getString(R.string.toy_search_add_count, categories.size)
            tvAddSeriesOne?.visibility = if (categories.size >= 5) View.GONE else View.VISIBLE
        }

        searchToyViewModel.selectedSeriesTwo().observe(context as LifecycleOwner) { categories ->
            if (categories.isNullOrEmpty()) {
                adapterSeriesTwo.setList(emptyList())
            } else {
                adapterSeriesTwo.setList(categories)
            }
            tvSeriesTwoCount?.text =
                context.getString(R.string.toy_search_add_count, categories.size)
            tvAddSeriesTwo?.visibility = if (categories.size >= 5) View.GONE else View.VISIBLE
        }

        // A null value, or one whose three parts are all null, is ignored, so only a real filter
        // change refreshes the advanced search.
        searchToyViewModel.selectedFilters().observe(context as LifecycleOwner) {
            if (it?.first == null && it?.second == null && it?.third == null) {
                return@observe
            }
            refreshSearch()
        }

        searchToyViewModel.refreshEvent().observe(context as LifecycleOwner) {
            refreshSearch()
        }
    }

    //提交高级搜索
    private fun submitFilters() {
        // 搜索
        searchToyViewModel.showAdvancedSearch(false, true)
        // Order matters: the panel is closed and the state event posted first, then the pending
        // filters are committed so the search that follows uses them.
        searchToyViewModel.searchStateEvent().postOrSetValue(101)
        searchToyViewModel.commitFilters()
        searchToyViewModel.search(searchRealText)
    }


    /**
     * A FlexboxLayoutManager with row direction and wrapping lays chips out left to right,
     * breaking onto new lines when a row is full.
     */
    private fun setupRecycler(rv: RecyclerView?, adapter: AdvancedSearchAdapter) {
        val manager = FlexboxLayoutManager(context).apply {
            alignItems = AlignItems.FLEX_START
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.FLEX_START
        }
        rv?.layoutManager = manager
        rv?.adapter = adapter
        // Tapping a chip passes that item to the view model, which decides what the click does to
        // the selection.
        adapter.setOnItemClickListener { _, _, position ->
            val selectCategory = adapter.getItem(position)
            searchToyViewModel.clickCategory(selectCategory)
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
        setupRecycler(rvAddedBrand, adapterBrand)
        setupRecycler(rvAddedSeriesOne, adapterSeriesOne)
        setupRecycler(rvAddedSeriesTwo, adapterSeriesTwo)
    }

    private fun refreshSearch() {
        searchToyViewModel.refreshAdvancedSearch()
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            // Asking the parent not to intercept on the first touch keeps the whole gesture,
            // including scrolls inside the chip lists, with this panel.
            parent.requestDisallowInterceptTouchEvent(true)
        }
        return super.dispatchTouchEvent(event)
    }

    // 获取高级搜索内容View的高度
    fun getContentHeight(): Float {
        // Returns the negated measured height, e.g. 600 px gives -600F, which is the translationY
        // that puts the content just above its slot; before the first measure the height is 0 and
        // -2000F is used instead.
        return if (clContent?.measuredHeight ?: 0 > 0) -(clContent?.measuredHeight
            ?: 0).toFloat() else -2000F
    }

    // 高级搜索view隐藏
    fun hide(isNeedAnimation: Boolean = true) {
        // Hiding an already hidden panel does nothing.
        if (!isShowing) {
            return
        }
        if (isNeedAnimation) {
            // Both animations start from the current values, so a panel caught mid-slide moves on
            // from where it is instead of jumping.
            val objAnimC = ObjectAnimator.ofFloat(
                clContent,
                TRANSLATION_Y,
                clContent?.translationY ?: 0F,
                getContentHeight()
            )
            val objA = ObjectAnimator.ofFloat(cancelableView, ALPHA, cancelableView?.alpha ?: 0F, 0F)
            animationSet = AnimatorSet().apply {
                playTogether(objAnimC, objA)
            }
            animationSet?.duration = 200
            animationSet?.start()
            // isShowing stays true, and the view stays visible, until the fade-out ends. While
            // hide is animating, show() cancels it and shows again.
            animationSet?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    isShowing = false
                    this@ProductAdvancedSearchView.visibility = View.GONE
                }
            })
        } else {
            // Without animation the end state is applied at once, the same values the animated
            // branch reaches.
            clContent?.translationY = getContentHeight()
            cancelableView?.alpha = 0F
            isShowing = false
            this@ProductAdvancedSearchView.visibility = View.GONE
        }
    }

    // 高级搜索view显示
    fun show(isNeedAnimation: Boolean = true) {
        // Returns only when fully shown; a still running animation, such as a hide in progress
        // that leaves isShowing true, lets show take over.
        if (isShowing && animationSet?.isRunning != true) {
            return
        }
        if (isNeedAnimation) {
            // Cancelling an AnimatorSet also fires onAnimationEnd, so a pending hide listener sets
            // GONE and isShowing false here; the lines after this call must come after it to undo
            // that.
            animationSet?.cancel()
            this@ProductAdvancedSearchView.visibility = View.VISIBLE
            val objAnimC =
                ObjectAnimator.ofFloat(clContent, TRANSLATION_Y, clContent?.translationY ?: 0F, 0F)
            val objA =
                ObjectAnimator.ofFloat(cancelableView, ALPHA, cancelableView?.alpha ?: 0F, 1F)
            animationSet = AnimatorSet().apply {
                playTogether(objAnimC, objA)
            }
            animationSet?.duration = 200
            animationSet?.start()
            // Set as soon as the animation starts, unlike hide, which clears the flag only when
            // its animation ends.
            isShowing = true
        } else {
            // Cancelled first for the same reason as in the animated branch, so a hide's end
            // callback cannot run after the visible state is set.
            animationSet?.cancel()
            clContent?.translationY = 0F
            cancelableView?.alpha = 1F
            isShowing = true
            this@ProductAdvancedSearchView.visibility = View.VISIBLE
        }
    }

    // 设置搜索关键字
    fun setSearchKeyword(keyWord: String) {
        searchRealText = keyWord
        // The advanced search is refreshed and the filters are then cleared to all null, so a new
        // keyword starts with no brand, series or sub-series chosen.
        searchToyViewModel.refreshAdvancedSearch()
        searchToyViewModel.setFilters(null, null, null)
    }
}
