/*
 * Binds nothing: the recommended-products title comes entirely from the layout, so bind() leaves
 * the inflated views unchanged.
 */
package app.mine.model

import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingEpoxyModelWithHolder
import com.valrora.easytoys.databinding.ModelMineRecommendTitleBinding

/**
 * 推荐商品标题，内容固定
 */
abstract class TitleBaseModel : ViewBindingEpoxyModelWithHolder<ModelMineRecommendTitleBinding>() {

    override fun ModelMineRecommendTitleBinding.bind() = Unit
}
