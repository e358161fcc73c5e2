/*
 * Carries a product's details and share metadata between Android components as a Parcelable, and
 * turns them into an in-app chat share. writeToParcel and the CREATOR's createFromParcel write and
 * read the same fields in one fixed order, so the two must change together. convert2AppTarget
 * passes the product fields to ProductMessageBuilder to build a message for one conversation.
 * getShareConfirmInfo builds the confirmation data from the product name and icon.
 */
package com.valrora.easytoys.im.share.source

import android.os.Parcel
import android.os.Parcelable
import app.core.im.chat.message.builder.ProductMessageBuilder
import com.valrora.easytoys.im.share.BaseShareSource
import com.valrora.easytoys.im.share.bean.ShareConfirmInfo
import com.valrora.easytoys.im.share.target.AppShareTarget
import kotlin.jvm.JvmField

class ProductShareSource(
    val id: Long,
    val icon: String,
    val name: String,
    val type: Int,//商品类型
    val prePrice: Long,
    val price: Long,//价格
    val originalPrice: Long,
    val merchantName: String,//商户名称
    val merchantType: Int,//商户类型
    override val shareTitle: String = "",
    override val shareDescription: String = "",
    override val shareThumbUrl: String = "",
    override val shareLink: String = "",
) : BaseShareSource(shareTitle, shareDescription, shareThumbUrl, shareLink) {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductShareSource> = ProductShareCreator()

        private class ProductShareCreator : Parcelable.Creator<ProductShareSource> {

            override fun createFromParcel(parcel: Parcel): ProductShareSource {
                // Arguments are read in constructor order, which matches writeToParcel; each `!!`
                // throws if a null string is read where a field was expected.
                return ProductShareSource(
                    parcel.readLong(), parcel.readString()!!, parcel.readString()!!,
                    parcel.readInt(), parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ProductShareSource?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The conversation id and group flag go into the built message, while the nickname goes only
     * to the share target.
     */
    override fun convert2AppTarget(conversationId: String, isGroup: Boolean, nickname: String): AppShareTarget {
        val message = ProductMessageBuilder.createMessage(
            conversationId, isGroup, id, icon, name, type, prePrice, price, originalPrice, merchantName, merchantType
        )
        return AppShareTarget(message, isGroup, nickname)
    }

    /**
     * The product name and icon both choose the confirm type and fill the shown content fields.
     */
    override fun getShareConfirmInfo(avatar: String, nickname: String, tag: String): ShareConfirmInfo {
        return ShareConfirmInfo(
            ShareConfirmInfo.resolveType(name, icon), avatar, nickname, tag,
            name, icon
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Keep this order in step with createFromParcel, or fields will be read into the wrong
     * properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(icon)
        parcel.writeString(name)
        parcel.writeInt(type)
        parcel.writeLong(prePrice)
        parcel.writeLong(price)
        parcel.writeLong(originalPrice)
        parcel.writeString(merchantName)
        parcel.writeInt(merchantType)
        parcel.writeString(shareTitle)
        parcel.writeString(shareDescription)
        parcel.writeString(shareThumbUrl)
        parcel.writeString(shareLink)
    }
}
