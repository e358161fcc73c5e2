/*
 * Binds the full-row type-1 entries of the category list by writing the category name into
 * R.id.rv_category_left; a null item or name shows empty text.
 */
package app.main.module.ui.adapter

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrora.easytoys.R
import com.valrora.easytoys.category.bean.Category

/**
 * 右侧分类列表中占满一行的分类（type 1）：分类名，样式同左侧列表
 */
class LeftCategoryProvider : BaseItemProvider<Category?>() {
    /**
     * Must match the item type the adapter reports for these rows; RightCategoryProvider takes
     * type 0.
     */
    override val itemViewType: Int = 1

    override val layoutId: Int = R.layout.item_product_catagory_left

    override fun convert(helper: BaseViewHolder, item: Category?) {
        helper.setText(R.id.rv_category_left, item?.name.orEmpty())
    }
}
