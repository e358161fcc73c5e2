// Stand-in for HighlightPro (hyy920109): a mask over the screen leaving the highlighted view clear, with a tips view
// placed against it by the parameter's constraints; a tap on the mask outside the tips dismisses it.
package com.hyy.highlightpro

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.hyy.highlightpro.parameter.Constraints
import com.hyy.highlightpro.parameter.HighlightParameter

class HighlightPro private constructor(private val root: ViewGroup) {
    private var parameter: (() -> HighlightParameter)? = null
    private var maskColor = Color.parseColor("#80000000")
    private var onDismiss: (() -> Unit)? = null
    private var mask: Mask? = null

    companion object {
        @JvmStatic
        fun with(activity: Activity) = HighlightPro(activity.window.decorView as ViewGroup)

        @JvmStatic
        fun with(fragment: Fragment) = HighlightPro(fragment.requireActivity().window.decorView as ViewGroup)

        @JvmStatic
        fun with(container: FrameLayout) = HighlightPro(container)
    }

    fun setHighlightParameter(block: () -> HighlightParameter) = apply { parameter = block }
    fun setBackgroundColor(color: Int) = apply { maskColor = color }
    fun setOnDismissCallback(dismissCallback: () -> Unit) = apply { onDismiss = dismissCallback }

    fun show() {
        if (mask != null) return
        val p = parameter?.invoke() ?: return
        val m = Mask(root.context, p)
        mask = m
        root.addView(m, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun dismiss() {
        val m = mask ?: return
        mask = null
        root.removeView(m)
        onDismiss?.invoke()
    }

    @SuppressLint("ViewConstructor")
    private inner class Mask(context: Context, private val p: HighlightParameter) : FrameLayout(context) {
        private val hole = Rect()

        init {
            setWillNotDraw(false)
            setOnClickListener { dismiss() }
            p.tipsView?.let { tips ->
                (tips.parent as? ViewGroup)?.removeView(tips)
                tips.isClickable = true
                addView(tips, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
            }
        }

        override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
            super.onLayout(changed, left, top, right, bottom)
            val target = p.highlightView ?: root.findViewById(p.highlightViewId)
            if (target == null) hole.setEmpty() else {
                val at = IntArray(2).also { target.getLocationInWindow(it) }
                val me = IntArray(2).also { getLocationInWindow(it) }
                hole.set(at[0] - me[0], at[1] - me[1], at[0] - me[0] + target.width, at[1] - me[1] + target.height)
            }
            val tips = p.tipsView ?: return
            var x = hole.left
            var y = hole.bottom
            for (c in p.constraints) when (c) {
                Constraints.StartToStartOfHighlight -> x = hole.left
                Constraints.StartToEndOfHighlight -> x = hole.right
                Constraints.EndToEndOfHighlight -> x = hole.right - tips.measuredWidth
                Constraints.EndToStartOfHighlight -> x = hole.left - tips.measuredWidth
                Constraints.CenterHorizontalOfHighlight -> x = hole.centerX() - tips.measuredWidth / 2
                Constraints.TopToTopOfHighlight -> y = hole.top
                Constraints.TopToBottomOfHighlight -> y = hole.bottom
                Constraints.BottomToBottomOfHighlight -> y = hole.bottom - tips.measuredHeight
                Constraints.BottomToTopOfHighlight -> y = hole.top - tips.measuredHeight
                Constraints.CenterVerticalOfHighlight -> y = hole.centerY() - tips.measuredHeight / 2
            }
            val o = p.marginOffset
            x += o.start - o.end
            y += o.top - o.bottom
            tips.layout(x, y, x + tips.measuredWidth, y + tips.measuredHeight)
        }

        override fun onDraw(canvas: Canvas) {
            canvas.save()
            if (!hole.isEmpty) canvas.clipOutRect(hole)
            canvas.drawColor(maskColor)
            canvas.restore()
        }
    }
}
