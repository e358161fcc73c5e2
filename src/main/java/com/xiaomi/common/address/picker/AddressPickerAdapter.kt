/*
 * Sorts address beans by pinyin into letter headers and address rows, and shows them in a
 * sectioned list with the selected address highlighted. toSectionItems builds the sections, and
 * setNewData stores them and records where each letter's header sits, which getHeaderPosition and
 * getHeaders read, for example to scroll to a letter.
 */
package com.xiaomi.common.address.picker

import app.core.common.data.entity.AddressSection
import app.util2.ResourceUtils
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xiaomi.common.R

class AddressPickerAdapter : BaseSectionQuickAdapter<AddressSection, BaseViewHolder>(R.layout.item_address_header) {

    /**
     * Maps each header letter to its index in the adapter data; if one letter heads two runs, the
     * later index wins.
     */
    private val headerMap = mutableMapOf<String, Int>()  // 用于跟踪每个字母对应的位置

    init {
        // Header rows use the layout passed to the constructor, and every other row uses this one.
        setNormalLayout(R.layout.item_address_body)
    }

    /**
     * Assigning it does not rebind any row, so the highlight changes only when rows are bound
     * again.
     */
    var selectBean:AddressBean? = null
        set(value){
            field = value
        }

    /**
     * 比较所有头的字母
     */
    private fun compareHeaders(header1: String, header2: String): Int {
        return header1.compareTo(header2)
    }

    // 设置标题的位置
    override fun setNewData(data: MutableList<AddressSection>?) {
        super.setNewData(data)
        // Indexes come from the new list, so the map is cleared first or old letters would keep
        // stale positions.
        headerMap.clear()
        data?.forEachIndexed { index, item ->
            if (item.isHeader) {
                headerMap[item.header!!] = index // 将字母和对应的位置存入
            }
        }
    }

    // 根据字母获取标题的位置
    fun getHeaderPosition(header: String): Int? {
        return headerMap[header]
    }

    override fun convert(holder: BaseViewHolder, item: AddressSection) {
        selectBean?.let{bean ->
            if (bean.name == item.bean!!.name) {
                holder.setGone(R.id.item_address_body_icon, false)
                    .setTextColor(R.id.item_address_body_address, ResourceUtils.getColor(R.color.color_28d0b4))
            } else {
                holder.setGone(R.id.item_address_body_icon, true)
                    .setTextColor(R.id.item_address_body_address, ResourceUtils.getColor(R.color.color_222222))
            }
        } ?: holder.setGone(R.id.item_address_body_icon, true)
                .setTextColor(R.id.item_address_body_address, ResourceUtils.getColor(R.color.color_222222))
        holder.setText(R.id.item_address_body_address,item.bean!!.name)
    }
    override fun convertHeader(helper: BaseViewHolder, item: AddressSection) {
        helper.setText(R.id.item_address_header_text, item.header)
    }

    fun getHeaders(): List<String> {
        val headers = mutableListOf<String>()
        // Keys come out in String.compareTo order, for example "B", "A" becomes "A", "B".
        headers.addAll(headerMap.keys.sortedWith { l, r -> compareHeaders(l, r) })
        return headers
    }

    companion object {
        /**
         * 比较两个地址的拼音
         */
        private fun comparePinyin(bean1:AddressBean, bean2:AddressBean):Int{
            return bean1.pinyin.compareTo(bean2.pinyin)
        }

        /**
         * 给传入的集合创建以拼音为比较条件的子项
         */
        @JvmStatic
        fun toSectionItems(sourceList: List<AddressBean>): MutableList<AddressSection> {
            val slist = sourceList.sortedWith { bean1, bean2 -> comparePinyin(bean1,bean2) }
            //创建一个总的集合表
            val list: MutableList<AddressSection> = mutableListOf()
            // Starts empty, so a first bean whose firstLetter is empty gets no header above it.
            var fir = ""
            //遍历排完序的地址列表，生成带标签的格式
            slist.forEach { com ->
                if (fir != com.firstLetter) {
                    fir = com.firstLetter
                    // Example: anqing (A), beijing (B), baoding (B) sort to anqing, baoding,
                    // beijing and yield header A, anqing, header B, baoding, beijing.
                    list.add(AddressSection(true, fir, null))
                }
                list.add(AddressSection(false, "", com))
            }
            return list
        }
    }
}
