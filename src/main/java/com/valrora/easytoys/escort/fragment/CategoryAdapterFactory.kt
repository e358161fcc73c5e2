/*
 * Each invoke returns a new CategoryNewAdapter; no instance is shared.
 */
package com.valrora.easytoys.escort.fragment

import com.valrora.easytoys.category.adapter.CategoryNewAdapter

object CategoryAdapterFactory : () -> CategoryNewAdapter {
    override fun invoke(): CategoryNewAdapter = CategoryNewAdapter()
}
