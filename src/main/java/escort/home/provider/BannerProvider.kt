/*
 * Binds the banner entry of the escort home list. Under a StaggeredGridLayoutManager the entry is
 * stretched across every column. The image URL from the item's banner config is loaded into the
 * banner view.
 */
package escort.home.provider

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.image.ImageLoaderProxy
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.xiaomi.common.mvvm.BaseApplication
import com.valrora.easytoys.R
import com.valrora.easytoys.escort.bean.EscortHomeData
import com.valrora.easytoys.escort.bean.EscortHomeTypeEnum
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * banner
 */
class BannerProvider : BaseItemProvider<EscortHomeData>(), LoadMoreModule {
    /**
     * The multi-type adapter sends items whose type equals this value to this provider.
     */
    override val itemViewType: Int
        get() = EscortHomeTypeEnum.BANNER_CONFIG.type

    override val layoutId: Int
        get() = R.layout.item_home_escort_banner


    override fun convert(helper: BaseViewHolder, item: EscortHomeData) {
        // The safe cast yields null under any other layout manager, so the span change is skipped
        // and nothing throws.
        val layoutParams = (helper.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)
        layoutParams?.isFullSpan = true

        val bannerConfig = item.bannerConfig

        bannerConfig?.let {
            val sivBanner = helper.getView<ShapeableImageView>(R.id.banner_image)
            ImageLoaderProxy.getInstance().loadUrl(
                BaseApplication.getApp(),
                sivBanner,
                bannerConfig.banner ?: ""
            )
        }
    }
}
