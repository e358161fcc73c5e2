/*
 * Works like the category panel: it reloads IP choices from the activity's SearchProductViewModel
 * on each show. A pick replaces the chosen IPs, sets confirmLiveData, closes the panel and
 * searches the keyword again.
 */
package com.valrora.easytoys.search.customView

import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.livedata.postOrSetValue
import com.valrora.easytoys.category.bean.Category
import com.valrora.easytoys.search.viewmodel.SearchProductViewModel

/**
 * The IP filter panel of the product search result: the IPs products of the keyword have;
 * a tap chooses one and searches again.
 */
class ProductIpView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ChoicePanelView(context, attrs, defStyleAttr) {

    private val viewModel by lazy {
        // The view must sit in a FragmentActivity, whose view model it shares with the result
        // page.
        ViewModelProvider(context as FragmentActivity)[SearchProductViewModel::class.java]
    }

    override fun show(isNeedAnimation: Boolean) {
        super.show(isNeedAnimation)
        viewModel.loadChoices(0, -1L, viewModel.keyword()) { choices ->
            setChoices(choices.map { Category(id = it.id, name = it.name, dimensionType = it.dimensionType) }) { ip ->
                viewModel.selectedIps.clear()
                // Clearing first keeps at most one IP chosen: the tapped one.
                viewModel.selectedIps.add(ip)
                viewModel.confirmLiveData.postOrSetValue(true)
                viewModel.toggleIpPanel(false)
                // The same keyword is searched again with the new IP filter.
                viewModel.search(viewModel.keyword())
            }
        }
    }
}
