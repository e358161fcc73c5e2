/*
 * Turns a list of circle content entries into Epoxy models for a load-more list, and sends user
 * actions from those models back to the host through four optional callbacks. buildNormalList
 * walks the data once. A head entry becomes a sort header. Each content entry becomes a title row,
 * then either an image grid chosen by picture count or a video row, then a stats row and a
 * divider. Every click, play and visibility event goes through a small private helper that invokes
 * whichever callback the host registered with the public setters; events that fire before a setter
 * is called are dropped.
 */
package com.valrora.easytoys.im.ui.fragment

import app.circle.model.CircleContentOtherModel
import app.follow.epoxy.CircleContentEmptyModel
import app.follow.epoxy.CircleContentHeaderTwoModel
import app.follow.epoxy.ContentImageFiveModel
import app.follow.epoxy.ContentImageFourModel_
import app.follow.epoxy.ContentImageOneModel_
import app.follow.epoxy.ContentImageSixModel
import app.follow.epoxy.ContentImageThreeModel
import app.follow.epoxy.ContentImageTwoModel
import app.follow.epoxy.ContentTitleModel
import app.follow.epoxy.ContentVideoModelModel
import app.follow.epoxy.DividerItemModel
import app.util2.NtpTime
import com.valrora.easytoys.common.epoxy.epoxyhepler.TypedEpoxyLoadMoreController
import com.valrora.easytoys.discovery.follow.bean.ContentItem
import com.valrora.easytoys.im.ui.bean.CircleContentBaseItem
import com.valrora.easytoys.im.ui.bean.CircleContentHeadItem
import com.valrora.easytoys.im.ui.bean.CircleContentItem

/**
 * userIsMaster is read only while models are being built, in getOtherModel, so changing it affects
 * the list only after the next rebuild.
 */
class CircleContentListController(
    var userIsMaster: Boolean = false
) : TypedEpoxyLoadMoreController<List<CircleContentBaseItem>>() {

    /**
     * All four callbacks stay null until their setters run; the private helpers invoke them with
     * safe calls, so until then events do nothing.
     */
    private var itemVisibleStateChangedListener: ((ContentItem, Int) -> Unit)? = null
    /**
     * The arguments are, in order: a selection value, the content entry, its position in the data
     * list, and a type value.
     */
    private var itemClickListener: ((Int, ContentItem, Int, Int) -> Unit)? = null
    private var onPlayListener: ((String) -> Unit)? = null
    private var onHeadSortClickCallback : (() -> Unit)? = null

    /**
     * index is the position in the data list, not the adapter position, so a leading head entry
     * takes index 0 and the first post gets index 1.
     */
    override fun buildNormalList(data: List<CircleContentBaseItem>) {
        // An empty list adds only the empty-state model. A non-empty list whose entries match no
        // branch adds nothing at all, not even the empty model.
        if (data.isNotEmpty()) {
            data.forEachIndexed { index, item ->
                when (item) {
                    is CircleContentHeadItem -> {
                        val header = CircleContentHeaderTwoModel()
                        // The ID is constant, so the data is expected to hold at most one head
                        // entry per build.
                        header.id("circleContentHeader")
                        header.setSortType(item.sortType)
                        header.setArrowDown(item.arrowDown)
                        header.setOnItemClickListener {
                            onHeadSortClickCallback ?.invoke()
                        }
                        add(header)
                    }

                    is CircleContentItem -> {
                        val dataItem = item.contentItem
                        // Pictures win over videos. An entry with neither adds no models.
                        if (dataItem.pictureInfoList.isNullOrEmpty().not()) {
                            val pics = dataItem.pictureInfoList!!
                            // Counts 1 to 5 each get a dedicated grid model, and 6 or more fall to
                            // the else branch. A count of 0 cannot get here because the empty
                            // check above excludes it.
                            when (pics.size) {
                                1 -> {
                                    // Each post adds title, media, stats row and divider in that
                                    // order. Every model ID embeds contentId, so two posts sharing
                                    // a contentId in one list would give Epoxy duplicate IDs.
                                    getTitleModel(dataItem, index)
                                    val content = ContentImageOneModel_()
                                    content.id("contentImageOne " + dataItem.contentId)
                                    content.pictures(pics.map { it.url })
                                    // Image taps report 0 as the selection value and pass the
                                    // tapped picture index in the fourth, type, slot.
                                    content.onItemClickListener { dataItemIndex ->
                                        onItemClicked(0, dataItem, index, dataItemIndex)
                                    }
                                    // The visibility callback fires only when the reported state
                                    // equals 5, and passes the entry with its data-list index.
                                    content.onVisibilityStateChanged { model, view, visibilityState ->
                                        if (visibilityState == 5) {
                                            onContentItemVisibleStateChanged(
                                                item = dataItem,
                                                itemPos = index
                                            )
                                        }
                                    }
                                    add(content)
                                    getOtherModel(dataItem, index)
                                    getDividerModel(dataItem)
                                }
                                2 -> {
                                    getTitleModel(dataItem, index)
                                    val content = ContentImageTwoModel()
                                    content.id("contentImageTwo " + dataItem.contentId)
                                    content.pictures(pics.map { it.url })
                                    content.onItemClick { dataItemIndex ->
                                        onItemClicked(0, dataItem, index, dataItemIndex)
                                    }
                                    content.onVisibilityStateChanged { model, view, visibilityState ->
                                        if (visibilityState == 5) {
                                            onContentItemVisibleStateChanged(
                                                item = dataItem,
                                                itemPos = index
                                            )
                                        }
                                    }
                                    add(content)
                                    getOtherModel(dataItem, index)
                                    getDividerModel(dataItem)
                                }
                                3 -> {
                                    getTitleModel(dataItem, index)
                                    val content = ContentImageThreeModel()
                                    content.id("contentImageThree " + dataItem.contentId)
                                    content.pictures(pics.map { it.url })
                                    content.onItemClick { dataItemIndex ->
                                        onItemClicked(0, dataItem, index, dataItemIndex)
                                    }
                                    content.onVisibilityStateChanged { model, view, visibilityState ->
                                        if (visibilityState == 5) {
                                            onContentItemVisibleStateChanged(
                                                item = dataItem,
                                                itemPos = index
                                            )
                                        }
                                    }
                                    add(content)
                                    getOtherModel(dataItem, index)
                                    getDividerModel(dataItem)
                                }
                                4 -> {
                                    getTitleModel(dataItem, index)
                                    val content = ContentImageFourModel_()
                                    content.id("contentImageFour " + dataItem.contentId)
                                    content.pictures(pics.map { it.url })
                                    content.onItemClickListener { dataItemIndex ->
                                        onItemClicked(0, dataItem, index, dataItemIndex)
                                    }
                                    content.onVisibilityStateChanged { model, view, visibilityState ->
                                        if (visibilityState == 5) {
                                            onContentItemVisibleStateChanged(
                                                item = dataItem,
                                                itemPos = index
                                            )
                                        }
                                    }
                                    add(content)
                                    getOtherModel(dataItem, index)
                                    getDividerModel(dataItem)
                                }
                                5 -> {
                                    getTitleModel(dataItem, index)
                                    val content = ContentImageFiveModel()
                                    content.id("contentImageFive " + dataItem.contentId)
                                    content.pictures(pics.map { it.url })
                                    content.onItemClickListener { dataItemIndex ->
                                        onItemClicked(0, dataItem, index, dataItemIndex)
                                    }
                                    content.onVisibilityStateChanged { model, view, visibilityState ->
                                        if (visibilityState == 5) {
                                            onContentItemVisibleStateChanged(
                                                item = dataItem,
                                                itemPos = index
                                            )
                                        }
                                    }
                                    add(content)
                                    getOtherModel(dataItem, index)
                                    getDividerModel(dataItem)
                                }
                                else -> {
                                    // Reached for six or more pictures, and all URLs are passed,
                                    // so the six-picture model receives the whole list.
                                    getTitleModel(dataItem, index)
                                    val content = ContentImageSixModel()
                                    content.id("contentImageSix " + dataItem.contentId)
                                    content.pictures(pics.map { it.url })
                                    content.onItemClickListener { dataItemIndex ->
                                        onItemClicked(0, dataItem, index, dataItemIndex)
                                    }
                                    content.onVisibilityStateChanged { model, view, visibilityState ->
                                        if (visibilityState == 5) {
                                            onContentItemVisibleStateChanged(
                                                item = dataItem,
                                                itemPos = index
                                            )
                                        }
                                    }
                                    add(content)
                                    getOtherModel(dataItem, index)
                                    getDividerModel(dataItem)
                                }
                            }
                        } else if (dataItem.playVideoInfoList.isNullOrEmpty().not()) {
                            val videos = dataItem.playVideoInfoList!!
                            // Passes 4 explicitly, which matches the default.
                            getTitleModel(dataItem, index, 4)
                            val content = ContentVideoModelModel()
                            content.id("contentVideoModel " + dataItem.contentId)
                            // Only the first video in the list is shown.
                            content.playVideoInfo(videos[0])
                            // Video taps report 1 as the selection value, and the type slot
                            // defaults to 0. This is how a host can tell them apart from image
                            // taps, which report 0.
                            content.setListener { _, _ ->
                                onItemClicked(1, dataItem, index)
                            }
                            content.setOnPlayListener {
                                // The string the model hands back is forwarded unchanged to the
                                // play callback.
                                onPlayVideo(it)
                            }
                            content.onVisibilityStateChanged { model, view, visibilityState ->
                                if (visibilityState == 5) {
                                    onContentItemVisibleStateChanged(
                                        item = dataItem,
                                        itemPos = index
                                    )
                                }
                            }
                            add(content)
                            // Passing 1 makes the stats row's fallback click report 1 for video
                            // posts, where image posts report the default 0.
                            getOtherModel(dataItem, index, 1)
                            getDividerModel(dataItem)
                        }
                    }
                }
            }
        } else {
            val empty = CircleContentEmptyModel()
            empty.id("circleContentEmpty")
            add(empty)
        }
    }

    private fun getDividerModel(item: ContentItem) {
        val model = DividerItemModel()
        model.id("dividerItem " + item.contentId)
        add(model)
    }

    /**
     * Builds the stats row under each post. Its bind callback reports either the index the model
     * supplies or, when that index is -1, this post's type. For example, a -1 from a video post's
     * row calls onItemClicked(1, item, itemPos), while an index of 2 calls onItemClicked(2, item,
     * itemPos).
     */
    private fun getOtherModel(item: ContentItem, itemPos: Int, type: Int = 0) {
        val model = CircleContentOtherModel()
        model.id("contentOther " + item.contentId)
        model.setTitle(item.content)
        model.setSubtitle(item.title)
        // The counts and statuses are passed into these setters exactly as the code shows. Only
        // the model's own code decides how each one is displayed.
        model.setSelectedIndex(item.commentCount)
        model.setColor(item.likeCount)
        model.setColor2(item.shareCount)
        model.setEnabled(item.likeStatus)
        model.setIcon(item.contentId)
        model.setMaxCount(item.inspectStatus)
        // The three lists are all mapped from the same topicBaseInfoList in the same order, so the
        // same position refers to the same topic in each. A null topic list gives three empty
        // lists.
        model.setIds(item.topicBaseInfoList?.map {
            it.id
        } ?: emptyList())
        model.setLabels(item.topicBaseInfoList?.map {
            it.topicName
        } ?: emptyList())
        model.setTags2(item.topicBaseInfoList?.map {
            it.cover
        } ?: emptyList())
        // The model's visible flag mirrors userIsMaster at build time.
        model.setVisible(userIsMaster)
        model.setOnBindCallback { index ->
            if (index != -1) {
                onItemClicked(index, item, itemPos)
            } else {
                onItemClicked(type, item, itemPos)
            }
        }
        add(model)
    }

    /**
     * Adds the author row. Its click callback forwards the Int the model reports as the selection
     * value, with the type slot left at 0. The type parameter is not read in this body.
     */
    private fun getTitleModel(item: ContentItem, itemPos: Int, type: Int = 4) {
        val model = ContentTitleModel()
        model.id("contentTitle " + item.contentId)
        model.userId(item.userInfo.userId)
        model.userName(item.userInfo.name)
        model.avatarUrl(item.userInfo.icon)
        model.relationStatus(item.userInfo.relationStatus)
        // Age is NtpTime.getTimeMillis() minus createTime. For example, a reading of 1,000,000 and
        // a createTime of 940,000 give 60,000, which only makes sense if both values use the same
        // unit.
        model.contentTime(NtpTime.getTimeMillis() - item.createTime)
        model.onItemClickListener {
            onItemClicked(it, item, itemPos)
        }
        add(model)
    }

    private fun onContentItemVisibleStateChanged(item: ContentItem, itemPos: Int) {
        itemVisibleStateChangedListener?.invoke(item, itemPos)
    }

    /**
     * type defaults to 0, so callers that pass three arguments report 0 in the fourth slot.
     */
    private fun onItemClicked(selectedPhotoPos: Int, item: ContentItem, itemPos: Int, type: Int = 0) {
        itemClickListener?.invoke(selectedPhotoPos, item, itemPos, type)
    }

    private fun onPlayVideo(playUrl: String) {
        onPlayListener?.invoke(playUrl)
    }

    /**
     * Each setter replaces any earlier callback of its kind, so the last call wins, and none of
     * them accepts null to clear a callback.
     */
    fun setOnContentItemVisibleStateChanged(itemVisibleStateChangedListener: (ContentItem, Int) -> Unit) {
        this.itemVisibleStateChangedListener = itemVisibleStateChangedListener
    }

    fun setOnHeadSortClickCallback(callback: () -> Unit){
        this.onHeadSortClickCallback = callback
    }

    fun setOnItemClickCallback(itemClickListener: (Int, ContentItem, Int, Int) -> Unit) {
        this.itemClickListener = itemClickListener
    }

    fun setOnPlayVideoCallback(onPlayVideoCallback: (String) -> Unit) {
        this.onPlayListener = onPlayVideoCallback
    }
}
