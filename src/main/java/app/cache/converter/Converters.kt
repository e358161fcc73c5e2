/*
 * Room type converters that store lists of toy, picture and topic entities as Gson JSON text and
 * rebuild them on read. Each list type has a pair of methods: one serializes with Gson().toJson,
 * and the other parses through a TypeToken subclass. Blank stored text reads back as an empty
 * list.
 */
package app.cache.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valrora.easytoys.common.data.database.entities.PictureEntity
import com.valrora.easytoys.common.data.database.entities.TopicEntity
import com.valrora.easytoys.common.data.database.entities.ToyEntity

class Converters {
    @TypeConverter
    fun toyListToJson(list: List<ToyEntity>): String {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun pictureListToJson(list: List<PictureEntity>): String {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun toToyList(value: String): List<ToyEntity> {
        val type = ToyListType().type
        // Empty or whitespace-only column text skips Gson and gives an empty list.
        return if (value.isBlank()) {
            emptyList()
        } else {
            Gson().fromJson(value, type)
        }
    }
    @TypeConverter
    fun toPictureList(value: String): List<PictureEntity> {
        val type = PictureListType().type
        return if (value.isBlank()) {
            emptyList()
        } else {
            Gson().fromJson(value, type)
        }
    }

    @TypeConverter
    fun toTopicList(value: String): List<TopicEntity> {
        val type = TopicListType().type
        return if (value.isBlank()) {
            emptyList()
        } else {
            Gson().fromJson(value, type)
        }
    }

    @TypeConverter
    fun topicListToJson(list: List<TopicEntity>): String {
        return Gson().toJson(list)
    }

    /**
     * These subclasses keep the full List<Entity> type at runtime, so Gson builds entity objects
     * rather than generic maps.
     */
    internal class ToyListType : TypeToken<List<ToyEntity>>()
    internal class PictureListType : TypeToken<List<PictureEntity>>()
    internal class TopicListType: TypeToken<List<TopicEntity>>()

}
