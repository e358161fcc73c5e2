package com.valrora.easytoys.escort.home

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One cell of the escort application's picture grid: itemType 1 a picked picture, 2 the upload entry,
 * 3 the cover entry (as PublishApplyPictureAdapter lays them out).
 */
sealed class PictureItem(override val itemType: Int) : MultiItemEntity

/** A picture picked on the device: [picture] is shown, [path] uploaded (compressed first unless [isCompressed]). */
data class LocalPictureItem(val picture: String, val path: String = picture, val isCompressed: Boolean = false) : PictureItem(1)

/** The upload entry. */
object UploadTipItem : PictureItem(2)

/** The cover entry. */
object CoverHintItem : PictureItem(3)
