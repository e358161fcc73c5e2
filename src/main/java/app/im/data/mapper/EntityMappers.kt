/*
 * Converts media, topic and toy models to and from their database entities as extension functions
 * in both directions. Images and videos share PictureEntity, told apart only by isVideo, which is
 * read back to rebuild the right subtype. Toys stored from SearchToy replace missing text fields
 * with empty strings.
 */
package app.im.data.mapper

import app.media.model.ImageItem
import app.media.model.MediaItem
import app.media.model.VideoItem
import com.valrora.easytoys.common.data.database.entities.PictureEntity
import com.valrora.easytoys.common.data.database.entities.TopicEntity
import com.valrora.easytoys.common.data.database.entities.ToyEntity
import com.valrora.easytoys.search.bean.SearchToy
import com.valrora.easytoys.topic.bean.TopicSimpleItem

fun ImageItem.imageToPictureEntity(): PictureEntity {
    return PictureEntity(
        uri = this.uri,
        filePath = this.filePath,
        isVideo = false
    )
}

fun VideoItem.videoToPictureEntity(): PictureEntity {
    return PictureEntity(
        uri = this.uri,
        filePath = this.filePath,
        isVideo = true
    )
}

/**
 * An entity from videoToPictureEntity has isVideo true and returns as a VideoItem; any other
 * entity returns as an ImageItem.
 */
fun PictureEntity.pictureToMediaItem(): MediaItem {
    return if (this.isVideo) {
        VideoItem(
            uri = this.uri,
            filePath = this.filePath,
        )
    } else {
        ImageItem(
            uri = this.uri,
            filePath = this.filePath,
        )
    }
}

fun TopicSimpleItem.topicItemToEntity():TopicEntity{
    return TopicEntity(
        id = this.id,
        topicName = this.topicName
    )
}

fun TopicEntity.topicEntityToItem():TopicSimpleItem{
    return TopicSimpleItem(
        id = this.id,
        topicName = this.topicName
    )
}

fun ToyEntity.toyEntityToSearchToy():SearchToy{
    return SearchToy(
        id = this.id,
        name = this.name,
        icon = this.icon,
        brandName = this.brandName,
        seriesName = this.seriesName
    )
}

/**
 * A null icon, brand or series becomes "" here, so converting back yields "" rather than null.
 */
fun SearchToy.searchToyToToyEntity(): ToyEntity{
    return ToyEntity(
        id = this.id,
        name = this.name,
        icon = this.icon.orEmpty(),
        brandName = this.brandName.orEmpty(),
        seriesName = this.seriesName.orEmpty(),
    )

}
