/*
 * Logs a failed exit-group notice with the group id and member given at construction; the error is
 * not logged.
 */
package com.valrora.easytoys.appViewModel

import app.net.error.ApiError
import app.log.Logger

internal class AddExitGroupMsgErrorHandler(private val groupId: String, private val member: String) :
    (ApiError) -> Unit {
    override fun invoke(error: ApiError) {
        Logger.i("addExitGroupMsg failed, groupId = $groupId, member = $member")
    }
}
