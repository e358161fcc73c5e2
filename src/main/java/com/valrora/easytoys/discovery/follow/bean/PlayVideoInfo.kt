package com.valrora.easytoys.discovery.follow.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * One video of a post: the address it plays from, its cover picture and its size in pixels (0 when
 * unknown).
 */
data class PlayVideoInfo(
    val playUrl: String = "",
    val coverUrl: String? = null,
    val width: Int = 0,
    val height: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(playUrl)
        parcel.writeString(coverUrl)
        parcel.writeInt(width)
        parcel.writeInt(height)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PlayVideoInfo> {
        override fun createFromParcel(parcel: Parcel): PlayVideoInfo = PlayVideoInfo(
            playUrl = parcel.readString().orEmpty(),
            coverUrl = parcel.readString(),
            width = parcel.readInt(),
            height = parcel.readInt()
        )

        override fun newArray(size: Int): Array<PlayVideoInfo?> = arrayOfNulls(size)
    }
}
