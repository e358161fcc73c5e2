package app.follow.epoxy

import com.valrora.easytoys.R
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingEpoxyModelWithHolder
import com.valrora.easytoys.databinding.ItemHeaderCircleSortTwoBinding

/**
 * The sort head of a circle's list (CircleContentHeaderTwoModel): the current order (2 hottest,
 * otherwise latest) with an arrow pointing down or up; a tap reports 0.
 */
abstract class CircleContentHeaderTwoBaseModel : ViewBindingEpoxyModelWithHolder<ItemHeaderCircleSortTwoBinding>() {

    @JvmField
    var onItemClickListener: Function1<@JvmWildcard Int, Unit>? = null

    private var sortType = 0

    private var arrowDown = false

    fun getSortType(): Int = sortType

    fun updateSortType(sortType: Int) {
        this.sortType = sortType
    }

    fun getArrowDown(): Boolean = arrowDown

    fun updateArrowDown(arrowDown: Boolean) {
        this.arrowDown = arrowDown
    }

    override fun ItemHeaderCircleSortTwoBinding.bind() {
        tvCircleCommentSort.setText(if (sortType == 2) R.string.hottest else R.string.latest)
        ivDownMenu.rotation = if (arrowDown) 0f else 180f
        root.setOnClickListener { onItemClickListener?.invoke(0) }
    }
}
