package com.valrora.easytoys.common.data.address.bean

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverter
import androidx.room.TypeConverters
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The country's region tree (provinces → cities → districts) of one [version], as in the
 * `user_basic_data_districts.json` asset and the downloaded update; cached in `country_address`.
 */
@Entity(tableName = "country_address")
@TypeConverters(RegionListConverter::class)
data class CountryAddress(
    @PrimaryKey
    val version: String = "",
    val data: List<Region> = emptyList()
)

/**
 * One region: [code] and [name], with its sub-regions in [children] (none for a district).
 */
data class Region(
    val code: String = "",
    val name: String = "",
    val children: List<Region>? = null
)

/**
 * Stores the region list of [CountryAddress] as JSON text.
 */
class RegionListConverter {
    @TypeConverter
    fun regionListToJson(list: List<Region>): String {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun toRegionList(value: String): List<Region> {
        return if (value.isBlank()) {
            emptyList()
        } else {
            Gson().fromJson(value, RegionListType().type)
        }
    }

    internal class RegionListType : TypeToken<List<Region>>()
}
