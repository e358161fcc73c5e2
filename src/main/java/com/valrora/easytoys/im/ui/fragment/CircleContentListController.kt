package com.valrora.easytoys.im.ui.fragment

import app.base.module.circle.content.model.CircleContentOtherModel_
import app.base.module.follow.epoxy.models.CircleContentEmptyModel_
import app.base.module.follow.epoxy.models.CircleContentHeaderModel_
import app.base.module.follow.epoxy.models.ContentImageFiveModel_
import app.follow.epoxy.ContentImageFourModel_
import app.follow.epoxy.ContentImageOneModel_
import app.base.module.follow.epoxy.models.ContentImageSixModel_
import app.base.module.follow.epoxy.models.ContentImageThreeModel_
import app.base.module.follow.epoxy.models.ContentImageTwoModel_
import app.base.module.follow.epoxy.models.ContentTitleModel_
import app.base.module.follow.epoxy.models.ContentVideoModelModel_
import app.base.module.follow.epoxy.models.DividerItemModel_
import app.util2.NtpTime
import com.valrora.easytoys.common.epoxy.epoxyhepler.TypedEpoxyLoadMoreController
import com.valrora.easytoys.discovery.follow.bean.ContentItem
import com.valrora.easytoys.im.ui.bean.CircleContentBaseItem
import com.valrora.easytoys.im.ui.bean.CircleContentHeadItem
import com.valrora.easytoys.im.ui.bean.CircleContentItem

/**
 * Builds the circle content feed from typed items. userIsMaster is read only while models are
 * built, so changing it has no visible effect until the data is set again.
 */
class CircleContentListController(
    var userIsMaster: Boolean = false
) : TypedEpoxyLoadMoreController<List<CircleContentBaseItem>>() {

    /**
     * Each listener is optional. While it is null, the event is dropped with no error. Each setter
     * replaces the previous listener.
     */
    private var itemVisibleStateChangedListener: ((ContentItem, Int) -> Unit)? = null
    private var itemClickListener: ((Int, ContentItem, Int, Int) -> Unit)? = null
    private var onPlayListener: ((String) -> Unit)? = null
    private var onHeadSortClickCallback : (() -> Unit)? = null

    /**
     * Models are added in list order. For each content item that order is title, body, other,
     * divider, and that sequence is the on-screen order.
     */
    override fun buildNormalList(data: List<CircleContentBaseItem>) {
        // An empty list shows only the empty-state model. A non-empty list never shows it, even if
        // no item in it produces a model.
        if (data.isNotEmpty()) {
            // index is the position in data, header included. With a header at 0, the first
            // content item reports itemPos 1.
            data.forEachIndexed { index, item ->
                when (item) {
                    is CircleContentHeadItem -> {
                        val header = CircleContentHeaderModel_()
                        header.id("circleContentHeader")
                        header.sortType(item.sortType)
                        header.arrowDown(item.arrowDown)
                        header.onItemClick{
                            onHeadSortClickCallback ?.invoke()
                        }
                        add(header)
                    }

                    is CircleContentItem -> {
                        val dataItem = item.contentItem
                        // Pictures take priority over videos. An item with neither produces no
                        // models at all, not even a title or divider.
                        if (dataItem.pictureInfoList.isNullOrEmpty().not()) {
                            // The list is non-null here because of the isNullOrEmpty check above.
                            val pics = dataItem.pictureInfoList!!
                            // The picture count picks the layout. Because the list is non-empty,
                            // else covers six or more pictures, and all of them go to the
                            // six-picture model.
                            when (pics.size) {
                                1 -> {
                                    // Title first so that it renders above the pictures.
                                    getTitleModel(dataItem, index)
                                    val content = ContentImageOneModel_()
                                    content.id("contentImageOne " + dataItem.contentId)
                                    content.setPictures(pics.map { it.url })
                                    // The tapped picture's index is passed as the fourth callback
                                    // argument, with 0 in the first.
                                    content.setOnItemClickListener { dataItemIndex ->
                                        onItemClicked(0, dataItem, index, dataItemIndex)
                                    }
                                    // The visibility callback fires only when the state equals 5.
                                    // Every other state is ignored.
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
                                    val content = ContentImageTwoModel_()
                                    content.id("contentImageTwo " + dataItem.contentId)
                                    content.setPictures(pics.map { it.url })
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
                                    val content = ContentImageThreeModel_()
                                    content.id("contentImageThree " + dataItem.contentId)
                                    content.setPictures(pics.map { it.url })
                                    content.setOnItemClickListener { dataItemIndex ->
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
                                    content.setPictures(pics.map { it.url })
                                    content.setOnItemClickListener { dataItemIndex ->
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
                                    val content = ContentImageFiveModel_()
                                    content.id("contentImageFive " + dataItem.contentId)
                                    content.setPictures(pics.map { it.url })
                                    content.setOnItemClickListener { dataItemIndex ->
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
                                    getTitleModel(dataItem, index)
                                    val content = ContentImageSixModel_()
                                    content.id("contentImageSix " + dataItem.contentId)
                                    content.setPictures(pics.map { it.url })
                                    content.setOnItemClickListener { dataItemIndex ->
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
                            // The list is non-null here because of the check above. Only the first
                            // video is shown; any further entries are ignored.
                            val videos = dataItem.playVideoInfoList!!
                            getTitleModel(dataItem, index, 4)
                            val content = ContentVideoModelModel_()
                            content.id("contentVideoModel " + dataItem.contentId)
                            content.playVideoInfo(videos[0])
                            // A tap on the video body reports 1 as the first argument, and the
                            // fourth argument keeps its default of 0.
                            content.setListener { _, _ ->
                                onItemClicked(1, dataItem, index)
                            }
                            content.setOnPlayListener {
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
                            // The type of 1 is what the other model reports on a tap without a
                            // specific index, so the receiver can tell video rows from picture
                            // rows.
                            getOtherModel(dataItem, index, 1)
                            getDividerModel(dataItem)
                        }
                    }
                }
            }
        } else {
            // Only reached when data is empty. The fixed id is used because there is never more
            // than one empty model.
            val empty = CircleContentEmptyModel_()
            empty.id("circleContentEmpty")
            add(empty)
        }
    }

    private fun getDividerModel(item: ContentItem) {
        val model = DividerItemModel_()
        // Every per-item model id is a fixed prefix plus contentId. Two items with the same
        // contentId therefore yield the same ids.
        model.id("dividerItem " + item.contentId)
        add(model)
    }

    /**
     * Adds the row built from the item's counts, status and topics. type is reported on a tap
     * without an index: 0 for picture items, 1 for video items.
     */
    private fun getOtherModel(item: ContentItem, itemPos: Int, type: Int = 0) {
        val model = CircleContentOtherModel_()
        model.id("contentOther " + item.contentId)
        model.mTitle(item.content)
        model.mSubtitle(item.title)
        model.mSelectedIndex(item.commentCount)
        model.mMinCount(item.likeCount)
        model.mColor(item.shareCount)
        model.mEnabled(item.likeStatus)
        model.mIcon(item.contentId)
        model.mMaxCount(item.inspectStatus)
        // The three topic lists are mapped from the same source, so they stay the same length and
        // in the same order. A null topic list gives three empty lists.
        model.mIds(item.topicBaseInfoList?.map {
            it.id
        } ?: emptyList())
        model.mLabels(item.topicBaseInfoList?.map {
            it.topicName
        } ?: emptyList())
        model.mTags2(item.topicBaseInfoList?.map {
            it.cover
        } ?: emptyList())
        // Visibility follows userIsMaster as it was at build time.
        model.visible(userIsMaster)
        // -1 means no specific index. In that case the row's type is reported instead. Any other
        // value is passed through as the first argument.
        model.onBindCallback { index ->
            if (index != -1) {
                onItemClicked(index, item, itemPos)
            } else {
                onItemClicked(type, item, itemPos)
            }
        }
        add(model)
    }

    /**
     * Adds the author row from userInfo. Tap results from the row are forwarded unchanged as the
     * first callback argument.
     */
    private fun getTitleModel(item: ContentItem, itemPos: Int, type: Int = 4) {
        val model = ContentTitleModel_()
        model.id("contentTitle " + item.contentId)
        model.mTitle(item.userInfo.userId)
        model.mSubtitle(item.userInfo.name)
        model.mUrl(item.userInfo.icon)
        model.mFollow(item.userInfo.relationStatus)
        // The elapsed time is passed, not a timestamp. For example, now 10_000 and createTime
        // 4_000 give 6_000. A createTime after the current clock gives a negative value.
        model.mTime(NtpTime.getTimeMillis() - item.createTime)
        model.onItemClick {
            onItemClicked(it, item, itemPos)
        }
        add(model)
    }

    /**
     * itemPos is the index in data, so it includes the header offset.
     */
    private fun onContentItemVisibleStateChanged(item: ContentItem, itemPos: Int) {
        itemVisibleStateChangedListener?.invoke(item, itemPos)
    }

    /**
     * The fourth argument defaults to 0. Only picture taps pass a value for it.
     */
    private fun onItemClicked(selectedPhotoPos: Int, item: ContentItem, itemPos: Int, type: Int = 0) {
        itemClickListener?.invoke(selectedPhotoPos, item, itemPos, type)
    }

    private fun onPlayVideo(playUrl: String) {
        onPlayListener?.invoke(playUrl)
    }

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
