/*
 * Carries one draft media item (a photo or a video) across a Parcel. writeToParcel writes uri,
 * filePath and then isVideo. createFromParcel reads them back in that same order, so the two
 * methods must be changed together.
 */
package com.valrora.easytoys.common.data.database.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * 类描述：草稿中的一张照片或一段视频（本地 uri 与文件路径）
 */
data class PictureEntity(
    val uri: String = "",
    val filePath: String = "",
    val isVideo: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uri)
        dest.writeString(filePath)
        // isVideo is written as an int: 1 for true, 0 for false. createFromParcel treats any
        // nonzero value as true.
        dest.writeInt(if (isVideo) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<PictureEntity> {
        override fun createFromParcel(parcel: Parcel): PictureEntity {
            // Arguments are positional, so the read order must match the write order. orEmpty
            // turns a null string into an empty one, which keeps the non-null fields valid.
            return PictureEntity(
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PictureEntity?> {
            return arrayOfNulls(size)
        }
    }
}
