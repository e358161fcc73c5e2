package com.valrora.easytoys.discovery.follow.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * The author of a post, discussion or comment as the content endpoints send it: id, name, avatar
 * [icon], the viewer's [relationStatus] to them and [blockStatus] (0 while not blocked).
 */
data class UserInfo(
    val userId: Long = -1L,
    val name: String = "",
    val icon: String = "",
    var relationStatus: Int = 0,
    val blockStatus: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(userId)
        parcel.writeString(name)
        parcel.writeString(icon)
        parcel.writeInt(relationStatus)
        parcel.writeInt(blockStatus)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UserInfo> {
        override fun createFromParcel(parcel: Parcel): UserInfo = UserInfo(
            userId = parcel.readLong(),
            name = parcel.readString().orEmpty(),
            icon = parcel.readString().orEmpty(),
            relationStatus = parcel.readInt(),
            blockStatus = parcel.readInt()
        )

        override fun newArray(size: Int): Array<UserInfo?> = arrayOfNulls(size)
    }
}
