/*
 * Displays one toy entry in an Epoxy list: the generated subclass carries the attributes, and
 * bind() copies the toy's image, name, brand and series into the views and sends taps on the whole
 * row to the supplied callback.
 */
package app.comment.epoxy

import android.annotation.SuppressLint
import androidx.core.view.isVisible
import app.image.ImageLoaderProxy
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.valrora.easytoys.R
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingEpoxyModelWithHolder
import com.valrora.easytoys.databinding.ItemContentDetailToyBinding
import com.valrora.easytoys.discovery.detail.bean.ContentDetailToy

/**
 * 详情的商品
 */
@SuppressLint("NonConstantResourceId")
@EpoxyModelClass(layout = R.layout.item_content_detail_toy)
abstract class ContentDetailToyModel :
    ViewBindingEpoxyModelWithHolder<ItemContentDetailToyBinding>() {


    @EpoxyAttribute
    var toy: ContentDetailToy? = null

    /**
     * Left out of model equality, so a new lambda alone does not cause a rebind; it must be set
     * before a non-null toy is bound.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onItemClickListener: () -> Unit


    override fun ItemContentDetailToyBinding.bind() {
        // With a null toy nothing is touched, so the row keeps whatever it showed before.
        toy?.let {
            ImageLoaderProxy.getInstance()
                .loadUrl(icToy.context, icToy, it.icon.orEmpty())
            tvToyName.text = it.toyName
            tvToyBrand.text = it.toyBrandName
            tvToySeries.text = it.toySeriesName
            // A null or "" brand or series hides that view.
            tvToyBrand.isVisible = !it.toyBrandName.isNullOrEmpty()
            tvToySeries.isVisible = !it.toySeriesName.isNullOrEmpty()
            root.setOnClickListener {
                onItemClickListener()
            }
        }
    }
}
