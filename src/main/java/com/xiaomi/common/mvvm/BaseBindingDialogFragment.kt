/*
 * Ties a ViewBinding's lifetime to the fragment's view. createContentView inflates the binding
 * through the subclass's inflateBinding and returns its root, and onDestroyView clears the
 * reference. Reading binding or requireBinding outside that window throws a NullPointerException.
 */
package com.xiaomi.common.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.viewbinding.ViewBinding

/**
 * 适用于viewbinding的dialogfragment
 */
abstract class BaseBindingDialogFragment<VB : ViewBinding> : BaseDialogCommonFragment() {

    protected var _binding: VB? = null

    // This property is only valid between createContentView and onDestroyView.
    protected val binding: VB
        get() = _binding!!

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = inflateBinding(inflater, container, false)
        return binding.root
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared after super so the fragment stops holding the destroyed view
        // hierarchy.
        _binding = null
    }

    /** The binding; valid between createContentView and onDestroyView, as [binding]. */
    fun requireBinding(): VB = binding

    // inflate的实现
    abstract fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): VB
}
