/*
 * Builds its own wrapping Flexbox list of Category chips and passes a tapped chip to the callback
 * given by setChoices. show and hide only switch visibility. Subclasses override show to load
 * their choices when opened.
 */
package com.valrora.easytoys.search.customView

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.valrora.easytoys.category.bean.Category
import com.valrora.easytoys.search.adapter.AdvancedSearchAdapter

/**
 * A filter panel (IP, category) of the search result and toy library pages: the choices its page
 * gives it, one tap picks one. Hidden until its page shows it.
 */
open class ChoicePanelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val choiceAdapter = AdvancedSearchAdapter()
    /**
     * Null until setChoices is called, so taps before then do nothing.
     */
    private var onPick: ((Category) -> Unit)? = null

    init {
        val list = RecyclerView(context)
        list.layoutManager = FlexboxLayoutManager(context).apply { flexWrap = FlexWrap.WRAP }
        list.adapter = choiceAdapter
        addView(list, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // Looks the item up by position at tap time, so it follows the latest setList.
        choiceAdapter.setOnItemClickListener { _, _, position -> onPick?.invoke(choiceAdapter.getItem(position)) }
    }

    fun setChoices(choices: List<Category>, onPick: (Category) -> Unit) {
        this.onPick = onPick
        // Replaces both the list and the callback; the last call wins.
        choiceAdapter.setList(choices)
    }

    /**
     * INVISIBLE counts as not showing.
     */
    fun isShowing(): Boolean = visibility == View.VISIBLE

    /**
     * isNeedAnimation is ignored here; only visibility changes.
     */
    open fun show(isNeedAnimation: Boolean = true) {
        visibility = View.VISIBLE
    }

    fun hide(isNeedAnimation: Boolean = true) {
        visibility = View.GONE
    }
}
