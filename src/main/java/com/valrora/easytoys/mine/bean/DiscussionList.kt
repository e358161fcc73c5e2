package com.valrora.easytoys.mine.bean

/**
 * 讨论列表的一页
 */
class DiscussionList
