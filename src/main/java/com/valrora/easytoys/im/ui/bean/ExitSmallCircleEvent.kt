package com.valrora.easytoys.im.ui.bean

/**
 * Posted on "key_exit_small_circle" after the user left the small circle [huanxinGroupId].
 */
data class ExitSmallCircleEvent(val huanxinGroupId: String)
