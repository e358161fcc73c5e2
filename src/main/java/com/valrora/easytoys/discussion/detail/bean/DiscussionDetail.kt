/*
 * Holds one discussion's detail as read from the server, with Gson mapping the userDTO and
 * shareDTO keys onto userInfo and shareInfo, and carries it between Android components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel must handle the same fields in the same
 * order, since a parcel is read back strictly in sequence. topicBaseInfoList and toyList are never
 * written, so they are null after a round trip.
 */
package com.valrora.easytoys.discussion.detail.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valrora.easytoys.discovery.detail.bean.ContentDetailToy
import com.valrora.easytoys.discovery.detail.bean.ShareInfo
import com.valrora.easytoys.discovery.follow.bean.PictureInfo
import com.valrora.easytoys.discovery.follow.bean.PlayVideoInfo
import com.valrora.easytoys.discovery.follow.bean.UserInfo
import com.valrora.easytoys.topic.bean.TopicSimpleItem

/**
 * commentCount, likeCount, likeStatus and followStatus are var so they can change in place, while
 * every other field is fixed at construction.
 */
data class DiscussionDetail(
    // 业务场景
    val bizType: Int = 0,
    // 圈子ID
    val circleId: Long = -1,
    // 评论数
    var commentCount: Int = 0,
    // 内容
    val content: String? = null,
    // 标题
    val title: String? = null,
    // 讨论ID
    val discussionId: String = "",
    // 创建时间
    val createTime: Long = 0,
    // 是否关注讨论
    var followStatus: Boolean = false,
    // 点赞数
    var likeCount: Int = 0,
    // 是否点赞
    var likeStatus: Boolean = false,
    // 图片信息
    val pictureInfoList: List<PictureInfo> = emptyList(),
    // 视频信息
    val playVideoInfoList: List<PlayVideoInfo> = emptyList(),
    // 类型
    val type: Int = 0,
    // 用户信息
    @SerializedName(value = "userDTO")
    val userInfo: UserInfo = UserInfo(),
    // 视频id
    val videoId: Int = -1,
    val trackExt: String? = null,
    // 分享信息
    @SerializedName(value = "shareDTO")
    val shareInfo: ShareInfo? = null,
    // 话题、绑定的玩具（详情页每次从服务端读取，不写入 Parcel）
    val topicBaseInfoList: List<TopicSimpleItem>? = null,
    val toyList: List<ContentDetailToy>? = null
) : Parcelable {
    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * Booleans go out as 1 or 0 ints, and the reader treats any nonzero value as true.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(bizType)
            writeLong(circleId)
            writeInt(commentCount)
            writeString(content)
            writeString(title)
            writeString(discussionId)
            writeLong(createTime)
            writeInt(if (followStatus) 1 else 0)
            writeInt(likeCount)
            writeInt(if (likeStatus) 1 else 0)
            // Each list is prefixed with its size so the reader knows how many items to read; an
            // empty list writes 0 and reads back as an empty list.
            writeInt(pictureInfoList.size)
            pictureInfoList.forEach { it.writeToParcel(this, flags) }
            writeInt(playVideoInfoList.size)
            playVideoInfoList.forEach { it.writeToParcel(this, flags) }
            writeInt(type)
            // userInfo is never null, so it is written with no presence flag, unlike shareInfo
            // below.
            userInfo.writeToParcel(this, flags)
            writeInt(videoId)
            writeString(trackExt)
            // A 0 or 1 flag marks whether shareInfo follows, since a null object cannot be written
            // directly.
            if (shareInfo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                shareInfo.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiscussionDetail> = object : Parcelable.Creator<DiscussionDetail> {
            override fun createFromParcel(parcel: Parcel): DiscussionDetail {
                return parcel.run {
                    val bizType = readInt()
                    // This reads the second value written, circleId, which is passed back in the
                    // circleId position.
                    val sireId = readLong()
                    val commentCount = readInt()
                    val content = readString()
                    val title = readString()
                    // discussionId is non-null when written, so the assertion holds as long as the
                    // read order matches the write order.
                    val discussionId = readString()!!
                    val createTime = readLong()
                    val followStatus = readInt() != 0
                    val likeCount = readInt()
                    val likeStatus = readInt() != 0
                    val pictureInfoList = mutableListOf<PictureInfo>()
                    val pListSize = readInt()
                    repeat(pListSize) {
                        // Each item reads its own fields from the same parcel, which moves the
                        // read position along for the next item.
                        pictureInfoList.add(PictureInfo.CREATOR.createFromParcel(parcel))
                    }
                    val playVideoInfoList = mutableListOf<PlayVideoInfo>()
                    val vListSize = readInt()
                    repeat(vListSize) {
                        playVideoInfoList.add(PlayVideoInfo.CREATOR.createFromParcel(parcel))
                    }
                    val type = readInt()
                    val userInfo = UserInfo.CREATOR.createFromParcel(parcel)
                    val videoId = readInt()
                    val trackExt = readString()
                    val shareInfo = if (readInt() == 0) null else ShareInfo.CREATOR.createFromParcel(parcel)

                    // The positional arguments follow the constructor order. topicBaseInfoList and
                    // toyList are left to their null defaults.
                    DiscussionDetail(
                        bizType,
                        sireId,
                        commentCount,
                        content,
                        title,
                        discussionId,
                        createTime,
                        followStatus,
                        likeCount,
                        likeStatus,
                        pictureInfoList,
                        playVideoInfoList,
                        type,
                        userInfo,
                        videoId,
                        trackExt,
                        shareInfo
                    )
                }

            }

            // Creates an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<DiscussionDetail?> = arrayOfNulls(size)
        }
    }
}
