package app.build.im.share.model

import com.valrora.easytoys.R
import app.util2.ResourceUtils

/**
 * One entry of the share sheet's chat row: type 100 a chat ([info]), 101 "more", which opens
 * the whole list.
 */
class ShareTargetItem(
    val type: Int,
    val iconRes: Int = 0,
    val title: String = "",
    val info: ShareMemberInfo? = null
) {
    companion object {
        fun moreTarget() = ShareTargetItem(101, R.drawable.ic_circle_detail_show_more, ResourceUtils.getString(R.string.share_more))
    }
}
