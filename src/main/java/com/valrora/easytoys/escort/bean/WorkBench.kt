package com.valrora.easytoys.escort.bean

/**
 * One workbench entry: icon (drawable id), name, description, [WorkBenchTypeEnum] type and, for
 * the review entries, the pending count.
 */
data class WorkBench(
    val icon: Int? = null,
    val name: String? = null,
    val describe: String? = null,
    val type: Int = 0,
    val count: Long? = null
)
