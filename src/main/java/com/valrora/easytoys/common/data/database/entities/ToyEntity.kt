/*
 * Carries one toy added to a draft across a Parcel. writeToParcel writes the id as a long and then
 * four strings: name, icon, brandName and seriesName. createFromParcel must read them in exactly
 * that order, because swapping two strings would give no error, only wrong fields.
 */
package com.valrora.easytoys.common.data.database.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * 类描述：草稿中添加的盲盒
 */
data class ToyEntity(
    val id: Long = -1L,
    val name: String = "",
    val icon: String = "",
    val brandName: String = "",
    val seriesName: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(icon)
        dest.writeString(brandName)
        dest.writeString(seriesName)
    }

    companion object CREATOR : Parcelable.Creator<ToyEntity> {
        override fun createFromParcel(parcel: Parcel): ToyEntity {
            // Each readString fills the next constructor position. Any null read becomes an empty
            // string, so a toy read back never holds a null field.
            return ToyEntity(
                parcel.readLong(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty()
            )
        }

        override fun newArray(size: Int): Array<ToyEntity?> {
            return arrayOfNulls(size)
        }
    }
}
