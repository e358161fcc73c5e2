/*
 * Receives group events from the Hyphenate chat SDK and writes a log line for each one through
 * Logger, made of the callback name and the group id; every other argument is ignored. The class
 * holds no state and calls nothing back into the SDK, so the events can arrive in any order. It is
 * open and every body is concrete, so it works as a base: a subclass overrides only the events it
 * needs, and calling super keeps the log line.
 */
package app.chat

import app.log.Logger
import com.hyphenate.EMGroupChangeListener
import com.hyphenate.chat.EMMucSharedFile

/**
 * Each callback here already has a one-line body, so a listener built from this class or a
 * subclass of it has no empty override left to fill in.
 */
open class GroupChangeListener : EMGroupChangeListener {
    override fun onAdminAdded(groupId: String, administrator: String) {
        Logger.log("onAdminAdded, groupId = $groupId")
    }

    override fun onAdminRemoved(groupId: String, administrator: String) {
        Logger.log("onAdminRemoved, groupId = $groupId")
    }

    /**
     * The isMuted flag is dropped, so the log shows that the mute state changed but not whether
     * muting was turned on or off.
     */
    override fun onAllMemberMuteStateChanged(groupId: String, isMuted: Boolean) {
        Logger.log("onAllMemberMuteStateChanged, groupId = $groupId")
    }

    override fun onAnnouncementChanged(groupId: String, announcement: String) {
        Logger.log("onAnnouncementChanged, groupId = $groupId")
    }

    /**
     * The inviter and inviteMessage are not recorded; only the group id reaches the log.
     */
    override fun onAutoAcceptInvitationFromGroup(
        groupId: String,
        inviter: String,
        inviteMessage: String
    ) {
        Logger.log("onAutoAcceptInvitationFromGroup, groupId = $groupId")
    }

    override fun onGroupDestroyed(groupId: String, groupName: String) {
        Logger.log("onGroupDestroyed, groupId = $groupId")
    }

    override fun onInvitationAccepted(groupId: String, invitee: String, reason: String) {
        Logger.log("onInvitationAccepted, groupId = $groupId")
    }

    override fun onInvitationDeclined(groupId: String, invitee: String, reason: String) {
        Logger.log("onInvitationDeclined, groupId = $groupId")
    }

    /**
     * This only logs. Nothing here accepts or declines the invitation, so a subclass that must
     * answer it has to override this method.
     */
    override fun onInvitationReceived(
        groupId: String,
        groupName: String,
        inviter: String,
        reason: String
    ) {
        Logger.log("onInvitationReceived, groupId = $groupId")
    }

    override fun onMemberExited(groupId: String, member: String) {
        Logger.log("onMemberExited, groupId = $groupId")
    }

    override fun onMemberJoined(groupId: String, member: String) {
        Logger.log("onMemberJoined, groupId = $groupId")
    }

    /**
     * Both the mutes list and muteExpire are ignored. A subclass that needs to know who was muted,
     * or for how long, must read them in its own override.
     */
    override fun onMuteListAdded(groupId: String, mutes: MutableList<String>, muteExpire: Long) {
        Logger.log("onMuteListAdded, groupId = $groupId")
    }

    override fun onMuteListRemoved(groupId: String, mutes: MutableList<String>) {
        Logger.log("onMuteListRemoved, groupId = $groupId")
    }

    override fun onOwnerChanged(groupId: String, newOwner: String, oldOwner: String) {
        Logger.log("onOwnerChanged, groupId = $groupId")
    }

    override fun onRequestToJoinAccepted(groupId: String, groupName: String, accepter: String) {
        Logger.log("onRequestToJoinAccepted, groupId = $groupId")
    }

    override fun onRequestToJoinDeclined(
        groupId: String,
        groupName: String,
        decliner: String,
        reason: String
    ) {
        Logger.log("onRequestToJoinDeclined, groupId = $groupId")
    }

    /**
     * This only logs the request. The applicant and reason are dropped, and no accept or decline
     * call is made here.
     */
    override fun onRequestToJoinReceived(
        groupId: String,
        groupName: String,
        applicant: String,
        reason: String
    ) {
        Logger.log("onRequestToJoinReceived, groupId = $groupId")
    }

    override fun onSharedFileAdded(groupId: String, sharedFile: EMMucSharedFile) {
        Logger.log("onSharedFileAdded, groupId = $groupId")
    }

    override fun onSharedFileDeleted(groupId: String, fileId: String) {
        Logger.log("onSharedFileDeleted, groupId = $groupId")
    }

    /**
     * Only the group id is logged; groupName is passed in but not used.
     */
    override fun onUserRemoved(groupId: String, groupName: String) {
        Logger.log("onUserRemoved, groupId = $groupId")
    }

    override fun onWhiteListAdded(groupId: String, whitelist: MutableList<String>) {
        Logger.log("onWhiteListAdded, groupId = $groupId")
    }

    override fun onWhiteListRemoved(groupId: String, whitelist: MutableList<String>) {
        Logger.log("onWhiteListRemoved, groupId = $groupId")
    }
}
