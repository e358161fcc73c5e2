package com.valrora.easytoys.discovery.bean

/**
 * 频道列表：发现页我的频道或全部频道
 */
data class Tabs(
    val list: List<Tab>? = null
)

/**
 * 一个频道；保存我的频道时提交 id，以逗号分隔
 */
data class Tab(
    val id: Long = 0L,
    val name: String? = null
)
