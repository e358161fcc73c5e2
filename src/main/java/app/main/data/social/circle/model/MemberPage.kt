package app.main.data.social.circle.model

import com.valrora.easytoys.im.ui.bean.GroupUserInfo

/**
 * One page of a circle's or group's members; [hasMore] tells whether another page follows.
 */
data class MemberPage(val hasMore: Boolean, val records: List<GroupUserInfo>)
