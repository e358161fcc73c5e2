package com.valrora.easytoys.mine.epoxy_models

import androidx.lifecycle.LifecycleOwner
import app.mine.model.InviteCodeModel
import app.mine.model.MineInfoModel
import app.mine.model.MineOrderModel
import app.mine.model.MineTitleModel
import app.mine.model.RecommendProductModel
import app.mine.model.RelationModel
import app.mine.model.TitleModel
import com.airbnb.epoxy.TypedEpoxyController
import com.valrora.easytoys.mine.bean.MineUserInfo
import com.airbnb.epoxy.EpoxyModel

/**
 * Builds the mine page; a null argument still yields the title and order rows.
 */
class MineController : TypedEpoxyController<MineUserInfo>() {

    /**
     * Must be set before any build that adds InviteCodeModel, or reading it throws.
     */
    private lateinit var lifecycleOwner: LifecycleOwner

    // Every model spans two columns
    private val spanSize2 = EpoxyModel.SpanSizeOverrideCallback { _, _, _ -> 2 }

    private var bindCodeClickListener: (() -> Unit)? = null
    private var escortClickListener: (() -> Unit)? = null
    private var myCodeClickListener: (() -> Unit)? = null

    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
    }

    fun setOnBindCodeClickCallback(listener: () -> Unit) {
        bindCodeClickListener = listener
    }

    fun setOnEscortClickListener(listener: () -> Unit) {
        escortClickListener = listener
    }

    fun setOnMyCodeClickCallback(listener: () -> Unit) {
        myCodeClickListener = listener
    }

    private fun onBindCodeClicked() {
        bindCodeClickListener?.invoke()
    }

    private fun onOnEscortClicked() {
        escortClickListener?.invoke()
    }

    private fun onMyCodeClicked() {
        myCodeClickListener?.invoke()
    }

    override fun buildModels(userInfo: MineUserInfo?) {
        // Always added; without data it is disabled with a sort order of 0.
        add(MineTitleModel().apply {
            id("mineTitle")
            spanSizeOverride(spanSize2)
            enabled(userInfo?.userInfo?.examStatus ?: false)
            sortOrder(userInfo?.unreadCount ?: 0)
        })
        userInfo?.userInfo?.let { userInfo ->
            add(MineInfoModel().apply {
                id("mineInfo")
                // While a change is in audit (flag 1) the pending avatar or nickname is shown
                // instead of the live one.
                avatar(if (userInfo.avatarInAuditing == 1) userInfo.auditAvatar else userInfo.avatar)
                nickname(if (userInfo.nickNameInAuditing == 1) userInfo.auditNickName else userInfo.nickName)
                tags(userInfo.tag)
                pageStatus(0)
                auditStatus(userInfo.avatarInAuditing == 1)
                auditNicknameStatus(userInfo.nickNameInAuditing == 1)
                spanSizeOverride(spanSize2)
            })
        }
        userInfo?.relationNum?.let { num ->
            add(RelationModel().apply {
                id("mineRelation")
                likesNum(num.zanSize)
                followNum(num.followSize)
                fansNum(num.fansSize)
                spanSizeOverride(spanSize2)
            })
        }
        add(MineOrderModel().apply {
            id("mineOrder")
            // Without user data each order count falls back to -1 rather than 0.
            willPayNum(userInfo?.orderWillPayNum ?: -1)
            willDoneNum(userInfo?.orderWillDoneNum ?: -1)
            willGoodsNum(userInfo?.orderWillGoodsNum ?: -1)
            willReceiveNum(userInfo?.orderWillReceiveNum ?: -1)
            willCommentNum(userInfo?.orderWillCommentNum ?: -1)
            spanSizeOverride(spanSize2)
        })

        userInfo?.inviteCodeInfo?.let { inviteCodeInfo ->
            if (inviteCodeInfo.invitationSwitch == 1) {
                add(InviteCodeModel().apply {
                    id("mineInviteCode")
                    spanIndex(inviteCodeInfo.invitationBind)
                    onAttachedCallback { onBindCodeClicked() }
                    onDetachedCallback { onMyCodeClicked() }
                    onRecycledCallback { onOnEscortClicked() }
                    lifecycleOwner(this@MineController.lifecycleOwner)
                    spanSizeOverride(spanSize2)
                })
            }
        }
        userInfo?.recommendProductInfo?.let { recommendProductInfo ->
            if (!recommendProductInfo.records.isNullOrEmpty()) {
                add(TitleModel().apply {
                    id("mineRecommendTitle")
                    spanSizeOverride(spanSize2)
                })
                for (index in recommendProductInfo.records.withIndex()) {
                    val record = index.value
                    // No span override here, so each product takes one column while every other
                    // row spans two.
                    add(RecommendProductModel().apply {
                        // The record id keeps each model id unique; two records sharing an id
                        // would collide.
                        id("mineRecommendTitle${record.id}")
                        userId(record.id)
                        orderNo(record.name)
                        orderId(record.price)
                        status(record.saleType)
                        count(record.merchantType)
                        orderTime(record.headPic)
                    })
                }
            }
        }
    }

}
