/*
 * Each body names the circle by circleId, together with the one value it sets or the one item it
 * deletes.
 */
package com.valrora.easytoys.im.ui.bean

/*
 * Request bodies of the circle management calls (app.circle.network.CircleInterface).
 */

data class DeleteCircleContent(val circleId: Long, val contentId: String)

data class DeleteCircleDiscussion(val circleId: Long, val discussionId: String)

data class SetCircleAnnouncementReq(val announcement: String, val circleId: Long)

data class SetCircleCoverReq(val cover: String, val circleId: Long)

data class SetCircleDesReq(val description: String, val circleId: Long)

data class SetCircleIconReq(val icon: String, val circleId: Long)

data class SetCircleJoinReq(val joinManner: Int, val circleId: Long)

data class SetCircleNameReq(val name: String, val circleId: Long)
