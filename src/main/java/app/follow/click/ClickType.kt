package app.follow.click

/*
 *  点击类型
 */
const val CLICK_TYPE_CONTENT_IMAGE = 0 // 点击内容图片

/**
 * Values reach onItemClickListener; keep them distinct, and different from -1.
 */
const val CLICK_TYPE_CONTENT_VIDEO = 1 // 点击内容视频

const val CLICK_TYPE_SHARE = 2 // 点击分享

const val CLICK_TYPE_LIKE = 3 // 点击点赞

const val CLICK_TYPE_USER_INFO = 4 // 点击用户信息
