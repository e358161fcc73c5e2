/*
 * Builds the Epoxy rows for a discussion feed from a mixed list of head and discussion items. A
 * head item becomes one sort header, and each discussion becomes a card of rows added in order:
 * author row, optional title and content row, optional media row, action bar, divider. Which media
 * row is used depends on whether the discussion has pictures, a video, or neither. Click,
 * visibility and play events go through small private helpers to callbacks that the host sets with
 * the public setters; if a callback is unset, the event does nothing. An empty list gives one
 * empty-state row.
 */
package com.valrora.easytoys.discussion

import app.util2.NtpTime
import app.circle.discussion.other.DiscussionOtherModel_
import app.circle.discussion.other.DiscussionTitleContentModel_
import app.discussion.contentimage.ContentImageOneInDiscussionModel
import app.discussion.contentimage.DiscussionImageThreeModel_
import app.discussion.contentimage.DiscussionImageTwoModel_
import app.discussion.contentimage.ContentVideoInDiscussionModelBuilderImpl
import app.follow.epoxy.CircleContentEmptyModel
import app.follow.epoxy.CircleContentHeaderTwoModel
import app.follow.epoxy.ContentTitleModel
import app.follow.epoxy.DividerItemModel
import com.valrora.easytoys.common.epoxy.epoxyhepler.TypedEpoxyLoadMoreController
import com.valrora.easytoys.discussion.detail.bean.DiscussionDetail
import com.valrora.easytoys.im.ui.bean.CircleContentBaseItem
import com.valrora.easytoys.im.ui.bean.CircleContentHeadItem
import com.valrora.easytoys.im.ui.bean.CircleDiscussionItem

/**
 * userIsMaster is read during each build and passed to every action bar, so a change shows only
 * after the list is rebuilt.
 */
class DiscussionListController(
    var userIsMaster: Boolean = false
) :
    TypedEpoxyLoadMoreController<List<CircleContentBaseItem>>() {


    /**
     * Stored with itemPos third and selectedPhotoPos fourth; setOnItemClickCallback wraps the
     * caller's lambda to fit this order.
     */
    private var itemClickListener: ((type: Int, contentItem: DiscussionDetail, itemPos: Int, selectedPhotoPos: Int) -> Unit)? =
        null


    //头部排序点击
    private var onHeadSortClickCallback: (() -> Unit)? = null

    /**
     * Only media rows report here, and only when their visibility state equals 5; text-only cards
     * never call this listener.
     */
    private var itemVisibleStateChangedListener: ((detail: DiscussionDetail, itemPos: Int) -> Unit)? =
        null

    private var onPlayListener: ((url: String) -> Unit)? = null

    /**
     * Each card ends with this divider. Its id comes from discussionId, so the same discussion
     * keeps the same id across rebuilds, and two items with the same discussionId would get equal
     * ids.
     */
    private fun DiscussionDetail.getDividerModel() {
        DividerItemModel()
            .id("dividerItem ${this.discussionId}")
            .addTo(this@DiscussionListController)
    }

    //其他选项
    private fun DiscussionDetail.getOtherModel(
        itemPos: Int,
        isMaster: Boolean,
        type: Int = 0
    ) {
        // A click value other than -1 is passed on as the type. A value of -1 is replaced by the
        // type argument: 0 by default, and 1 on video cards. For example, -1 from the action bar
        // of a video card becomes onItemClicked(1, detail, itemPos).
        DiscussionOtherModel_()
            .id("contentOther ${this.discussionId}")
            .commentCount(this.commentCount)
            .likeCount(this.likeCount)
            .likeStatus(this.likeStatus)
            .discussionId(this.discussionId)
            .userIsMaster(isMaster)
            .onItemClickListener { if (it != -1) onItemClicked(it, this, itemPos) else onItemClicked(type, this, itemPos) }
            .addTo(this@DiscussionListController)
    }

    //内容
    private fun DiscussionDetail.getTitleAndContentModel(
        itemPos: Int,
        maxLines: Int = 2,
        type: Int = 0
    ) {
        // maxLines is 5 on text-only cards and 2 when a media row follows. A click always reports
        // the type argument, which is 1 on video cards and 0 otherwise.
        DiscussionTitleContentModel_()
            .id("discussionTitleAndContent ${this.discussionId}")
            .content(this.content)
            .title(this.title)
            .maxLines(maxLines)
            .onItemClickListener {
                onItemClicked(type, this, itemPos)
            }
            .addTo(this@DiscussionListController)
    }

    //用户信息
    private fun DiscussionDetail.getTitleModel(
        itemPos: Int,
        type: Int = 4
    ) {
        // contentTime gets the time between createTime and NtpTime.getTimeMillis(), taken once at
        // build time. For example, now 10_000 and createTime 4_000 give 6_000. The value stays
        // fixed until the list is rebuilt.
        ContentTitleModel()
            .id("contentTitle ${this.discussionId}")
            .userId(this.userInfo.userId)
            .userName(this.userInfo.name)
            .avatarUrl(this.userInfo.icon)
            .relationStatus(this.userInfo.relationStatus)
            .contentTime(NtpTime.getTimeMillis() - this.createTime)
            .onItemClickListener {
                // The type passed on here is the value the title row gives to its listener, with
                // the card's position in the data list.
                onItemClicked(it, this, itemPos)
            }
            .addTo(this@DiscussionListController)
    }

    private fun onContentItemVisibleStateChanged(detail: DiscussionDetail, itemPos: Int) {
        itemVisibleStateChangedListener?.invoke(detail, itemPos)
    }

    /**
     * selectedPhotoPos defaults to 0; only image rows pass a real picture position. A null
     * listener makes this call do nothing.
     */
    private fun onItemClicked(type: Int, detail: DiscussionDetail, itemPos: Int, selectedPhotoPos: Int = 0) {
        itemClickListener?.invoke(type, detail, itemPos, selectedPhotoPos)
    }

    private fun onPlayVideo(playUrl: String) {
        onPlayListener?.invoke(playUrl)
    }


    /**
     * This may be set before or after a build, because the row lambdas call the helpers, which
     * read the field when the event fires rather than when the row is built.
     */
    fun setOnContentItemVisibleStateChanged(itemVisibleStateChangedListener: (detail: DiscussionDetail, itemPos: Int) -> Unit) {
        this.itemVisibleStateChangedListener = itemVisibleStateChangedListener
    }

    fun setOnHeadSortClickCallback(callback: () -> Unit) {
        this.onHeadSortClickCallback = callback
    }

    /**
     * The caller's lambda takes selectedPhotoPos third and itemPos fourth, and the wrapper swaps
     * the two on the way out. For example, an image click with pos 2 on the item at index 3 is
     * stored as (0, detail, 3, 2) and reaches the caller as (0, detail, 2, 3).
     */
    fun setOnItemClickCallback(itemClickListener: (type: Int, contentItem: DiscussionDetail, selectedPhotoPos: Int, itemPos: Int) -> Unit) {
        this.itemClickListener = { type, contentItem, itemPos, selectedPhotoPos -> itemClickListener(type, contentItem, selectedPhotoPos, itemPos) }
    }

    fun setOnPlayVideoCallback(onPlayVideoCallback: (url: String) -> Unit) {
        this.onPlayListener = onPlayVideoCallback
    }

    /**
     * index counts every entry in data, including the head item and any unhandled types. So
     * itemPos is a position in data, not a count of discussions: with a header at 0, the first
     * discussion reports 1.
     */
    override fun buildNormalList(data: List<CircleContentBaseItem>) {
        if (data.isNotEmpty()) {
            // A non-empty list with no head or discussion items adds no rows at all, not even the
            // empty-state row.
            data.forEachIndexed { index, it ->
                when (it) {
                    is CircleContentHeadItem -> {
                        // The id is fixed, so one head item per list is expected; a second one
                        // would get the same id. The click lambda reads onHeadSortClickCallback
                        // when it fires, so a callback set after the build still works.
                        val header = CircleContentHeaderTwoModel()
                        header.id("circleContentHeaderTwo")
                        header.setSortType(it.sortType)
                        header.setArrowDown(it.arrowDown)
                        header.setOnItemClickListener { onHeadSortClickCallback?.invoke() }
                        header.addTo(this@DiscussionListController)
                    }

                    is CircleDiscussionItem -> {
                        it.contentItem.let { detail ->
                            val pictureInfoList = detail.pictureInfoList
                            val playVideoInfoList = detail.playVideoInfoList
                            // The case is chosen by the media lists. With neither pictures nor
                            // video, the card is text only. With no pictures but a video, it is a
                            // video card. With any pictures, it takes the image path, and any
                            // video on that discussion is not shown.
                            if (pictureInfoList.isNullOrEmpty() && playVideoInfoList.isNullOrEmpty()) { //1条状态
                                detail.getTitleModel(index, 4)
                                // The title and content row is skipped only when content and title
                                // are both null or empty; the other cases below follow the same
                                // rule.
                                when {
                                    detail.content.isNullOrEmpty() -> {
                                        if (!detail.title.isNullOrEmpty()) {
                                            detail.getTitleAndContentModel(index, 5)
                                        }
                                    }

                                    else -> {
                                        detail.getTitleAndContentModel(index, 5)
                                    }
                                }
                                detail.getOtherModel(index, userIsMaster)
                                detail.getDividerModel()
                            } else if (pictureInfoList.isNullOrEmpty() && !playVideoInfoList.isNullOrEmpty()) { //视频状态
                                detail.getTitleModel(index, 4)
                                when {
                                    detail.content.isNullOrEmpty() -> {
                                        if (!detail.title.isNullOrEmpty()) {
                                            detail.getTitleAndContentModel(index, 2, 1)
                                        }
                                    }
                                    else -> {
                                        detail.getTitleAndContentModel(index, 2, 1)
                                    }
                                }
                                // isNullOrEmpty smart-casts the list to non-null, and the
                                // non-empty check keeps index 0 in range; only the first video is
                                // shown. A click on the video row reports type 1, and its play URL
                                // goes to onPlayListener.
                                ContentVideoInDiscussionModelBuilderImpl()
                                    .id("contentVideoModel ${detail.discussionId}")
                                    .setPlayVideoInfo(playVideoInfoList[0])
                                    .setListener { _, _ ->
                                        onItemClicked(1, detail, index)
                                    }
                                    .setOnPlayListener { url ->
                                        onPlayVideo(url)
                                    }
                                    .onVisibilityStateChanged { _, _, state ->
                                        //内容详情
                                        if (state == 5) {
                                            // Only state 5 is passed on; all other visibility
                                            // states are ignored.
                                            onContentItemVisibleStateChanged(detail, index)
                                        }
                                    }
                                    .addTo(this)
                                detail.getOtherModel(index, userIsMaster, 1)
                                detail.getDividerModel()
                            } else if (!pictureInfoList.isNullOrEmpty()) { //图片状态
                                // The size picks the layout. One picture uses the single-image
                                // row, which receives the whole info list. Two pictures use the
                                // two-image row. Three or more use the three-image row. The last
                                // two receive only the URLs, mapped from each info in order.
                                when (pictureInfoList.size) {
                                    1 -> {
                                        detail.getTitleModel(index, 4)
                                        when {
                                            detail.content.isNullOrEmpty() -> {
                                                if (!detail.title.isNullOrEmpty()) {
                                                    detail.getTitleAndContentModel(index, 2)
                                                }
                                            }
                                            else -> {
                                                detail.getTitleAndContentModel(index, 2)
                                            }
                                        }
                                        val imageOne = ContentImageOneInDiscussionModel()
                                        imageOne.id("contentImageOneInDiscussion ${detail.discussionId}")
                                        imageOne.setPictures(pictureInfoList)
                                        // The picture position from the row becomes
                                        // selectedPhotoPos, and the type is 0; the other image
                                        // rows below forward clicks the same way.
                                        imageOne.setOnItemClickListener { pos ->
                                            onItemClicked(0, detail, index, pos)
                                        }
                                        imageOne.onVisibilityStateChanged { _, _, state ->
                                            //内容详情
                                            if (state == 5) {
                                                onContentItemVisibleStateChanged(detail, index)
                                            }
                                        }
                                        imageOne.addTo(this@DiscussionListController)
                                        detail.getOtherModel(index, userIsMaster)
                                        detail.getDividerModel()
                                    }

                                    2 -> {
                                        detail.getTitleModel(index, 4)
                                        when {
                                            detail.content.isNullOrEmpty() -> {
                                                if (!detail.title.isNullOrEmpty()) {
                                                    detail.getTitleAndContentModel(index, 2)
                                                }
                                            }
                                            else -> {
                                                detail.getTitleAndContentModel(index, 2)
                                            }
                                        }
                                        DiscussionImageTwoModel_()
                                            .id("contentImageTwo ${detail.discussionId}")
                                            .pictures(pictureInfoList.map { info -> info.url })
                                            .onItemClickListener { pos ->
                                                onItemClicked(0, detail, index, pos)
                                            }
                                            .onVisibilityStateChanged { _, _, state ->
                                                //内容详情
                                                if (state == 5) {
                                                    onContentItemVisibleStateChanged(detail, index)
                                                }
                                            }
                                            .addTo(this)
                                        detail.getOtherModel(index, userIsMaster)
                                        detail.getDividerModel()
                                    }
                                    else -> {
                                        detail.getTitleModel(index, 4)
                                        when {
                                            detail.content.isNullOrEmpty() -> {
                                                if (!detail.title.isNullOrEmpty()) {
                                                    detail.getTitleAndContentModel(index, 2)
                                                }
                                            }
                                            else -> {
                                                detail.getTitleAndContentModel(index, 2)
                                            }
                                        }
                                        DiscussionImageThreeModel_()
                                            .id("contentImageThree ${detail.discussionId}")
                                            .pictures(pictureInfoList.map { info -> info.url })
                                            .onItemClickListener { pos ->
                                                onItemClicked(0, detail, index, pos)
                                            }
                                            .onVisibilityStateChanged { _, _, state ->
                                                //内容详情
                                                if (state == 5) {
                                                    onContentItemVisibleStateChanged(detail, index)
                                                }
                                            }
                                            .addTo(this)
                                        detail.getOtherModel(index, userIsMaster)
                                        detail.getDividerModel()
                                    }
                                }
                            }
                        }
                    }

                    else -> {}
                }
            }
        } else {
            // Added only when data is empty, so the list shows an empty state instead of no rows.
            CircleContentEmptyModel()
                .id("circleContentEmpty")
                .addTo(this@DiscussionListController)
        }


    }

}
