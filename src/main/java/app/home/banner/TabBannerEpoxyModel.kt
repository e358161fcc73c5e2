/*
 * Epoxy model that shows a list of picture strings in a banner pager with a dot indicator. Each
 * bind styles the indicator, attaches the shared adapter and any lifecycle to the banner, builds
 * it, then feeds it the pictures. Clicks and exposures from the adapter go to the lambdas set as
 * attributes.
 */
package app.home.banner

import android.annotation.SuppressLint
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.valrora.easytoys.R
import com.valrora.easytoys.common.adapter.HomeTabBannerViewPagerStringAdapter
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingEpoxyModelWithHolder
import com.valrora.easytoys.databinding.ItemHomeTabBannerBinding

@EpoxyModelClass(layout = R.layout.item_home_tab_banner)
@SuppressLint("NonConstantResourceId")
abstract class TabBannerEpoxyModel : ViewBindingEpoxyModelWithHolder<ItemHomeTabBannerBinding>() {
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onItemClickListener: (data: Int) -> Unit

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var exposeListener: (position: Int) -> Unit

    @EpoxyAttribute
    var lifecycleOwner: LifecycleOwner? = null

    @EpoxyAttribute
    var pictures: List<String>? = emptyList()

    /**
     * Created with the model and reused across binds. Its callbacks read the lateinit lambdas only
     * when they fire, so both lambdas must be set before any click or exposure happens.
     */
    private val bannerViewPagerAdapter: HomeTabBannerViewPagerStringAdapter =
        HomeTabBannerViewPagerStringAdapter().apply {
            setOnItemClickListener {
                onItemClickListener.invoke(it)
            }
            setExposeListener {
                exposeListener.invoke(it)
            }
        }

    override fun ItemHomeTabBannerBinding.bind() {
        indicatorView.apply {
            val margin = context.resources.getDimensionPixelSize(R.dimen.dimen_dp_4)
            setIndicatorGap(margin)
            setIndicatorDrawable(R.drawable.banner_indicator_white_p50, R.drawable.banner_indicator_white)
            setIndicatorSize(margin, margin, margin, margin)
        }
        bannerView.apply {
            setAdapter(bannerViewPagerAdapter)
            setIndicatorSlideMode(0)
            setIndicatorView(indicatorView)
            lifecycleOwner?.run {
                setLifecycleRegistry(lifecycle)
            }
            create()
        }

        // A null list or a single picture hides the dots; only two or more pictures show them.
        indicatorView.isVisible = pictures?.run { size > 1 } ?: false
        bannerView.refreshData(pictures)
    }
}
