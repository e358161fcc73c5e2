package app.follow.epoxy

import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingEpoxyModelWithHolder
import com.valrora.easytoys.databinding.MultiStatusEmptyViewCircleContentBinding

/**
 * The empty state of a circle's list (CircleContentEmptyModel): the layout alone, nothing to bind.
 */
abstract class BaseCircleContentModel : ViewBindingEpoxyModelWithHolder<MultiStatusEmptyViewCircleContentBinding>() {
    override fun MultiStatusEmptyViewCircleContentBinding.bind() = Unit
}
