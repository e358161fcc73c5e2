/*
 * Supplies the description page's hint, title and event type 103, and saves the text with
 * circleRequest.setCircleDes.
 */
package com.valrora.easytoys.im.ui.viewmodel

import app.util2.ResourceUtils
import com.valrora.easytoys.R

/**
 * Edits a circle's description.
 */
class UpdateCircleDesViewModel : UpdateContentViewModel() {
    override fun hint(): String = ResourceUtils.getString(R.string.update_circle_des_hint)

    override fun title(): String = ResourceUtils.getString(R.string.update_circle_des_title)

    override fun eventType(): Int = 103

    /**
     * The returned Boolean is the server call's result, and id must parse as a Long.
     */
    override suspend fun validateContent(content: String): Boolean = circleRequest.setCircleDes(id.toLong(), content)
}
