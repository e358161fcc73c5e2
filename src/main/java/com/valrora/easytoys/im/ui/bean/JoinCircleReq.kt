/*
 * Holds the id of one circle, [circleId], for joining that circle.
 */
package com.valrora.easytoys.im.ui.bean

data class JoinCircleReq(val circleId: Long)
