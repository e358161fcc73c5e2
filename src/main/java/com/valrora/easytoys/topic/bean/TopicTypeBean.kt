package com.valrora.easytoys.topic.bean

/**
 * A topic type of the picker's side list; [selected] marks the type whose topics are shown.
 */
data class TopicTypeBean(
    val id: Int = 0,
    val name: String = "",
    var selected: Boolean = false
)
