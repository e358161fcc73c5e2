package com.valrora.easytoys.discovery.detail.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * What the server gives for sharing a toy, discussion or product: title, description, icon and
 * the link the share opens.
 */
data class ShareInfo(
    var title: String? = null,
    var description: String? = null,
    var icon: String? = null,
    var link: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(icon)
        parcel.writeString(link)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ShareInfo> {
        override fun createFromParcel(parcel: Parcel): ShareInfo = ShareInfo(
            title = parcel.readString(),
            description = parcel.readString(),
            icon = parcel.readString(),
            link = parcel.readString()
        )

        override fun newArray(size: Int): Array<ShareInfo?> = arrayOfNulls(size)
    }
}
