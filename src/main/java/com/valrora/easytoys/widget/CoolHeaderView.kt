package com.valrora.easytoys.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.valrora.easytoys.databinding.CoolHeadViewLayoutBinding
import d.b0.a.b.e.a.d_2
import d.b0.a.b.e.a.e_2
import d.b0.a.b.e.a.f_2
import d.b0.a.b.e.b.b_2
import d.b0.a.b.e.b.c_2

class CoolHeaderView(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet), d_2 {
    private val binding: CoolHeadViewLayoutBinding

    init{
        // Attaching to this view puts the layout's views directly inside this LinearLayout, so
        // binding and this view share one hierarchy.
        binding = CoolHeadViewLayoutBinding.inflate(LayoutInflater.from(context),this,true)
    }

    constructor(context: Context):this(context,null)

    override fun getView(): View = this

    override fun getSpinnerStyle(): c_2 {
        return c_2.a
    }

    // Called when the header is released; starts the loading indicator.
    override fun a(refreshLayout: f_2, height: Int, maxDragHeight: Int) {
        println("CoolHeaderView onReleased-->")
        // Release takes the same path as s, so both end with the progress indicator showing.
        s(refreshLayout,height,maxDragHeight)
    }

    // Swaps the static image for the progress indicator.
    override fun s(refreshLayout: f_2, height: Int, maxDragHeight: Int) {
        binding.progressImage.visibility =  View.INVISIBLE
        binding.progress.visibility =  View.VISIBLE


    }

    override fun o(refreshLayout: f_2, success: Boolean): Int {
        // Gives 500 whether or not the refresh succeeded.
        return 500
    }

    override fun g(): Boolean {
        return false
    }

    override fun q(kernel: e_2, height: Int, maxDragHeight: Int) {

    }

    override fun p(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {

    }

    override fun d(percentX: Float, offsetX: Int, offsetMax: Int) {

    }

    override fun setPrimaryColors(vararg colors: Int) {

    }

    // Reacts to refresh state changes.
    override fun r(
        refreshLayout: f_2,
        oldState: b_2,
        newState: b_2
    ) {
        // Returning to None or pulling down again restores the static image. GONE, unlike
        // INVISIBLE in s, frees the indicator's space. ReleaseToRefresh leaves visibility as it
        // is.
        when (newState) {
            b_2.None -> {
                println("CoolHeaderView PullDownToRefresh-->")
                binding.progressImage.visibility =  View.VISIBLE
                binding.progress.visibility =  View.GONE
            }
            b_2.PullDownToRefresh -> {
                println("CoolHeaderView PullDownToRefresh-->")
                binding.progressImage.visibility =  View.VISIBLE
                binding.progress.visibility =  View.GONE

            }
            b_2.ReleaseToRefresh -> {
                println("CoolHeaderView ReleaseToRefresh-->")
            }
            else -> {}

        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }
}
