package com.valrora.easytoys.pay.originalprice

import com.airbnb.epoxy.Typed2EpoxyController
import com.valrora.easytoys.pay.data.ActivityDrawStatus
import com.valrora.easytoys.pay.data.ActivityProcess
import com.valrora.easytoys.pay.data.OriginalPriceDetailInfo
import com.valrora.easytoys.pay.data.OriginalPriceRecommendInfo
import com.valrora.easytoys.pay.data.PrizeStatus
import activity.recommend.epoxy.ActivityCardModel
import activity.recommend.epoxy.ActivityEndModel
import activity.recommend.epoxy.ActivityGotCardModel
import activity.recommend.epoxy.ActivityInfoEpoxyModel
import activity.recommend.epoxy.ActivityOneKeyGoEpoxyModel
import activity.recommend.epoxy.ActivityRecommendModel
import activity.recommend.epoxy.PrestartEpoxyModel
import activity.recommend.epoxy.PrizedEpoxyModel
import activity.recommend.epoxy.PrizingEpoxyModel

/**

 * @Description 原价抽 详情页

 */
class OriginalPriceDetailController : Typed2EpoxyController<OriginalPriceDetailInfo, OriginalPriceRecommendInfo>() {

    /**
     * Stays null until setOnItemClickCallback is called, so clicks are dropped before then.
     */
    private var itemClickListener: ((Int, Any?) -> Unit)? = null

    /**
     * Adds at most one recommend card per build, because the branches below are exclusive. The
     * Epoxy id includes activityId. Clicks report type 0 with that activityId.
     */
    private fun activityRecommendModel(info: OriginalPriceRecommendInfo) {
        add(ActivityRecommendModel().apply {
            id("activityRecommend ${info.activityId}")
            recommendInfo(info)
            setClickListener { onItemClicked(0, info.activityId) }
        })
    }

    /**
     * Does nothing when no callback is set.
     */
    private fun onItemClicked(type: Int, data: Any?) {
        itemClickListener?.invoke(type, data)
    }

    /**
     * Replaces any earlier callback; only one listener is kept.
     */
    fun setOnItemClickCallback(itemClickListener: (Int, Any?) -> Unit) {
        this.itemClickListener = itemClickListener
    }

    /**
     * A null info renders nothing, even when recommendInfo is present.
     */
    override fun buildModels(
        info: OriginalPriceDetailInfo?,
        recommendInfo: OriginalPriceRecommendInfo?
    ) {
        info?.let {
            // True only for an ended activity where either no card was used, or cards were used,
            // the draw has started and nothing was won.
            val enabled =
                (it.activityProcess == ActivityProcess.ActivityProcessEnd.activityProcess &&
                        it.cardUsedCount > 0 &&
                        it.activityDrawStatus == ActivityDrawStatus.ActivityDrawStatusStarted.activityDrawStatus &&
                        it.prizeStatus == PrizeStatus.NoPrized.prizeStatus) ||
                        (it.activityProcess == ActivityProcess.ActivityProcessEnd.activityProcess &&
                                it.cardUsedCount <= 0)

            add(ActivityInfoEpoxyModel().apply {
                id("activityInfoModel")
                title(it.activityPic)
                description(it.activityName)
                endTime(it.price)
                typeId(it.originalPrice)
                status(it.activityShowProductNum)
                // The itemId value is passed only while the activity is running. Otherwise the
                // model keeps its default.
                if (it.activityProcess == ActivityProcess.ActivityProcessStarted.activityProcess) {
                    itemId(it.activityEndTime)
                }
                startTime(it.spreadPrice)
                this.enabled(enabled)
                onItemClickListener { viewId -> onItemClicked(viewId, it.id) }
            })

            // Every process value other than not-started and started, including unknown ones,
            // falls into the ended branch.
            when (it.activityProcess) {
                ActivityProcess.ActivityProcessNoStart.activityProcess -> {
                    add(PrestartEpoxyModel().apply {
                        id("activityPrestartModel")
                        activityStartTime(it.activityStartTime)
                    })
                    // The running branch never adds the recommend card; every other branch does
                    // when recommendInfo is present.
                    recommendInfo?.let { model -> activityRecommendModel(model) }
                }
                ActivityProcess.ActivityProcessStarted.activityProcess -> {
                    // Only exactly zero counts as unused here. The ended branches treat any value
                    // up to zero as unused.
                    if (it.cardUsedCount == 0L) {
                        add(ActivityOneKeyGoEpoxyModel().apply {
                            id("activityOneKeyGo")
                            // Inside these click lambdas, it is the lambda's own argument passed
                            // as the click type, not info.
                            onItemClickListener { onItemClicked(it, null) }
                        })
                    } else {
                        add(ActivityCardModel().apply {
                            id("activityCard")
                            cardMaxCount(it.cardMaxCount)
                            cardUnusedCount(it.cardUnusedCount)
                            cardUsedCount(it.cardUsedCount)
                            onItemClick { onItemClicked(it, null) }
                        })
                    }

                    add(ActivityGotCardModel().apply {
                        id("activityGotCard")
                        signStatus(it.signStatus)
                        inviteDes(it.textBehindInvitationHistory)
                        signDes(it.textBehindSignInCraw)
                        onItemClickListener { onItemClicked(it, null) }
                    })
                }
                else -> {
                    if (it.activityDrawStatus == ActivityDrawStatus.ActivityDrawStatusStarted.activityDrawStatus) {
                        if (it.cardUsedCount > 0) {
                            if (it.prizeStatus == PrizeStatus.NoPrized.prizeStatus) {
                                add(ActivityEndModel().apply {
                                    id("activityEnd")
                                    enabled(true)
                                    onItemClick { onItemClicked(it, null) }
                                })
                                recommendInfo?.let { model -> activityRecommendModel(model) }
                            } else {
                                add(PrizedEpoxyModel().apply {
                                    id("activityPrized")
                                    // Unlike the other end-state click handlers, this one passes
                                    // the activity id along with the type.
                                    onItemClick { type -> onItemClicked(type, it.id) }
                                })
                                recommendInfo?.let { model -> activityRecommendModel(model) }
                            }
                        } else {
                            add(ActivityEndModel().apply {
                                id("activityEnd")
                                onItemClick { onItemClicked(it, null) }
                            })
                            recommendInfo?.let { model -> activityRecommendModel(model) }
                        }
                    } else {
                        if (it.cardUsedCount > 0) {
                            add(PrizingEpoxyModel().apply {
                                id("activityPrizing")
                            })
                            recommendInfo?.let { model -> activityRecommendModel(model) }
                        } else {
                            add(ActivityEndModel().apply {
                                id("activityEnd")
                                onItemClick { onItemClicked(it, null) }
                            })
                            recommendInfo?.let { model -> activityRecommendModel(model) }
                        }
                    }
                }
            }
        }
    }

}
