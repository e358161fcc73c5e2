package app.build.share.model.info

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What a share into a chat counts against: the shared content's id ([shareId]); an empty id
 * counts nothing.
 */
@Parcelize
data class AppShareInfo(val shareId: String = "") : Parcelable {
    val isValid: Boolean
        get() = shareId.isNotEmpty()
}
