/*
 * Holds one toy's detail record as a single data class that Gson fills from JSON and that Android
 * can pass between components as a Parcelable. Most fields are nullable and default to sentinels:
 * -1 for IDs and counts, empty strings, and empty lists. The exceptions are id, which defaults to
 * "-1", and suggestPrice, which defaults to 0; both are non-null.
 */
package com.valrora.easytoys.category.bean

import android.os.Parcelable
import app.net.error.ErrorModel
import com.valrora.easytoys.discovery.detail.bean.ShareInfo
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes the parcel code from the constructor properties, so every nested type,
 * including ImageInfo, TagInfo, ToyCoCreateInfo and ShareInfo, must also be Parcelable.
 */
@Parcelize
data class ToyDetail(
    var brandId: Long? = -1L,
    var brandName: String? = "",
    var categoryId: Long? = -1L,
    var categoryName: String? = "",
    var description: String? = "",
    var icon: String? = "",
    var id: String = "-1",
    var ipId: Long? = -1L,
    var ipName: String? = "",
    var isCollection: Int? = -1,
    var isParts: Int? = 0,
    var limitNum: String? = "",
    var material: String? = "",
    var name: String? = "",
    var nation: String? = "",
    var officialNum: String? = "",
    val officialPic: List<String>? = arrayListOf(),
    val officialPicV1: List<ImageInfo>? = arrayListOf(),
    var seriesId: Long? = -1L,
    var seriesName: String? = "",
    var soldPrice: String? = "",
    var soldState: Int? = 0,
    var soldTime: String? = "",
    var soldVersion: String? = "",
    var specs: String? = "",
    var subSeriesId: Long? = -1L,
    var subSeriesName: String? = "",
    var tags: ArrayList<TagInfo>? = arrayListOf(),
    var total: Long? = -1L,
    var status: Int? = -1,
    var buildPersons: List<String>? = arrayListOf(),
    var suggestPrice: Long = 0,
    var toyPicActivity: ToyCoCreateInfo? = null,
    @SerializedName("shareToyDTO")
    var shareInfo: ShareInfo? = null,
) : ErrorModel, Parcelable
