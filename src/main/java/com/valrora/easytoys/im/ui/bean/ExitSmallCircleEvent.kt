package com.valrora.easytoys.im.ui.bean

/**
 * Posted on "key_exit_small_circle" after the user left the small circle [huanxinGroupId], or, as its
 * owner, disbanded it ([disbanded]).
 */
data class ExitSmallCircleEvent(val huanxinGroupId: String, val disbanded: Boolean = false)
