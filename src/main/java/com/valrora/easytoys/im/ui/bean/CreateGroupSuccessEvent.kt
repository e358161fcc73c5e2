package com.valrora.easytoys.im.ui.bean

/**
 * Posted on "key_create_group_success" after the group chat [crowdId] was created.
 */
data class CreateGroupSuccessEvent(val crowdId: Long)
