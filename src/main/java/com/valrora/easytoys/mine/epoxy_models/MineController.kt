/*
 * Builds the Mine page as a sequence of Epoxy models from one MineUserInfo. A title row and an
 * order row are added on every build, while user info, relation counts, an invite-code card and a
 * recommended-products section are added only when their data is present. Callers trigger
 * buildModels by calling setData on this TypedEpoxyController, and should set the lifecycle owner
 * and click callbacks first. The stored callbacks are invoked from the invite-code model's
 * lifecycle hooks through private wrappers that do nothing when no callback is set.
 */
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

class MineController : TypedEpoxyController<MineUserInfo>() {

    /**
     * Must be set through setLifecycleOwner before any build that adds the invite-code model,
     * because reading an unset lateinit property throws.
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
        add(MineTitleModel().apply {
            id("mineTitle")
            spanSizeOverride(this@MineController.spanSize2)
            // A null MineUserInfo still yields the title row, with examStatus treated as false and
            // an unread count of 0.
            setEnabled(userInfo?.userInfo?.examStatus ?: false)
            setSortOrder(userInfo?.unreadCount ?: 0)
        })
        userInfo?.userInfo?.let { userInfo ->
            add(MineInfoModel().apply {
                id("mineInfo")
                // While an avatar or nickname is in auditing (flag == 1), the pending audit value
                // is shown instead. A null result becomes an empty string.
                setAvatar((if (userInfo.avatarInAuditing == 1) userInfo.auditAvatar else userInfo.avatar).orEmpty())
                setNickname((if (userInfo.nickNameInAuditing == 1) userInfo.auditNickName else userInfo.nickName).orEmpty())
                setTags(userInfo.tag)
                setPageStatus(0)
                setAuditStatus(userInfo.avatarInAuditing == 1)
                setAuditNicknameStatus(userInfo.nickNameInAuditing == 1)
                spanSizeOverride(this@MineController.spanSize2)
            })
        }
        userInfo?.relationNum?.let { num ->
            add(RelationModel().apply {
                id("mineRelation")
                likesNum(num.zanSize)
                followNum(num.followSize)
                fansNum(num.fansSize)
                spanSizeOverride(this@MineController.spanSize2)
            })
        }
        add(MineOrderModel().apply {
            id("mineOrder")
            // Each missing order count is passed as -1, so the order row is still built with
            // values before any user data has arrived.
            setWillPayNum(userInfo?.orderWillPayNum ?: -1)
            setWillDoneNum(userInfo?.orderWillDoneNum ?: -1)
            setWillGoodsNum(userInfo?.orderWillGoodsNum ?: -1)
            setWillReceiveNum(userInfo?.orderWillReceiveNum ?: -1)
            setWillCommentNum(userInfo?.orderWillCommentNum ?: -1)
            spanSizeOverride(this@MineController.spanSize2)
        })

        userInfo?.inviteCodeInfo?.let { inviteCodeInfo ->
            if (inviteCodeInfo.invitationSwitch == 1) {
                add(InviteCodeModel().apply {
                    id("mineInviteCode")
                    setSpanIndex(inviteCodeInfo.invitationBind)
                    // The hooks map as follows: attached calls the bind-code callback, detached
                    // calls the my-code callback, and recycled calls the escort callback.
                    setOnAttachedCallback { this@MineController.onBindCodeClicked() }
                    setOnDetachedCallback { this@MineController.onMyCodeClicked() }
                    setOnRecycledCallback { this@MineController.onOnEscortClicked() }
                    setLifecycleOwner(this@MineController.lifecycleOwner)
                    spanSizeOverride(this@MineController.spanSize2)
                })
            }
        }
        userInfo?.recommendProductInfo?.let { recommendProductInfo ->
            if (!recommendProductInfo.records.isNullOrEmpty()) {
                add(TitleModel().apply {
                    id("mineRecommendTitle")
                    spanSizeOverride(this@MineController.spanSize2)
                })
                for (index in recommendProductInfo.records.withIndex()) {
                    val record = index.value
                    add(RecommendProductModel().apply {
                        // Each id embeds the record id, so id 42 gives "mineRecommendTitle42" and
                        // Epoxy's diffing can match each product row across rebuilds. Unlike the
                        // rows above, product models set no span override.
                        id("mineRecommendTitle${record.id}")
                        setUserId(record.id)
                        setOrderNo(record.name)
                        setOrderId(record.price)
                        setStatus(record.saleType)
                        setCount(record.merchantType)
                        setOrderTime(record.headPic)
                    })
                }
            }
        }
    }

}
