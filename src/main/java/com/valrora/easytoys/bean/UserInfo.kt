/*
 * Profile bean with hand-written Parcelable support. writeToParcel and createFromParcel describe
 * one format: the same fields, in the same order, with matching types. Any new field must go into
 * both at the same position, or every later field reads the wrong bytes. Defaults apply only when
 * the object is built in code; a parcel always supplies every field.
 */
package com.valrora.easytoys.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * The logged-in user's profile as the server sends it. The *InAuditing flags are 1 while a new
 * nick name, avatar or introduction waits for review in the audit* fields.
 */
data class UserInfo(
    var userId: Long = -1L,
    var nickName: String? = null,
    var avatar: String? = null,
    var gender: Int = 3,
    var birth: String? = null,
    var introduction: String? = null,
    var phoneNo: String? = null,
    var provinceCode: String? = null,
    var provinceName: String? = null,
    var cityCode: String? = null,
    var cityName: String? = null,
    var examStatus: Boolean = false,
    var tag: ArrayList<String>? = null,
    var nickNameInAuditing: Int = 0,
    var avatarInAuditing: Int = 0,
    var introductionInAuditing: Int = 0,
    var auditNickName: String? = null,
    var auditAvatar: String? = null,
    var auditIntroduction: String? = null,
    var huanXinUid: String? = null,
    var huanXinPwd: String? = null,
    /** How the signed-in user stands to this user: 0 none, 1 following, 2 following each other */
    var relation: Int = 0
) : Parcelable {

    /**
     * The write order here is the parcel format; createFromParcel reads back in exactly this
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(userId)
        parcel.writeString(nickName)
        parcel.writeString(avatar)
        parcel.writeInt(gender)
        parcel.writeString(birth)
        parcel.writeString(introduction)
        parcel.writeString(phoneNo)
        parcel.writeString(provinceCode)
        parcel.writeString(provinceName)
        parcel.writeString(cityCode)
        parcel.writeString(cityName)
        // Stored as 1 or 0 and read back as "== 1".
        parcel.writeInt(if (examStatus) 1 else 0)
        // A null list is written as a null marker, and createStringArrayList returns null for it,
        // so a missing tag list stays null.
        parcel.writeStringList(tag)
        parcel.writeInt(nickNameInAuditing)
        parcel.writeInt(avatarInAuditing)
        parcel.writeInt(introductionInAuditing)
        parcel.writeString(auditNickName)
        parcel.writeString(auditAvatar)
        parcel.writeString(auditIntroduction)
        parcel.writeString(huanXinUid)
        parcel.writeString(huanXinPwd)
        parcel.writeInt(relation)
    }

    /**
     * No file descriptors are written, so there are no special contents to report.
     */
    override fun describeContents(): Int = 0

    /**
     * A companion named CREATOR becomes the static CREATOR field that Parcelable lookups expect.
     */
    companion object CREATOR : Parcelable.Creator<UserInfo> {
        /**
         * Kotlin evaluates arguments in written order, so the read order is this list's order even
         * with named arguments.
         */
        override fun createFromParcel(parcel: Parcel): UserInfo = UserInfo(
            userId = parcel.readLong(),
            nickName = parcel.readString(),
            avatar = parcel.readString(),
            gender = parcel.readInt(),
            birth = parcel.readString(),
            introduction = parcel.readString(),
            phoneNo = parcel.readString(),
            provinceCode = parcel.readString(),
            provinceName = parcel.readString(),
            cityCode = parcel.readString(),
            cityName = parcel.readString(),
            examStatus = parcel.readInt() == 1,
            tag = parcel.createStringArrayList(),
            nickNameInAuditing = parcel.readInt(),
            avatarInAuditing = parcel.readInt(),
            introductionInAuditing = parcel.readInt(),
            auditNickName = parcel.readString(),
            auditAvatar = parcel.readString(),
            auditIntroduction = parcel.readString(),
            huanXinUid = parcel.readString(),
            huanXinPwd = parcel.readString(),
            relation = parcel.readInt()
        )

        /**
         * Arrays start filled with nulls, as the Parcelable contract allows.
         */
        override fun newArray(size: Int): Array<UserInfo?> = arrayOfNulls(size)
    }
}
