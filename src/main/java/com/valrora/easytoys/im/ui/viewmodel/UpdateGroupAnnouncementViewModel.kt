/*
 * Supplies the group announcement page's hint, title and event type, and saves the text through
 * its own lazily built GroupRequest.
 */
package com.valrora.easytoys.im.ui.viewmodel

import app.circle.network.GroupRequest
import app.util2.ResourceUtils
import com.valrora.easytoys.R

/**
 * Edits a group chat's announcement (type 102); [id] is the chat group id.
 */
class UpdateGroupAnnouncementViewModel : UpdateContentViewModel() {
    private val groupRequest by lazy { GroupRequest() }

    override fun hint(): String = ResourceUtils.getString(R.string.update_announcement_hint)

    override fun title(): String = ResourceUtils.getString(R.string.update_group_announcement_title)

    override fun eventType(): Int = 104

    /**
     * Unlike the circle editors, id is passed on as a String, with no Long parsing.
     */
    override suspend fun validateContent(content: String): Boolean = groupRequest.updateAnnouncement(id, content)
}
