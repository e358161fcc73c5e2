/*
 * Carries a product entry as a Parcelable so it can pass between Android components, with Gson
 * mapping the JSON key "object" onto product. writeToParcel and createFromParcel must handle
 * fields in the same order: the two ints, product, originalPurchase, then the winning list.
 */
package com.valrora.easytoys.pay.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProductItem(
    var type: Int = 0,
    var productItemType: Int = 0,
    @SerializedName("object") val product: Product?,
    var originalPurchase: OriginalPurchase?,
    val winningInfoList: List<WinningInfo> = ArrayList()
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeInt(productItemType)
        // Each nullable field is preceded by an int: 0 means null and nothing follows, and 1 means
        // the value follows. createFromParcel reads the same flag.
        if (product == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeParcelable(product, flags)
        }
        if (originalPurchase == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // This is written inline without a class name, so reading must use
            // OriginalPurchase.CREATOR directly rather than readParcelable.
            originalPurchase!!.writeToParcel(parcel, flags)
        }
        // The count comes first so the reader knows how many entries to rebuild. An empty list
        // writes only 0.
        parcel.writeInt(winningInfoList.size)
        winningInfoList.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductItem> {
            override fun createFromParcel(parcel: Parcel): ProductItem {
                // Constructor arguments are evaluated in order, which matches the write sequence.
                // Reordering either side misaligns every later field.
                return ProductItem(
                    parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readParcelable(Product::class.java.classLoader),
                    if (parcel.readInt() == 0) null else OriginalPurchase.CREATOR.createFromParcel(parcel),
                    ArrayList<WinningInfo>().apply {
                        val size = parcel.readInt()
                        repeat(size) {
                            add(WinningInfo.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<ProductItem?> {
                return arrayOfNulls(size)
            }
        }
    }

}
