package app.follow.picture

import app.follow.content.image.ImageItem
import com.valrora.easytoys.discovery.follow.bean.PictureInfo

/**
 *  @desc 将ImageItem转换为PictureInfo
 */
fun ImageItem.toPictureInfo() =
    PictureInfo(
        bigUrl,
        smallUrl,
        topicId
    )
