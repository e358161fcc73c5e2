package com.valrora.easytoys.im.ui.bean

import com.valrora.easytoys.discovery.follow.bean.ContentItem

/**
 * One post in a circle's post list.
 */
data class CircleContentItem(val contentItem: ContentItem) : CircleContentBaseItem
