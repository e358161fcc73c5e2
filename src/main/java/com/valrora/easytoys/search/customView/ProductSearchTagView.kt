/*
 * Shows a filter panel for product search: three tag buttons (brand and two series) sit above a
 * ViewPager2 of three category-selection fragments, and their look follows an activity-scoped
 * SearchProductViewModel. The init block inflates the layout, looks up the views, wires clicks and
 * LiveData observers, then calls loadKeyword to build fresh pages. The view model holds the shared
 * state; its observers restyle the tags and tell the matching fragment to update or reset.
 * showPanel and hidePanel animate the content's vertical offset and the mask's alpha together,
 * with isShowing guarding both against repeated calls. The context must be a FragmentActivity that
 * also serves as LifecycleOwner.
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
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.livedata.postOrSetValue
import app.util2.ViewClickUtil
import com.valrora.easytoys.R
import com.valrora.easytoys.category.bean.Category
import com.valrora.easytoys.search.adapter.CategoryPagerAdapter
import com.valrora.easytoys.search.fragment.ProductCategorySelectFragment
import com.valrora.easytoys.search.viewmodel.SearchProductViewModel

/**
 * 标签栏
 */
class ProductSearchTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Filled by initViews; each use goes through ?. so a view missing from the layout is simply
     * skipped, including its click binding.
     */
    private var maskView: View? = null
    private var viewPager: ViewPager2? = null
    private var tvBrand: TextView? = null
    private var tvSeriesOne: TextView? = null
    private var tvSeriesTwo: TextView? = null

    private var ivSeriesOne: ImageView? = null
    private var ivSeriesTwo: ImageView? = null

    private var tvReset: TextView? = null
    private var tvSure: TextView? = null
    private var tvToAdvancedSearch: ConstraintLayout? = null
    private var tvSelectedTag: TextView? = null
    private var clContent: ConstraintLayout? = null

    /**
     * Keeps the running show or hide animation so the next call can cancel it before starting its
     * own.
     */
    private var animationSet: AnimatorSet? = null

    //是否正在显示
    var isShowing = false

    /**
     * CURRENT marks the tag of the visible page, SELECTED a tag whose view model value is set,
     * UNSELECTED neither; CURRENT wins over SELECTED.
     */
    enum class TagState {
        CURRENT,      // 当前tab
        SELECTED,     // 已选择
        UNSELECTED    // 未选择
    }

    // 搜索
    private val searchToyViewModel by lazy {
        // Scoped to the activity, so every holder of the same activity gets this same instance and
        // sees the same selections.
        ViewModelProvider(context as FragmentActivity).get(SearchProductViewModel::class.java)
    }

    /**
     * Index i is both ViewPager2 page i and the fragment for tag i: 0 brand, 1 series one, 2
     * series two.
     */
    private val tabFragments = ArrayList<ProductCategorySelectFragment>()

    /**
     * Keyword from the last loadKeyword call, sent by doSearch; empty right after construction.
     */
    private var searchRealText = ""

    /**
     * Order matters: findViewById needs the inflated layout, bindClicks needs the views found, and
     * clearKeyword needs viewPager to attach the adapter.
     */
    init {
        inflate(context, R.layout.layout_search_tag, this)
        initViews()
        bindClicks()
        clearKeyword()
    }

    //清除搜索词汇
    private fun clearKeyword() {
        loadKeyword("")
    }

    //重置页面
    private fun resetPages() {
        // Goes back to the brand page, clears the view model selection and resets every fragment
        // in the list.
        viewPager?.setCurrentItem(0)
        searchToyViewModel.clearSelection()
        tabFragments.forEach {
            it.resetSelection()
        }
    }

    /**
     * 更新所有tag的状态
     */
    private fun updateTagStates() {
        // Only sets SELECTED or UNSELECTED; onPageSelected then marks the visible page's tag as
        // CURRENT on top.
        if (searchToyViewModel.selectedBrand.value != null) {
            setTagStyle(TagState.SELECTED, tvBrand)
        } else {
            setTagStyle(TagState.UNSELECTED, tvBrand)
        }

        if (searchToyViewModel.selectedSeriesOne.value != null) {
            setTagStyle(TagState.SELECTED, tvSeriesOne)
        } else {
            setTagStyle(TagState.UNSELECTED, tvSeriesOne)
        }

        if (searchToyViewModel.selectedSeriesTwo.value != null) {
            setTagStyle(TagState.SELECTED, tvSeriesTwo)
        } else {
            setTagStyle(TagState.UNSELECTED, tvSeriesTwo)
        }
    }

    private fun setTagStyle(type: TagState, textView: TextView?) {
        // A missing view is ignored.
        textView ?: return
        when (type) {
            TagState.CURRENT -> {
                textView.setBackgroundResource(R.drawable.shape_corner_12_solid_28d0b4)
                textView.setTextColor(ContextCompat.getColor(context, R.color.white))
            }

            TagState.SELECTED -> {
                textView.setBackgroundResource(R.drawable.shape_corner_12_solid_28d0b4_p10)
                textView.setTextColor(ContextCompat.getColor(context, R.color.color_28d0b4))
            }

            TagState.UNSELECTED -> {
                textView.setBackgroundResource(R.drawable.shape_corner_12_stroke_1_edeff0)
                textView.setTextColor(ContextCompat.getColor(context, R.color.color_6f7373))
            }
        }
    }

    private fun bindClicks() {
        // 点击蒙层隐藏面板
        maskView?.let {
            ViewClickUtil.setSingleClickListener(it) {
                // Routes the toggle through the view model instead of calling hidePanel directly;
                // while showing this passes false.
                searchToyViewModel.setPanelShowing(!isShowing, true)
            }
        }

        tvToAdvancedSearch?.let {
            ViewClickUtil.setSingleClickListener(it) {
                searchToyViewModel.advancedSearchState.postOrSetValue(Pair(false, true))
                searchToyViewModel.showAdvancedSearch(true, false)
            }

        }

        // 确定按钮
        tvSure?.let {
            ViewClickUtil.setSingleClickListener(it) {
                doSearch()
            }
        }

        // 重置按钮
        tvReset?.let {
            ViewClickUtil.setSingleClickListener(it) {
                //重置数据
                searchToyViewModel.resetSelection()
            }
        }

        //品牌名点击
        tvBrand?.let {
            ViewClickUtil.setSingleClickListener(it) {
                // A tag only switches pages once it has a value; clicks on an empty tag do
                // nothing.
                if (searchToyViewModel.selectedBrand.value != null) {
                    viewPager?.setCurrentItem(0)
                }
            }
        }

        //系列点击
        tvSeriesOne?.let {
            ViewClickUtil.setSingleClickListener(it) {
                if (searchToyViewModel.selectedSeriesOne.value != null) {
                    viewPager?.setCurrentItem(1)
                }
            }
        }

        //系列点击
        tvSeriesTwo?.let {
            ViewClickUtil.setSingleClickListener(it) {
                if (searchToyViewModel.selectedSeriesTwo.value != null) {
                    viewPager?.setCurrentItem(2)
                }

            }
        }

        // first is the page index and second the smoothScroll flag of setCurrentItem.
        searchToyViewModel.pagePosition.observe(context as LifecycleOwner) { pair ->
            viewPager?.setCurrentItem(pair.first, pair.second)
        }

        // 绑定tab
        viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Restyles all tags first so the tag of the page just left drops from CURRENT back
                // to SELECTED or UNSELECTED.
                updateTagStates()
                when (position) {
                    0 -> setTagStyle(TagState.CURRENT, tvBrand)
                    1 -> setTagStyle(TagState.CURRENT, tvSeriesOne)
                    2 -> setTagStyle(TagState.CURRENT, tvSeriesTwo)
                }
            }

        })

        // A null viewPager counts as not on page 0, so a selected brand then shows SELECTED.
        searchToyViewModel.selectedBrand.observe(context as LifecycleOwner) { data: Category? ->
            if (data != null) {
                if (viewPager == null || viewPager?.currentItem != 0) {
                    setTagStyle(TagState.SELECTED, tvBrand)
                } else {
                    setTagStyle(TagState.CURRENT, tvBrand)
                }
                tvBrand?.text = data.name
                // The size guard avoids an index error when a value arrives before loadKeyword has
                // filled the list.
                if (tabFragments.size >= 1) {
                    tabFragments[0].updateSelection()
                }
            } else {
                // An empty brand tag still shows CURRENT when page 0 is visible (or there is no
                // pager); the series observers always use UNSELECTED here.
                setTagStyle(if ((viewPager?.currentItem ?: 0) == 0) TagState.CURRENT else TagState.UNSELECTED, tvBrand)
                tvBrand?.text = "品牌"
            }
        }
        searchToyViewModel.selectedSeriesOne.observe(context as LifecycleOwner) { data: Category? ->
            if (data != null) {
                if (viewPager == null || viewPager?.currentItem != 1) {
                    setTagStyle(TagState.SELECTED, tvSeriesOne)
                } else {
                    setTagStyle(TagState.CURRENT, tvSeriesOne)
                }
                tvSeriesOne?.text = data.name
                if (tabFragments.size >= 2) {
                    tabFragments[1].updateSelection()
                }
            } else {
                setTagStyle(TagState.UNSELECTED, tvSeriesOne)
                tvSeriesOne?.text = "系列一"
                if (tabFragments.size >= 2) {
                    tabFragments[1].resetSelection()
                }
            }
        }

        searchToyViewModel.selectedSeriesTwo.observe(context as LifecycleOwner) { data: Category? ->
            if (data != null) {
                if (viewPager == null || viewPager?.currentItem != 2) {
                    setTagStyle(TagState.SELECTED, tvSeriesTwo)
                } else {
                    setTagStyle(TagState.CURRENT, tvSeriesTwo)
                }
                tvSeriesTwo?.text = data.name
                if (tabFragments.size >= 3) {
                    tabFragments[2].updateSelection()

                }
            } else {
                setTagStyle(TagState.UNSELECTED, tvSeriesTwo)
                tvSeriesTwo?.text = "系列二"
                if (tabFragments.size >= 3) {
                    tabFragments[2].resetSelection()
                }
            }
        }

        searchToyViewModel.selectedTagText.observe(context as LifecycleOwner) { tag ->
            tvSelectedTag?.text = context.getString(R.string.search_selected_tag, tag)
        }

        searchToyViewModel.selectedFilters.observe(context as LifecycleOwner) { tags ->
            val tags = tags ?: return@observe
            // Returns early when all three parts are null or empty; otherwise the pages are reset.
            if (tags.first.isNullOrEmpty() && tags.second.isNullOrEmpty() && tags.third.isNullOrEmpty()) {
                return@observe
            }
            resetPages()
        }

        searchToyViewModel.resetEvent.observe(context as LifecycleOwner) {
            resetPages()
        }
    }

    private fun doSearch() {
        // Asks the view model to hide the panel first, then posts the search event, applies
        // filters and searches with the stored keyword.
        searchToyViewModel.setPanelShowing(false, true)
        searchToyViewModel.searchEvent.postOrSetValue(100)
        searchToyViewModel.setFilters()
        searchToyViewModel.search(searchRealText)
    }

    private fun initViews() {
        maskView = findViewById(R.id.v_bg)
        viewPager = findViewById(R.id.view_pager)
        tvSeriesOne = findViewById(R.id.tv_series_one)
        tvSeriesTwo = findViewById(R.id.tv_series_two)
        tvBrand = findViewById(R.id.tv_brand)

        ivSeriesOne = findViewById(R.id.iv_series_one)
        ivSeriesTwo = findViewById(R.id.iv_series_two)

        tvReset = findViewById(R.id.tv_reset)
        tvSure = findViewById(R.id.tv_sure)

        tvSelectedTag = findViewById(R.id.tv_selected_tag)
        tvToAdvancedSearch = findViewById(R.id.btn_to_advanced_search)
        clContent = findViewById(R.id.cl_content)

        // Swiping is off, so pages change only through tag clicks, pagePosition and resetPages.
        viewPager?.isUserInputEnabled = false

        // Being clickable, this view consumes touches, so they do not pass through to views under
        // the panel.
        isClickable = true
    }

    /**
     * 显示面板，带动画效果
     */
    fun showPanel(isNeedAnimation: Boolean = true) {
        // isShowing becomes true at the start of the show, so a second call during the animation
        // returns here.
        if (isShowing) return
        if (isNeedAnimation) {
            // Cancelling the previous set stops a hide in progress before the new animation
            // starts.
            animationSet?.cancel()
            this.visibility = VISIBLE
            // Starting from the current offset and alpha lets an interrupted animation continue
            // from where it stopped, not jump.
            val contentAnimator = ObjectAnimator.ofFloat(
                clContent,
                TRANSLATION_Y,
                clContent?.translationY ?: 0f,
                0f
            )
            val maskAnimator = ObjectAnimator.ofFloat(maskView, ALPHA, maskView?.alpha ?: 0f, 1f)
            animationSet = AnimatorSet().apply {
                this.playTogether(contentAnimator, maskAnimator)
            }
            // Both animators share the 200 ms set duration.
            animationSet?.duration = 200
            animationSet?.start()
            isShowing = true
            // Deferred to a later main-thread pass; only the animated path sends this
            // notification.
            this.post {
                searchToyViewModel.onPanelShown()
            }
        } else {
            // The instant path also leaves any earlier animationSet untouched.
            clContent?.translationY = 0f
            maskView?.alpha = 1f
            this.visibility = View.VISIBLE
            isShowing = true
        }
    }

    /**
     * 设置关键词数据（重置状态）
     */
    fun loadKeyword(keyWord: String) {
        //清空界面上的数据
        searchRealText = keyWord
        // Clears the selection and categories before building pages, so old tags do not show
        // against the new keyword.
        searchToyViewModel.clearSelection()
        searchToyViewModel.setCategories(null, null, null)
        // Builds three new fragments and a new adapter every call; the old ones are dropped with
        // the old adapter.
        tabFragments.clear()
        tabFragments.add(ProductCategorySelectFragment.newInstance(keyWord, 2))
        tabFragments.add(ProductCategorySelectFragment.newInstance(keyWord, 3))
        tabFragments.add(ProductCategorySelectFragment.newInstance(keyWord, 4))
        viewPager?.apply {
            adapter = CategoryPagerAdapter(this@ProductSearchTagView.context as FragmentActivity, tabFragments)
        }
    }

    /**
     * Returns the negated measured height, used as the hidden offset: a measured height of 600
     * gives -600f. Before measurement the height is 0, so a fixed -2000f is used instead.
     */
    fun getContentHeight(): Float = (clContent?.measuredHeight ?: 0).toFloat().let { if (it > 0) -1 * it else -2000f }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            // On each new gesture the parent is told not to intercept, so a scrolling parent does
            // not take touches meant for the panel.
            parent.requestDisallowInterceptTouchEvent(true)
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 隐藏面板，带动画效果
     */
    fun hidePanel(isNeedAnimation: Boolean = true) {
        // isShowing stays true until the hide animation ends, so repeated calls during the
        // animation pass this check and restart it.
        if (!isShowing) return
        if (isNeedAnimation) {
            animationSet?.cancel()
            val contentAnimator =
                ObjectAnimator.ofFloat(clContent, TRANSLATION_Y, clContent?.translationY ?: 0f, getContentHeight())
            val maskAnimator = ObjectAnimator.ofFloat(maskView, ALPHA, maskView?.alpha ?: 0f, 0f)
            animationSet = AnimatorSet().apply {
                this.playTogether(contentAnimator, maskAnimator)
            }
            animationSet?.duration = 200
            animationSet?.start()
            // The listener is added after start() but still receives the end callback; AnimatorSet
            // also calls onAnimationEnd on cancel, so a cancelled hide still runs this block.
            animationSet?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    // Visibility goes to GONE only after the slide, so the content stays visible
                    // while it moves out.
                    isShowing = false
                    this@ProductSearchTagView.visibility = View.GONE
                    //关闭状态
                    tabFragments.forEach {
                        it.onPanelHidden()
                    }
                }
            })
        } else {
            // Same end state as the animated path, applied at once, with the fragments notified
            // the same way.
            clContent?.translationY = getContentHeight()
            maskView?.alpha = 0f
            isShowing = false
            this.visibility = View.GONE
            //关闭状态
            tabFragments.forEach {
                it.onPanelHidden()
            }
        }
    }
}
