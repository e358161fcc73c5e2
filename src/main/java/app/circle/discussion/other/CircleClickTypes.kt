/*
 * Integer codes for the kinds of click in circle discussion items, numbered 0 through 6.
 */
package app.circle.discussion.other

const val CLICK_TYPE_CONTENT_IMAGE = 0

const val CLICK_TYPE_CONTENT_VIDEO = 1

const val CLICK_TYPE_SHARE = 2

const val CLICK_TYPE_LIKE = 3

const val CLICK_TYPE_USER_INFO = 4

const val CLICK_TYPE_HEAD_SORT_TYPE = 5

const val CLICK_TYPE_MANAGER = 6
