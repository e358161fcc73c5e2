package com.valrora.easytoys.mine.bean

import com.valrora.easytoys.discovery.follow.bean.PictureInfo
import com.valrora.easytoys.discovery.follow.bean.PlayVideoInfo
import com.valrora.easytoys.discovery.follow.bean.UserInfo
import com.google.gson.annotations.SerializedName

/**
 * One discussion in a user's discussion list; inspectStatus 0 while it is being checked.
 */
data class DiscussionItem(
    val discussionId: String = "",
    val title: String = "",
    val content: String = "",
    val likeCount: Int = 0,
    val likeStatus: Boolean = false,
    val inspectStatus: Int = 1,
    val pictureInfoList: List<PictureInfo>? = null,
    val playVideoInfoList: List<PlayVideoInfo>? = null,
    @SerializedName(value = "userDTO")
    val userInfo: UserInfo = UserInfo()
)
