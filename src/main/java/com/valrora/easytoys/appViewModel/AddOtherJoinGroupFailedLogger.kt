/*
 * Logs the group and member ids, not the error itself, when adding a join notification fails.
 */
package com.valrora.easytoys.appViewModel

import app.net.error.ApiError
import app.log.Logger

internal class AddOtherJoinGroupFailedLogger(
    private val groupId: String,
    private val member: String
) : (ApiError) -> Unit {
    override fun invoke(error: ApiError) {
        Logger.log("addOtherJoinGroupMsg failed, groupId = $groupId, member = $member")
    }

}
