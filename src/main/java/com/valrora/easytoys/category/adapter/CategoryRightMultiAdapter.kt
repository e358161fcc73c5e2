/*
 * Chooses a row provider per Category: getItemType maps type 1 to view type 1, and any other type
 * or a null item to 0. The registered providers' own item types then decide which layout each row
 * uses.
 */
package com.valrora.easytoys.category.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.valrora.easytoys.category.bean.Category
import app.main.module.ui.adapter.LeftCategoryProvider
import app.main.module.ui.adapter.RightCategoryProvider

class CategoryRightMultiAdapter : BaseProviderMultiAdapter<Category?>() {
    init {
        addItemProvider(RightCategoryProvider())
        addItemProvider(LeftCategoryProvider())
    }

    override fun getItemType(data: List<Category?>, position: Int): Int {
        val category = data[position]
        return category?.let {
            when (it.type) {
                1 -> {
                    1
                }
                else -> 0
            }
        } ?: 0
    }
}
