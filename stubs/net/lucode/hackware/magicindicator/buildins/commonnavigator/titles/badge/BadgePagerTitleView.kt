// Stand-in for MagicIndicator titles.badge (BadgePagerTitleView, BadgeRule, BadgeAnchor): a title with a badge view
// placed relative to the title or its text.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * Only these ten anchors exist here; the library's BadgeAnchor also has edge-centre anchors such
 * as LEFT_EDGE_CENTER_X.
 */
enum class BadgeAnchor { LEFT, TOP, RIGHT, BOTTOM, CONTENT_LEFT, CONTENT_TOP, CONTENT_RIGHT, CONTENT_BOTTOM, CENTER_X, CENTER_Y }

class BadgeRule(val anchor: BadgeAnchor, val offset: Int)

class BadgePagerTitleView(context: Context) : FrameLayout(context), IPagerTitleView {
    private var inner: IPagerTitleView? = null
    private var badge: View? = null
    private var xRule: BadgeRule? = null
    private var yRule: BadgeRule? = null
    var isAutoCancelBadge = true

    fun setInnerPagerTitleView(view: IPagerTitleView?) {
        (inner as? View)?.let { removeView(it) }
        inner = view
        if (view is View) addView(view, 0, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun getInnerPagerTitleView() = inner

    fun setBadgeView(view: View?) {
        badge?.let { removeView(it) }
        badge = view
        view?.let { addView(it, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)) }
    }

    fun getBadgeView() = badge
    fun setXBadgeRule(rule: BadgeRule?) { xRule = rule; requestLayout() }
    fun setYBadgeRule(rule: BadgeRule?) { yRule = rule; requestLayout() }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val badge = badge ?: return
        val innerView = inner as? View ?: return
        var cl = innerView.left; var ct = innerView.top; var cr = innerView.right; var cb = innerView.bottom
        if (innerView is TextView && innerView.layout != null) {
            val textWidth = innerView.layout.getLineWidth(0).toInt()
            val textHeight = innerView.layout.height
            cl = innerView.left + (innerView.width - textWidth) / 2; cr = cl + textWidth
            ct = innerView.top + (innerView.height - textHeight) / 2; cb = ct + textHeight
        }
        fun at(rule: BadgeRule?, size: Int, start: Int): Int = when (rule?.anchor) {
            null -> start
            BadgeAnchor.LEFT -> innerView.left + rule.offset
            BadgeAnchor.TOP -> innerView.top + rule.offset
            BadgeAnchor.RIGHT -> innerView.right + rule.offset
            BadgeAnchor.BOTTOM -> innerView.bottom + rule.offset
            BadgeAnchor.CONTENT_LEFT -> cl + rule.offset
            BadgeAnchor.CONTENT_TOP -> ct + rule.offset
            BadgeAnchor.CONTENT_RIGHT -> cr + rule.offset
            BadgeAnchor.CONTENT_BOTTOM -> cb + rule.offset
            BadgeAnchor.CENTER_X -> (innerView.left + innerView.right - size) / 2 + rule.offset
            BadgeAnchor.CENTER_Y -> (innerView.top + innerView.bottom - size) / 2 + rule.offset
        }
        val x = at(xRule, badge.measuredWidth, badge.left)
        val y = at(yRule, badge.measuredHeight, badge.top)
        badge.offsetLeftAndRight(x - badge.left)
        badge.offsetTopAndBottom(y - badge.top)
    }

    override fun onSelected(index: Int, totalCount: Int) {
        inner?.onSelected(index, totalCount)
        if (isAutoCancelBadge) setBadgeView(null)
    }

    override fun onDeselected(index: Int, totalCount: Int) { inner?.onDeselected(index, totalCount) }
    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) { inner?.onLeave(index, totalCount, leavePercent, leftToRight) }
    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) { inner?.onEnter(index, totalCount, enterPercent, leftToRight) }
}
