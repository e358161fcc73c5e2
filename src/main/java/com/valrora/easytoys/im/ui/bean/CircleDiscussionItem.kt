package com.valrora.easytoys.im.ui.bean

import com.valrora.easytoys.discussion.detail.bean.DiscussionDetail

/**
 * One discussion in a circle's discussion list.
 */
data class CircleDiscussionItem(val contentItem: DiscussionDetail) : CircleContentBaseItem
