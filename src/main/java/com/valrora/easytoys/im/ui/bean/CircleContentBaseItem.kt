package com.valrora.easytoys.im.ui.bean

/**
 * 圈子动态展示的item内容
 */
interface CircleContentBaseItem
