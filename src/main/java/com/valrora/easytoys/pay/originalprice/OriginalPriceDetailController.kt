/*
 * Builds the Epoxy model list for the original-price draw detail screen from two inputs: the
 * activity detail and an optional recommendation. When detail is present, a header model is always
 * added first, then the activity process value picks the section that follows: pre-start, in
 * progress (card or one-key-go plus share), or finished, split further by draw status, cards used
 * and prize status. Every child click goes through onItemClicked to the one callback set by
 * setOnItemClickCallback. If detail is null, nothing is built, even when a recommendation exists.
 */
package com.valrora.easytoys.pay.originalprice

import com.airbnb.epoxy.Typed2EpoxyController
import com.valrora.easytoys.pay.data.ActivityDrawStatus
import com.valrora.easytoys.pay.data.ActivityProcess
import com.valrora.easytoys.pay.data.OriginalPriceDetailInfo
import com.valrora.easytoys.pay.data.OriginalPriceRecommendInfo
import com.valrora.easytoys.pay.data.PrizeStatus
import activity.recommend.epoxy.OriginalPriceCardsModel_
import activity.recommend.epoxy.OriginalPriceEndModel_
import activity.recommend.epoxy.ShareOriginalPriceModel_
import activity.recommend.epoxy.ViewBindingEpoxyModel_
import activity.recommend.epoxy.PrizedModelBase_
import activity.recommend.epoxy.PrizingModelBase_
import com.valrora.easytoys.pay.originalprice.epoxy_model.ActivityInfoModelModel_
import com.valrora.easytoys.pay.originalprice.epoxy_model.ActivityPrestartModelModel_
import com.valrora.easytoys.pay.originalprice.epoxy_model.ActivityRecommendModelModel_

/**

 * @Description 原价抽 详情页

 */
class OriginalPriceDetailController : Typed2EpoxyController<OriginalPriceDetailInfo, OriginalPriceRecommendInfo>() {

    /**
     * The callback takes a click type and an optional payload. It stays null until set, and clicks
     * made before then are dropped.
     */
    private var itemClickListener: ((Int, Any?) -> Unit)? = null

    /**
     * The id includes activityId, so different recommended activities get distinct model ids. A
     * click always reports type 0 with that activityId as payload.
     */
    private fun activityRecommendModel(info: OriginalPriceRecommendInfo) {
        add(ActivityRecommendModelModel_().apply {
            id("activityRecommend ${info.activityId}")
            recommendInfo(info)
            onClickListener { this@OriginalPriceDetailController.onItemClicked(0, info.activityId) }
        })
    }

    private fun onItemClicked(type: Int, data: Any?) {
        itemClickListener?.invoke(type, data)
    }

    /**
     * Replaces any earlier callback. The field is read at click time, so it can be set before or
     * after models are built.
     */
    fun setOnItemClickCallback(itemClickListener: (Int, Any?) -> Unit) {
        this.itemClickListener = itemClickListener
    }

    /**
     * Typed2EpoxyController calls this with the pair last passed to setData, and the model list is
     * rebuilt from scratch each time.
     */
    override fun buildModels(
        info: OriginalPriceDetailInfo?,
        recommendInfo: OriginalPriceRecommendInfo?
    ) {
        info?.let {
            // True when the activity has ended and either no cards were used, or cards were used,
            // the draw has started and there is no prize. For example, ended with cardUsedCount 3,
            // draw started and NoPrized gives true. Ended with 0 cards gives true whatever the
            // draw status. Ended with 3 cards but the draw not started gives false.
            val enabled =
                (it.activityProcess == ActivityProcess.ActivityProcessEnd.activityProcess &&
                        it.cardUsedCount > 0 &&
                        it.activityDrawStatus == ActivityDrawStatus.ActivityDrawStatusStarted.activityDrawStatus &&
                        it.prizeStatus == PrizeStatus.NoPrized.prizeStatus) ||
                        (it.activityProcess == ActivityProcess.ActivityProcessEnd.activityProcess &&
                                it.cardUsedCount <= 0)

            add(ActivityInfoModelModel_().apply {
                id("activityInfoModel")
                picture(it.activityPic)
                activityName(it.activityName)
                price(it.price)
                originalPrice(it.originalPrice)
                activityProductNum(it.activityShowProductNum)
                // The end time is set only while the activity is running, so other states keep the
                // model's default.
                if (it.activityProcess == ActivityProcess.ActivityProcessStarted.activityProcess) {
                    activityEndTime(it.activityEndTime)
                }
                spreadPrice(it.spreadPrice)
                activityEnd(enabled)
                // The clicked view id becomes the click type, and the activity id is the payload.
                onItemClickListener { viewId -> this@OriginalPriceDetailController.onItemClicked(viewId, it.id) }
            })

            // The else branch covers the ended process and any value not matching the two named
            // states.
            when (it.activityProcess) {
                ActivityProcess.ActivityProcessNoStart.activityProcess -> {
                    add(ActivityPrestartModelModel_().apply {
                        id("activityPrestartModel")
                        preStartTime(it.activityStartTime)
                    })
                    recommendInfo?.let { model -> activityRecommendModel(model) }
                }
                ActivityProcess.ActivityProcessStarted.activityProcess -> {
                    // Zero used cards shows the one-key-go entry. Any other count, negative
                    // included, shows the card counts.
                    if (it.cardUsedCount == 0L) {
                        add(ViewBindingEpoxyModel_().apply {
                            id("activityOneKeyGo")
                            // Inside the listener, it is the listener's own argument, not info, so
                            // that value is forwarded as the type with a null payload.
                            onItemClickListener { this@OriginalPriceDetailController.onItemClicked(it, null) }
                        })
                    } else {
                        add(OriginalPriceCardsModel_().apply {
                            id("activityCard")
                            cardMaxCount(it.cardMaxCount)
                            cardUnusedCount(it.cardUnusedCount)
                            cardUsedCount(it.cardUsedCount)
                            onItemClickListener { this@OriginalPriceDetailController.onItemClicked(it, null) }
                        })
                    }

                    // The share/sign section follows in both card cases.
                    add(ShareOriginalPriceModel_().apply {
                        id("activityGotCard")
                        signStatus(it.signStatus)
                        inviteDes(it.textBehindInvitationHistory)
                        signDes(it.textBehindSignInCraw)
                        onItemClickListener { this@OriginalPriceDetailController.onItemClicked(it, null) }
                    })
                }
                else -> {
                    if (it.activityDrawStatus == ActivityDrawStatus.ActivityDrawStatusStarted.activityDrawStatus) {
                        if (it.cardUsedCount > 0) {
                            // Not prized: the end model is flagged noPrized.
                            if (it.prizeStatus == PrizeStatus.NoPrized.prizeStatus) {
                                add(OriginalPriceEndModel_().apply {
                                    id("activityEnd")
                                    noPrized(true)
                                    onItemClickListener { this@OriginalPriceDetailController.onItemClicked(it, null) }
                                })
                                recommendInfo?.let { model -> activityRecommendModel(model) }
                            } else {
                                // Prized: the payload is the activity id so the callback can act
                                // on the win.
                                add(PrizedModelBase_().apply {
                                    id("activityPrized")
                                    onItemClickListener { type -> this@OriginalPriceDetailController.onItemClicked(type, it.id) }
                                })
                                recommendInfo?.let { model -> activityRecommendModel(model) }
                            }
                        } else {
                            // Drawn but no cards used: the end model without the noPrized flag.
                            // These activityEnd branches exclude each other, so the id appears
                            // once per build.
                            add(OriginalPriceEndModel_().apply {
                                id("activityEnd")
                                onItemClickListener { this@OriginalPriceDetailController.onItemClicked(it, null) }
                            })
                            recommendInfo?.let { model -> activityRecommendModel(model) }
                        }
                    } else {
                        if (it.cardUsedCount > 0) {
                            // Draw still pending with cards used: a prizing model with no click
                            // handling.
                            add(PrizingModelBase_().apply {
                                id("activityPrizing")
                            })
                            recommendInfo?.let { model -> activityRecommendModel(model) }
                        } else {
                            add(OriginalPriceEndModel_().apply {
                                id("activityEnd")
                                onItemClickListener { this@OriginalPriceDetailController.onItemClicked(it, null) }
                            })
                            recommendInfo?.let { model -> activityRecommendModel(model) }
                        }
                    }
                }
            }
        }
    }

}
