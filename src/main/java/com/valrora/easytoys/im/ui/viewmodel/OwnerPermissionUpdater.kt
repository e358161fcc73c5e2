/*
 * Passes the current group's owner flag and its id to the chat client; the !! throws if
 * currentGroupInfo() returns null.
 */
package com.valrora.easytoys.im.ui.viewmodel

import app.chat.ChatClient

internal class OwnerPermissionUpdater(
    private val viewModel: GroupViewModel
) : () -> Unit {
    override fun invoke() {
        ChatClient.updateOwnerPermission(
            viewModel.currentGroupInfo()!!.isOwner,
            viewModel.currentGroupId()
        )
    }
}
