package com.valrora.easytoys.discovery.publish

import app.router.AppRouter
import app.toys.core.feature.publish.media.MediaItem
import app.toys.core.feature.publish.media.VideoItem
import com.party.aphrodite.event.TrackPageActivity
import com.valrora.easytoys.discovery.publish.adapter.PublishContentToysAdapter
import com.valrora.easytoys.search.bean.SearchToy
import com.valrora.easytoys.topic.bean.TopicSimpleItem

class ContentPublishActivity : TrackPageActivity() {

    /**
     * Formats a topic as the string form of its id, e.g. id 42 becomes "42".
     */
    object TopicIdFormatter : (TopicSimpleItem) -> CharSequence {
        override fun invoke(it: TopicSimpleItem) = it.id.toString()
    }

    object SearchToyIdFormatter : (SearchToy) -> CharSequence {
        override fun invoke(it: SearchToy) = it.id.toString()
    }

    object ToysAdapterProvider : () -> PublishContentToysAdapter {
        override fun invoke() = PublishContentToysAdapter()
    }

    class CancelClick(private val activity: ContentPublishActivity) : () -> Unit {
        override fun invoke() {
            activity.trackEvent("btn_post_cancel")
        }
    }

    class PhotoPickClick(private val activity: ContentPublishActivity) : () -> Unit {
        /**
         * The photo picker is opened before the click is tracked.
         */
        override fun invoke() {
            activity.selectPhotos()
            activity.trackEvent("btn_post_photo")
        }
    }

    class SelectCoverClick(private val videoEntity: MediaItem, private val activity: ContentPublishActivity) : () -> Unit {
        override fun invoke() {
            // videoEntity must be a VideoItem; any other MediaItem makes this cast throw
            // ClassCastException. The picked cover comes back under request code 1004.
            AppRouter.openPublishSelectCover((videoEntity as VideoItem).path, activity, 1004)
            activity.trackEvent("btn_post_frame")
        }

    }

}
