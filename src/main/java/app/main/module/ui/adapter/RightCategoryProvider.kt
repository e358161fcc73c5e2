/*
 * Binds the type-0 cells of the category list by writing the category name into R.id.item_name; a
 * null item or name shows empty text.
 */
package app.main.module.ui.adapter

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrora.easytoys.R
import com.valrora.easytoys.category.bean.Category

/**
 * 右侧分类列表的一格（每行三格）：分类名
 */
class RightCategoryProvider : BaseItemProvider<Category?>() {
    /**
     * The adapter picks this provider for items that report type 0, where LeftCategoryProvider
     * takes 1.
     */
    override val itemViewType: Int = 0

    override val layoutId: Int = R.layout.item_product_catagory_right

    override fun convert(helper: BaseViewHolder, item: Category?) {
        helper.setText(R.id.item_name, item?.name.orEmpty())
    }
}
