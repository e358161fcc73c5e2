package com.valrora.easytoys.escort.bean

import android.os.Parcelable
import com.valrora.easytoys.category.bean.TagInfo
import kotlinx.parcelize.Parcelize

/**
 * One toy fix under review: the toy's proposed values, which of them were changed
 * ([changedProperties] holds field keys such as "name", "brandId"), the reasons (comma-separated
 * ids) and the official pictures. [isParts] and [soldState] are 1 for yes.
 */
@Parcelize
data class ToyVerifyDetail(
    val id: Long = -1,
    val toyId: Long = -1,
    val name: String? = null,
    val category: String? = null,
    val brand: String? = null,
    val series: String? = null,
    val subSeries: String? = null,
    val ip: String? = null,
    val soldVersion: String? = null,
    val soldState: Int = 0,
    val soldTime: String? = null,
    val soldPrice: String? = null,
    val isParts: Int = 0,
    val limitNum: String? = null,
    val specs: String? = null,
    val material: String? = null,
    val description: String? = null,
    val tags: List<TagInfo> = arrayListOf(),
    val ifDIY: Boolean = false,
    val officialPic: List<String> = arrayListOf(),
    val changedProperties: List<String> = arrayListOf(),
    val fixReason: String = ""
) : Parcelable
