/*
 * Supplies the announcement page's hint, title and event type, and saves the text through
 * circleRequest.
 */
package com.valrora.easytoys.im.ui.viewmodel

import app.util2.ResourceUtils
import com.valrora.easytoys.R

/**
 * Edits a circle's announcement (type 101).
 */
class UpdateCircleAnnouncementViewModel : UpdateContentViewModel() {
    override fun hint(): String = ResourceUtils.getString(R.string.update_announcement_hint)

    override fun title(): String = ResourceUtils.getString(R.string.update_circle_announcement_title)

    override fun eventType(): Int = 104

    /**
     * id goes through toLong, so a non-numeric id throws NumberFormatException before any request
     * is made.
     */
    override suspend fun validateContent(content: String): Boolean =
        circleRequest.setCircleAnnouncement(id.toLong(), content)
}
