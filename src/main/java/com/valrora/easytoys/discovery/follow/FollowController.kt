/*
 * Turns a list of content items into a feed of display rows, one row group per item, and passes
 * user actions on those rows out to whoever registered for them. buildNormalList walks the items
 * in order and adds a title row, an optional picture or video row, an "other" row and a divider
 * for each, all through the private row helpers. Clicks, plays and visibility events from the rows
 * all go through the private on… methods. Those methods call the three nullable listener fields,
 * which stay null until the matching set… method is called, so events before that are dropped.
 */
package com.valrora.easytoys.discovery.follow

import app.follow.epoxy.ContentImageFiveModel
import app.follow.epoxy.ContentImageFourModel_
import app.follow.epoxy.ContentImageOneModel_
import app.follow.epoxy.ContentImageSixModel
import app.follow.epoxy.ContentImageThreeModel
import app.follow.epoxy.ContentImageTwoModel
import app.follow.epoxy.ContentOtherModel
import app.follow.epoxy.ContentTitleModel
import app.follow.epoxy.ContentVideoModelModel
import app.follow.epoxy.DividerItemModel
import app.util2.NtpTime
import com.valrora.easytoys.common.epoxy.epoxyhepler.TypedEpoxyLoadMoreController
import com.valrora.easytoys.discovery.follow.bean.ContentItem

/**
 * Each item with pictures or videos adds, in order, a title row, a media row, an "other" row and a
 * divider. An item with neither adds its title row, its "other" row and a divider.
 */
class FollowController : TypedEpoxyLoadMoreController<List<ContentItem>>() {
    /**
     * Called with the item and its index in the list when a media row reports visibility state 5;
     * rows without media never trigger it.
     */
    private var itemVisibleStateChangedListener: ((item: ContentItem, itemPos: Int) -> Unit)? =
        null

    /**
     * Receives the URL handed back by a video row's play action.
     */
    private var onPlayListener: ((url: String) -> Unit)? = null
    /**
     * Receives every click. The type is 0 for a picture tap and 1 for a video row tap; title and
     * "other" rows pass their own codes.
     */
    private var itemClickListener: ((type: Int, item: ContentItem, itemPos: Int, selectedPhotoPos: Int) -> Unit)? =
        null

    /**
     * Row ids are built from a prefix plus contentId, so items need distinct contentIds for their
     * rows to get distinct ids. The index passed to the callbacks is the item's position in data,
     * not its position among the rows.
     */
    override fun buildNormalList(data: List<ContentItem>) {
        // Added once with a fixed id before any item, so it appears even when data is empty.
        DividerItemModel().id("top dividerItem ").addTo(this)
        data.forEachIndexed { index, item ->
            if (!item.pictureInfoList.isNullOrEmpty()) {
                // Sizes 1 to 5 each get their own layout, and any larger count falls to the
                // six-picture model. For example, 9 pictures give ContentImageSixModel with all 9
                // URLs.
                when (item.pictureInfoList.size) {
                    1 -> {
                        getTitleModel(item, index)
                        // The tapped picture's position becomes selectedPhotoPos, so the listener
                        // can tell which photo was chosen.
                        ContentImageOneModel_()
                            .id("contentImageOne ${item.contentId}")
                            .pictures(item.pictureInfoList.map { s -> s.url })
                            .onItemClickListener { position ->
                                onItemClicked(type = 0, item = item, itemPos = index, selectedPhotoPos = position)
                            }
                            .onVisibilityStateChanged { model, view, percentVisibleState ->
                                if (percentVisibleState == 5) {
                                    // Only state value 5 reaches the listener; every other
                                    // reported state is ignored.
                                    onContentItemVisibleStateChanged(item, index)
                                }
                            }
                            .addTo(this)
                        getOtherModel(item, index)
                        getDividerModel(item)
                    }
                    2 -> {
                        getTitleModel(item, index)
                        ContentImageTwoModel()
                            .id("contentImageTwo ${item.contentId}")
                            .pictures(item.pictureInfoList.map { s -> s.url })
                            .onItemClick { position ->
                                onItemClicked(
                                    type = 0,
                                    item = item,
                                    itemPos = index,
                                    selectedPhotoPos = position
                                )
                            }
                            .onVisibilityStateChanged { model, view, percentVisibleState ->
                                if (percentVisibleState == 5) {
                                    onContentItemVisibleStateChanged(item, index)
                                }
                            }
                            .addTo(this)
                        getOtherModel(item, index)
                        getDividerModel(item)
                    }
                    3 -> {
                        getTitleModel(item, index)
                        ContentImageThreeModel()
                            .id("contentImageThree ${item.contentId}")
                            .pictures(item.pictureInfoList.map { s -> s.url })
                            .onItemClick { position ->
                                onItemClicked(type = 0, item = item, itemPos = index, selectedPhotoPos = position)
                            }
                            .onVisibilityStateChanged { model, view, percentVisibleState ->
                                if (percentVisibleState == 5) {
                                    onContentItemVisibleStateChanged(item, index)
                                }
                            }
                            .addTo(this)
                        getOtherModel(item, index)
                        getDividerModel(item)
                    }
                    4 -> {
                        getTitleModel(item, index)
                        ContentImageFourModel_()
                            .id("contentImageFour ${item.contentId}")
                            .pictures(item.pictureInfoList.map { s -> s.url })
                            .onItemClickListener { position ->
                                onItemClicked(type = 0, item = item, itemPos = index, selectedPhotoPos = position)
                            }
                            .onVisibilityStateChanged { model, view, percentVisibleState ->
                                if (percentVisibleState == 5) {
                                    onContentItemVisibleStateChanged(item, index)
                                }
                            }
                            .addTo(this)
                        getOtherModel(item, index)
                        getDividerModel(item)
                    }
                    5 -> {
                        getTitleModel(item, index)
                        ContentImageFiveModel()
                            .id("contentImageFive ${item.contentId}")
                            .pictures(item.pictureInfoList.map { s -> s.url })
                            .onItemClickListener { position ->
                                onItemClicked(type = 0, item = item, itemPos = index, selectedPhotoPos = position)
                            }
                            .onVisibilityStateChanged { model, view, percentVisibleState ->
                                if (percentVisibleState == 5) {
                                    onContentItemVisibleStateChanged(item, index)
                                }
                            }
                            .addTo(this)
                        getOtherModel(item, index)
                        getDividerModel(item)
                    }
                    else -> {
                        getTitleModel(item, index)
                        ContentImageSixModel()
                            .id("contentImageSix ${item.contentId}")
                            .pictures(item.pictureInfoList.map { s -> s.url })
                            .onItemClickListener { position ->
                                onItemClicked(type = 0, item = item, itemPos = index, selectedPhotoPos = position)
                            }
                            .onVisibilityStateChanged { model, view, percentVisibleState ->
                                if (percentVisibleState == 5) {
                                    onContentItemVisibleStateChanged(item, index)
                                }
                            }
                            .addTo(this)
                        getOtherModel(item, index)
                        getDividerModel(item)
                    }
                }
            } else if (!item.playVideoInfoList.isNullOrEmpty()) {
                getTitleModel(item, index)
                ContentVideoModelModel()
                    .id("contentVideoModel ${item.contentId}")
                    .playVideoInfo(item.playVideoInfoList[0])
                    .setListener { _, _ ->
                        onItemClicked(1, item, index)
                    }
                    .setOnPlayListener {
                        // The URL the row supplies is forwarded unchanged to onPlayListener.
                        onPlayVideo(it)
                    }
                    .onVisibilityStateChanged { model, view, percentVisibleState ->
                        if (percentVisibleState == 5) {
                            onContentItemVisibleStateChanged(item, index)
                        }
                    }
                    .addTo(this)
                // Passing 1 makes a -1 click from this item's "other" row report type 1, as its
                // video row does. Picture and text items keep the default 0.
                getOtherModel(item, index, 1)
                getDividerModel(item)
            } else {
                // a post of text alone: its author, title and text
                getTitleModel(item, index)
                getOtherModel(item, index)
                getDividerModel(item)
            }
        }
    }

    /**
     * The id uses contentId, so each item's divider is kept apart from the top divider and from
     * other items' dividers.
     */
    private fun getDividerModel(item: ContentItem) {
        DividerItemModel()
            .id("dividerItem ${item.contentId}")
            .addTo(this)
    }

    /**
     * Carries the item's text, counters, like and inspect state, topics and circle. The three
     * topic lists are mapped from the same source list, so they have equal length and matching
     * order. A missing topic list gives three empty lists, and a missing circle gives id -1 and an
     * empty name.
     */
    private fun getOtherModel(item: ContentItem, itemPos: Int, type: Int = 0) {
        ContentOtherModel()
            .id("contentOther ${item.contentId}")
            .content(item.content)
            .title(item.title)
            .commentCount(item.commentCount)
            .likeCount(item.likeCount)
            .shareCount(item.shareCount)
            .likeStatus(item.likeStatus)
            .contentId(item.contentId)
            .inspectStatus(item.inspectStatus)
            .topicIds(item.topicBaseInfoList?.map { s -> s.id } ?: emptyList())
            .topicNames(item.topicBaseInfoList?.map { s -> s.topicName } ?: emptyList())
            .topicCovers(item.topicBaseInfoList?.map { s -> s.cover } ?: emptyList())
            .circleId(item.circleInfo?.circleId ?: -1)
            .circleName(item.circleInfo?.circleName ?: "")
            .onItemClickListener {
                // a click type of -1 falls back to this item's own type
                if (it != -1) {
                    // Any code other than -1 is reported as the click type as it stands.
                    onItemClicked(it, item, itemPos)
                } else {
                    onItemClicked(type, item, itemPos)
                }
            }
            .addTo(this)
    }

    /**
     * userInfo is read without a null check, so every item must carry it.
     */
    private fun getTitleModel(item: ContentItem, itemPos: Int) {
        ContentTitleModel()
            .id("contentTitle ${item.contentId}")
            .userId(item.userInfo.userId)
            .userName(item.userInfo.name)
            .avatarUrl(item.userInfo.icon)
            .relationStatus(item.userInfo.relationStatus)
            .inspectStatus(item.inspectStatus)
            .contentTime(NtpTime.getTimeMillis() - item.createTime)
            .onItemClickListener { position ->
                onItemClicked(position, item = item, itemPos = itemPos)
            }
            .addTo(this)
    }

    /**
     * Only one listener is held; a later call replaces the earlier one.
     */
    fun setOnContentItemVisibleStateChanged(itemVisibleStateChangedListener: (item: ContentItem, itemPos: Int) -> Unit) {
        this.itemVisibleStateChangedListener = itemVisibleStateChangedListener
    }

    private fun onContentItemVisibleStateChanged(item: ContentItem, itemPos: Int) {
        itemVisibleStateChangedListener?.invoke(item, itemPos)
    }

    /**
     * Only one listener is held; setting another drops the earlier one.
     */
    fun setOnItemClickCallback(itemClickListener: (type: Int, item: ContentItem, itemPos: Int, selectedPhotoPos: Int) -> Unit) {
        this.itemClickListener = itemClickListener
    }

    /**
     * selectedPhotoPos defaults to 0 for clicks that do not come from a picture, so picture taps
     * are the only ones that set it.
     */
    private fun onItemClicked(
        type: Int,
        item: ContentItem,
        itemPos: Int,
        selectedPhotoPos: Int = 0
    ) {
        itemClickListener?.invoke(type, item, itemPos, selectedPhotoPos)
    }

    /**
     * Replaces any earlier play callback; it receives the URL from onPlayVideo.
     */
    fun setOnPlayVideoCallback(onPlayVideoCallback: (url: String) -> Unit) {
        this.onPlayListener = onPlayVideoCallback
    }

    /**
     * Does nothing when no play callback has been set.
     */
    private fun onPlayVideo(url: String) {
        onPlayListener?.invoke(url)
    }
}
