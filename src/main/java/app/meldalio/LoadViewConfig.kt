package app.meldalio

import android.view.View
import com.xiaomi.common.R

/**
 * The page-state views a [LoadViewManager] shows over its target: layouts for loading, empty and error, and hooks
 * called once each view is inflated. Defaults are the common loading / empty / error layouts.
 */
abstract class LoadViewConfig {

    open fun getLoadingLayoutId(): Int = R.layout.brvah_adapter_loading

    open fun getEmptyLayoutId(): Int = R.layout.brvah_adapter_empty

    open fun getErrorLayoutId(): Int = R.layout.brvah_adapter_error

    /** The empty view was inflated. */
    open fun bindEmptyView(view: View?) = onEmptyViewCreated(view)

    /** The error view was inflated. */
    open fun bindErrorView(view: View?) {
        onErrorViewCreated(view)
        bindRetryView(view)
    }

    /** Wires the retry control of the error view. */
    open fun bindRetryView(contentView: View?) = Unit

    open fun onEmptyViewCreated(rootView: View?) = Unit

    open fun onErrorViewCreated(rootView: View?) = Unit
}
