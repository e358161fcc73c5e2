/*
 * Supplies the circle's member count to the shared member-manager logic by fetching circle info,
 * with the inherited memberId parsed as the circle id.
 */
package com.valrora.easytoys.im.ui.viewmodel

import app.toys.common.im.data.model.MemberTargetInfo
import app.circle.network.CircleRequest

class CircleMemberManagerViewModel : MemberManagerViewModel() {

    /**
     * Built on first use, so no request object exists until a fetch happens.
     */
    private val circleRequestLazy: CircleRequest by lazy {
        CircleRequest()
    }

    private fun getCircleRequest() = circleRequestLazy

    override suspend fun fetchTargetInfo(): MemberTargetInfo? {
        // A failed request, or one without data, gives null.
        val circleInfo = getCircleRequest().getCircleInfo(memberId.toLong()) ?: return null
        return MemberTargetInfo(circleInfo.personCount)
    }
}
