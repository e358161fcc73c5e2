/*
 * Holds a product's listing, price, pre-sale, stock and merchant data as a parcelable value. Gson
 * fills it from JSON, and the share block is read from the "shareProductDTO" key. Two helpers give
 * what a screen shows: the price for the current sale type and a header picture.
 */
package com.valrora.easytoys.pay.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.valrora.easytoys.discovery.detail.bean.ShareInfo
import com.valrora.easytoys.discovery.follow.bean.PictureInfo

import kotlinx.parcelize.Parcelize

/**
 * Every constructor field has a default. limitBuyNum starts at -1, while the other counts start at
 * 0.
 */
@Parcelize
data class Product(
    val id: Long = 0,
    val merchantId: Long = 0,
    val name: String = "",
    val price: Long = 0,
    val allPictures: List<String> = arrayListOf(),
    val amount: Long = 0,
    val merchantName: String = "",
    val merchantPic: String = "",
    val merchantType: Int = 0,
    val balancePaymentPrice: Long = 0,
    val categoryName: String = "",
    val createProductFinishTime: Long = 0,
    val description: String = "",
    val expectSupplementTime: Long = 0,
    val freeShipping: Int = 0,
    val limitBuyNum: Int = -1,
    val buyNum: Long = 0,
    val canBuyNum: Long = 0,
    val operate: String = "",
    val originalPrice: Long = 0,
    val originalPriceBuy: Int = 0,
    val postage: Long = 0,
    var preSaleEndTime: Long = 0,
    val preSalePrice: Long = 0,
    val preSaleStartTime: Long = 0,
    val saleStatus: Int = 0,
    val saleType: Int = 0,
    val preSaleStep: Int = 0,
    val supplementEndTime: Long = 0,
    val supplementStartTime: Long = 0,
    val multPictureInfos: List<PictureInfo>? = emptyList(),
    val headPic: String? = "",
    val productToyInfo: ProductToyInfo? = null,
    val productPic: String? = "",
    @SerializedName("shareProductDTO")
    val shareInfo : ShareInfo? = null
) : Parcelable {

    /**
     * When saleType equals SaleType.FUTURE's status, this returns preSalePrice. Any other saleType
     * value falls back to price.
     */
    fun getCurrentStepPrice(): Long = if (saleType == SaleType.FUTURE.status) preSalePrice else {
        price
    }


    /**
     * This returns allPictures[0], or an empty string when the list is empty, so it never indexes
     * an empty list. headPic and productPic are not used here.
     */
    fun getHeaderImage() = if (allPictures.isNotEmpty()) {
        allPictures[0]
    } else {
        ""
    }
}
