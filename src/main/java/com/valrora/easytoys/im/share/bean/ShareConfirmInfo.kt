package com.valrora.easytoys.im.share.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the share confirm dialog shows: who the share goes to and what is shared. [type] 10 a
 * user, 11 a title (with a picture if any), 12 a picture alone.
 */
@Parcelize
class ShareConfirmInfo(
    val type: Int,
    val shareToAvatar: String,
    val shareToNickname: String,
    val shareToTag: String,
    val title: String = "",
    val picture: String = "",
    val hasVideo: Boolean = false,
    val userAvatar: String = "",
    val userNickname: String = ""
) : Parcelable {
    companion object {
        /** A title shows as text, a picture without a title as a picture. */
        fun resolveType(title: String, picture: String): Int =
            if (title.isEmpty() && picture.isNotEmpty()) 12 else 11
    }
}
