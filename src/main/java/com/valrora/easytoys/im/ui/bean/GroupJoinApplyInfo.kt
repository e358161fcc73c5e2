package com.valrora.easytoys.im.ui.bean

/**
 * 待审核
 */
const val STATUS_WAITING = 0

/**
 * 已接受
 */
const val STATUS_ACCEPTED = 1

/**
 * 已拒绝
 */
const val STATUS_REFUSED = 2

/**
 * 已失效
 */
const val STATUS_INVALID = 3
