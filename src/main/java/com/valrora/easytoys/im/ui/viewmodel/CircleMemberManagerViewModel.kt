package com.valrora.easytoys.im.ui.viewmodel

import app.toys.common.im.data.model.MemberTargetInfo
import app.circle.network.CircleRequest

class CircleMemberManagerViewModel : MemberManagerViewModel() {

    private val circleRequestLazy: CircleRequest by lazy {
        CircleRequest()
    }

    private fun getCircleRequest() = circleRequestLazy

    override suspend fun fetchTargetInfo(): MemberTargetInfo? {
        // A failed request returns null; a successful one must carry data, otherwise the !!
        // throws.
        val circleInfo =
            getCircleRequest().getCircleInfo(getMemberId().toLong()).takeIf {
                it.isSuccess
            }?.let { it.data!! } ?: return null
        return MemberTargetInfo(circleInfo.personCount)
    }
}
