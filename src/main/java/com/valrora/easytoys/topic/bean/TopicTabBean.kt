package com.valrora.easytoys.topic.bean

/**
 * One tab of a paged list: its title [name] and which list it shows ([type]).
 */
data class TopicTabBean(val name: String, val type: Int)
