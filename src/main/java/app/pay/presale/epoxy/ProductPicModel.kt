/*
 * ProductPicModel is an Epoxy model for one product picture. It sizes the image view to the screen
 * width less 32dp, keeping the picture's aspect ratio. The height is set before the image loads,
 * so the row has its final size up front. Tapping the row calls onItemClickListener.
 */
package app.pay.presale.epoxy

import android.annotation.SuppressLint
import app.glide.util.GlideHelper
import app.util.DpUtil
import app.util2.singleClick
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.valrora.easytoys.R
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingEpoxyModelWithHolder
import com.valrora.easytoys.databinding.ItemProductDetailPicBinding
import com.valrora.easytoys.discovery.follow.bean.PictureInfo

@SuppressLint("NonConstantResourceId")
@EpoxyModelClass(layout = R.layout.item_product_detail_pic)
abstract class ProductPicModel : ViewBindingEpoxyModelWithHolder<ItemProductDetailPicBinding>() {

    @EpoxyAttribute
    lateinit var pictureInfo: PictureInfo

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onItemClickListener: () -> Unit

    override fun ItemProductDetailPicBinding.bind() {
        val verticalPadding = DpUtil.dp2px(32)
        val displayWidth = ivPic.context.resources.displayMetrics.widthPixels - verticalPadding
        // For example, on a 1080px wide screen at 3x density the width is 1080 - 96 = 984px, and
        // an 800x600 picture gets 984 * 0.75 = 738px of height.
        val params = ivPic.layoutParams
        // Scale the height to the available width while keeping the picture's aspect ratio
        params.height = (displayWidth * (pictureInfo.height * 1.0f / pictureInfo.width)).toInt()
        // Assigning layoutParams back makes the view apply the new height.
        ivPic.layoutParams = params
        // The URL is loaded as is, with no thumbnail parameters appended.
        GlideHelper.with(ivPic).load(pictureInfo.url)
            .placeholder(R.color.color_f5f6f7).error(R.color.color_f5f6f7).into(ivPic)
        root.singleClick {
            onItemClickListener.invoke()
        }
    }

}
