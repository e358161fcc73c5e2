package app.pay.presale.epoxy

import android.annotation.SuppressLint
import com.airbnb.epoxy.EpoxyModelClass
import com.valrora.easytoys.R
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingEpoxyModelWithHolder
import com.valrora.easytoys.databinding.ItemProductDetailCommentEmptyBinding

/**
 * 留言评论 section of a product nobody has commented on yet: the title only.
 */
@SuppressLint("NonConstantResourceId")
@EpoxyModelClass(layout = R.layout.item_product_detail_comment_empty)
abstract class ProductDetailCommentEmptyBaseModel :
    ViewBindingEpoxyModelWithHolder<ItemProductDetailCommentEmptyBinding>() {

    override fun ItemProductDetailCommentEmptyBinding.bind() {
    }
}
