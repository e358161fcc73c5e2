package app.meldalio

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

/**
 * Shows a loading, empty or error view over a target (a View, an Activity's content or a Fragment's view), or
 * the target's own content. Each state view is inflated from [config] on first use and laid over the content.
 */
class LoadViewManager private constructor(private val host: FrameLayout, private val config: LoadViewConfig) {

    private var loadingView: View? = null
    private var emptyView: View? = null
    private var errorView: View? = null

    fun showLoading() = show(loadingView ?: inflate(config.getLoadingLayoutId()).also { loadingView = it })

    fun showEmpty() = show(emptyView ?: inflate(config.getEmptyLayoutId()).also {
        emptyView = it
        config.bindEmptyView(it)
    })

    fun showError() = show(errorView ?: inflate(config.getErrorLayoutId()).also {
        errorView = it
        config.bindErrorView(it)
    })

    /** Hides every state view, leaving the content. */
    fun showContent() = show(null)

    fun getLoadingView(): View? = loadingView

    fun getEmptyView(): View? = emptyView

    fun getErrorView(): View? = errorView

    private fun inflate(layoutId: Int): View {
        val view = LayoutInflater.from(host.context).inflate(layoutId, host, false)
        // A state view covers the content, so it gets an opaque background and takes the touches.
        if (view.background == null) {
            view.setBackgroundColor(Color.WHITE)
        }
        view.isClickable = true
        view.visibility = View.GONE
        host.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        return view
    }

    private fun show(target: View?) {
        for (view in listOf(loadingView, emptyView, errorView)) {
            if (view != null && view !== target) {
                view.visibility = View.GONE
            }
        }
        if (target != null) {
            target.visibility = View.VISIBLE
            target.bringToFront()
        }
    }

    companion object {

        /** A manager over [root]: a View, an Activity (its content view) or a Fragment (its view). */
        @JvmStatic
        fun init(root: Any, config: LoadViewConfig): LoadViewManager = LoadViewManager(hostOf(root), config)

        @JvmStatic
        fun create(container: Any, config: LoadViewConfig): LoadViewManager = init(container, config)

        private fun hostOf(root: Any): FrameLayout {
            val view: View = when (root) {
                is View -> root
                is Activity -> root.findViewById(android.R.id.content)
                is Fragment -> root.requireView()
                else -> throw IllegalArgumentException("Unsupported load view target: ${root.javaClass.name}")
            }
            if (view is FrameLayout) {
                return view
            }
            // Any other view is wrapped in a FrameLayout that takes its place in the parent.
            val parent = view.parent as? ViewGroup
                ?: throw IllegalArgumentException("The load view target must have a parent or be a FrameLayout")
            val index = parent.indexOfChild(view)
            val params = view.layoutParams
            parent.removeViewAt(index)
            val wrapper = FrameLayout(view.context)
            wrapper.id = View.generateViewId()
            parent.addView(wrapper, index, params)
            wrapper.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            return wrapper
        }
    }
}
