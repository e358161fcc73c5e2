package com.valrora.easytoys.category.bean

/**
 * A toy's info as submitted for review (a new toy or a fix of one). Each custom* name is set only
 * where no existing id was chosen (the id is then -1); fixReasonCode holds the comma-separated
 * fix reasons.
 */
data class ToyInfoAudit(
    val ifDIY: Boolean,
    val toyId: Long?,
    val name: String,
    val categoryId: Long,
    val customCategory: String?,
    val brandId: Long,
    val customBrand: String?,
    val seriesId: Long,
    val customSeries: String?,
    val subSeriesId: Long?,
    val customSubSeries: String?,
    val soldVersion: String,
    val limitNum: String,
    val material: String,
    val soldState: Int,
    val ipId: Long?,
    val customIp: String?,
    val soldTime: String,
    val soldPrice: String,
    val specs: String,
    val tagIds: List<Long>,
    val customTags: List<String>,
    val description: String,
    val isParts: Int,
    val fixReasonCode: String = "",
    val userId: Long = -1
)
