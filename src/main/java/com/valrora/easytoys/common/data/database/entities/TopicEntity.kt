/*
 * Carries one draft topic across a Parcel: the id as a long, then the name as a string.
 * createFromParcel reads the fields back in the same order.
 */
package com.valrora.easytoys.common.data.database.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * 类描述：草稿中添加的话题
 */
data class TopicEntity(
    val id: Long = -1L,
    val topicName: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(topicName)
    }

    companion object CREATOR : Parcelable.Creator<TopicEntity> {
        override fun createFromParcel(parcel: Parcel): TopicEntity {
            // Reads the long before the string, as writeToParcel wrote them. A null name comes
            // back as an empty string.
            return TopicEntity(parcel.readLong(), parcel.readString().orEmpty())
        }

        override fun newArray(size: Int): Array<TopicEntity?> {
            return arrayOfNulls(size)
        }
    }
}
