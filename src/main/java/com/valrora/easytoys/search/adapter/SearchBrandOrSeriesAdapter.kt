/*
 * Lists brand or series suggestions and colors the first case-sensitive match of the current
 * search text inside each one. The search text is read from the view model's
 * searchBrandOrSeriesText on every bind.
 */
package com.valrora.easytoys.search.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.util2.ResourceUtils
import com.valrora.easytoys.R
import com.valrora.easytoys.search.bean.SearchBrand
import com.valrora.easytoys.search.viewmodel.SearchBrandViewModel

/**
 * 品牌或者系列的适配器
 */
class SearchBrandOrSeriesAdapter(val viewModel:SearchBrandViewModel) :
    BaseQuickAdapter<SearchBrand, BaseViewHolder>(R.layout.item_search_suggest) {

    override fun convert(holder: BaseViewHolder, item: SearchBrand) {

        // A null search text becomes empty. indexOf of an empty string is 0, so the highlight span
        // runs from 0 to 0 and the whole line keeps the base color.
        val key = viewModel.searchBrandOrSeriesText.value ?: ""
        //获取搜索字段下标
        val start = item.text.indexOf(key)
        if (start == -1) {
            holder.setText(R.id.item_search_suggest_text, item.text)
        } else {
            // For the text "Pop Mart" and the key "Mart", start is 4, so characters 4 to 8 get the
            // accent color over the base color that covers the whole text.
            val spanTxt = SpannableStringBuilder(item.text)
            val colorSpan = ForegroundColorSpan(
                ResourceUtils.getColor(R.color.color_222222)
            )
            val colorSpanSearch = ForegroundColorSpan(
                ResourceUtils.getColor(R.color.color_21d2b5)
            )
            spanTxt.setSpan(colorSpan, 0, item.text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            //下面这句话必须放最后。否则会将其他的关键字颜色覆盖成灰色
            spanTxt.setSpan(
                colorSpanSearch,
                start,
                start + key.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            holder.setText(R.id.item_search_suggest_text, spanTxt)
        }
    }
}
