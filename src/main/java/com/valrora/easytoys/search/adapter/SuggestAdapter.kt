/*
 * Colors the first place where the trimmed search text appears in each suggestion, reading that
 * text from the view model at bind time.
 */
package com.valrora.easytoys.search.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.util2.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrora.easytoys.R
import com.valrora.easytoys.search.viewmodel.SearchViewModel

/**
 * 搜索建议词列表，高亮当前输入的文字
 */
class SuggestAdapter(private val viewModel: SearchViewModel) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_search_suggest) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val key = viewModel.searchText.value?.trim().orEmpty()
        // An empty key skips indexOf, which would match at 0. The match is case-sensitive.
        val start = if (key.isEmpty()) -1 else item.indexOf(key)
        if (start == -1) {
            holder.setText(R.id.item_search_suggest_text, item)
            return
        }
        val spanTxt = SpannableStringBuilder(item)
        // For item "lego city" and key "city", start is 5 and the span covers 5 to 9.
        spanTxt.setSpan(
            ForegroundColorSpan(ResourceUtils.getColor(R.color.color_21d2b5)),
            start,
            start + key.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        holder.setText(R.id.item_search_suggest_text, spanTxt)
    }
}
