/*
 * Stores one content draft as a Room row in the content_draft table and as a Parcelable that can
 * be passed between components. Equality and hashing look only at title, content, circleId and the
 * string forms of the three lists. So two drafts that differ only in id, circleName or
 * isManualToSave count as equal. writeToParcel and createFromParcel use the same field order, with
 * each list written as a count followed by its elements, so the two must be changed together.
 */
package com.valrora.easytoys.common.data.database.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import app.cache.converter.Converters

/**
 * 类描述：内容草稿实体
 */
@Entity(tableName = "content_draft")
@TypeConverters(Converters::class)
data class ContentDraftEntity(
    @PrimaryKey val id: String = "", // 草稿唯一标识
    val title: String = "", // 标题
    val content: String = "", // 正文内容
    var circleId: Long = -1L, // 所属圈子Id
    var circleName: String = "", // 所属圈子名称
    val pictures: MutableList<PictureEntity> = mutableListOf(), // 添加的照片列表
    val topics: MutableList<TopicEntity> = mutableListOf(), // 添加的话题列表
    val toys: List<ToyEntity> = emptyList(), // 添加的盲盒列表
    // 手动保存编辑界面的内容，默认为 true
    var isManualToSave: Boolean = true
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means an instance of a subclass is never equal to this one.
        if (this::class.java != other?.javaClass) {
            return false
        }
        other as ContentDraftEntity

        if (title != other.title) {
            return false
        }
        if (content != other.content) {
            return false
        }

        if (circleId != other.circleId) {
            return false
        }

        // Lists are compared through their joined text, so element order matters and each
        // element's toString decides the result.
        if (picturesToString() != other.picturesToString()) {
            return false
        }
        if (topicsToString() != other.topicsToString()) {
            return false
        }
        if (toysToString() != other.toysToString()) {
            return false
        }
        return true
    }

    /**
     * Uses the same six values as equals, so equal drafts always produce equal hashes. Each step
     * multiplies the running result by 31 and then adds the next value's hash.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + circleId.hashCode()
        result = 31 * result + picturesToString().hashCode()
        result = 31 * result + topicsToString().hashCode()
        result = 31 * result + toysToString().hashCode()
        return result
    }

    /**
     * A draft counts as empty only when all text and lists are empty and circleId still holds the
     * -1L default. For example, a draft with only circleId set to 5 is not empty.
     */
    fun isEmpty(): Boolean {
        return title.isEmpty() && content.isEmpty() && circleId == -1L
                && pictures.isEmpty() && topics.isEmpty() && toys.isEmpty()
    }

    /**
     * An empty list yields "[]", while a non-empty list is joined with ", " and has no surrounding
     * brackets.
     */
    fun picturesToString(): String {
        return if (pictures.isEmpty()) "[]" else pictures.joinToString { it.toString() }
    }

    fun topicsToString(): String {
        return if (topics.isEmpty()) "[]" else topics.joinToString { it.toString() }
    }

    fun toysToString(): String {
        return if (toys.isEmpty()) "[]" else toys.joinToString { it.toString() }
    }

    /**
     * isManualToSave is left out, although the list fields are printed with their standard list
     * formatting.
     */
    override fun toString(): String {
        return "ContentDraftEntity(id='$id', title='$title', content='$content', circleId=$circleId" +
                ", circleName='$circleName', pictures=$pictures, topics=$topics" +
                ", toys=$toys)"
    }

    /**
     * Returns 0 because the draft writes no file descriptors into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the wire format that createFromParcel reads back, so a field added or
     * moved here must be matched there.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(content)
        dest.writeLong(circleId)
        dest.writeString(circleName)
        // Each list is written as its size followed by its elements, which lets the reader know
        // how many elements to read.
        dest.writeInt(pictures.size)
        pictures.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(topics.size)
        topics.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(toys.size)
        toys.forEach {
            it.writeToParcel(dest, flags)
        }
        // Writes the Boolean as an Int, 1 or 0, and the reader treats any non-zero value as true.
        dest.writeInt(if (isManualToSave) 1 else 0)
    }

    /**
     * Naming the companion CREATOR makes it the static CREATOR field that the Android Parcelable
     * mechanism looks up.
     */
    companion object CREATOR : Parcelable.Creator<ContentDraftEntity> {
        override fun createFromParcel(parcel: Parcel): ContentDraftEntity {
            // The !! throws if the parcel holds a null string at this position, so the data must
            // come from writeToParcel.
            val id = parcel.readString()!!
            val title = parcel.readString()!!
            val content = parcel.readString()!!
            val circleId = parcel.readLong()
            val circleName = parcel.readString()!!
            // 列表先读数量，再逐个读取元素，与 writeToParcel 的写入方式一致
            val pictureCount = parcel.readInt()
            val pictures = ArrayList<PictureEntity>(pictureCount)
            repeat(pictureCount) {
                pictures.add(PictureEntity.CREATOR.createFromParcel(parcel))
            }
            val topicCount = parcel.readInt()
            val topics = ArrayList<TopicEntity>(topicCount)
            repeat(topicCount) {
                topics.add(TopicEntity.CREATOR.createFromParcel(parcel))
            }
            val toyCount = parcel.readInt()
            val toys = ArrayList<ToyEntity>(toyCount)
            repeat(toyCount) {
                toys.add(ToyEntity.CREATOR.createFromParcel(parcel))
            }
            val isManualToSave = parcel.readInt() != 0
            return ContentDraftEntity(
                id,
                title,
                content,
                circleId,
                circleName,
                pictures,
                topics,
                toys,
                isManualToSave
            )
        }

        /**
         * Gives the platform a typed array of nulls for unparcelling arrays of drafts.
         */
        override fun newArray(size: Int): Array<ContentDraftEntity?> {
            return arrayOfNulls(size)
        }
    }

}
