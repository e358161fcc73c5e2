/*
 * Supplies a pull-to-refresh header for the SmartRefreshLayout API that inflates its layout into
 * this LinearLayout and switches between a static image and a progress indicator. The refresh
 * layout drives it through callbacks: a state change to None or PullDownToRefresh brings back the
 * image, while release or onStartAnimator shows the indicator. The view binding created at
 * construction is the only state, and those callbacks share it. Most other callbacks are left
 * empty, and the header declines horizontal drag and auto-open.
 */
package com.valrora.easytoys.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.valrora.easytoys.databinding.CoolHeadViewLayoutBinding
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

class CoolHeaderView(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet), RefreshHeader {
    private val binding: CoolHeadViewLayoutBinding

    init{
        // The inflated layout is attached directly to this view, so the binding exists before the
        // refresh layout calls any callback that touches progressImage or progress.
        binding = CoolHeadViewLayoutBinding.inflate(LayoutInflater.from(context),this,true)
    }

    /**
     * Lets the header be built in code without XML attributes.
     */
    constructor(context: Context):this(context,null)

    override fun getView(): View = this

    override fun getSpinnerStyle(): SpinnerStyle {
        // Translate makes the header move along with the content as it is pulled rather than
        // staying fixed in place.
        return SpinnerStyle.Translate
    }

    // Called when the header is released; starts the loading indicator.
    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        println("CoolHeaderView onReleased-->")
        // Release takes the same path as onStartAnimator, so both end with the progress indicator showing.
        onStartAnimator(refreshLayout,height,maxDragHeight)
    }

    // Swaps the static image for the progress indicator.
    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        binding.progressImage.visibility =  View.INVISIBLE
        binding.progress.visibility =  View.VISIBLE


    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // The same 500 is returned whether or not the refresh succeeded.
        return 500
    }

    override fun isSupportHorizontalDrag(): Boolean {
        // Horizontal drag is declined, which matches the empty onHorizontalDrag.
        return false
    }

    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean {
        return false
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {

    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {

    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {

    }

    override fun setPrimaryColors(vararg colors: Int) {

    }

    // Reacts to refresh state changes.
    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        // Returning to None or pulling down again restores the static image. GONE, unlike
        // INVISIBLE in onStartAnimator, frees the indicator's space. ReleaseToRefresh leaves visibility as it
        // is.
        when (newState) {
            RefreshState.None -> {
                println("CoolHeaderView PullDownToRefresh-->")
                binding.progressImage.visibility =  View.VISIBLE
                binding.progress.visibility =  View.GONE
            }
            RefreshState.PullDownToRefresh -> {
                println("CoolHeaderView PullDownToRefresh-->")
                binding.progressImage.visibility =  View.VISIBLE
                binding.progress.visibility =  View.GONE

            }
            RefreshState.ReleaseToRefresh -> {
                println("CoolHeaderView ReleaseToRefresh-->")
            }
            else -> {}

        }
    }

    override fun onDetachedFromWindow() {
        // Only defers to the superclass, so the indicator's visibility is not reset on detach.
        super.onDetachedFromWindow()
    }
}
