/*
 * Turns a followed-feed content item into a circle content card, and a discussion detail into a
 * circle discussion card, by passing the source object to the card's constructor.
 */
package com.valrora.easytoys.im.ui.bean

import com.valrora.easytoys.discovery.follow.bean.ContentItem
import com.valrora.easytoys.discussion.detail.bean.DiscussionDetail

/**
 * 生成动态消息卡片
 */
fun ContentItem.mapToCircleContentItem(): CircleContentItem {
    return CircleContentItem(this)
}

/**
 * 生成讨论消息卡片
 */
fun DiscussionDetail.mapToCircleContentItem(): CircleDiscussionItem {
    return CircleDiscussionItem(this)
}
